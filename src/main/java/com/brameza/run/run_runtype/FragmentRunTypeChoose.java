package com.brameza.run.run_runtype;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.R;

import lib.app.base.core.binding.DataBindingConfig;

/**
 * A page of the run home (plain until its own issue).
 */
public class FragmentRunTypeChoose extends BaseFragment {

    @Override
    public DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_runtypechoose, 0, null);
    }
}
