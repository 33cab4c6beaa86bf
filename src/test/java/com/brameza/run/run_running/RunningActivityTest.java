/*
 * Drives RunningActivity from launch to upload under Robolectric. run() builds the launch intent
 * from the first route in the stub backend data plus a fixed created-record bean, starts the
 * activity, and feeds each point as a GPS fix through the shadow LocationManager. end() taps pause
 * and then finish. The tests poll with waitFor until the upload settles, then compare the map
 * polylines, tracked distance and checkpoint markers with the record stored by the local server or
 * kept by UpdateRecordStore. Three cases cover a working backend, a backend that has stopped, and
 * no active network; the last two expect the record to stay in local storage.
 */
package com.brameza.run.run_running;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.brameza.run.R;
import com.brameza.run.common.beans.UpdateRecordBean;
import com.brameza.run.net.bean.CreateRecordResultBean;
import com.brameza.run.net.bean.NetRouteDetailModelBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import lib.app.run.util.helper.UpdateRecordStore;

@RunWith(RobolectricTestRunner.class)
public class RunningActivityTest {

    /** From the gate (first checkpoint of route 1's config) north to the stadium (the second). */
    private static final double[][] TRACK = {{30.2741, 120.1551}, {30.2755, 120.1550}, {30.2768, 120.1550}, {30.2782, 120.1549}};

    /**
     * The application context is shared with the activity, so UpdateRecordStore here reads the
     * storage the activity writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private RunningActivity activity;

    @Before
    public void grantLocation() {
        // Both location permissions are granted before each test, so the activity's location
        // requests are not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
        System.clearProperty("app.server.url");
    }

    @Test
    public void drawsTheTrackMarksTheCheckpointsAndUploadsTheWholeRecordWhenEndedRightAfterTheLastFix() throws Exception {
        startBackend();
        // Seeds the record the intent also carries, recordId 1, so the end-of-run upload lands on
        // entry 0, which the wait below checks for an endTime.
        BackendServer.add("records", "{\"recordId\":1,\"recordType\":1,\"startTime\":\"2026-12-01 07:00:00\"}");
        run(TRACK);
        end();
        // Both parts are needed: the server copy has an endTime, and the local store is empty, so
        // the upload succeeded and nothing was kept for a later sync.
        waitFor(() -> BackendServer.records().get(0).contains("endTime") && UpdateRecordStore.getRecords(context).isEmpty());

        assertEquals(3, activity.aMap.getPolylines().size());
        // Compared within 1 m against the independently summed AMapUtils distance.
        assertEquals(distance(TRACK), activity.tracker.distance, 1.0);
        // Every checkpoint marker must show the reached icon, since the track runs from the first
        // checkpoint to the second.
        for (Marker marker : activity.tracker.markers) {
            assertEquals(R.drawable.icon_running_node_reached, marker.getOptions().getIcon().getResourceId());
        }
        JsonObject stored = JsonParser.parseString(BackendServer.records().get(0)).getAsJsonObject();
        assertEquals(activity.viewModel.updateRecord.endTime, stored.get("endTime").getAsString());
        assertEquals(activity.tracker.distance, stored.getAsJsonObject("recordInfo").get("actualMovementDistance").getAsDouble(), 0.001);
        assertEquals(2, stored.getAsJsonObject("recordInfo").get("mileageNodeCount").getAsInt());
        assertEquals("上传记录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keepsTheRecordForTheSyncWhenTheBackendIsDown() throws Exception {
        startBackend();
        // Starting then stopping leaves app.server.url pointing at a closed port, so the upload
        // fails with a connection error.
        BackendServer.stop();
        run(new double[][]{TRACK[0], TRACK[1]});
        // Waits until the first segment is drawn, so the run has moved before it is ended.
        waitFor(() -> activity.aMap.getPolylines().size() == 1);

        end();
        // Negating TRUE also passes while uploading is null, so this waits until no upload is in
        // progress.
        waitFor(() -> !Boolean.TRUE.equals(activity.viewModel.uploading.getValue()));
        String toast = ShadowToast.getTextOfLatestToast();
        // Passing the toast as the message shows its real text if the prefix or the local-save
        // suffix after the comma is wrong.
        assertTrue(toast, toast.startsWith("上传记录失败") && toast.endsWith("," + context.getString(R.string.running_updateerror_savelocal)));
        List<UpdateRecordBean> kept = UpdateRecordStore.getRecords(context);
        assertEquals(1, kept.size());
        // The kept copy is the finished record: it has an end time and the recordStatus value the
        // test expects.
        assertEquals(1, kept.get(0).recordInfo.recordStatus);
        assertNotNull(kept.get(0).endTime);
    }

    @Test
    public void keepsTheWholeRecordWhenThereIsNoNetwork() throws Exception {
        // With no active network info the app sees no connection; no server is started in this
        // test, and the whole record must be kept locally.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        run(TRACK);
        end();
        waitFor(() -> !Boolean.TRUE.equals(activity.viewModel.uploading.getValue()));
        UpdateRecordBean kept = UpdateRecordStore.getRecords(context).get(0);
        assertEquals(distance(TRACK), kept.recordInfo.actualMovementDistance, 1.0);
        assertEquals(2, kept.recordInfo.mileageNodeCount);
    }

    /**
     * Sums AMapUtils straight-line distances between consecutive points. For example, the first
     * step of TRACK moves about 0.0014 degrees north, roughly 156 m, and the whole track is about
     * 456 m.
     */
    private static double distance(double[][] track) {
        double sum = 0;
        for (int i = 1; i < track.length; i++) {
            sum += AMapUtils.calculateLineDistance(new LatLng(track[i - 1][0], track[i - 1][1]), new LatLng(track[i][0], track[i][1]));
        }
        return sum;
    }

