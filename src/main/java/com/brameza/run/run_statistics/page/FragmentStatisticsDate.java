/*
 * Shows one statistics tab, chosen by dateType, with a bar chart of periods, summary figures and a
 * paged list of run records. The flow is loadStatistics, then either allStatistics or chartData.
 * chartData fills the BarChartAdapter and selects the last bar, which sets selectedDate. The
 * selectedDate observer sets the title and summary, resets pageIndex to 1 and loads the first page
 * of records for that bar's range. The recordPage observer then replaces the list on page 1 or
 * appends on later pages, and stores totalPages, which the refresh and load-more listeners can use
 * through this fragment.
 */
package com.brameza.run.run_statistics.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.app.base.core.binding.DataBindingConfig;
import app.common.base.util.DurationUtils;
import lib.app.run.util.helper.UpdateRecordStore;
import app.common.run.statistics.listener.StatisticsLoadMoreListener;
import app.common.run.statistics.listener.StatisticsRefreshListener;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.R;
import com.brameza.run.databinding.FragmentRunstatisticsDayBinding;
import com.brameza.run.net.bean.GetRecordStatisticInfoAllResultBean;
import com.brameza.run.net.bean.GetRecordStatisticInfoDateUnitResultBean;
import com.brameza.run.net.bean.GetRecordStatisticRunPageListBean;
import com.brameza.run.run_statistics.adapter.BarChartAdapter;
import com.brameza.run.run_statistics.adapter.RunStatisticsMapAdapter;
import com.brameza.run.run_statistics.viewmodel.StatisticsDayViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.DecimalFormat;

/**
 * The adapters are created lazily on the first non-empty response and reused after that, and each
 * observer branches on whether its adapter exists yet.
 */
public class FragmentStatisticsDate extends BaseFragment {
    public StatisticsDayViewModel viewModel;
    public FragmentRunstatisticsDayBinding binding;
    public BarChartAdapter barChartAdapter;
    public String dateType;//日期类型: day, week, month, all
    public RunStatisticsMapAdapter mapAdapter;

    /**
     * Used when the system recreates the page. dateType is then read back from the arguments in
     * initViewModel.
     */
    public FragmentStatisticsDate(){
    }

    public FragmentStatisticsDate(String dateType){
        this.dateType = dateType;
        // Kept in the arguments too, so the page the system makes again has its type.
        Bundle arguments = new Bundle();
        arguments.putString("dateType", dateType);
        setArguments(arguments);
    }
    
    @Override
    public DataBindingConfig getBindingConfig() {
        // viewModel is read now, so initViewModel must run first for the layout to get it.
        return new DataBindingConfig(R.layout.fragment_runstatistics_day, 25, viewModel);
    }
    
