/*
 * Finds the day statistics page's refresh layout, date row, chart list and record list once in the
 * constructor. It wraps the included totals in their own binding. The Impl subclass only passes
 * its view model to that include, so the other views are not bound here.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout fragment_runstatistics_day: the bar chart, the totals (the included
 * include_runstatisticsday) and the record list, in a refresh layout.
 */
public abstract class FragmentRunstatisticsDayBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout dateLayout;
    public final RecyclerView chartView;
    public final RecyclerView recordListView;
    public final IncludeRunstatisticsdayBinding statisticsInclude;

    protected FragmentRunstatisticsDayBinding(DataBindingComponent component, View root) {
        // Reserves one observed LiveData field in ViewDataBinding.
        super(component, root, 1);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        dateLayout = root.findViewById(R.id.date_layout);
        chartView = root.findViewById(R.id.chart_view);
        recordListView = root.findViewById(R.id.record_list_view);
        statisticsInclude = new IncludeRunstatisticsdayBindingImpl(component, root.findViewById(R.id.statistics_include));
    }
}
