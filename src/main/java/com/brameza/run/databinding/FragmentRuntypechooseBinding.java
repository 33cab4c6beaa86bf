/*
 * Holds the run type chooser's tab strip and pager, each found by id once when the binding is
 * built. The binding takes no variables, and nothing in it connects the tabs to the pager.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brameza.run.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout fragment_runtypechoose: the run type tabs over their pages.
 */
public abstract class FragmentRuntypechooseBinding extends ViewDataBinding {

    public final TabLayout runtypeTabs;
    public final ViewPager runtypePager;

    protected FragmentRuntypechooseBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        runtypeTabs = root.findViewById(R.id.runtype_tabs);
        runtypePager = root.findViewById(R.id.runtype_pager);
    }
}
