/*
 * The running bottom binding takes no variables: setVariable returns false for every id, so
 * nothing here touches the pause button.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeRuningBottomBindingImpl extends IncludeRuningBottomBinding {

    public IncludeRuningBottomBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
