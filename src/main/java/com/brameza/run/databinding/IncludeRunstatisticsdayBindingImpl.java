/*
 * Binds a StatisticsDayViewModel to a statistics tab. Each of its eight values is observed and
 * written unchanged into the matching TextView, so any formatting must already be in the values.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brameza.run.run_statistics.viewmodel.StatisticsDayViewModel;

public class IncludeRunstatisticsdayBindingImpl extends IncludeRunstatisticsdayBinding {

    private static final int VARIABLE_VIEW_MODEL = 25;

    public IncludeRunstatisticsdayBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other variable ids are reported unused; the view model id is the only one bound.
        if (variableId != VARIABLE_VIEW_MODEL) {
            return false;
        }
        StatisticsDayViewModel viewModel = (StatisticsDayViewModel) value;
        observe(viewModel.title, statisticsTitle::setText);
        observe(viewModel.distance, statisticsDistance::setText);
        observe(viewModel.duration, statisticsDuration::setText);
        // Each value updates only its own view, so the order of these calls has no effect.
        observe(viewModel.averagePace, statisticsPace::setText);
        observe(viewModel.calories, statisticsCalories::setText);
        observe(viewModel.recordCount, statisticsRecordCount::setText);
        observe(viewModel.totalStep, statisticsTotalStep::setText);
        observe(viewModel.mileageNodeCount, statisticsNodeCount::setText);
        return true;
    }
}
