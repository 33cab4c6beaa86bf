/*
 * Tests the run-type chooser inside MainRunAcitivity, with its card, free and indoor pages,
 * against a local server seeded from the stub data or a modified copy. chooser() builds the
 * activity once per test and returns FragmentRunTypeChoose from the main view model's fragment
 * list. The pages are then taken from the chooser's own list by index: 0 card, 1 free, 2 indoor.
 * Routes, plans and records arrive from background requests, so checks poll with waitFor while
 * advancing the main looper, and pull triggers a refresh and waits for the new data. Start buttons
 * are checked through the next RunningActivity intent and the record the server stored.
 */
package com.brameza.run.run_runtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brameza.run.R;
import com.brameza.run.net.bean.CreateRecordResultBean;
import com.brameza.run.net.bean.NetRouteDetailModelBean;
import com.brameza.run.run_main.MainRunAcitivity;
import com.brameza.run.run_running.RunningActivity;
import com.brameza.run.run_runtype.custom.SportStepCircleView;
import com.brameza.run.run_runtype.page.FragmentInDoor;
import com.brameza.run.run_runtype.page.FragmentRunCard;
import com.brameza.run.run_runtype.page.FragmentRunFree;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;

import app.run.util.DistanceCalculator;
import backend.BackendServer;
import lib.app.run.util.helper.UpdateRecordStore;

@RunWith(RobolectricTestRunner.class)
public class RunTypePagesTest {

    /**
     * Kept for the recreate and destroy steps; both fields stay null until chooser() first runs.
     */
    private ActivityController<MainRunAcitivity> controller;
    private MainRunAcitivity activity;

    @Before
    public void grantLocation() {
        // Granted so that pages which locate the user are not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
        // Removes the data-file override that one test sets, so later tests read the default stub
        // data.
        System.clearProperty("backend.data");
        System.clearProperty("app.server.url");
    }

    @Test
    public void cardPageListsTheRoutesShowsTheRingAndReloadsOnEachPull() {
        startBackendWithRecords();
        FragmentRunCard card = (FragmentRunCard) chooser().fragments.get(0);
        // Two routes plus a nonzero total means both the routes and the records have loaded.
        waitFor(() -> card.adapter != null && card.adapter.getItemCount() == 2 && card.binding.stepCircleView.totalDistance > 0);

        // The routes are also kept by UpdateRecordStore, which the later pulls update.
        assertEquals(2, UpdateRecordStore.loadRoutes(activity).size());
        // The first route, id 1, is selected by default.
        assertEquals(1, (int) card.viewModel.selectedRouteId.getValue());
        assertRing(card.binding.stepCircleView);
        assertEquals(View.VISIBLE, card.binding.startButton.getVisibility());

        // Adding a route before each of two pulls shows that every pull reloads, not only the
        // first.
        BackendServer.add("routes", "{\"routeId\":3,\"routeName\":\"North hill\",\"campusId\":1,\"routeNodeList\":[],\"routeConfigList\":[]}");
        pull(card.binding.refreshLayout, () -> card.adapter.getItemCount() == 3);
        BackendServer.add("routes", "{\"routeId\":4,\"routeName\":\"East lake\",\"campusId\":1,\"routeNodeList\":[],\"routeConfigList\":[]}");
        pull(card.binding.refreshLayout, () -> card.adapter.getItemCount() == 4);
        assertEquals(4, UpdateRecordStore.loadRoutes(activity).size());
    }