    /** Opens the run as the card page does for route 1 and feeds the fixes through the location service. */
    private void run(double[][] track) throws Exception {
        // The stub file is read relative to the working directory, so the tests must run from the
        // module root.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        NetRouteDetailModelBean.DataBean route = new Gson().fromJson(data.getAsJsonArray("routes").get(0), NetRouteDetailModelBean.DataBean.class);
        // The same JSON the first test seeds on the server, so the activity and the backend agree
        // on recordId 1.
        CreateRecordResultBean.DataBean record = new Gson().fromJson("{\"recordId\":1,\"recordType\":1,\"startTime\":\"2026-12-01 07:00:00\"}", CreateRecordResultBean.DataBean.class);
        // The extra keys are the ones the activity reads; the config passed is the route's first.
        Intent intent = new Intent(context, RunningActivity.class)
                .putExtra("createRecordResultBean", record)
                .putExtra("netRouteModelDataBean", route)
                .putExtra("routeConfigListBean", route.routeConfigList.get(0));
        activity = Robolectric.buildActivity(RunningActivity.class, intent).setup().get();
        // Lowers the tracker's sleepMillis so the test is not slowed by its waits.
        activity.tracker.sleepMillis = 10;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (double[] fix : track) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(fix[0]);
            location.setLongitude(fix[1]);
            // Good accuracy and current time stamps make each fix look fresh and precise.
            location.setAccuracy(5);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(location);
            // Idling after every fix lets the activity handle each location before the next
            // arrives, so they are taken in order.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void end() {
        // The finish button belongs to the stop bar that pause brings up, so pause must be clicked
        // first.
        activity.runningBinding.runningBottom.runningPause.performClick();
        activity.runningBinding.runstopBottom.runstopFinish.performClick();
    }

    private static void startBackend() {
        BackendServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + BackendServer.port() + "/");
    }

    /**
     * Waits at most ten seconds. Each pass runs the main-looper tasks already due without moving
     * its clock, then sleeps 20 ms so background threads can progress; it fails with "timed out"
     * otherwise.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
