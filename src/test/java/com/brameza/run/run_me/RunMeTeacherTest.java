/*
 * Exercises the teacher page under Robolectric against a local backend. Before each test the
 * server starts, the app is pointed at it through the app.server.url property, and a fresh
 * FragmentRunMeTeacher is hosted in a bare AppCompatActivity. The page fills its lists from
 * asynchronous requests, so every check first polls with waitFor until the RecyclerView rows it
 * reads are bound. It then reads those rows through the text and color helpers. One test covers
 * the course schedule and switching between times; the other switches to the class tab and expands
 * a class into its students.
 */
package com.brameza.run.run_me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.R;
import com.brameza.run.databinding.FragmentRunmeteacherBinding;
import com.brameza.run.run_me.teacher.FragmentRunMeTeacher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The fixed screen size gives the lists a known height, so the rows read by position are laid out
 * and have view holders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RunMeTeacherTest {

    private AppCompatActivity activity;
    /**
     * Kept so the class test can reach the page's data binding directly.
     */
    private FragmentRunMeTeacher page;

    @Before
    public void openTeacherPage() {
        // Port 0 lets the server take any free port; the property must be set before the fragment
        // is created so the page's requests go to this server.
        BackendServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + BackendServer.port() + "/");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        page = new FragmentRunMeTeacher();
        // commitNow attaches the fragment synchronously, so its views exist when the test body
        // starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    @After
    public void stopServer() {
        BackendServer.stop();
        // Clearing the property after stopping keeps one test's server address from leaking into
        // the next.
        System.clearProperty("app.server.url");
    }

    /**
     * Polls at most 200 times, each pass sleeping 50 ms on the test thread so background requests
     * can answer, then advancing the main looper clock by 50 ms so posted and delayed UI work
     * runs; that is about ten seconds before giving up.
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked again after the loop, so a condition that turns true on the
        // last pass still passes and a timeout fails here.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Throws NullPointerException when the row at that position has no view holder, which is why
     * callers wait for the row first.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static int color(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void courseTimesListTheirCoursesWithTheirStates() {
        // Waits for the third course row, not just the list, because the assertions below read
        // positions 0 to 2.
        waitFor(() -> activity.findViewById(R.id.runme_teacher_course_bottom) != null
                && ((RecyclerView) activity.findViewById(R.id.runme_teacher_course_bottom)).findViewHolderForAdapterPosition(2) != null);
        RecyclerView times = activity.findViewById(R.id.runme_teacher_course_top);
        RecyclerView courses = activity.findViewById(R.id.runme_teacher_course_bottom);
        // Both colours come from resources, so the checks follow the palette rather than fixed
        // values; the first time row starts selected.
        int selected = activity.getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select);
        int normal = activity.getResources().getColor(R.color.color_runme_teacher_course_top_item_text12_normal);
        assertEquals("3节课", text(times, 0, R.id.teacher_course_top_item_txt3));
        assertEquals(selected, color(times, 0, R.id.teacher_course_top_item_txt1));
        assertEquals("已结束", text(courses, 0, R.id.teacher_course_bottom_item_status));
        assertEquals("进行中", text(courses, 1, R.id.teacher_course_bottom_item_status));
        assertEquals("已完成：12人", text(courses, 1, R.id.teacher_course_bottom_item_complete));
        assertEquals("28人  |  西操场", text(courses, 1, R.id.teacher_course_bottom_item_num_and_addr));
        assertEquals("未开始", text(courses, 2, R.id.teacher_course_bottom_item_status));
        // The not-started course hides its completed count with INVISIBLE, so the view keeps its
        // space instead of collapsing as GONE would.
        assertEquals(View.INVISIBLE, courses.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.teacher_course_bottom_item_complete).getVisibility());

        // A tap on the second time highlights it alone and lists its two courses; the row that
        // showed the course in progress no longer looks in progress.
        times.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.teacher_course_top_item).performClick();
        // Requiring exactly two items proves the course list was replaced for the new time and not
        // appended to.
        waitFor(() -> courses.getAdapter().getItemCount() == 2 && courses.findViewHolderForAdapterPosition(1) != null);
        assertEquals(selected, color(times, 1, R.id.teacher_course_top_item_txt1));
        assertEquals(normal, color(times, 0, R.id.teacher_course_top_item_txt1));
        assertEquals("2104班", text(courses, 0, R.id.teacher_course_bottom_item_class2));
        assertEquals("未开始", text(courses, 1, R.id.teacher_course_bottom_item_status));
        // Text colour and background are both checked, because either one alone could still mark
        // the row as in progress.
        assertEquals(normal, color(courses, 1, R.id.teacher_course_bottom_item_time));
        assertNull(courses.findViewHolderForAdapterPosition(1).itemView.getBackground());
    }

    @Test
    public void classesExpandToTheirStudentsOnlineOrNot() {
        // The cast assumes the page inflated FragmentRunmeteacherBinding; it gives direct access
        // to the tabs and pager.
        FragmentRunmeteacherBinding binding = (FragmentRunmeteacherBinding) page.dataBinding;
        binding.tabs.getTabAt(1).select();
        // There is no wait here, so selecting the tab must move the pager synchronously.
        assertEquals(1, binding.pager.getCurrentItem());
        assertEquals(activity.getResources().getColor(R.color.color_run_menu_choose),
                ((TextView) binding.tabs.getTabAt(1).getCustomView()).getCurrentTextColor());
        // Row 1 is the second class before expansion; waiting for it ensures both classes are
        // bound.
        waitFor(() -> activity.findViewById(R.id.runme_teacher_class_list) != null
                && ((RecyclerView) activity.findViewById(R.id.runme_teacher_class_list)).findViewHolderForAdapterPosition(1) != null);
        RecyclerView classes = activity.findViewById(R.id.runme_teacher_class_list);
        assertEquals("软件工程2101", text(classes, 0, R.id.list_item_genre_name));
        assertEquals("2人", text(classes, 0, R.id.list_item_genre_text));

        // Expanding inserts the first class's two students at positions 1 and 2, pushing the
        // second class from position 1 to 3, so the count goes from 2 to 4.
        classes.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> classes.getAdapter().getItemCount() == 4 && classes.findViewHolderForAdapterPosition(2) != null);
        assertEquals("张三", text(classes, 1, R.id.list_item_name));
        assertEquals("在线", text(classes, 1, R.id.list_item_state_text));
        // Online and offline students use distinct colour resources, checked against the two rows.
        assertEquals(activity.getResources().getColor(R.color.color_runme_teacher_class_child_isonline),
                color(classes, 1, R.id.list_item_state_text));
        assertEquals("李四", text(classes, 2, R.id.list_item_name));
        assertEquals("离线", text(classes, 2, R.id.list_item_state_text));
        assertEquals(activity.getResources().getColor(R.color.color_runme_teacher_class_child_isnoonline),
                color(classes, 2, R.id.list_item_state_text));
        assertEquals("计算机2102", text(classes, 3, R.id.list_item_genre_name));
    }
}
