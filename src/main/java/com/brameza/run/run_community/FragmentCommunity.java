/*
 * Draws every route on the map around the user and opens a route's detail when its marker is
 * tapped. initEvents registers two observers and then calls refresh. The base list resets
 * routeList and queues its ids, and the detail observer takes answers one at a time, adding each
 * route and redrawing before asking for the next. The map's location layer drives locationSource,
 * which keeps one location client on the view model. The MapView depends on this fragment for its
 * onCreate, onResume, onPause and onDestroy calls.
 */
package com.brameza.run.run_community;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.R;
import com.brameza.run.databinding.FragmentRuncommunityBinding;
import com.brameza.run.net.bean.NetRouteBaseModelBean;
import com.brameza.run.net.bean.NetRouteDetailModelBean;
import com.brameza.run.run_community.viewmodel.RunCommunityViewModel;

import java.util.ArrayList;

import lib.app.base.core.binding.DataBindingConfig;

/**
 * The run home's community page: the routes on a map around the user; a tap on a route opens its
 * detail. The user's location is followed only while the page is shown.
 */
public class FragmentCommunity extends BaseFragment {

    /**
     * Set in initViewModel. The location and route state live on the view model, not on the
     * fragment.
     */
    public RunCommunityViewModel viewModel;
    /**
     * Cast from the base class's dataBinding in onCreateView.
     */
    public FragmentRuncommunityBinding binding;

    /** Hands the map's listener to the view model and starts a location client for it. */
    public final LocationSource locationSource = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener listener) {
            // The listener is replaced on every activation, but a client is built only when none
            // exists yet; later activations reuse it. It reports every 2000 ms in high accuracy
            // mode through the view model's locationListener.
            viewModel.locationChangedListener = listener;
            if (viewModel.locationClient == null) {
                viewModel.locationClient = new AMapLocationClient(viewModel.context);
                viewModel.locationClient.setLocationListener(viewModel.locationListener);
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                option.setInterval(2000);
                viewModel.locationClient.setLocationOption(option);
                viewModel.locationClient.startLocation();
            }
        }

        @Override
        public void deactivate() {
            // Stopping the location client is left to the view model's releaseLocation.
            viewModel.releaseLocation();
        }
    };

    @Override
    public DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_runcommunity, 7, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(RunCommunityViewModel.class);
        // The application context keeps the view model from holding the fragment's context, which
        // dies before the view model.
        viewModel.context = requireContext().getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = (FragmentRuncommunityBinding) dataBinding;
        // The MapView needs onCreate with the saved state before initEvents calls getMap.
        binding.communityMapView.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void initEvents() {
        viewModel.aMap = binding.communityMapView.getMap();
        viewModel.aMap.setLocationSource(locationSource);
        // openRoute returns true, marking each marker tap as handled.
        viewModel.aMap.setOnMarkerClickListener(this::openRoute);

        // A new list replaces the routes; their details are then asked for one at a time. A
        // failed list keeps what is shown.
        viewModel.routeBase.observe(getViewLifecycleOwner(), response -> {
            if (response == null || response.data == null) {
                return;
            }
            // Example: ids 4 and 9 give an empty routeList, the queue [4, 9], a cleared map and a
            // request for route 4.
            viewModel.routeList = new ArrayList<>();
            viewModel.pendingRouteIds = new ArrayList<>();
            for (NetRouteBaseModelBean.DataBean d : response.data) {
                viewModel.pendingRouteIds.add(d.routeId);
            }
            showRoutes();
            if (viewModel.pendingRouteIds.size() > 0) {
                viewModel.loadRouteDetail(viewModel.pendingRouteIds.get(0));
            }
        });

        // Only the answer for the route asked for is taken; a failed one is skipped.
        viewModel.routeDetail.observe(getViewLifecycleOwner(), response -> {
            if (viewModel.pendingRouteIds == null || viewModel.pendingRouteIds.isEmpty()) {
                return;
            }
            if (response != null && response.data != null) {
                // An answer for any route other than the queue head is ignored without dequeuing,
                // so a late answer cannot shift the queue.
                if (response.data.routeId != viewModel.pendingRouteIds.get(0)) {
                    return;
                }
                viewModel.routeList.add(response.data);
                showRoutes();
            }
            // Reached by a matched answer or a failed one. For example, with the queue [4, 9], an
            // answer for 4 leaves [9] and asks for 9; the answer for 9 leaves an empty queue and
            // the chain stops.
            viewModel.pendingRouteIds.remove(0);
            if (viewModel.pendingRouteIds.size() > 0) {
                viewModel.loadRouteDetail(viewModel.pendingRouteIds.get(0));
            }
        });

        // Called after both observers are registered, so every answer of this load is seen.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.communityMapView.onResume();
        // Enabling the location layer makes the map call locationSource.activate, and onPause's
        // disable calls deactivate, so location runs only while the page is resumed.
        viewModel.aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.communityMapView.onPause();
        viewModel.aMap.setMyLocationEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the MapView with the fragment's view, pairing with the onCreate in
        // onCreateView.
        binding.communityMapView.onDestroy();
    }

    /** Loads the page again; the run home calls it when its entry is selected. */
    public void refresh() {
        // Before initViewModel runs, the view model is null, so an early call from the run home
        // does nothing.
        if (viewModel == null) {
            return;
        }
        viewModel.loadRouteBase();
    }

    /** Each route as a line through its nodes, with a marker on its first node. */
    private void showRoutes() {
        // clear removes every line and marker, so each call redraws all routes in routeList. A
        // route with no nodes gets neither a line nor a marker.
        viewModel.aMap.clear();
        for (NetRouteDetailModelBean.DataBean route : viewModel.routeList) {
            if (route.routeNodeList == null || route.routeNodeList.isEmpty()) {
                continue;
            }
            PolylineOptions line = new PolylineOptions()
                    .color(getResources().getColor(R.color.color_community_route)).width(8);
            for (NetRouteDetailModelBean.DataBean.RouteNodeListBean node : route.routeNodeList) {
                // Each coordinate must parse as a double, or NumberFormatException ends the
                // redraw.
                line.add(new LatLng(Double.parseDouble(node.latitude), Double.parseDouble(node.longitude)));
            }
            viewModel.aMap.addPolyline(line);
            Marker marker = viewModel.aMap.addMarker(new MarkerOptions()
                    .position(line.getPoints().get(0)).title(route.routeName));
            // The route rides on its marker so openRoute can get it back.
            marker.setObject(route);
        }
    }

    private boolean openRoute(Marker marker) {
        // A marker made by showRoutes carries its route's DataBean. The route is published on
        // routeLiveData and passed to RouteDetailActivity as a JSON Parcelable extra.
        viewModel.routeLiveData.setValue((NetRouteDetailModelBean.DataBean) marker.getObject());
        Intent intent = new Intent(getActivity(), RouteDetailActivity.class);
        intent.putExtra(RouteDetailActivity.EXTRA_ROUTE, viewModel.routeLiveData.getValue());
        startActivity(intent);
        return true;
    }
}
