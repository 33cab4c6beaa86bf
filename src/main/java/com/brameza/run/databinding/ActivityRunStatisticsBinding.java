/*
 * Finds the statistics screen's tab row and pager once in the constructor. The Impl subclass links
 * them when the view model's pages arrive.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brameza.run.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout activity_run_statistics: the tabs and the pages under them.
 */
public abstract class ActivityRunStatisticsBinding extends ViewDataBinding {

    public final TabLayout statisticsTabs;
    public final ViewPager statisticsPager;

    protected ActivityRunStatisticsBinding(DataBindingComponent component, View root) {
        // Reserves one observed LiveData field in ViewDataBinding.
        super(component, root, 1);
        statisticsTabs = root.findViewById(R.id.statistics_tabs);
        statisticsPager = root.findViewById(R.id.statistics_pager);
    }
}
