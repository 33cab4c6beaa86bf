/*
 * Shows one route that arrives as a parcelable intent extra. initData copies the route's name,
 * time, status and node names into the view model and builds one RouteNodeFragment per node.
 * onCreate then takes the map from the bound layout, gives it locationSource and draws the route.
 * The map view is driven through the activity's lifecycle calls. The user's location layer is
 * switched on in onResume and off in onPause, which is when the map calls activate and deactivate
 * on locationSource.
 */
package com.brameza.run.run_community;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.brameza.run.R;
import com.brameza.run.databinding.ActivityRouteDetailBinding;
import com.brameza.run.net.bean.NetRouteDetailModelBean;
import com.brameza.run.run_community.viewmodel.RouteDetailViewModel;
import com.brameza.run.run_main.RunBaseActivity;

import java.util.ArrayList;
import java.util.List;

import lib.app.base.core.binding.DataBindingConfig;

/**
 * One route's detail: its line and nodes on a map, its texts and one page per node below, and the
 * distance from the user to its nearest node while the screen is shown.
 */
public class RouteDetailActivity extends RunBaseActivity {

    /** The route (NetRouteDetailModelBean.DataBean) to show. */
    public static final String EXTRA_ROUTE = "routeDetail";

    /**
     * Holds the map, the location client and listener, and the texts; locationSource, the layout
     * and showRoute all reach them through this field.
     */
    public RouteDetailViewModel viewModel;
    public ActivityRouteDetailBinding routeBinding;

    /** Hands the map's listener to the view model and starts a location client for it. */
    public final LocationSource locationSource = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener listener) {
            // Kept in the view model, where its locationListener can reach the map's listener.
            viewModel.locationChangedListener = listener;
            // One client per activation: a second activate while a client exists only swaps the
            // listener.
            if (viewModel.locationClient == null) {
                viewModel.locationClient = new AMapLocationClient(viewModel.context);
                viewModel.locationClient.setLocationListener(viewModel.locationListener);
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // High-accuracy mode, one location every 2000 ms.
                option.setInterval(2000);
                viewModel.locationClient.setLocationOption(option);
                viewModel.locationClient.startLocation();
            }
        }

        @Override
        public void deactivate() {
            // Clears the listener, then stops and destroys the client and nulls it, so the next
            // activate builds a new client.
            viewModel.locationChangedListener = null;
            if (viewModel.locationClient != null) {
                viewModel.locationClient.stopLocation();
                viewModel.locationClient.onDestroy();
            }
            viewModel.locationClient = null;
        }
    };

    @Override
    public void initData() {
        viewModel = getViewModel(RouteDetailViewModel.class);
        // The application context is used here, not the activity.
        viewModel.context = getApplicationContext();
        viewModel.routeDetail = getIntent().getParcelableExtra(EXTRA_ROUTE);
        NetRouteDetailModelBean.DataBean route = viewModel.routeDetail;
        // With no route nothing is set, so the texts and pages stay empty; showRoute also returns
        // at once for a null route.
        if (route == null) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // A null node list gives no labels, no pages and a count of 0.
        if (route.routeNodeList != null) {
            for (NetRouteDetailModelBean.DataBean.RouteNodeListBean node : route.routeNodeList) {
                labels.add(node.nodeName);
                // Labels and fragments grow together, so label i names page i. The coordinates are
                // passed on as the strings they arrive in.
                fragments.add(RouteNodeFragment.newInstance(node.nodeName, node.latitude, node.longitude));
            }
        }
        viewModel.titleText.setValue(route.routeName);
        // The subtitle carries the node count, e.g. three nodes give 共3个点位.
        viewModel.subtitleText.setValue("共" + labels.size() + "个点位");
        viewModel.timeText.setValue(route.routeTime);
        viewModel.statusText.setValue(route.routeStatus);
        viewModel.labelList.setValue(labels);
        // The same list is kept both as a plain field and in the LiveData.
        viewModel.fragments = fragments;
        viewModel.fragmentsLiveData.setValue(fragments);
    }

    @Override
    public DataBindingConfig createBindingConfig() {
        // viewModel goes into the binding, so initData must have set it by the time this runs.
        return new DataBindingConfig(R.layout.activity_route_detail, 5, viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the base class's binding to the one generated for activity_route_detail.
        routeBinding = (ActivityRouteDetailBinding) binding;
        // The MapView needs onCreate with the saved state before getMap is called.
        routeBinding.routeDetailMapView.onCreate(savedInstanceState);
        viewModel.aMap = routeBinding.routeDetailMapView.getMap();
        viewModel.aMap.setLocationSource(locationSource);
        showRoute(viewModel.routeDetail);
    }

    @Override
    public void onResume() {
        super.onResume();
        routeBinding.routeDetailMapView.onResume();
        // The location layer is on only while the activity is resumed.
        viewModel.aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        routeBinding.routeDetailMapView.onPause();
        viewModel.aMap.setMyLocationEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after the base class's own teardown.
        routeBinding.routeDetailMapView.onDestroy();
    }

    /** The route's line with a marker per node; the camera on its first node. */
    private void showRoute(NetRouteDetailModelBean.DataBean route) {
        // An empty route draws nothing; this also keeps the get(0) below from failing.
        if (route == null || route.routeNodeList == null || route.routeNodeList.isEmpty()) {
            return;
        }
        PolylineOptions line = new PolylineOptions()
                .color(getResources().getColor(R.color.color_community_route)).width(8);
        for (NetRouteDetailModelBean.DataBean.RouteNodeListBean node : route.routeNodeList) {
            // Coordinates are parsed from strings; a non-numeric value throws
            // NumberFormatException and stops the drawing.
            LatLng latLng = new LatLng(Double.parseDouble(node.latitude), Double.parseDouble(node.longitude));
            line.add(latLng);
            viewModel.aMap.addMarker(new MarkerOptions().position(latLng).title(node.nodeName));
        }
        viewModel.aMap.addPolyline(line);
        // The camera goes to the line's first point at zoom 16, e.g. nodes A, B, C put A in view.
        viewModel.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(line.getPoints().get(0), 16));
    }
}
