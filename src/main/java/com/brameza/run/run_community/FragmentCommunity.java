package com.brameza.run.run_community;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.R;

import lib.app.base.core.binding.DataBindingConfig;

/**
 * A page of the run home (plain until its own issue).
 */
public class FragmentCommunity extends BaseFragment {

    @Override
    public DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_runcommunity, 0, null);
    }

    /** Loads the page again; the run home calls it when its entry is selected. */
    public void refresh() {
    }
}