    @Override
    public void initViewModel() {
        // requireArguments throws if no arguments were set, so a page needs to have been created
        // once with the dateType constructor.
        dateType = requireArguments().getString("dateType");
        viewModel=getViewModel(StatisticsDayViewModel.class);
    }
    
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentRunstatisticsDayBinding) dataBinding;
        
    
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // With stackFromEnd the horizontal chart opens at the end of the list, where the last bar
        // (the one selected by default) sits.
        layoutManager.setStackFromEnd(true);
        binding.chartView.setLayoutManager(layoutManager);
        
        //垂直列表
        LinearLayoutManager recordLayoutManager = new LinearLayoutManager(getActivity());
        recordLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recordListView.setLayoutManager(recordLayoutManager);
        //如果是all只需要隐藏日历部分
        if(dateType.equals("all")){
            binding.dateLayout.setVisibility(View.GONE);
        }
    
        //地点数据
        viewModel.recordPage.observe(getViewLifecycleOwner(), new Observer<GetRecordStatisticRunPageListBean>() {
            @Override
            public void onChanged(GetRecordStatisticRunPageListBean commonBaseResponse) {
                if (mapAdapter != null) {
                    if (commonBaseResponse != null && commonBaseResponse.data != null) {
                        if (commonBaseResponse.data.records != null && commonBaseResponse.data.records.size()>0) {
                            // Page 1 replaces the list and stores the page count. Any later page
                            // appends. For example, if data.pages is 3, page 1 sets totalPages to
                            // 3 and pages 2 and 3 add to the same list.
                            if(viewModel.pageIndex.getValue()==1){
                                mapAdapter.setRecords(commonBaseResponse.data.records);
                                //更新
                                viewModel.totalPages.setValue(commonBaseResponse.data.pages);
                            }else{
                                //追加下一页
                                mapAdapter.records.addAll(commonBaseResponse.data.records);
                                mapAdapter.notifyDataSetChanged();
                            }
                        }else{
                            // An empty later page leaves the list and totalPages unchanged. Only
                            // an empty page 1 clears the list and sets totalPages to 0.
                            if(viewModel.pageIndex.getValue()==1){
                                mapAdapter.clearRecords();
                                //更新
                                viewModel.totalPages.setValue(0);
                            }
                        }
                    }else{
                        if(viewModel.pageIndex.getValue()==1){
                            mapAdapter.clearRecords();
                            //更新
                            viewModel.totalPages.setValue(0);
                        }
                        
                    }
                } else {
                    // With no adapter yet, an empty or null response creates nothing and leaves
                    // totalPages unchanged.
                    if (commonBaseResponse != null && commonBaseResponse.data != null) {
                        if (commonBaseResponse.data.records!=null && commonBaseResponse.data.records.size() > 0) {
                            // The adapter is built with the first records and with what
                            // UpdateRecordStore returns for this context.
                            mapAdapter = new RunStatisticsMapAdapter(commonBaseResponse.data.records, UpdateRecordStore.getRecords(getContext()) == null ? null : UpdateRecordStore.getRecords(getContext()));
                            binding.recordListView.setAdapter(mapAdapter);
                    
                            //更新
                            viewModel.totalPages.setValue(commonBaseResponse.data.pages);
                        }
                    }
                }
            }
        });
        
        
        viewModel.allStatistics.observe(getViewLifecycleOwner(), new Observer<GetRecordStatisticInfoAllResultBean>() {
            @Override
            public void onChanged(GetRecordStatisticInfoAllResultBean commonBaseResponse) {
                if (commonBaseResponse != null && commonBaseResponse.data != null) {
                    // Shows totals for the whole period. Once the fields are filled, the first
                    // page of ten records is requested with a null start and end, and pageIndex is
                    // not reset here.
                    viewModel.title.setValue("累计跑步距离(有效)");
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    // splitDuration is called three times, and its first three elements are joined
                    // with colons.
                    viewModel.duration.setValue(DurationUtils.splitDuration(commonBaseResponse.data.duration)[0] + ":" + DurationUtils.splitDuration(commonBaseResponse.data.duration)[1] + ":" + DurationUtils.splitDuration(commonBaseResponse.data.duration)[2]);
                    viewModel.recordCount.setValue(commonBaseResponse.data.recordCount + "");
                    viewModel.calories.setValue(decimalFormat.format(commonBaseResponse.data.calories) + "");
                    viewModel.totalStep.setValue(commonBaseResponse.data.totalStep + "");
                    viewModel.mileageNodeCount.setValue(commonBaseResponse.data.totalMileageNodeCount + "");
                    // Distance and calories use two decimals, for example 3.456 becomes 3.46.
                    // Average pace is rounded to whole seconds and split into minutes and seconds,
                    // each padded to two digits, so 332.6 becomes 333 and is shown as 05'33".
                    viewModel.distance.setValue(decimalFormat.format(commonBaseResponse.data.totalMovementDistance) + "");
                    //秒转作分秒
                    viewModel.averagePace.setValue((Math.round(commonBaseResponse.data.averagePace) / 60 < 10 ? "0" + Math.round(commonBaseResponse.data.averagePace) / 60 : Math.round(commonBaseResponse.data.averagePace) / 60) + "'" + (Math.round(commonBaseResponse.data.averagePace) % 60 < 10 ? "0" + Math.round(commonBaseResponse.data.averagePace) % 60 : Math.round(commonBaseResponse.data.averagePace) % 60) + "\"");
                    //更新地点数据
                    viewModel.loadRecordPage(null,null,1,10);
                }
            }
        });
       
        
        
        //获取当前选中柱状图的数据,刷新跑步数据
        viewModel.selectedDate.observe(getViewLifecycleOwner(), new Observer<GetRecordStatisticInfoDateUnitResultBean.DataBean>() {
            @Override
            public void onChanged(GetRecordStatisticInfoDateUnitResultBean.DataBean dataBean) {
                // Selection changes are ignored until the chart adapter exists. Notifying it makes
                // the bars redraw against the new selection.
                if (barChartAdapter != null) {
                    barChartAdapter.notifyDataSetChanged();
                    if (dataBean != null) {
                        // recordStartDate is cut at its first space, and the date part is split on
                        // '-'. Parts 1 and 2 form the day title, and parts 0 and 1 form the month
                        // title.
                        if (dateType.equals("day")) {
                            viewModel.title.setValue(dataBean.recordStartDate.split(" ")[0].split("-")[1] + "月"
                                    + dataBean.recordStartDate.split(" ")[0].split("-")[2]
                                    + "日，跑步历程(有效)");
                        } else if (dateType.equals("month")) {
                            viewModel.title.setValue(dataBean.recordStartDate.split(" ")[0].split("-")[0] + "年"
                                    + dataBean.recordStartDate.split(" ")[0].split("-")[1]
                                    + "月，跑步历程(有效)");
                        } else if (dateType.equals("week")) {
                            // The week title uses the month and day of both recordStartDate and
                            // recordEndDate.
                            viewModel.title.setValue(dataBean.recordStartDate.split(" ")[0].split("-")[1] + "月"
                                    + dataBean.recordStartDate.split(" ")[0].split("-")[2] + "日-"
                                    + dataBean.recordEndDate.split(" ")[0].split("-")[1] + "月"
                                    + dataBean.recordEndDate.split(" ")[0].split("-")[2]
                                    + "日，跑步历程(有效)");
                        }
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        viewModel.duration.setValue(DurationUtils.splitDuration(dataBean.duration)[0] + ":" + DurationUtils.splitDuration(dataBean.duration)[1] + ":" + DurationUtils.splitDuration(dataBean.duration)[2]);
                        viewModel.recordCount.setValue(dataBean.recordCount + "");
                        viewModel.calories.setValue(decimalFormat.format(dataBean.calories) + "");
                        viewModel.totalStep.setValue(dataBean.totalStep + "");
                        viewModel.mileageNodeCount.setValue(dataBean.totalMileageNodeCount + "");
                        viewModel.distance.setValue(decimalFormat.format(dataBean.totalMovementDistance) + "");
                        //秒转作分秒
                        viewModel.averagePace.setValue((Math.round(dataBean.averagePace) / 60 < 10 ? "0" + Math.round(dataBean.averagePace) / 60 : Math.round(dataBean.averagePace) / 60) + "'" + (Math.round(dataBean.averagePace) % 60 < 10 ? "0" + Math.round(dataBean.averagePace) % 60 : Math.round(dataBean.averagePace) % 60) + "\"");
                    }
                    //更新地点数据,默认第一页
                    viewModel.pageIndex.setValue(1);
                    // Loads the first page of ten records for the selected bar's start to end
                    // range. pageIndex is set to 1 first, so the recordPage observer replaces the
                    // list.
                    viewModel.loadRecordPage(dataBean.recordStartDate,dataBean.recordEndDate,1,10);
                }
            }
        });
        //图表数据
        viewModel.chartData.observe(getViewLifecycleOwner(), new Observer<GetRecordStatisticInfoDateUnitResultBean>() {
            @Override
            public void onChanged(GetRecordStatisticInfoDateUnitResultBean commonBaseResponse) {
                // Setting selectedDate to the last bar triggers the observer above, which reloads
                // the records. An empty response instead clears the record list, if one exists.
                if (barChartAdapter != null) {
                    if (commonBaseResponse != null && commonBaseResponse.data != null&&commonBaseResponse.data.size()>0) {
                        barChartAdapter.setBarList(commonBaseResponse.data);
                        //更新
                        viewModel.selectedDate.setValue(commonBaseResponse.data.get(commonBaseResponse.data.size() - 1));
                    }else if (mapAdapter != null) {
                        mapAdapter.clearRecords();
                    }
                } else {
                    if (commonBaseResponse != null && commonBaseResponse.data != null&&commonBaseResponse.data.size()>0) {
                        // The adapter gets the same selectedDate LiveData that this fragment
                        // observes, along with the dateType.
                        barChartAdapter = new BarChartAdapter(commonBaseResponse.data, viewModel.selectedDate, dateType,getContext());
                        binding.chartView.setAdapter(barChartAdapter);
                        //更新
                        viewModel.selectedDate.setValue(commonBaseResponse.data.get(commonBaseResponse.data.size() - 1));
                    }
                }
            }
        });
        
        // Runs after every observer is registered, so the first results reach them.
        viewModel.loadStatistics(dateType);


        
        
        // Pull-to-refresh and load-more are both handed listeners that get this fragment.
        // Load-more relies on pageIndex and totalPages kept above.
        RefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(true);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new StatisticsRefreshListener(this));
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new StatisticsLoadMoreListener(this));
        
    }
    
    
}
