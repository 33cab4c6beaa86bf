/*
 * Finds the student's profile texts and menu list once in the constructor. It wraps the included
 * records entry in its own binding, whose root the Impl subclass makes clickable.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.R;

/**
 * Binding of layout fragment_runmestu: the user's name, class and code, the records entry and the
 * menu.
 */
public abstract class FragmentRunmestuBinding extends ViewDataBinding {

    public final TextView nameView;
    public final TextView classNameView;
    public final TextView codeView;
    public final IncludeRunmeStuRunrecordBinding runRecord;
    public final RecyclerView recyclerView;

    protected FragmentRunmestuBinding(DataBindingComponent component, View root) {
        // Reserves three observed LiveData fields in ViewDataBinding, matching the three profile
        // texts the subclass observes.
        super(component, root, 3);
        nameView = root.findViewById(R.id.runme_stu_name);
        classNameView = root.findViewById(R.id.runme_stu_class);
        codeView = root.findViewById(R.id.runme_stu_code);
        runRecord = new IncludeRunmeStuRunrecordBindingImpl(component, root.findViewById(R.id.runme_stu_runrecord));
        recyclerView = root.findViewById(R.id.runme_stu_menu);
    }
}
