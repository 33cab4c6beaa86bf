/*
 * Accepts the view model id without reading the value, so any object, even null, is taken. Every
 * other id returns false.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentRuncommunityBindingImpl extends FragmentRuncommunityBinding {

    private static final int VARIABLE_VIEW_MODEL = 7;

    public FragmentRuncommunityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    /** The view model is taken; the page itself draws on the map. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return variableId == VARIABLE_VIEW_MODEL;
    }
}
