/*
 * Wires a RunFreeViewModel to the free run page. A tap on start asks the cache repository to
 * create a record, passing false where the card page passes true.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brameza.run.run_runtype.viewmodel.RunFreeViewModel;

public class FragmentRuntypeFreeBindingImpl extends FragmentRuntypeFreeBinding {

    private static final int VARIABLE_CLICK = 3;
    private static final int VARIABLE_VIEW_MODEL = 23;

    public FragmentRuntypeFreeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the view model id does any work. The click id is accepted with true but ignored,
        // and any other id returns false.
        if (variableId == VARIABLE_VIEW_MODEL) {
            RunFreeViewModel viewModel = (RunFreeViewModel) value;
            // A free run: no campus and no plan.
            startButton.setOnClickListener(v -> viewModel.cacheRepository.createRecord(false, 0, 0, viewModel.createRecordResult));
            return true;
        }
        return variableId == VARIABLE_CLICK;
    }
}
