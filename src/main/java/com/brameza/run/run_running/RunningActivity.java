/*
 * Runs one recorded run. initData reads the created record, the route and the route config from
 * the intent extras and starts an UpdateRecordBean for that record; onCreate finishes at once when
 * no record came. Otherwise it takes the RunningTracker, adds one marker per checkpoint, and
 * startRun starts the tracker's two threads, a location client whose updates onLocation adds to
 * the tracker's point lists, and a one-second clock that calls showProgress. finishRun stops the
 * location and the clock, saves the final record on the phone and sets tracker.finishing, after
 * which updates and pause clicks are ignored.
 */
package com.brameza.run.run_running;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import app.base.bus.MessageBus;
import app.run.util.MapDrawHelper;
import app.running.RunningUpdateObserver;
import app.running.holder.RunningViewModelHolder;
import app.running.tracker.RunningTracker;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.brameza.run.R;
import com.brameza.run.common.beans.RunCradBean;
import com.brameza.run.common.beans.RunPointBean;
import com.brameza.run.common.beans.UpdateRecordBean;
import com.brameza.run.databinding.ActivityRunningBinding;
import com.brameza.run.net.bean.CreateRecordResultBean;
import com.brameza.run.net.bean.NetRouteDetailModelBean;
import com.brameza.run.run_main.RunBaseActivity;
import com.brameza.run.run_running.viewmodel.RunningViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lib.app.base.core.binding.DataBindingConfig;
import lib.app.run.util.helper.UpdateRecordStore;

/**
 * The run: the record created by the card or free page, the track drawn from the location fixes,
 * the checkpoints of a card run's route config, and the upload when the run ends.
 */
public class RunningActivity extends RunBaseActivity {

    public RunningViewModel viewModel;
    public ActivityRunningBinding runningBinding;
    public AMap aMap;
    public AMapLocationClient locationClient;
    /**
     * State shared by this activity, the location callback and the tracker's threads: the pause
     * flags and times, finishing, distance and the point and checkpoint lists.
     */
    public RunningTracker tracker;
    /**
     * Without a record there is no run, and onCreate finishes the activity.
     */
    public CreateRecordResultBean.DataBean record;
    public NetRouteDetailModelBean.DataBean route;
    public NetRouteDetailModelBean.DataBean.RouteConfigListBean routeConfig;

    /**
     * Bound to the main looper, so the clock runs showProgress on the UI thread, where
     * LiveData.setValue is allowed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable clock = new Runnable() {
        @Override
        public void run() {
            showProgress();
            // Reposts itself every 1000 ms until finishRun or onDestroy removes it.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Passed to the layout as a binding parameter; its pause and resume change the tracker's pause
     * state.
     */
    public class RunningClickProxy {
        public void pause() {
            // Ignored while already paused or finishing; the pause's start time is recorded for
            // resume and showProgress.
            if (!tracker.paused && !tracker.finishing) {
                tracker.pauseStart = System.currentTimeMillis();
                tracker.paused = true;
                viewModel.paused.setValue(true);
            }
        }

        public void resume() {
            if (tracker.paused && !tracker.finishing) {
                // Adds this pause's length to pausedTime, e.g. paused at 60000 ms and resumed at
                // 75000 ms adds 15000.
                tracker.pausedTime += System.currentTimeMillis() - tracker.pauseStart;
                tracker.paused = false;
                viewModel.paused.setValue(false);
            }
        }

        public void finishRun() {
            RunningActivity.this.finishRun();
        }
    }

