/*
 * Running-card page: it shows the distance ring and a horizontal list of route cards, and starts a
 * run. onCreate starts a single battery-saving AMap location request on the static
 * DistanceCalculator client and stores the fix in the view model. onViewCreated registers LiveData
 * observers and then loads plans (ring target), records (total and today's distance) and route
 * bases. A route-base result starts a chain that fetches route details one id at a time and
 * appends each to a Gson list in SharedPreferences. When the chain ends, that cache fills the
 * adapter and sets the selection. A created record opens RunningActivity with the selected route
 * and a random route config.
 */
package com.brameza.run.run_runtype.page;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.app.base.core.binding.DataBindingConfig;
import com.brameza.run.R;
import app.run.util.DistanceCalculator;
import lib.app.run.util.helper.UpdateRecordStore;
import app.mobile.run.ui.card.RefreshListener;
import com.google.gson.Gson;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.databinding.FragmentRuntypeCardBinding;
import com.brameza.run.net.bean.GetRecordListBean;
import com.brameza.run.net.bean.NetRouteBaseModelBean;
import com.brameza.run.net.bean.NetRouteDetailModelBean;
import com.brameza.run.run_running.RunningActivity;
import com.brameza.run.run_runtype.adapter.RunTypeCardRecycleAdapter;
import com.brameza.run.run_runtype.viewmodel.RunCardViewModel;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class FragmentRunCard extends BaseFragment {
    /**
     * Set in initViewModel. binding is set in onViewCreated.
     */
    public RunCardViewModel viewModel;
    public FragmentRuntypeCardBinding binding;
    /**
     * Stays null until the first route-detail chain finishes; the handlers below check for that.
     */
    public RunTypeCardRecycleAdapter adapter;

    public class CardHandler {

    }


    @Override
    public DataBindingConfig getBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_runtype_card, 21,viewModel);
        config.addBindingParam(3,new CardHandler());
        return config;
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(RunCardViewModel.class);


    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         Context context = getContext();

        // On success, the latitude and longitude go into the LiveData the adapter reads.
        // Failures are only logged, and a null location is ignored.
        AMapLocationListener locationListener = new AMapLocationListener(){
            @Override
            public void onLocationChanged(AMapLocation aMapLocation){
                if(null != aMapLocation){
                    // AMap reports a successful fix with error code 0.
                    if(aMapLocation.getErrorCode() == 0) {

                        //可在其中解析amapLocation获取相应内容。
                        viewModel.latitude.setValue(aMapLocation.getLatitude());
                        viewModel.longitude.setValue(aMapLocation.getLongitude());

                        // The fix can arrive before the adapter exists. The adapter is later built
                        // with these same LiveData objects, so the position still reaches it.
                        if(adapter!=null)
                        {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                        Log.e("FragmentRunCard", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        };
        //初始化定位
        DistanceCalculator.locationClient = new AMapLocationClient(context);
        //设置定位回调监听
        DistanceCalculator.locationClient.setLocationListener(locationListener);
        //初始化AMapLocationClientOption对象
        DistanceCalculator.locationOption = new AMapLocationClientOption();
        // The client and option live in static fields of DistanceCalculator, so they are shared
        // with any other code that uses those fields.
        DistanceCalculator.locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //单次定位
        DistanceCalculator.locationOption.setOnceLocation(true);
        // The option is applied only after both settings are made, and location starts after that,
        // so the request runs as a single battery-saving fix.
        DistanceCalculator.locationClient.setLocationOption(DistanceCalculator.locationOption);
        // 启动定位
        DistanceCalculator.locationClient.startLocation();


    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops and lets go of the client this page made, so the static field no longer holds
        // its listener and this page.
        DistanceCalculator.locationClient.stopLocation();
        // The listener is stopped before the client is destroyed, so no further callback reaches
        // this page.
        DistanceCalculator.locationClient.onDestroy();
        DistanceCalculator.locationClient = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //绑定视图
        binding = (FragmentRuntypeCardBinding) dataBinding;



        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Route cards scroll sideways.
        manager.setOrientation(RecyclerView.HORIZONTAL);

        binding.routeRecycler.setLayoutManager(manager);

        // The route-cache preferences are prepared before any observer below reads or writes the
        // cache.
        UpdateRecordStore.initPreferences(getContext());

        //获取线路详情
        viewModel.routeDetail.observe(getViewLifecycleOwner(), (response)->{

            if (response!=null && response.data!=null)
            {
                // Only a response for the id at the head of pendingRouteIds is handled. Any other
                // response, or one with no id pending, is ignored, so the chain advances strictly
                // one id at a time.
                List<Integer> pending = viewModel.pendingRouteIds.getValue();
                if (pending!=null && pending.size()>0 && pending.get(0)==response.data.routeId)
                {
                    Context context = getContext();
                    NetRouteDetailModelBean.DataBean routeData = response.data;

                    //保存数据
                    if (routeData!=null)
                    {
                        ArrayList<NetRouteDetailModelBean.DataBean> routes = new ArrayList<>();
                        // The whole stored list is read, the new route is appended and the full
                        // list is written back. Each handled detail therefore adds one entry.
                        List<NetRouteDetailModelBean.DataBean> storedRoutes = UpdateRecordStore.loadRoutes(context);
                        if (storedRoutes!=null && storedRoutes.size()>0)
                        {
                            routes.addAll(storedRoutes);
                        }
                        routes.add(routeData);
                        // If the store has no preferences yet, the "runroute" file is opened here
                        // so the write cannot fail on a null field.
                        if (UpdateRecordStore.preferences==null)
                        {
                            UpdateRecordStore.preferences = context.getSharedPreferences("runroute", Context.MODE_PRIVATE);
                        }
                        SharedPreferences.Editor editor = UpdateRecordStore.preferences.edit();
                        editor.putString("routeBeans", new Gson().toJson(routes));
                        // commit applies the change before returning, so the loadRoutes call at
                        // the end of the chain reads every route saved here.
                        editor.commit();
                    }

                    //移除第一个元素
                    viewModel.pendingRouteIds.getValue().remove(0);
                    // Setting the same list again notifies pendingRouteIds observers after the
                    // in-place removal.
                    viewModel.pendingRouteIds.setValue(viewModel.pendingRouteIds.getValue());
                    //判断是否还有
                    if (viewModel.pendingRouteIds.getValue().size()>0)
                    {
                        //继续请求
                        viewModel.loadRouteDetail(viewModel.pendingRouteIds.getValue().get(0));
                    }
                    else
                    {

                        // With no id left pending, the full cache is read back as the list data.
                        List<NetRouteDetailModelBean.DataBean> data = UpdateRecordStore.loadRoutes(getContext());


                        //存储完毕
                        if (adapter!=null) {
                            if (data!=null && data.size()>0)
                            {
                                // On a later refresh the existing adapter's contents are replaced
                                // instead of a new adapter being built.
                                adapter.dataList.clear();
                                adapter.dataList.addAll(data);
                                adapter.notifyDataSetChanged();

                                // The current selection is kept if its route is still cached.
                                boolean findRoute = false;
                                for (NetRouteDetailModelBean.DataBean route : data)
                                {
                                    if (route.routeId==viewModel.selectedRouteId.getValue())
                                    {
                                        findRoute = true;
                                        break;
                                    }
                                }

                                //未找到选中线路时默认选第一条
                                if (!findRoute && data.size()>0) {
                                    viewModel.selectedRouteId.setValue(data.get(0).routeId);
                                    // The adapter is given the view model's LiveData objects so
                                    // that selection and location changes reach it.
                                    adapter.selectedRouteId = viewModel.selectedRouteId;
                                    adapter.latitude = viewModel.latitude;
                                    adapter.longitude = viewModel.longitude;
                                    adapter.notifyDataSetChanged();
                                }


                                // The button is shown only when there is at least one cached
                                // route.
                                viewModel.buttonVisibility.setValue(View.VISIBLE);
                            }
                            else
                            {
                                // An empty cache clears the list, sets the selection to -1,
                                // meaning none, and hides the button.
                                adapter.clear();
                                viewModel.selectedRouteId.setValue(-1);
                                viewModel.buttonVisibility.setValue(View.GONE);
                            }
                        }
                        else
                        {
                            // First chain end: the adapter gets the cached routes, or null when
                            // the cache is empty, and defaults to the first route.
                            adapter = new RunTypeCardRecycleAdapter(data!=null && data.size()>0?data:null);

                            if(data!=null && data.size()>0)
                            {
                                viewModel.selectedRouteId.setValue(data.get(0).routeId);
                                adapter.selectedRouteId = viewModel.selectedRouteId;
                                adapter.latitude = viewModel.latitude;
                                adapter.longitude = viewModel.longitude;

                                viewModel.buttonVisibility.setValue(View.VISIBLE);
                            }
                            else
                            {
                                viewModel.buttonVisibility.setValue(View.GONE);
                            }



                            // The list has no adapter until this point, so it stays empty until
                            // the first chain completes.
                            binding.routeRecycler.setAdapter(adapter);
                        }

                    }

                }
            }



        });


        //获取线路基础数据
        viewModel.routeBase.observe(getViewLifecycleOwner(),(response)->{

            // On a reload with an adapter, the list, the selection and the pending chain are reset
            // before a new chain starts.
            if(adapter!=null) {
                adapter.clear();
                viewModel.selectedRouteId.setValue(-1);
                // With pending set to null, a detail response still arriving from the old chain
                // fails the head-id check and is dropped.
                viewModel.pendingRouteIds.setValue(null);

                UpdateRecordStore.initPreferences(getContext());

            }

            // An empty or null response starts no chain, so the detail observer never reaches its
            // final branch and the list keeps its previous state.
            if (response!=null && response.data!=null && response.data.size()>0)
            {

                ArrayList<Integer> routeIds = new ArrayList<>();

                for (NetRouteBaseModelBean.DataBean route : response.data)
                {
                    // Ids keep the server's order, which is the order in which details are fetched
                    // and saved.
                    routeIds.add(route.routeId);
                }



                //需要更新缓存数据
                viewModel.pendingRouteIds.setValue(routeIds);

                // Only the first id is requested here. The detail observer requests each next id
                // as the previous one arrives.
                viewModel.loadRouteDetail(viewModel.pendingRouteIds.getValue().get(0));

            }




        });

        // Maps a card position to a route id in routeBase order. An index of -1 means no selection
        // and is ignored.
        viewModel.selectedIndex.observe(getViewLifecycleOwner(), (index)->{
            //存在数据
            if (index!=-1) {
                //id数据
                if (viewModel.routeBase!=null && viewModel.routeBase.getValue()!=null && viewModel.routeBase.getValue().data!=null && viewModel.routeBase.getValue().data.size()>0) {
                    viewModel.selectedRouteId.setValue(viewModel.routeBase.getValue().data.get(index).routeId);
                }
            }
        });

        viewModel.selectedRouteId.observe(getViewLifecycleOwner(),(routeId)->{
            if(adapter!=null) {
                // Every card is redrawn so that each one reflects the new selection.
                adapter.notifyDataSetChanged();
            }
        });


        viewModel.planList.observe(getViewLifecycleOwner(),(response)->{

            // With no plan or plan config, the target stays 0, and the ring then shows 0%.
            int targetDistance = 0;

            if(response!=null)
            {
                if (response.data!=null && response.data.size()>0)
                {

                    if (response.data.get(0).getPlanConfig()!=null)
                    {
                        // Only the first plan's configured distance in metres is used.
                        targetDistance += response.data.get(0).getPlanConfig().getPlanMovementDistance();
                    }

                }
            }


            //设置目标距离
            binding.stepCircleView.setTargetDistance(targetDistance);

        });



        viewModel.recordList.observe(getViewLifecycleOwner(),(response)->{

            // Total adds every record with recordInfo. Today's figure adds only those whose start
            // time falls on the device's current date. For example, records of 2000 m yesterday
            // and 3000 m today give a total of 5000 and today 3000.
            int totalDistance = 0;
            int todayDistance = 0;

            if(response!=null)
            {
                if (response.data!=null && response.data.size()>0)
                {


                    for (GetRecordListBean.DataBean record : response.data)
                    {

                        if (record.recordInfo!=null) {
                            totalDistance += record.recordInfo.actualMovementDistance;
                        }

                        //判断时间
                        if (!TextUtils.isEmpty(record.startTime)) {
                            // java.time needs API 26. On older devices today's distance stays 0,
                            // but the total is still summed.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                                // A startTime that does not match the pattern throws
                                // DateTimeParseException and ends this handler before the ring is
                                // updated.
                                LocalDateTime recordTime = LocalDateTime.parse(record.startTime,formatter);
                                // "Today" follows the device's default time zone.
                                LocalDateTime todayStart = LocalDate.now().atTime(0, 0, 0);
                                LocalDateTime todayEnd = LocalDate.now().atTime(23, 59, 59);


                                // The bounds are inclusive: a start from 00:00:00 to 23:59:59
                                // counts as today.
                                if (!recordTime.isBefore(todayStart) && !recordTime.isAfter(todayEnd)) {
                                    //是今天
                                    System.out.println("时间是今天, 累计入今日有效:"+record.startTime);

                                    if (record.recordInfo!=null) {

                                        System.out.println("时间是今天, 累计入今日有效:"+record.startTime+" distance="+record.recordInfo.actualMovementDistance);

                                        todayDistance += record.recordInfo.actualMovementDistance;

                                    }
                                }
                            }
                        }

                    }

                }
            }

            //设置距离
            binding.stepCircleView.setDistances(todayDistance,totalDistance);


        });


        //结果创建成功(进入跑步界面)
        viewModel.createRecordResult.observe(getViewLifecycleOwner(),(response)->{

            // Only a non-null result opens the run screen. response.data is passed on as it is.
            if (response!=null)
            {
                // This may also move the selection to the first cached route when the selected one
                // is no longer cached.
                NetRouteDetailModelBean.DataBean dataBean = findCurrentRoute(this);

                Intent intent = new Intent(getActivity(), RunningActivity.class);
                Bundle bd = new Bundle();
                bd.putParcelable("netRouteModelDataBean", dataBean);

                bd.putParcelable("createRecordResultBean",response.data);
                // A fresh random config is drawn every time a run starts.
                bd.putParcelable("routeConfigListBean",randomRouteConfig(dataBean));


                intent.putExtras(bd);
                startActivity(intent);

            }



        });


        // The three loads start only after every observer above is registered.
        viewModel.runRepository.getPlanList(viewModel.planList);
        viewModel.cardRepository.getRecordList(viewModel.recordList);


        viewModel.loadRouteBase();


        binding.refreshLayout.setEnableRefresh(true);

        // Pull-to-refresh is handled by RefreshListener, which is given this page.
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));




    }


    /**
     * Returns the cached route whose id equals the selected route id. If none matches, it returns
     * the first cached route and moves the selection to it. It returns null when the cache is
     * empty.
     */
    public static NetRouteDetailModelBean.DataBean findCurrentRoute(FragmentRunCard runCard)
    {
        //获取选中的线路
        NetRouteDetailModelBean.DataBean dataBean = null;


        // The cache is read from preferences on every call, not from the adapter's list.
        List<NetRouteDetailModelBean.DataBean> routes = UpdateRecordStore.loadRoutes(runCard.getContext());

        NetRouteDetailModelBean.DataBean selectedRoute = null;
        if (routes!=null && routes.size()>0)
        {

            for (NetRouteDetailModelBean.DataBean route : routes)
            {
                if (route.routeId==runCard.viewModel.selectedRouteId.getValue())
                {
                    selectedRoute = route;
                    break;
                }
            }


        }

        if (selectedRoute==null)
        {
            if (routes!=null && routes.size()>0) {
                dataBean = routes.get(0);
                // Setting the selection here also makes the selectedRouteId observer redraw the
                // cards.
                runCard.viewModel.selectedRouteId.setValue(dataBean.routeId);
            }
        }
        else
        {
            dataBean = selectedRoute;
        }

        return dataBean;
    }


    /**
     * Draws a route config at random and returns it only if it has detail with at least one
     * mileage node; otherwise it draws again. Returns null when no config has a mileage node.
     */
    public final NetRouteDetailModelBean.DataBean.RouteConfigListBean randomRouteConfig(NetRouteDetailModelBean.DataBean bean)
    {

        if (bean.routeConfigList!=null && bean.routeConfigList.size()>0) {

            // Math.random() is below 1, so the index lies in 0..size-1. For a size of 3, a draw of
            // 0.99 gives 2.97, which truncates to 2.
            int index = (int) (Math.random() * bean.routeConfigList.size() + 0);


            NetRouteDetailModelBean.DataBean.RouteConfigListBean config = bean.routeConfigList.get(index);

            // A null config, or one without detail or mileage nodes, is rejected and another draw
            // is made while any config has mileage nodes.
            if (!hasMileageNodes(config)) {

                for (NetRouteDetailModelBean.DataBean.RouteConfigListBean c : bean.routeConfigList) {
                    if (hasMileageNodes(c)) {
                        // Each retry is a fresh uniform draw, so the number of draws is not fixed.
                        // With 1 usable config out of 4, each draw succeeds with a chance of 1/4.
                        return randomRouteConfig(bean);
                    }
                }
                return null;
            }


            return config;
        }
        else
        {
            return null;
        }



    }

    /** Whether the config has detail with at least one mileage node. */
    private static boolean hasMileageNodes(NetRouteDetailModelBean.DataBean.RouteConfigListBean config)
    {
        return config != null && config.routeConfigDetail != null && config.routeConfigDetail.mileageNodeList != null
                && config.routeConfigDetail.mileageNodeList.size() > 0;
    }


}
