/*
 * Finds the run records screen's refresh layout and list once in the constructor. The Impl
 * subclass gives the list its adapter and data.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout activity_runme_stu_runrecord: the records list under its pull and load more.
 */
public abstract class ActivityRunmeStuRunrecordBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    protected ActivityRunmeStuRunrecordBinding(DataBindingComponent component, View root) {
        // Reserves one observed LiveData field in ViewDataBinding.
        super(component, root, 1);
        refreshLayout = root.findViewById(R.id.runme_stu_record_refresh);
        recyclerView = root.findViewById(R.id.runme_stu_record_list);
    }
}
