/*
 * Robolectric tests of the run statistics screen, run against the in-process BackendServer, which
 * each test seeds with run records before it opens RunStatisticsActivity. A test takes one of the
 * four FragmentStatisticsDate pages from the activity's view model. Because the data arrives over
 * HTTP, it then polls with waitFor until the page's adapters hold the expected rows. It checks the
 * statistics panel with assertTotals and the chart bars through layout(), which must lay a list
 * out before its view holders can be read.
 */
package com.brameza.run.run_statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.common.beans.UpdateRecordBean;
import com.brameza.run.databinding.ActivityRunStatisticsBinding;
import com.brameza.run.databinding.ActivityRunrecordDetailBinding;
import com.brameza.run.databinding.IncludeRunstatisticsdayBinding;
import com.brameza.run.net.bean.GetRecordStatisticInfoDateUnitResultBean;
import com.brameza.run.run_statistics.page.FragmentStatisticsDate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import lib.app.run.util.helper.UpdateRecordStore;

@RunWith(RobolectricTestRunner.class)
public class RunStatisticsActivityTest {

    /**
     * All seeded start dates and expected titles are derived from this one value, so they refer to
     * the same day.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void startBackend() {
        // Port 0 takes any free port. start also reloads the seed data file, so every test begins
        // from the same stored records.
        BackendServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + BackendServer.port() + "/");
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
        System.clearProperty("app.server.url");
    }

    @Test
    public void dayTabShowsTheLastDayAndATapShowsAnother() {
        record(0, today.minusDays(4), "07:00:00", 1000, 400);
        record(0, today.minusDays(2), "07:00:00", 1500, 500);
        record(0, today, "07:00:00", 2000, 600);
        record(0, today, "18:00:00", 3000, 1325);
        FragmentStatisticsDate day = page(open(), 0);
        waitFor(() -> rows(day) == 2);

        // The chart has seven bars, and the last one is today: index 6 is today and index 2 is
        // four days ago.
        assertEquals(7, day.barChartAdapter.getItemCount());
        assertTrue(bar(day, 6).isSelected());
        // Today's two runs add up as follows: 2000 + 3000 m gives 5.00 km, 600 + 1325 s gives 1925
        // s = 00:32:05, and 1925 s / 5 km = 385 s per km, shown as 06'25".
        assertTotals(day, day(today) + "，跑步历程(有效)", "5.00", "00:32:05", "06'25\"", "2");

        // Bar 2 is four days ago and holds the 1000 m, 400 s run, so the totals become 1.00 km,
        // 00:06:40 and a pace of 400 s = 06'40".
        bar(day, 2).performClick();
        waitFor(() -> rows(day) == 1);
        assertTrue(bar(day, 2).isSelected() && !bar(day, 6).isSelected());
        assertTotals(day, day(today.minusDays(4)) + "，跑步历程(有效)", "1.00", "00:06:40", "06'40\"", "1");
    }

    @Test
    public void weekAndMonthTabsGroupTheRecords() {
        record(0, today, "07:00:00", 2000, 600);
        // Thirty-five days is exactly five weeks back, so this run falls in an earlier week. It is
        // also in an earlier month, since no month has more than 31 days.
        record(0, today.minusDays(35), "07:00:00", 1000, 400);
        RunStatisticsActivity activity = open();
        ActivityRunStatisticsBinding binding = (ActivityRunStatisticsBinding) activity.dataBinding;
        assertEquals("周", binding.statisticsTabs.getTabAt(1).getText().toString());
        assertEquals("月", binding.statisticsTabs.getTabAt(2).getText().toString());
        FragmentStatisticsDate week = page(activity, 1);
        FragmentStatisticsDate month = page(activity, 2);
        waitFor(() -> rows(week) == 1 && rows(month) == 1);

        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        // Only today's run counts in the current unit: 2000 m in 600 s gives 2.00 km, 00:10:00 and
        // 300 s per km = 05'00".
        assertTotals(week, day(monday) + "-" + day(monday.plusDays(6)) + "，跑步历程(有效)", "2.00", "00:10:00", "05'00\"", "1");
        assertTotals(month, today.format(DateTimeFormatter.ofPattern("yyyy年MM月")) + "，跑步历程(有效)", "2.00", "00:10:00", "05'00\"", "1");
        // The older run still shows on both charts as a second bar with distance.
        assertEquals(2, barsWithRuns(week));
        assertEquals(2, barsWithRuns(month));
    }

    @Test
    public void allTabPagesAndReloads() {
        for (int i = 0; i < 12; i++) {
            record(0, today.minusDays(i), "07:00:00", 1000, 300);
        }
        // This record is saved only on the device, with just an id and a start time, next to the
        // twelve server runs.
        UpdateRecordBean local = new UpdateRecordBean();
        local.recordId = 99;
        local.startTime = today + " 20:00:00";
        UpdateRecordStore.saveRecord(RuntimeEnvironment.getApplication(), local);
        FragmentStatisticsDate all = page(open(), 3);
        // Eleven rows are expected although twelve runs are stored, so the remaining runs must
        // arrive through loading more.
        waitFor(() -> rows(all) == 11);
        assertEquals(View.GONE, all.binding.dateLayout.getVisibility());
        // Twelve runs of 1000 m in 300 s each give 12.00 km, 3600 s = 01:00:00 and 05'00" per km.
        assertTotals(all, "累计跑步距离(有效)", "12.00", "01:00:00", "05'00\"", "12");

        SmartRefreshLayout refresh = all.binding.refreshLayout;
        // autoLoadMore returns true when it starts a load. Waiting for RefreshState.None makes
        // sure that load has finished before the next step.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> rows(all) == 13 && refresh.getState() == RefreshState.None);

        record(0, today.minusDays(20), "07:00:00", 1000, 300);
        assertTrue(refresh.autoRefresh());
        // The refresh is expected to reload the totals, which now count 13, and to drop back to
        // the first page's 11 rows.
        waitFor(() -> "13".equals(text(all).statisticsRecordCount.getText().toString()) && rows(all) == 11
                && refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> rows(all) == 14 && refresh.getState() == RefreshState.None);
        // This third load is expected to find no further page, so pageIndex stays at 2 and the row
        // count at 14.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertEquals(2, (int) all.viewModel.pageIndex.getValue());
        assertEquals(14, rows(all));
    }

    @Test
    public void aTapOnARecordShowsItsActualNodes() {
        record(5, today, "07:00:00", 2000, 600);
        BackendServer.add("actualNodes", "{\"recordId\":5,\"nodeId\":11,\"nodeName\":\"Gate\",\"latitude\":\"30.2741\",\"longitude\":\"120.1551\"}");
        BackendServer.add("actualNodes", "{\"recordId\":5,\"nodeId\":13,\"nodeName\":\"Stadium\",\"latitude\":\"30.2782\",\"longitude\":\"120.1549\"}");
        BackendServer.add("actualNodes", "{\"recordId\":6,\"nodeId\":12,\"nodeName\":\"Library\",\"latitude\":\"30.2760\",\"longitude\":\"120.1570\"}");
        RunStatisticsActivity activity = open();
        FragmentStatisticsDate day = page(activity, 0);
        waitFor(() -> rows(day) == 1);

        layout(day.binding.recordListView).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records started activities instead of launching them, so the detail screen
        // is built by hand from the captured intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        RunRecordDetailActivity detail = Robolectric.buildActivity(RunRecordDetailActivity.class, intent).setup().get();
        ActivityRunrecordDetailBinding binding = (ActivityRunrecordDetailBinding) detail.dataBinding;
        waitFor(() -> binding.recordDetailNodes.getChildCount() == 2);
        assertEquals(today + " 07:00:00", binding.recordDetailTime.getText().toString());
        assertTrue(((TextView) binding.recordDetailNodes.getChildAt(0)).getText().toString().startsWith("Gate"));
        assertTrue(((TextView) binding.recordDetailNodes.getChildAt(1)).getText().toString().startsWith("Stadium"));
    }

    @Test
    public void withTheServerDownEveryTabStaysEmpty() throws InterruptedException {
        BackendServer.stop();
        RunStatisticsActivity activity = open();
        // This gives the failing requests real time to return before the main looper runs their
        // callbacks.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 4; i++) {
            // A value of -1 means the page never created its list adapter, which is expected when
            // the server gives no answers.
            assertEquals(-1, rows(page(activity, i)));
            assertEquals("", text(page(activity, i)).statisticsTitle.getText().toString());
        }
    }

    @Test
    public void theTabsComeBackWhenTheScreenIsRecreated() {
        List<String> types = new ArrayList<>();
        // Each restored fragment is cast to FragmentStatisticsDate, so any other fragment in the
        // manager fails the test.
        for (Fragment page : Robolectric.buildActivity(RunStatisticsActivity.class).setup().recreate().get()
                .getSupportFragmentManager().getFragments()) {
            types.add(((FragmentStatisticsDate) page).dateType);
        }
        assertEquals(List.of("day", "week", "month", "all"), types);
    }

    private static void record(int id, LocalDate day, String time, int metres, int seconds) {
        // An id of 0 leaves recordId out, so the server assigns the next free id. The recordInfo
        // object is what the server's statistics count as a finished run. For example, record(5,
        // today, "07:00:00", 2000, 600) stores recordId 5, starting today at 07:00:00.
        BackendServer.add("records", (id > 0 ? "{\"recordId\":" + id + "," : "{") + "\"startTime\":\"" + day + " " + time
                + "\",\"recordInfo\":{\"recordStatus\":2,\"actualMovementDistance\":" + metres + ",\"duration\":" + seconds + "}}");
    }

    private static RunStatisticsActivity open() {
        return Robolectric.buildActivity(RunStatisticsActivity.class).setup().get();
    }

    private static FragmentStatisticsDate page(RunStatisticsActivity activity, int index) {
        // Indexes 0 to 3 are the day, week, month and all pages, in the order the recreation test
        // checks.
        return (FragmentStatisticsDate) activity.viewModel.fragments.get(index);
    }

    private static int rows(FragmentStatisticsDate page) {
        // This returns -1 while the page has no map adapter, which tells an unloaded page apart
        // from an empty list.
        return page.mapAdapter == null ? -1 : page.mapAdapter.getItemCount();
    }

    private static String day(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("MM月dd日"));
    }

    private static View bar(FragmentStatisticsDate page, int index) {
        return layout(page.binding.chartView).findViewHolderForAdapterPosition(index).itemView;
    }

    private static long barsWithRuns(FragmentStatisticsDate page) {
        return page.barChartAdapter.barList.stream().filter(b -> b.totalMovementDistance > 0).count();
    }

    private static RecyclerView layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition gives null. The height is capped at 1920 px, so only
        // rows within it are bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static IncludeRunstatisticsdayBinding text(FragmentStatisticsDate page) {
        return page.binding.statisticsInclude;
    }

    private static void assertTotals(FragmentStatisticsDate page, String title, String distance, String duration, String pace, String count) {
        IncludeRunstatisticsdayBinding t = text(page);
        assertEquals(title, t.statisticsTitle.getText().toString());
        assertEquals(distance, t.statisticsDistance.getText().toString());
        assertEquals(duration, t.statisticsDuration.getText().toString());
        assertEquals(pace, t.statisticsPace.getText().toString());
        assertEquals(count, t.statisticsRecordCount.getText().toString());
    }

    private static void waitFor(BooleanSupplier condition) {
        // The loop polls for up to ten seconds. Each round runs main-looper work posted within 20
        // ms of its clock, then sleeps 20 ms of real time so the HTTP threads can answer.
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
