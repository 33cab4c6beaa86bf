/*
 * Forwards the lifecycle owner and the view model to the included totals binding, the only bound
 * part of the day page.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRunstatisticsDayBindingImpl extends FragmentRunstatisticsDayBinding {

    private static final int VARIABLE_VIEW_MODEL = 25;

    public FragmentRunstatisticsDayBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        statisticsInclude.setLifecycleOwner(owner);
    }

    /** The view model goes on to the included totals. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids never reach the include. For the view model id, the result is whatever the
        // include reports.
        return variableId == VARIABLE_VIEW_MODEL && statisticsInclude.setVariable(variableId, value);
    }
}
