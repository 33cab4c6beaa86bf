/*
 * Checks two page commands under Robolectric: CommandChangeUniversity, which starts the school
 * picker, and the currentUniversity bridge message, which reports the chosen school back to the
 * page. Each test starts BackendServer on a free port and points the app at it through the
 * app.server.url property, so the picker's list comes from that server. The picker test builds the
 * started Intent into a real SelectSchoolActivity. The bridge test posts a message the way a page
 * script would and reads the JavaScript the web view evaluates in reply.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;
import com.brameza.mobilegroup.selectschool.SelectSchoolActivity;
import com.brameza.mobilegroup.selectschool.SelectSchoolFragment;
import com.campus.mobile.common.prefs.PrefsManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import lib.core.module.common.data.SchoolInfoManager;

@RunWith(RobolectricTestRunner.class)
public class UniversityCommandsTest {

    /**
     * Collects every JSON answer the command sends to the page callback; the picker test expects
     * it to stay empty, since choosing a school must finish the screen without calling back.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        // Port 0 lets the server take any free port, read back through port(), so the URL can only
        // be built after start.
        BackendServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + BackendServer.port() + "/");
        // commit rather than apply, so the clear is finished before the test runs; a school left
        // over from an earlier test would break the empty-quotes answer.
        PrefsManager.getInstance().prefs.edit().clear().commit();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        System.clearProperty("app.server.url");
    }

    @Test
    public void changeUniversityOpensTheServersSchoolsAndATapMakesOneCurrent() throws InterruptedException {
        new CommandChangeUniversity().execute(page(), (cb, json) -> answers.add(json));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectSchoolActivity.class.getName(), intent.getComponent().getClassName());
        SelectSchoolActivity screen = Robolectric.buildActivity(SelectSchoolActivity.class, intent).setup().get();
        ListView list = ((SelectSchoolFragment) screen.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).schoolListView;
        // The adapter is set only once the server's answer has been posted back to the main
        // thread; the loop sleeps and idles the looper for at most five seconds, and on timeout
        // getAdapter() stays null and the count check below fails.
        long end = System.currentTimeMillis() + 5000;
        while (list.getAdapter() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Lakeside University", list.getAdapter().getItem(0));
        assertEquals("Hillside College", list.getAdapter().getItem(1));

        // Clicks the second row (position 1, id 1), which must become the current school and
        // finish the picker.
        list.performItemClick(null, 1, 1);
        assertEquals("Hillside College", SchoolInfoManager.getInstance().getCurrentSchool().uniName);
        assertTrue(screen.isFinishing());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void currentUniversityAnswersThePageTheChosenNameInQuotesOrEmptyQuotes() {
        WebViewMainActivity web = Robolectric.buildActivity(WebViewMainActivity.class).setup().get();
        WebViewMainActivity.Bridge bridge = (WebViewMainActivity.Bridge) shadowOf(web.webView)
                .getJavascriptInterface(WebViewMainActivity.BRIDGE_NAME);
        bridge.post("brameza.ecampus.application.currentUniversity", "{\"callback\":\"cb\"}");
        // The answer is posted to the main looper, so it is only evaluated after idle().
        shadowOf(Looper.getMainLooper()).idle();
        // With no school chosen the page gets its callback name around an empty JSON string.
        assertEquals("cb(\"\")", shadowOf(web.webView).getLastEvaluatedJavascript());

        // A minimal item with only uniName is enough for the answer, which quotes just that name.
        SchoolInfoManager.getInstance().setCurrentSchool(
                new Gson().fromJson("{\"uniName\":\"Lakeside University\"}", SchoolListBean.SchoolListItem.class));
        bridge.post("brameza.ecampus.application.currentUniversity", "{\"callback\":\"cb\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cb(\"Lakeside University\")", shadowOf(web.webView).getLastEvaluatedJavascript());
    }

    /** The data the bridge hands over for a page's message. */
    private static Map page() {
        // Parsed into a raw Map, so the callback key maps to the string "cb" as the command
        // expects.
        return new Gson().fromJson("{\"callback\":\"cb\"}", Map.class);
    }
}
