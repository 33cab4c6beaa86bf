/*
 * Covers the community map page and the route detail screen with AMap and Robolectric's simulated
 * locations. setUp starts BackendServer, points the app at it and grants both location
 * permissions; the last test denies them again. The first test follows the community page's
 * location client through the first fixes, a switch to another tab that stops and clears it, and
 * the way back, which recentres the camera and refetches routes. The second builds
 * RouteDetailActivity from the Intent a marker tap produced and checks the distance text as fixes
 * arrive. fix() feeds positions through the shadow LocationManager, and waitFor polls until server
 * answers land.
 */
package com.brameza.run.run_community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.brameza.run.databinding.ActivityRunMainBinding;
import com.brameza.run.databinding.IncludeBottomRoutedetailBinding;
import com.brameza.run.databinding.ActivityRouteDetailBinding;
import com.brameza.run.run_main.MainRunAcitivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RunCommunityTest {

    private Application app;

    @Before
    public void setUp() {
        BackendServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + BackendServer.port() + "/");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        System.clearProperty("app.server.url");
    }

    @Test
    public void communityMapCentresOnFirstFixShowsRoutesAndRefreshes() {
        ActivityController<MainRunAcitivity> controller = Robolectric.buildActivity(MainRunAcitivity.class).setup();
        MainRunAcitivity home = controller.get();
        // Entry 0 of fragmentList is the community page; its view model owns the map and the
        // location client.
        FragmentCommunity page = (FragmentCommunity) home.viewModel.fragmentList.getValue().get(0);
        AMap map = page.viewModel.aMap;
        // Two polylines mean both routes from the server have been drawn; their markers are added
        // with them.
        waitFor(() -> map.getPolylines().size() == 2);
        assertEquals("East lake loop", map.getMarkers().get(0).getTitle());

        // The first fix centres the camera on it at zoom 16; the second fix only moves the
        // location dot, so the target stays at the first point.
        fix(30.2741, 120.1551);
        assertEquals(new LatLng(30.2741, 120.1551), map.getCameraPosition().target);
        assertEquals(16f, map.getCameraPosition().zoom, 0f);
        fix(30.2760, 120.1570);
        assertEquals(30.2760, map.getMyLocation().getLatitude(), 1e-9);
        assertEquals(new LatLng(30.2741, 120.1551), map.getCameraPosition().target);

        // Another run home page: the location client is stopped and destroyed.
        AMapLocationClient client = page.viewModel.locationClient;
        ActivityRunMainBinding binding = (ActivityRunMainBinding) home.binding;
        binding.runMainTabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The client object is kept from before the switch, because the view model's field is
        // cleared at the same time.
        assertFalse(client.isStarted());
        assertNull(page.viewModel.locationClient);

        // Back: the camera centres again (on the last known fix) and the routes load again.
        BackendServer.add("routes", "{\"routeId\":3,\"routeName\":\"North\",\"routeNodeList\":[{\"nodeId\":31,\"nodeName\":\"Pond\",\"latitude\":\"30.28\",\"longitude\":\"120.16\"}]}");
        binding.runMainTabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The target is the second fix, the last one seen, not the first.
        assertEquals(new LatLng(30.2760, 120.1570), map.getCameraPosition().target);
        waitFor(() -> map.getPolylines().size() == 3);

        // A tap on a route opens its detail.
        Marker marker = map.getMarkers().get(1);
        // Calls the listener directly; the marker's attached object must become the route in
        // routeLiveData and a RouteDetailActivity Intent must be started.
        map.getOnMarkerClickListener().onMarkerClick(marker);
        assertEquals(marker.getObject(), page.viewModel.routeLiveData.getValue());
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(RouteDetailActivity.class.getName(), opened.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void routeDetailShowsDistanceToNearestNodeAndFollowsFixes() {
        // The route as the community page hands it over, opened from its marker.
        ActivityController<MainRunAcitivity> home = Robolectric.buildActivity(MainRunAcitivity.class).setup();
        AMap map = ((FragmentCommunity) home.get().viewModel.fragmentList.getValue().get(0)).viewModel.aMap;
        waitFor(() -> map.getMarkers().size() == 2);
        map.getOnMarkerClickListener().onMarkerClick(map.getMarkers().get(0));
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        // The home screen is only stopped so its location client does not also take the fixes
        // meant for the detail screen.
        home.pause().stop();

        ActivityController<RouteDetailActivity> controller = Robolectric.buildActivity(RouteDetailActivity.class, intent).setup();
        IncludeBottomRoutedetailBinding bottom = ((ActivityRouteDetailBinding) controller.get().binding).routeDetailBottom;
        assertEquals("East lake loop", bottom.routeDetailTitle.getText().toString());
        assertEquals("06:00-22:00", bottom.routeDetailTime.getText().toString());
        assertEquals("Open", bottom.routeDetailStatus.getText().toString());
        // Three label views are expected for the first route's labels.
        assertEquals(3, bottom.routeDetailLabels.getChildCount());

        fix(30.2631, 120.1551); // about 1.22 km south of the route's first node
        assertEquals("距离1.22公里", bottom.routeDetailDistance.getText().toString());
        // 0.009 degrees further south is about 1.0 km (one degree of latitude is about 111.2 km),
        // so 1.22 km becomes 2.22 km.
        fix(30.2541, 120.1551);
        assertEquals("距离2.22公里", bottom.routeDetailDistance.getText().toString());

        // Without the permission the restarted client fails, and does not hand over the last
        // known fix made meanwhile: the distance stays.
        controller.pause();
        fix(30.2631, 120.1551);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("距离2.22公里", bottom.routeDetailDistance.getText().toString());
    }

    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Each fix carries the current time, and the looper is idled so listener callbacks have
        // run before the caller asserts.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the answers of the backend stand-in have arrived. */
    private static void waitFor(BooleanSupplier done) {
        // Waits at most ten seconds; the condition is checked once more at the end so a timeout
        // fails with an assertion.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption of the sleep is rethrown unchecked, since BooleanSupplier callers
                // here declare no exceptions.
                throw new IllegalStateException(e);
            }
        }
        assertEquals(true, done.getAsBoolean());
    }
}
