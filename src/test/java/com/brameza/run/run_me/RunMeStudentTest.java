/*
 * Tests the run home activity's third entry and the student record list. With a student token the
 * entry is the student page, showing a profile and a five-row menu. Without one it is the teacher
 * page. saved_token is removed before and after each test because the page chosen depends on it
 * and preferences persist between tests. The fixed screen qualifier gives the lists a known size
 * to lay rows out in. waitFor is shared with RunMeTeacherTest.
 */
package com.brameza.run.run_me;

import static com.brameza.run.run_me.RunMeTeacherTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.R;
import com.brameza.run.databinding.ActivityRunMainBinding;
import com.brameza.run.databinding.ActivityRunmeStuRunrecordBinding;
import com.brameza.run.databinding.FragmentRunmestuBinding;
import com.brameza.run.run_main.MainRunAcitivity;
import com.brameza.run.run_me.student.FragmentRunMeStudent;
import com.brameza.run.run_me.student.page.RunStuRecordActivity;
import com.brameza.run.run_me.teacher.FragmentRunMeTeacher;
import com.campus.mobile.common.prefs.PrefsManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RunMeStudentTest {

    @Before
    public void startServer() {
        PrefsManager.getInstance().prefs.edit().remove("saved_token").commit();
        BackendServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + BackendServer.port() + "/");
    }

    @After
    public void stopServer() {
        BackendServer.stop();
        System.clearProperty("app.server.url");
        PrefsManager.getInstance().prefs.edit().remove("saved_token").commit();
    }

    @Test
    public void aStudentSeesNameClassCodeAndMenuInTheThirdEntry() {
        // Set before the activity is built, since the third entry is chosen when fragmentList is
        // filled.
        PrefsManager.getInstance().put("saved_token", "token-student");
        MainRunAcitivity home = Robolectric.buildActivity(MainRunAcitivity.class).setup().get();
        ((ActivityRunMainBinding) home.binding).runMainTabs.getTabAt(2).select();
        FragmentRunMeStudent page = (FragmentRunMeStudent) home.viewModel.fragmentList.getValue().get(2);
        FragmentRunmestuBinding binding = (FragmentRunmestuBinding) page.dataBinding;
        assertEquals("李明", binding.nameView.getText().toString());
        assertEquals("软件工程2101", binding.classNameView.getText().toString());
        assertEquals("20210001", binding.codeView.getText().toString());
        RecyclerView menu = binding.recyclerView;
        String[] names = {"我的二维码", "我的成就", "我的计划", "设置", "帮助"};
        int[] icons = {R.drawable.icon_run_me_bottom_recyitem_mycode, R.drawable.icon_run_me_bottom_recyitem_myachievement,
                R.drawable.icon_run_me_bottom_recyitem_myplan, R.drawable.icon_run_me_bottom_recyitem_setting,
                R.drawable.icon_run_me_bottom_recyitem_help};
        // findViewHolderForAdapterPosition returns null for rows not laid out yet, so waiting for
        // position 4 waits for the last of the five rows.
        waitFor(() -> menu.findViewHolderForAdapterPosition(4) != null);
        assertEquals(5, menu.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            android.view.View row = menu.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) row.findViewById(R.id.runme_stu_menu_name)).getText().toString());
            ImageView icon = row.findViewById(R.id.runme_stu_menu_icon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        // Clicking the root of the run record include must start RunStuRecordActivity.
        binding.runRecord.getRoot().performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RunStuRecordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutASignedInStudentTheThirdEntryIsTheTeachersAndTheClassFallsBack() {
        MainRunAcitivity home = Robolectric.buildActivity(MainRunAcitivity.class).setup().get();
        assertTrue(home.viewModel.fragmentList.getValue().get(2) instanceof FragmentRunMeTeacher);

        // A bare FragmentRunMeStudent in a plain AppCompatActivity; commitNow attaches it at once,
        // so its binding is ready for the check on the next line.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentRunMeStudent page = new FragmentRunMeStudent();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // With no signed-in student the class field falls back to this label instead of a class
        // name.
        assertEquals("班级", ((FragmentRunmestuBinding) page.dataBinding).classNameView.getText().toString());
    }

    @Test
    public void recordsShowTenAPageLoadMoreWhilePagesRemainAndAPullReloads() {
        // i runs from 10 to 21, giving twelve records: the first load shows ten and totalPage is
        // 2, since twelve over ten rounds up to two.
        for (int i = 10; i < 22; i++) {
            BackendServer.add("records", "{\"startTime\":\"2026-11-" + i + " 07:00:00\",\"recordInfo\":{\"actualMovementDistance\":3000}}");
        }
        RunStuRecordActivity activity = Robolectric.buildActivity(RunStuRecordActivity.class).setup().get();
        ActivityRunmeStuRunrecordBinding binding = (ActivityRunmeStuRunrecordBinding) activity.dataBinding;
        RecyclerView list = binding.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(2, (int) activity.viewModel.totalPage.getValue());
        SmartRefreshLayout refreshLayout = binding.refreshLayout;

        // A thirteenth record still fits in two pages; the refresh must leave 13 items in
        // recordData before the load more shows all 13 in the list.
        BackendServer.add("records", "{\"startTime\":\"2026-11-25 07:00:00\",\"recordInfo\":{\"actualMovementDistance\":1500}}");
        assertTrue(refreshLayout.autoRefresh());
        waitFor(() -> activity.viewModel.recordData.getValue().data.size() == 13 && refreshLayout.getState() == RefreshState.None);
        assertTrue(refreshLayout.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() == 13 && refreshLayout.getState() == RefreshState.None);
        // A second load more when page 2 is already the last: the layout must settle back to None
        // and the page number must stay at 2.
        assertTrue(refreshLayout.autoLoadMore());
        waitFor(() -> refreshLayout.getState() == RefreshState.None);
        assertEquals(2, (int) activity.viewModel.page.getValue());

        // A fourteenth record; after the pull the list must hold all 14.
        BackendServer.add("records", "{\"startTime\":\"2026-11-26 07:00:00\",\"recordInfo\":{\"actualMovementDistance\":1500}}");
        assertTrue(refreshLayout.autoRefresh());
        waitFor(() -> list.getAdapter().getItemCount() == 14 && refreshLayout.getState() == RefreshState.None);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // 3000 shows as 3.00km, so the first row must be one of the records added with 3000, not
        // one added with 1500.
        assertEquals("3.00km", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.runme_stu_record_distance)).getText().toString());
    }
}
