/*
 * Finds the main screen's pager and tab row once in the constructor. The Impl subclass fills them
 * when the view model's fragments arrive.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brameza.run.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout activity_run_main: the pages and the menu tabs under them.
 */
public abstract class ActivityRunMainBinding extends ViewDataBinding {

    public final ViewPager runMainPager;
    public final TabLayout runMainTabs;

    protected ActivityRunMainBinding(DataBindingComponent component, View root) {
        // Reserves two observed LiveData fields in ViewDataBinding.
        super(component, root, 2);
        runMainPager = root.findViewById(R.id.run_main_pager);
        runMainTabs = root.findViewById(R.id.run_main_tabs);
    }
}
