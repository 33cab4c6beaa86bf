/*
 * Holds the eight TextViews of one statistics tab, each found by id once when the binding is
 * built. IncludeRunstatisticsdayBindingImpl fills each one from the StatisticsDayViewModel value
 * of the same meaning.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.run.R;

/**
 * Binding of layout include_runstatisticsday: the title and the totals of a statistics tab.
 */
public abstract class IncludeRunstatisticsdayBinding extends ViewDataBinding {

    public final TextView statisticsTitle;
    public final TextView statisticsDistance;
    public final TextView statisticsDuration;
    /**
     * Receives the view model's averagePace value.
     */
    public final TextView statisticsPace;
    public final TextView statisticsCalories;
    public final TextView statisticsRecordCount;
    /**
     * These two receive totalStep and mileageNodeCount from the view model.
     */
    public final TextView statisticsTotalStep;
    public final TextView statisticsNodeCount;

    protected IncludeRunstatisticsdayBinding(DataBindingComponent component, View root) {
        // Eight local observed fields, one per value the Impl observes and one per TextView below.
        super(component, root, 8);
        statisticsTitle = root.findViewById(R.id.statistics_title);
        statisticsDistance = root.findViewById(R.id.statistics_distance);
        statisticsDuration = root.findViewById(R.id.statistics_duration);
        statisticsPace = root.findViewById(R.id.statistics_pace);
        statisticsCalories = root.findViewById(R.id.statistics_calories);
        statisticsRecordCount = root.findViewById(R.id.statistics_record_count);
        statisticsTotalStep = root.findViewById(R.id.statistics_total_step);
        statisticsNodeCount = root.findViewById(R.id.statistics_node_count);
    }
}
