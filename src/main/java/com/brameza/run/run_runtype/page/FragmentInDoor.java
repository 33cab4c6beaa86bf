/*
 * Indoor-run page that binds fragment_runtype_indoor to a RunInDoorViewModel and an empty handler
 * object. It loads no data of its own.
 */
package com.brameza.run.run_runtype.page;

import lib.app.base.core.binding.DataBindingConfig;
import com.brameza.run.R;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.run_runtype.viewmodel.RunInDoorViewModel;

public class FragmentInDoor extends BaseFragment {

    public RunInDoorViewModel viewModel;

    public class PageHandler {

    }

    @Override
    public DataBindingConfig getBindingConfig() {
        // The config keeps whatever viewModel holds at this call, which is null unless
        // initViewModel has already run.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_runtype_indoor, 22,viewModel);
        config.addBindingParam(3,new PageHandler());
        return config;
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(RunInDoorViewModel.class);
    }

    @Override
    public void initData() {

    }
}
