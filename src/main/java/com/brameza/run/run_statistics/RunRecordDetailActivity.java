/*
 * Opens one run record from the extras the record list puts in. The start time goes straight into
 * the view model for display, and the record id starts the request for the record's actual nodes.
 */
package com.brameza.run.run_statistics;

import com.brameza.mobilegroup.base.base.BaseActivity;
import com.brameza.run.R;
import com.brameza.run.run_statistics.viewmodel.RunRecordDetailViewModel;

import lib.app.base.core.binding.DataBindingConfig;

/**
 * One run record: its start time and the actual nodes it passed, from the server.
 */
public class RunRecordDetailActivity extends BaseActivity {
    public static final String EXTRA_RECORD_ID = "recordId";
    public static final String EXTRA_START_TIME = "startTime";

    public RunRecordDetailViewModel viewModel;

    @Override
    public DataBindingConfig getBindingConfig() {
        // viewModel is null until initViewModel has run, so the config carries whatever is
        // assigned when this is called.
        return new DataBindingConfig(R.layout.activity_runrecord_detail, 4, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(RunRecordDetailViewModel.class);
        viewModel.startTime.setValue(getIntent().getStringExtra(EXTRA_START_TIME));
        // A missing id extra reads as 0 and is still requested.
        viewModel.loadActualNodes(getIntent().getIntExtra(EXTRA_RECORD_ID, 0));
    }
}
