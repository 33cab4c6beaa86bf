/*
 * Holds the state for the run community map and the route requests behind it. The location
 * listener forwards each good fix to the map, records lastLatLng, and centres the camera at zoom
 * 16 on the first fix only. releaseLocation undoes this so a later start recentres. loadRouteBase
 * and loadRouteDetail send requests through ServiceFactory and let the callbacks post results into
 * routeBase and routeDetail for the view to observe.
 */
package com.brameza.run.run_community.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.brameza.run.net.bean.NetRouteBaseModelBean;
import com.brameza.run.net.bean.NetRouteDetailModelBean;

import java.util.List;

import app.core.net.observer.ResultObserver;
import app.run.RecordApi;
import app.run.ServiceFactory;
import app.run.model.RouteBaseCallback;
import app.run.model.RouteBaseModel;
import app.run.model.RouteDetailCallback;
import app.run.model.RouteDetailModel;

public class RunCommunityViewModel extends ViewModel {

    /**
     * Null until the first good fix; the listener uses that null to decide whether to move the
     * camera.
     */
    public LatLng centerLatLng;
    public LatLng lastLatLng;
    public Context context;
    public MutableLiveData<NetRouteDetailModelBean.DataBean> routeLiveData = new MutableLiveData<>();
    public List<NetRouteDetailModelBean.DataBean> routeList;
    public AMap aMap;
    public LocationSource.OnLocationChangedListener locationChangedListener;
    public AMapLocationClient locationClient;
    /**
     * Fixes are ignored until the map has supplied locationChangedListener, and aMap must be set
     * before the first good fix because the camera is moved through it.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (locationChangedListener == null) {
                return;
            }
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    locationChangedListener.onLocationChanged(location);// 显示系统小蓝点
                    lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Because centerLatLng is set here, later fixes move only the marker and leave
                    // the camera where the user panned it.
                    if (centerLatLng == null) {
                        centerLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(centerLatLng));
                        // Zoom is applied as a separate update after the move, so the first fix
                        // shows the position at level 16.
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                    }
                } else {
                    String errText = "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo();
                    Log.e("RunCommunityViewModel", "  定位失败  errText::" + errText);
                }
            }
        }
    };

    /**
     * The listener is cleared first, so a fix delivered while the client shuts down is dropped.
     * The positions are reset only when a client existed, which lets the next session recentre the
     * camera. Calling this twice is harmless because the second call finds locationClient null.
     */
    public void releaseLocation() {
        locationChangedListener = null;
        if (locationClient != null) {
            centerLatLng = null;

            lastLatLng = null;

            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    public MutableLiveData<NetRouteBaseModelBean> routeBase = new MutableLiveData<>();
    public MutableLiveData<NetRouteDetailModelBean> routeDetail = new MutableLiveData<>();
    /** Ids of the routes whose detail is still to be loaded, the one asked for first. */
    public List<Integer> pendingRouteIds;
    /**
     * Each repository is passed twice into its callback, together with the LiveData that receives
     * the result.
     */
    public final RouteBaseModel routeRepository = new RouteBaseModel();
    public final RouteDetailModel routeDetailRepository = new RouteDetailModel();

    /** Asks the server for the list of routes; the answer (null on failure) lands in routeBase. */
    public void loadRouteBase() {
        ServiceFactory.create(RecordApi.class).getRouteBase()
                .subscribe(new ResultObserver<>(ServiceFactory.getInstance(), new RouteBaseCallback(routeRepository, routeRepository, routeBase)));
    }

    /** Asks for one route's nodes; the answer (null on failure) lands in routeDetail. */
    public void loadRouteDetail(int routeId) {
        ServiceFactory.create(RecordApi.class).getRouteDetail(routeId)
                .subscribe(new ResultObserver<>(ServiceFactory.getInstance(), new RouteDetailCallback(routeDetailRepository, routeDetailRepository, routeDetail)));
    }

}
