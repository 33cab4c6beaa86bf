// Stand-in for the data binding runtime (only databinding-common is served): the base of the
// hand-written bindings. It keeps the root view, hands variables to the binding and observes the
// view models' LiveData with the lifecycle owner.
package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding {

    private final View root;
    private LifecycleOwner lifecycleOwner;
    private final List<Object[]> observed = new ArrayList<>();

    /**
     * The component and field count are ignored here. The library keeps the component and sizes
     * its field observers by the count.
     */
    protected ViewDataBinding(DataBindingComponent component, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Observes every LiveData registered so far, and all later ones, with this owner. */
    @SuppressWarnings("unchecked")
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        for (Object[] pair : observed) {
            ((LiveData<Object>) pair[0]).removeObserver((Observer<Object>) pair[1]);
            ((LiveData<Object>) pair[0]).observe(owner, (Observer<Object>) pair[1]);
        }
    }

    /** Hands a layout variable to the binding; false when the layout has no variable with this id. */
    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Empty here, whereas the library's version runs pending bindings at once.
     */
    public void executePendingBindings() {
    }

    /** Shows a view model's LiveData in the views, as a layout expression bound to it does. */
    protected <T> void observe(LiveData<T> liveData, Observer<T> observer) {
        if (liveData == null) {
            return;
        }
        observed.add(new Object[]{liveData, observer});
        if (lifecycleOwner != null) {
            liveData.observe(lifecycleOwner, observer);
        }
    }
}
