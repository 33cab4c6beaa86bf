/*
 * Tests the run home activity: its three tabs with custom views, and the upload of run records
 * saved in UpdateRecordStore when the activity starts. Each test gets a fresh BackendServer on a
 * free port that the app reaches through app.server.url. The down-backend test stops the server
 * first, so no upload can succeed and the store must keep its records. record() builds the local
 * records, and waitFor drives the main looper until the store is emptied.
 */
package com.brameza.run.run_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameza.run.R;
import com.brameza.run.common.beans.UpdateRecordBean;
import com.brameza.run.databinding.ActivityRunMainBinding;
import com.google.android.material.tabs.TabLayout;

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
import lib.app.run.util.helper.UpdateRecordStore;

@RunWith(RobolectricTestRunner.class)
public class MainRunAcitivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void pointTheAppAtTheBackend() {
        BackendServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + BackendServer.port() + "/");
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
        System.clearProperty("app.server.url");
    }

    @Test
    public void showsTheThreeEntriesAndSwitchesBetweenThem() {
        // setup() runs the activity through create, start and resume, so the tabs and their custom
        // views already exist.
        TabLayout tabs = binding(Robolectric.buildActivity(MainRunAcitivity.class).setup()).runMainTabs;
        assertEquals(3, tabs.getTabCount());
        assertEquals("社区", text(tabs, 0).getText().toString());
        assertEquals("跑步", text(tabs, 1).getText().toString());
        assertEquals("我的", text(tabs, 2).getText().toString());
        // The selected entry uses the choose colour and its plain icon; unselected ones use the
        // normal colour and the icon ending in _normal.
        assertEntry(tabs, 0, R.color.color_run_menu_choose, R.drawable.icon_run_menu0);

        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEntry(tabs, 2, R.color.color_run_menu_choose, R.drawable.icon_run_menu2);
        assertEntry(tabs, 0, R.color.color_run_menu_normal, R.drawable.icon_run_menu0_normal);
    }

    @Test
    public void uploadsEveryStoredRecordOnceAndEmptiesTheStore() {
        // Seeds two server records with the same ids as the local ones but no end time, so a
        // correct upload must not grow the list: the count taken before stays the same and the
        // last two entries must carry the local end time.
        BackendServer.add("records", "{\"recordId\":7,\"startTime\":\"2026-12-01 07:00:00\"}");
        BackendServer.add("records", "{\"recordId\":8,\"startTime\":\"2026-12-01 07:00:00\"}");
        int held = BackendServer.records().size();
        UpdateRecordStore.saveRecord(context, record(7));
        UpdateRecordStore.saveRecord(context, record(8));

        Robolectric.buildActivity(MainRunAcitivity.class).setup();
        // The store is emptied only after the uploads have been answered, so this also waits for
        // the server.
        waitFor(() -> UpdateRecordStore.getRecords(context).isEmpty());

        assertEquals(held, BackendServer.records().size());
        for (String record : BackendServer.records().subList(held - 2, held)) {
            assertTrue(record, record.contains("\"endTime\":\"2026-12-01 07:30:00\""));
        }
    }

    @Test
    public void keepsTheRecordsWhileTheBackendIsDown() throws InterruptedException {
        BackendServer.stop();
        UpdateRecordStore.saveRecord(context, record(7));
        UpdateRecordStore.saveRecord(context, record(8));

        Robolectric.buildActivity(MainRunAcitivity.class).setup();
        // With the server down there is nothing to wait for, so a fixed half second and one idle
        // give the failing calls time to come back before the store is checked.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, UpdateRecordStore.getRecords(context).size());
    }

    /**
     * Start and end are half an hour apart with 3000 distance and 1800 duration; the end time is
     * what the upload test looks for on the server.
     */
    private static UpdateRecordBean record(int id) {
        UpdateRecordBean record = new UpdateRecordBean();
        record.recordId = id;
        record.startTime = "2026-12-01 07:00:00";
        record.endTime = "2026-12-01 07:30:00";
        record.recordInfo = new UpdateRecordBean.RecordInfoBean();
        record.recordInfo.actualMovementDistance = 3000;
        record.recordInfo.duration = 1800;
        return record;
    }

    private static ActivityRunMainBinding binding(ActivityController<MainRunAcitivity> controller) {
        return (ActivityRunMainBinding) controller.get().binding;
    }

    private static TextView text(TabLayout tabs, int index) {
        return tabs.getTabAt(index).getCustomView().findViewById(R.id.tabtext);
    }

    private void assertEntry(TabLayout tabs, int index, int color, int icon) {
        // Compares resolved colour ints, so the colour resource must match exactly.
        assertEquals(context.getColor(color), text(tabs, index).getCurrentTextColor());
        ImageView image = tabs.getTabAt(index).getCustomView().findViewById(R.id.tabicon);
        // getCreatedFromResId gives the drawable resource the ImageView's icon was loaded from.
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    /**
     * Fails with "timed out" once ten seconds pass, checked before each round; an interrupted
     * sleep becomes an AssertionError.
     */
    static void waitFor(BooleanSupplier condition) {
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
