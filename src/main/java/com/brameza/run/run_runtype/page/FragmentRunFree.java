/*
 * Shows the free-run screen, with a target distance, today's distance and the total distance, and
 * starts a run. In onViewCreated, binding is first taken from the base class's dataBinding, then
 * three observers are registered on RunFreeViewModel's LiveData, and only then do the repositories
 * get the planList and recordList LiveData to fill. The plan list supplies the target distance,
 * the record list is summed into today's and all-time distances, and a non-null createRecordResult
 * opens RunningActivity. Pull-to-refresh is handed to RunFreeRefreshListener, which gets this
 * fragment.
 */
package com.brameza.run.run_runtype.page;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import lib.app.base.core.binding.DataBindingConfig;
import app.common.run.runtype.listener.RunFreeRefreshListener;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.R;
import com.brameza.run.databinding.FragmentRuntypeFreeBinding;
import com.brameza.run.net.bean.CreateRecordResultBean;
import com.brameza.run.net.bean.GetRecordListBean;
import com.brameza.run.net.bean.NetPlanListBean;
import com.brameza.run.run_running.RunningActivity;
import com.brameza.run.run_runtype.viewmodel.RunFreeViewModel;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class FragmentRunFree extends BaseFragment {
    
    /**
     * Null until onViewCreated casts the base class's dataBinding, so the observers below depend
     * on that cast running first.
     */
    public FragmentRuntypeFreeBinding binding;
    public RunFreeViewModel viewModel;
    
    /**
     * Empty handler object that is bound to the layout under variable id 3 in getBindingConfig.
     */
    public class RunFreeClickProxy {
    
    }
    
    @Override
    public void initData() {
    }
    
    @Override
    public DataBindingConfig getBindingConfig() {
        // The viewModel field is read at this moment, so initViewModel must already have set it or
        // the layout gets null.
        DataBindingConfig bindingConfig = new DataBindingConfig(R.layout.fragment_runtype_free, 23, viewModel);
        bindingConfig.addBindingParam(3, new RunFreeClickProxy());
        return bindingConfig;
    }
    
    @Override
    public void initViewModel() {
        viewModel = getViewModel(RunFreeViewModel.class);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding = (FragmentRuntypeFreeBinding) dataBinding;
        
    
        viewModel.planList.observe(getViewLifecycleOwner(), new Observer<NetPlanListBean>() {
            @Override
            public void onChanged(NetPlanListBean response) {
                // Stays 0 when the response is null or empty, or when the first plan has no
                // config. Only the first plan is read, and the unary plus makes the next step a
                // plain assignment, not a sum.
                int planTotalDistance = 0;
                if (response!=null && response.data!= null&& response.data.size()>0) {
                    if (response.data.get(0).getPlanConfig() != null) {
                        //获取目标值
                        planTotalDistance = +response.data.get(0).getPlanConfig().getPlanMovementDistance();
                    }
                }
                // Runs on every change, including a null response, so a failed or empty load
                // resets the target to 0.
                binding.distanceView.setTargetDistance(planTotalDistance);
            }
        });
        viewModel.recordList.observe(getViewLifecycleOwner(), new Observer<GetRecordListBean>() {
            @Override
            public void onChanged(GetRecordListBean response) {
                int todayDistance = 0;
                int totalDistance = 0;
                if (response!=null && response.data!= null&& response.data.size()>0) {
                    // totalDistance adds up every record that has recordInfo. todayDistance
                    // adds up only those records that also started today.
                    for (GetRecordListBean.DataBean record:response.data) {
                        if(record.recordInfo!=null){
                            totalDistance += record.recordInfo.actualMovementDistance;
                        }
                        // Below API 26 (O) the java.time check is skipped, so todayDistance stays
                        // 0 while totalDistance still counts. For example, records of 1200 and 800
                        // where only the first started today give setDistances(1200, 2000).
                        if(!TextUtils.isEmpty(record.startTime) && Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                            //格式化时间
                            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                            //日期格式化
                            LocalDateTime startDate = LocalDateTime.parse(record.startTime,dtf);
                            LocalDateTime todayStart = LocalDate.now().atTime(0, 0, 0);
                            LocalDateTime todayEnd = LocalDate.now().atTime(23, 59, 59);
                            // Both bounds are inclusive: a start from 00:00:00 to 23:59:59
                            // counts as today.
                            if (!startDate.isBefore(todayStart) && !startDate.isAfter(todayEnd)) {
                                System.out.println("时间是今天, 累计入今日有效:" + record.startTime);
                                if(record.recordInfo!=null){
                                    System.out.println("时间是今天, 累计入今日有效:" + record.startTime + " distance=" + record.recordInfo.actualMovementDistance);
                                    todayDistance += record.recordInfo.actualMovementDistance;
                                }
                            }
                        }
                    }
                }
                // Always called, with both values 0 when the list is null or empty.
                binding.distanceView.setDistances(todayDistance,totalDistance);
            }
        });
        //创建记录结果
        viewModel.createRecordResult.observe(getViewLifecycleOwner(), new Observer<CreateRecordResultBean>() {
            @Override
            public void onChanged(CreateRecordResultBean commonBaseResponse) {
                // A null result opens nothing. A non-null one starts a new RunningActivity each
                // time it is delivered.
                if (commonBaseResponse != null) {
                    //开始跑步
                    Intent intent = new Intent(FragmentRunFree.this.getActivity(), RunningActivity.class);
                    Bundle bundle = new Bundle();
                    // RunningActivity receives the created record under this key.
                    bundle.putParcelable("createRecordResultBean", commonBaseResponse.data);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        
        // These requests are made after the observers exist, so whatever the repositories put into
        // planList and recordList reaches the handlers above.
        viewModel.runRepository.getPlanList(viewModel.planList);
        viewModel.cardRepository.getRecordList(viewModel.recordList);
    
        // Pulling down enables a refresh, and the listener gets this fragment so it can reach its
        // view model and views.
        com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(true);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new RunFreeRefreshListener(this));
        
    }
}