    @Override
    public void initData() {
        viewModel = getViewModel(RunningViewModel.class);
        viewModel.context = getApplicationContext();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Any missing key leaves that field null.
            record = extras.getParcelable("createRecordResultBean");
            route = extras.getParcelable("netRouteModelDataBean");
            routeConfig = extras.getParcelable("routeConfigListBean");
        }
        // A record already held by the view model is kept; a new one is built only when there is
        // none and a record arrived.
        if (viewModel.updateRecord == null && record != null) {
            UpdateRecordBean updateRecord = new UpdateRecordBean();
            updateRecord.recordId = record.recordId;
            updateRecord.startTime = record.startTime;
            // Starts empty; showProgress fills it on every tick.
            updateRecord.recordInfo = new UpdateRecordBean.RecordInfoBean();
            viewModel.updateRecord = updateRecord;
        }
    }

    @Override
    public DataBindingConfig createBindingConfig() {
        // The layout gets the view model and a new click proxy.
        return new DataBindingConfig(R.layout.activity_running, 6, viewModel)
                .addBindingParam(3, new RunningClickProxy());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runningBinding = (ActivityRunningBinding) binding;
        // The MapView needs onCreate with the saved state before getMap.
        runningBinding.mapView.onCreate(savedInstanceState);
        aMap = runningBinding.mapView.getMap();
        // With no record nothing else starts; onDestroy checks the tracker and the location client
        // for null.
        if (record == null) {
            Log.e("RunningActivity", "no record to run");
            finish();
            return;
        }

        // One tracker per run.
        RunningTracker.instance = null;
        tracker = RunningTracker.getInstance(getApplicationContext());
        // The tracker draws on this activity's map and reports through a holder that wraps the
        // view model.
        tracker.aMap = aMap;
        tracker.trackListener = new RunningViewModelHolder(viewModel);
        addCheckpoints();

        // Any bus message refreshes the figures at once, in addition to the clock.
        MessageBus.Holder.INSTANCE.messages.observe(this, message -> showProgress());
        viewModel.uploadResult.observe(this, new RunningUpdateObserver(this));
        startRun();
    }

    /** One open marker per mileage node of the route config (a free run has none). */
    public void addCheckpoints() {
        // A free run has no config, so it gets no checkpoints and nodeCount shows 0/0.
        if (routeConfig == null || routeConfig.routeConfigDetail == null || routeConfig.routeConfigDetail.mileageNodeList == null) {
            return;
        }
        for (NetRouteDetailModelBean.DataBean.RouteNodeListBean node : routeConfig.routeConfigDetail.mileageNodeList) {
            // The marker content is the route's name, or empty when there is no route.
            RunCradBean checkpoint = new RunCradBean(node.nodeId, node.nodeName, route != null ? route.routeName : "",
                    Double.parseDouble(node.latitude), Double.parseDouble(node.longitude));
            tracker.checkpoints.add(checkpoint);
            // checkpointReached stays index-aligned with checkpoints and markers; each entry
            // starts unreached.
            tracker.checkpointReached.add(false);
            MarkerOptions options = MapDrawHelper.createMarkerOptions(this,
                    new LatLng(checkpoint.latitude, checkpoint.longitude), checkpoint.title, checkpoint.content, "");
            tracker.markers.add(aMap.addMarker(options));
        }
        if (!tracker.checkpoints.isEmpty()) {
            // Puts the first checkpoint in view at zoom 17.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(tracker.checkpoints.get(0).latitude, tracker.checkpoints.get(0).longitude), 17f));
        }
    }

    public void startRun() {
        // The base that the running time is measured from.
        tracker.startTime = System.currentTimeMillis();
        tracker.trackRunning = true;
        tracker.markerRunning = true;
        // Inner classes of the tracker, so each thread is created through the tracker instance.
        tracker.trackThread = tracker.new TrackThread();
        tracker.markerThread = tracker.new MarkerThread();
        tracker.trackThread.start();
        tracker.markerThread.start();

        // A client separate from the map's location layer, built with the activity as its context;
        // high-accuracy mode, one location every 2000 ms.
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(2000);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this::onLocation);
        locationClient.startLocation();
        // Posted to run right away, so the figures show without waiting a second.
        handler.post(clock);
    }

    /** Each fix joins the track (unless the run is paused) and is checked against the checkpoints. */
    public void onLocation(AMapLocation location) {
        // Failed locations are logged and dropped; an error code of 0 means the location is
        // usable.
        if (location == null || location.getErrorCode() != 0) {
            Log.e("RunningActivity", "location error: " + (location == null ? "none" : location.getErrorCode() + " " + location.getErrorInfo()));
            return;
        }
        // Once the run is finishing, no more points are taken.
        if (tracker.finishing) {
            return;
        }
        // Paused locations still join trackPoints, flagged 1 (0 otherwise); only unpaused ones
        // reach markerPoints.
        RunPointBean point = new RunPointBean(location.getLatitude(), location.getLongitude(), tracker.paused ? 1 : 0);
        tracker.trackPoints.add(point);
        if (!tracker.paused) {
            tracker.markerPoints.add(point);
        }
        // The camera follows each location without changing the zoom.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(point.latitude, point.longitude)));
    }

    /** Shows the distance, the running time and the checkpoints reached, and keeps them in the record. */
    public void showProgress() {
        // Nothing to show before the tracker exists or without a record.
        if (tracker == null || viewModel.updateRecord == null) {
            return;
        }
        viewModel.currentTime.setValue(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        // The pause that is still open counts too, so the time stands still while paused.
        long pausedNow = tracker.paused ? System.currentTimeMillis() - tracker.pauseStart : 0;
        // e.g. started at 0, now 125000, pausedTime 15000 and paused since 100000 give (125000 -
        // 15000 - 25000) / 1000 = 85 s.
        int seconds = (int) ((System.currentTimeMillis() - tracker.startTime - tracker.pausedTime - pausedNow) / 1000);
        int reached = 0;
        for (int i = 0; i < tracker.checkpointReached.size(); i++) {
            if (tracker.checkpointReached.get(i)) {
                reached++;
            }
        }
        // Written in place into the record that finishRun saves.
        UpdateRecordBean.RecordInfoBean info = viewModel.updateRecord.recordInfo;
        info.actualMovementDistance = tracker.distance;
        info.duration = seconds;
        info.mileageNodeCount = reached;
        // Shows the distance divided by 1000 with two decimals, e.g. 1500 gives 1.50.
        viewModel.distance.setValue(String.format(Locale.CHINA, "%.2f", tracker.distance / 1000));
        // e.g. 85 s gives 00:01:25 and 3725 s gives 01:02:05.
        viewModel.duration.setValue(String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        // e.g. one of three checkpoints reached gives 1/3.
        viewModel.nodeCount.setValue(reached + "/" + tracker.checkpoints.size());
    }

    /**
     * Ends the run: the record is kept on the phone until the server takes it; the tracker draws
     * what is left and then uploads it.
     */
    public void finishRun() {
        // Runs once: a second call while finishing does nothing.
        if (tracker == null || tracker.finishing) {
            return;
        }
        locationClient.stopLocation();
        handler.removeCallbacks(clock);
        // An open pause is closed first, so its length is left out and showProgress no longer sees
        // the run as paused.
        if (tracker.paused) {
            tracker.pausedTime += System.currentTimeMillis() - tracker.pauseStart;
            tracker.paused = false;
        }
        // The last figures are computed after the pause is closed, so the saved record holds the
        // final values.
        showProgress();
        // endTime is the clock text that showProgress has just set.
        viewModel.updateRecord.endTime = viewModel.currentTime.getValue();
        viewModel.updateRecord.recordInfo.recordStatus = 1;
        UpdateRecordStore.saveRecord(this, viewModel.updateRecord);
        viewModel.setUploading(true);
        // Set last; from here on onLocation drops updates and pause and resume do nothing.
        tracker.finishing = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        runningBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        runningBinding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The clock is removed even when finishRun never ran.
        handler.removeCallbacks(clock);
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        // Only an unfinished run has its thread flags cleared here; a finishing tracker is left
        // running.
        if (tracker != null && !tracker.finishing) {
            tracker.trackRunning = false;
            tracker.markerRunning = false;
        }
        // The map view is destroyed after the base class's own teardown.
        runningBinding.mapView.onDestroy();
    }
}
