/*
 * When the view model is set, gives the records list a vertical layout and a fresh adapter, then
 * passes each new record list to that adapter.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brameza.run.run_me.student.adapter.RunStuRecordAdapter;
import com.brameza.run.run_me.student.viewmodel.RunStuRecordViewModel;

public class ActivityRunmeStuRunrecordBindingImpl extends ActivityRunmeStuRunrecordBinding {

    private static final int VARIABLE_VIEW_MODEL = 19;

    public ActivityRunmeStuRunrecordBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) {
            return false;
        }
        RunStuRecordViewModel viewModel = (RunStuRecordViewModel) value;
        RunStuRecordAdapter adapter = new RunStuRecordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getRoot().getContext()));
        recyclerView.setAdapter(adapter);
        // Each change of recordList replaces the adapter's list. Setting the view model again
        // builds another adapter and observes again.
        observe(viewModel.recordList, adapter::setList);
        return true;
    }
}