    @Test
    public void cardPageHidesTheStartButtonWithoutRoutes() throws Exception {
        // Builds a copy of the stub data with an empty routes array in a temp file, deleted when
        // the JVM exits, and sets backend.data to it before the server starts.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        data.add("routes", new JsonArray());
        File file = File.createTempFile("backend-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("backend.data", file.getPath());
        startBackend();
        FragmentRunCard card = (FragmentRunCard) chooser().fragments.get(0);
        // A target of 3000 shows the plan still loaded, so the hidden button is due to having no
        // routes and not to a page that has not finished loading.
        waitFor(() -> card.viewModel.routeBase.getValue() != null && card.binding.stepCircleView.targetDistance == 3000);

        // GONE rather than INVISIBLE, so the button leaves no empty space.
        assertEquals(View.GONE, card.binding.startButton.getVisibility());
    }

    @Test
    public void freePageShowsThePlanTargetAndTheDistancesAndReloadsOnEachPull() {
        startBackendWithRecords();
        FragmentRunFree free = (FragmentRunFree) chooser().fragments.get(1);
        waitFor(() -> free.binding.distanceView.totalDistance > 0 && free.binding.distanceView.targetDistance > 0);

        assertRing(free.binding.distanceView);
        // Today's distance becomes 1200 + 300 = 1500 m, shown as "1.50"; the next record makes it
        // 1200 + 300 + 500 = 2000 m, shown as "2.00".
        BackendServer.add("records", "{\"startTime\":\"" + LocalDate.now() + " 13:00:00\",\"recordInfo\":{\"actualMovementDistance\":300}}");
        pull(free.binding.refreshLayout, () -> "1.50".equals(free.binding.distanceView.todayDistanceText));
        BackendServer.add("records", "{\"startTime\":\"" + LocalDate.now() + " 14:00:00\",\"recordInfo\":{\"actualMovementDistance\":500}}");
        pull(free.binding.refreshLayout, () -> "2.00".equals(free.binding.distanceView.todayDistanceText));
    }

    @Test
    public void indoorPageShows() {
        startBackend();
        FragmentRunTypeChoose chooser = chooser();
        // Selecting tab 2 posts the page switch; idling the looper lets it complete before the
        // indoor page is read.
        chooser.getView().<com.google.android.material.tabs.TabLayout>findViewById(R.id.runtype_tabs).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentInDoor indoor = (FragmentInDoor) chooser.fragments.get(2);
        TextView tip = indoor.getView().findViewById(R.id.runtype_indoor_tip);
        // isShown is true only if the tip and all its ancestors are visible.
        assertTrue(tip.isShown());
        assertEquals(activity.getString(R.string.runtype_indoor_tip), tip.getText().toString());
    }

    @Test
    public void cardStartCreatesAPlanRecordAndOpensTheRunWithTheSelectedRoute() {
        startBackend();
        FragmentRunCard card = (FragmentRunCard) chooser().fragments.get(0);
        // Also waits for the plan list, since the created record must carry planId 1.
        waitFor(() -> card.adapter != null && card.adapter.getItemCount() == 2 && card.viewModel.planList.getValue() != null);
        // The recycler is not laid out by the test window, so it is measured and laid out at 1000
        // by 300 to create child views; child 1 is then the second route.
        card.binding.routeRecycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        card.binding.routeRecycler.layout(0, 0, 1000, 300);
        card.binding.routeRecycler.getChildAt(1).performClick();
        assertEquals(2, (int) card.viewModel.selectedRouteId.getValue());

        card.binding.startButton.performClick();
        Intent intent = nextStarted();

        CreateRecordResultBean.DataBean record = intent.getParcelableExtra("createRecordResultBean");
        NetRouteDetailModelBean.DataBean route = intent.getParcelableExtra("netRouteModelDataBean");
        NetRouteDetailModelBean.DataBean.RouteConfigListBean config = intent.getParcelableExtra("routeConfigListBean");
        // Route 2 with its config 201; the stored record takes campusId 2 from that route, and
        // recordType 1 marks a card run.
        assertEquals(2, route.routeId);
        assertEquals(201, config.configId);
        assertEquals(1, BackendServer.records().size());
        JsonObject stored = JsonParser.parseString(BackendServer.records().get(0)).getAsJsonObject();
        assertEquals(record.recordId, stored.get("recordId").getAsInt());
        assertEquals(1, stored.get("recordType").getAsInt());
        assertEquals(2, stored.get("campusId").getAsInt());
        assertEquals(1, stored.get("planId").getAsInt());
    }

    @Test
    public void cardStartOnARouteWithoutACheckpointConfigOpensTheRunWithoutOne() {
        startBackend();
        // Route 3's only config has just a configId and route 4 has none; neither launch may carry
        // a config extra.
        BackendServer.add("routes", "{\"routeId\":3,\"routeName\":\"North hill\",\"campusId\":1,\"routeConfigList\":[{\"configId\":300}]}");
        BackendServer.add("routes", "{\"routeId\":4,\"routeName\":\"East lake\",\"campusId\":1,\"routeConfigList\":[]}");
        FragmentRunCard card = (FragmentRunCard) chooser().fragments.get(0);
        waitFor(() -> card.adapter != null && card.adapter.getItemCount() == 4);
        for (int routeId = 3; routeId <= 4; routeId++) {
            // Sets the selection directly, so no list layout is needed.
            card.viewModel.selectedRouteId.setValue(routeId);
            card.binding.startButton.performClick();
            Intent intent = nextStarted();
            assertEquals(routeId, ((NetRouteDetailModelBean.DataBean) intent.getParcelableExtra("netRouteModelDataBean")).routeId);
            assertNull(intent.getParcelableExtra("routeConfigListBean"));
        }
    }

    @Test
    public void cardPageListsTheRoutesAgainWhenRecreatedAndLetsGoOfItsLocationClientWhenClosed() {
        startBackend();
        FragmentRunCard card = (FragmentRunCard) chooser().fragments.get(0);
        waitFor(() -> card.adapter != null && card.adapter.getItemCount() == 2);
        // recreate rebuilds the activity, and the activity field still points at the old instance.
        // The chooser and its card page are therefore looked up again in the new activity's
        // fragment managers.
        controller.recreate();
        Fragment chooser = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof FragmentRunTypeChoose).findFirst().get();
        FragmentRunCard recreated = (FragmentRunCard) chooser.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> recreated.adapter != null && recreated.adapter.getItemCount() == 2);
        assertEquals(2, recreated.binding.routeRecycler.getAdapter().getItemCount());
        // After destroy, the static DistanceCalculator.locationClient must be null, showing the
        // page let its client go.
        controller.pause().stop().destroy();
        assertNull(DistanceCalculator.locationClient);
    }

    @Test
    public void freeStartCreatesAFreeRecordAndOpensTheRun() {
        startBackend();
        FragmentRunFree free = (FragmentRunFree) chooser().fragments.get(1);
        free.binding.startButton.performClick();
        Intent intent = nextStarted();

        CreateRecordResultBean.DataBean record = intent.getParcelableExtra("createRecordResultBean");
        JsonObject stored = JsonParser.parseString(BackendServer.records().get(0)).getAsJsonObject();
        assertEquals(record.recordId, stored.get("recordId").getAsInt());
        // recordType 2 marks a free run, which has no campus and opens without a route extra.
        assertEquals(2, stored.get("recordType").getAsInt());
        assertTrue(stored.get("campusId").isJsonNull());
        assertEquals(null, intent.getParcelableExtra("netRouteModelDataBean"));
    }

    /** On a free port: other builds on this machine may hold the default one. */
    static void startBackend() {
        // The property is set after start because the port is only known then.
        BackendServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + BackendServer.port() + "/");
    }

    private void startBackendWithRecords() {
        startBackend();
        // Dated with LocalDate.now, this record counts as today's whatever day the test runs; the
        // second, at a fixed past date, counts only toward the total.
        BackendServer.add("records", "{\"startTime\":\"" + LocalDate.now() + " 12:00:00\",\"recordInfo\":{\"actualMovementDistance\":1200}}");
        BackendServer.add("records", "{\"startTime\":\"2020-01-01 08:00:00\",\"recordInfo\":{\"actualMovementDistance\":800}}");
    }

    /**
     * Target 3000 m shows as 3.00 km; today is 1.20 km, from the 1200 m record alone; the total is
     * 1200 + 800 = 2000 m, or 2.00 km. Progress is 66 because 2000 / 3000 = 66.7 percent, cut to a
     * whole number.
     */
    private static void assertRing(SportStepCircleView ring) {
        assertEquals("学期目标：3.00KM", ring.targetText);
        assertEquals("1.20", ring.todayDistanceText);
        assertEquals("累计完成：2.00KM", ring.totalDistanceText);
        assertEquals(66, ring.progress);
    }

    private FragmentRunTypeChoose chooser() {
        // Builds the activity only once per test, so the card, free and indoor pages come from the
        // same chooser.
        if (activity == null) {
            controller = Robolectric.buildActivity(MainRunAcitivity.class).setup();
            activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Index 1 of the main fragment list is the chooser page.
        return (FragmentRunTypeChoose) activity.viewModel.fragmentList.getValue().get(1);
    }

    private Intent nextStarted() {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep what it polled; getNextStartedActivity
        // removes each intent from the queue, so repeated calls return new launches.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(RunningActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Pulls the layout itself and waits for the reload and for the layout to end its refresh. */
    private static void pull(SmartRefreshLayout layout, BooleanSupplier reloaded) {
        // autoRefresh must report that it started a refresh. Waiting for state None ensures the
        // layout has finished, so a following pull can start again.
        assertTrue(layout.autoRefresh());
        waitFor(() -> reloaded.getAsBoolean() && layout.getState() == RefreshState.None);
    }

    /**
     * Waits at most ten seconds. Each pass advances the main looper clock by 20 ms, so delayed UI
     * work such as the refresh finishing can run, then sleeps 20 ms for background requests.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
