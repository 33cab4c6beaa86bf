/*
 * Finds the teacher page's tab row and its swipe-locked pager once in the constructor. No LiveData
 * is observed and this binding takes no variables, so the owning code must link the tabs and the
 * pager.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.run.R;
import com.brameza.run.common.views.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout fragment_runmeteacher: the course and class tabs over their pages.
 */
public abstract class FragmentRunmeteacherBinding extends ViewDataBinding {

    public final TabLayout tabs;
    public final NoScrollViewPager pager;

    protected FragmentRunmeteacherBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tabs = root.findViewById(R.id.runme_teacher_tabs);
        pager = root.findViewById(R.id.runme_teacher_pager);
    }
}
