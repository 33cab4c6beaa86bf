package com.brameza.run.run_runtype.page;

import app.mobile.base.core.binding.BindingConfig;
import app.res.strings.LayoutRes;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.run_runtype.viewmodel.RunInDoorViewModel;

/**
 * Indoor page bound to fragment_runtype_indoor with RunInDoorViewModel. The handler has no members
 * and initData does nothing.
 */
public class FragmentInDoor extends BaseFragment {

    public RunInDoorViewModel viewModel;

    public class PageHandler {

    }

    @Override
    public BindingConfig getBindingConfig() {
        BindingConfig config = new BindingConfig(LayoutRes.fragment_runtype_indoor, 22,viewModel);
        config.addVariable(3,new PageHandler());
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
