/*
 * Sets up the run statistics screen, which has four tabs (day, week, month, all). initViewModel
 * puts the localized tab titles into viewModel.titles and builds four FragmentStatisticsDate pages
 * in the same order. The page list is published through fragmentsLiveData. The tab titles and
 * pages are matched by their index, so the two lists must stay in the same order.
 */
package com.brameza.run.run_statistics;

import androidx.fragment.app.Fragment;

import lib.app.base.core.binding.DataBindingConfig;

import com.brameza.mobilegroup.base.base.BaseActivity;
import com.brameza.run.R;
import com.brameza.run.run_statistics.page.FragmentStatisticsDate;
import com.brameza.run.run_statistics.viewmodel.RunStatisticsViewModel;

import java.util.ArrayList;

public class RunStatisticsActivity extends BaseActivity {
    public RunStatisticsViewModel viewModel;
    
    /**
     * Empty handler object that is bound to the layout under variable id 3.
     */
    public class StatisticsClickProxy {
    }
    
    
    
    @Override
    public DataBindingConfig getBindingConfig() {
        // Reads viewModel at this moment, so initViewModel must have set it before this runs.
        DataBindingConfig bindingConfig = new DataBindingConfig(R.layout.activity_run_statistics, 24, viewModel);
        bindingConfig.addBindingParam(3, new StatisticsClickProxy());
        return bindingConfig;
    }
    
    @Override
    public void initViewModel() {
        viewModel=getViewModel(RunStatisticsViewModel.class);
        //标签标题
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.run_statistics_tablayout_day));
        titles.add(getResources().getString(R.string.run_statistics_tablayout_week));
        titles.add(getResources().getString(R.string.run_statistics_tablayout_month));
        titles.add(getResources().getString(R.string.run_statistics_tablayout_all));
        viewModel.titles.setValue(titles);
        //每个标签对应的页面
        ArrayList<Fragment> fragments = new ArrayList<>();
        // viewModel.fragments and fragments are the same list, so the adds below go through either
        // name into one list.
        viewModel.fragments = fragments;
        // Each page gets its date type through its constructor, which also stores it in the page's
        // arguments.
        fragments.add(0, new FragmentStatisticsDate("day"));
        viewModel.fragments.add(1, new FragmentStatisticsDate("week"));
        viewModel.fragments.add(2, new FragmentStatisticsDate("month"));
        viewModel.fragments.add(3, new FragmentStatisticsDate("all"));
        // Published only after all four pages are added, so observers see the complete list at
        // once.
        viewModel.fragmentsLiveData.setValue(viewModel.fragments);
    }
    
    
    

}
