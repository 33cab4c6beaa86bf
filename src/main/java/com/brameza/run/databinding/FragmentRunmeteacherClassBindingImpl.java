/*
 * Shows the teacher's classes from the view model in a vertical list.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brameza.run.run_me.teacher.custom.expandview.Class_Adapter;
import com.brameza.run.run_me.teacher.viewmodel.RunMeTeacherViewModel;

public class FragmentRunmeteacherClassBindingImpl extends FragmentRunmeteacherClassBinding {

    private static final int VARIABLE_VIEW_MODEL = 19;

    public FragmentRunmeteacherClassBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) {
            return false;
        }
        RunMeTeacherViewModel viewModel = (RunMeTeacherViewModel) value;
        classList.setLayoutManager(new LinearLayoutManager(getRoot().getContext()));
        // Each new class list builds a fresh Class_Adapter instead of updating the old one. The
        // old adapter's rows and any state it held are dropped.
        observe(viewModel.classList, classes -> classList.setAdapter(new Class_Adapter(classes, getRoot().getContext())));
        return true;
    }
}
