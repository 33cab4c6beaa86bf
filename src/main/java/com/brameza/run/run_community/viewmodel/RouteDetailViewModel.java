/*
 * Holds the state for a route detail screen: LiveData texts, labels and fragments for the view,
 * plus the map, the location client and the last known position. The location listener is the only
 * active part. Each successful fix goes to the map's location-changed listener and is stored in
 * lastLatLng. When routeDetail has nodes, distanceText is set to the distance to the nearest node.
 * Fixes are dropped until locationChangedListener has been set, so the map's location source must
 * be activated first.
 */
package com.brameza.run.run_community.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.run.util.DistanceCalculator;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.brameza.run.net.bean.NetRouteDetailModelBean;

import java.util.List;

public class RouteDetailViewModel extends ViewModel {

    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> subtitleText = new MutableLiveData<>();
    public MutableLiveData<String> distanceText = new MutableLiveData<>();
    public MutableLiveData<String> timeText = new MutableLiveData<>();
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    public MutableLiveData<List<String>> labelList = new MutableLiveData<>();
    public MutableLiveData<List<Fragment>> fragmentsLiveData = new MutableLiveData<>();
    /**
     * Route whose nodes the listener measures against; while it is null or has no nodes, only the
     * marker and lastLatLng update.
     */
    public NetRouteDetailModelBean.DataBean routeDetail;
    public List<Fragment> fragments;
    public LatLng lastLatLng;
    public Context context;
    public AMap aMap;
    public LocationSource.OnLocationChangedListener locationChangedListener;
    public AMapLocationClient locationClient;
    /**
     * Runs on every fix from locationClient; with no locationChangedListener the whole fix is
     * ignored, lastLatLng included.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (locationChangedListener == null) {
                return;
            }
            if (location != null) {
                // Error code 0 marks a usable fix; any other code is only logged.
                if (location.getErrorCode() == 0) {
                    locationChangedListener.onLocationChanged(location);// 显示系统小蓝点
                    lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                    if (routeDetail == null) {
                        return;
                    }
                    if (routeDetail.routeNodeList == null || routeDetail.routeNodeList.size() <= 0) {
                        return;
                    }
                    // Distance to the nearest node of the route
                    double minDistance = DistanceCalculator.distance(location.getLatitude(), location.getLongitude(),
                            Double.parseDouble(routeDetail.routeNodeList.get(0).latitude), Double.parseDouble(routeDetail.routeNodeList.get(0).longitude));

                    // Linear search for the smallest distance over all nodes; node 0 seeds the
                    // minimum and is compared again, which leaves the result unchanged. A latitude
                    // or longitude string that is not a number makes Double.parseDouble throw
                    // here.
                    for (int k = 0; k <= (routeDetail.routeNodeList.size() - 1); k++) {
                        double distance = DistanceCalculator.distance(location.getLatitude(), location.getLongitude(),
                                Double.parseDouble(routeDetail.routeNodeList.get(k).latitude), Double.parseDouble(routeDetail.routeNodeList.get(k).longitude));
                        if (distance < minDistance) {
                            minDistance = distance;
                        }
                    }
                    // The minimum is divided by 1000 and printed with two decimals, so nodes at
                    // 1200 and 850 give "距离0.85公里".
                    distanceText.setValue("距离" + String.format("%.2f", minDistance / 1000) + "公里");

                } else {
                    String errText = "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo();
                    Log.e("RouteDetailViewModel", "  定位失败  errText::" + errText);
                }
            }
        }
    };

}
