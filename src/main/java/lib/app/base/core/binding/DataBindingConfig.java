/*
 * Fixed layout, variable id and view model, plus a mutable map of extra binding variables filled
 * through chained calls.
 */
package lib.app.base.core.binding;

import android.util.SparseArray;

/**
 * A screen's layout, the variable id its view model goes under, and further variables by id.
 */
public class DataBindingConfig {

    public final int layoutId;
    public final int variableId;
    public final Object viewModel;
    public final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingConfig(int layoutId, int variableId, Object viewModel) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.viewModel = viewModel;
    }

    /**
     * Returns this for chaining; SparseArray.put means a repeated variableId replaces the earlier
     * value.
     */
    public DataBindingConfig addBindingParam(int variableId, Object value) {
        bindingParams.put(variableId, value);
        return this;
    }
}
