/*
 * Fills the student page from its view model, with each profile text following its own LiveData.
 * It also makes the whole records entry open the run records through the click handler.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brameza.run.run_me.student.FragmentRunMeStudent;
import com.brameza.run.run_me.student.viewmodel.RunMeStuViewModel;

public class FragmentRunmestuBindingImpl extends FragmentRunmestuBinding {

    private static final int VARIABLE_CLICK = 3;
    private static final int VARIABLE_VIEW_MODEL = 19;

    public FragmentRunmestuBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == VARIABLE_VIEW_MODEL) {
            RunMeStuViewModel viewModel = (RunMeStuViewModel) value;
            observe(viewModel.nameLiveData, nameView::setText);
            observe(viewModel.classNameLiveData, classNameView::setText);
            observe(viewModel.codeLiveData, codeView::setText);
            return true;
        }
        if (variableId == VARIABLE_CLICK) {
            FragmentRunMeStudent.ClickHandler click = (FragmentRunMeStudent.ClickHandler) value;
            // The listener sits on the include's root, so a tap anywhere in the entry counts.
            runRecord.getRoot().setOnClickListener(v -> click.openRunRecord());
            return true;
        }
        return false;
    }
}
