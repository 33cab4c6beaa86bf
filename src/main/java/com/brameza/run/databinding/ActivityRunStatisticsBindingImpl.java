package com.brameza.run.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brameza.run.run_statistics.viewmodel.RunStatisticsViewModel;

import java.util.List;

public class ActivityRunStatisticsBindingImpl extends ActivityRunStatisticsBinding {

    private static final int VARIABLE_VIEW_MODEL = 24;
    private static final int VARIABLE_CLICK = 3;

    public ActivityRunStatisticsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == VARIABLE_CLICK) {
            return true;
        }
        if (variableId != VARIABLE_VIEW_MODEL) {
            return false;
        }
        RunStatisticsViewModel viewModel = (RunStatisticsViewModel) value;
        observe(viewModel.fragmentsLiveData, fragments -> showPages(viewModel.titles.getValue(), fragments));
        return true;
    }

    /** One page per fragment, its tab titled by the title of the same index. */
    private void showPages(List<String> titles, List<Fragment> fragments) {
        if (titles == null || fragments == null) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) getRoot().getContext();
        statisticsPager.setOffscreenPageLimit(fragments.size());
        statisticsPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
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

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        statisticsTabs.setupWithViewPager(statisticsPager);
    }
}
