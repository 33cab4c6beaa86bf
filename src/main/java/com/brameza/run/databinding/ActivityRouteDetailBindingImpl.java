/*
 * Forwards the lifecycle owner and the view model to the included bottom panel, which holds all of
 * this screen's bound views.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRouteDetailBindingImpl extends ActivityRouteDetailBinding {

    private static final int VARIABLE_VIEW_MODEL = 5;

    public ActivityRouteDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include needs the owner too, or its LiveData observers never become active and the
        // panel stays empty.
        routeDetailBottom.setLifecycleOwner(owner);
    }

    /** The view model goes on to the included bottom panel, which shows it. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) {
            // Any other id returns false, so the caller knows the variable was not taken.
            return false;
        }
        return routeDetailBottom.setVariable(variableId, value);
    }
}
