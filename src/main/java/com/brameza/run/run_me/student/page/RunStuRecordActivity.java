/*
 * Shows the student's records. onCreate attaches the refresh and load-more listeners and then asks
 * recordModel to refresh into recordData. Each new recordData value makes the view model put pages
 * 1 through page of it into recordList, at 10 records a page.
 */
package com.brameza.run.run_me.student.page;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brameza.mobilegroup.base.base.BaseActivity;
import com.brameza.run.R;
import com.brameza.run.databinding.ActivityRunmeStuRunrecordBinding;
import com.brameza.run.run_me.student.viewmodel.RunStuRecordViewModel;

import app.run.student.record.RunStuRecordLoadMoreListener;
import app.run.student.record.RunStuRecordRefreshListener;
import lib.app.base.core.binding.DataBindingConfig;

/**
 * The student's run records, 10 a page: a pull reloads them, load more shows the next page.
 */
public class RunStuRecordActivity extends BaseActivity {

    public RunStuRecordViewModel viewModel;

    @Override
    public DataBindingConfig getBindingConfig() {
        // viewModel goes into the binding, so initViewModel must have set it first.
        return new DataBindingConfig(R.layout.activity_runme_stu_runrecord, 19, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(RunStuRecordViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRunmeStuRunrecordBinding binding = (ActivityRunmeStuRunrecordBinding) dataBinding;
        binding.refreshLayout.setOnRefreshListener(new RunStuRecordRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new RunStuRecordLoadMoreListener(this));
        // The observer ignores the value it is given and rereads recordData and page from the view
        // model; page starts at 1.
        viewModel.recordData.observe(this, records -> viewModel.loadRecords(viewModel.page.getValue(), 10));
        // The first load starts only after the observer above is registered.
        viewModel.recordModel.refresh(viewModel.recordData);
    }
}
