package com.brameza.run.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brameza.run.R;
import com.brameza.run.run_community.viewmodel.RouteDetailViewModel;

import java.util.List;

public class IncludeBottomRoutedetailBindingImpl extends IncludeBottomRoutedetailBinding {

    private static final int VARIABLE_VIEW_MODEL = 5;

    public IncludeBottomRoutedetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) {
            return false;
        }
        RouteDetailViewModel viewModel = (RouteDetailViewModel) value;
        observe(viewModel.titleText, routeDetailTitle::setText);
        observe(viewModel.subtitleText, routeDetailSubtitle::setText);
        observe(viewModel.distanceText, routeDetailDistance::setText);
        observe(viewModel.timeText, routeDetailTime::setText);
        observe(viewModel.statusText, routeDetailStatus::setText);
        observe(viewModel.labelList, this::showLabels);
        observe(viewModel.fragmentsLiveData, this::showPages);
        return true;
    }

    /** One text per label, in order. */
    private void showLabels(List<String> labels) {
        routeDetailLabels.removeAllViews();
        if (labels == null) {
            return;
        }
        for (String label : labels) {
            TextView text = new TextView(routeDetailLabels.getContext());
            text.setText(label);
            text.setTextColor(routeDetailLabels.getResources().getColor(R.color.color_routedetail_label));
            text.setPadding(0, 0, 24, 0);
            routeDetailLabels.addView(text);
        }
    }

    /** One page per fragment. */
    private void showPages(List<Fragment> fragments) {
        if (fragments == null) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) getRoot().getContext();
        routeDetailPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }
}
