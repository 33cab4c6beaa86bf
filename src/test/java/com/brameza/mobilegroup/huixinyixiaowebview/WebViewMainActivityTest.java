/*
 * Drives WebViewMainActivity the way a page script does. Each test posts a named command with JSON
 * data to the activity's JavaScript bridge, idles the main looper, and reads the answer as the
 * last script the WebView evaluated, which is cb called with the result. Before each test a local
 * backend starts, app.server.url points at it, preferences are cleared and one page is opened
 * through the WebViewComponent service. After each test the server stops and the property and
 * preferences are cleared. Work that finishes off the main thread is awaited with waitFor.
 */
package com.brameza.mobilegroup.huixinyixiaowebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.brameza.mobilegroup.common.busevent.ShortcutsBeanEvent;
import com.brameza.mobilegroup.huixinyixiaowebview.bean.BiometryAuthResult;
import com.brameza.mobilegroup.huixinyixiaowebview.bean.BiometryAuthResultCode;
import com.brameza.mobilegroup.lib_checkversion_and_update.UpdateApkManager;
import com.brameza.mobilegroup.paymentcode.PaymentCodeActivity;
import com.brameza.run.run_main.MainRunAcitivity;
import com.campus.mobile.common.prefs.PrefsManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import lib.app.base.common.service.ScanServiceStandIn;
import backend.BackendServer;
import lib.app.base.core.settings.ModuleSettings;
import lib.app.base.common.service.WebViewComponent;
import lib.core.module.base.util.DeviceInfoUtils;
import lib.core.module.common.constant.PayResultHolder;
import lib.core.module.common.language.LanguageManager;
import lib.tools.android.helper.common.AppHelper;

/**
 * The Geocoder shadow below is active for every test, so the gps command's address lookup always
 * finds exactly one address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewMainActivityTest.GeocoderWithAddress.class)
public class WebViewMainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controller of the page opened in startBackend; tests use it to pause, stop and restart that
     * page around a pushed one.
     */
    private ActivityController<WebViewMainActivity> below;
    private WebViewMainActivity page;

    @Before
    public void startBackend() {
        BackendServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + BackendServer.port() + "/");
        // Preferences are cleared before the page opens, so a saved_token from another test cannot
        // change what the page does.
        PrefsManager.getInstance().prefs.edit().clear().commit();
        below = open("http://127.0.0.1:18080/page", true);
        page = below.get();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
        System.clearProperty("app.server.url");
        PrefsManager.getInstance().prefs.edit().clear().commit();
    }

    @Test
    public void webEntryOpensTheEntryUrlHereAndFinishes() {
        ModuleSettings.INSTANCE.webEntry.setEnabled(true);
        MainRunAcitivity home = Robolectric.buildActivity(MainRunAcitivity.class).setup().get();
        // With web entry enabled, the run home finishes during setup and starts a web page in its
        // place.
        assertTrue(home.isFinishing());
        WebViewMainActivity web = start(shadowOf(app).getNextStartedActivity());
        // The started page loads the module's entry URL.
        assertEquals(ModuleSettings.INSTANCE.getEntryUrl(), shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void backItemIsLoggedRefreshReloadsThePageInFrontAlsoAfterAPushedOneClosedForceTouchIsSupported() {
        send("brameza.ecampus.navigationBar.backItem", "{}");
        // The refresh param picks the target: runHome leaves this WebView alone, while webView
        // reloads it once.
        send("brameza.ecampus.window.refresh", "{\"param\":\"runHome\"}");
        assertEquals(0, shadowOf(page.webView).getReloadInvocations());
        send("brameza.ecampus.window.refresh", "{\"param\":\"webView\"}");
        assertEquals(1, shadowOf(page.webView).getReloadInvocations());
        send("brameza.ecampus.window.push", "{\"url\":\"http://127.0.0.1:18080/a\"}");
        // The page underneath is paused and stopped as when another activity covers it. The pushed
        // page is then set up, closed and destroyed, and the page underneath restarts.
        below.pause().stop();
        ActivityController<WebViewMainActivity> pushed = Robolectric.buildActivity(WebViewMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        pushed.pause().stop().destroy();
        below.restart().resume();
        // The refresh still reaches this page's WebView after the pushed page closed, taking the
        // count from 1 to 2.
        send("brameza.ecampus.window.refresh", "{\"param\":\"webView\"}");
        assertEquals(2, shadowOf(page.webView).getReloadInvocations());
        // The force-touch answer is the bare number 2.
        assertEquals("cb(2)", ask("brameza.ecampus.application.forceTouchCapability", "{}"));
    }

    @Test
    public void signInSavesTheTokenAndOpensTheLauncherAnEmptyOneIsNotSaved() {
        // An empty token is not saved, and no launcher is started.
        send("brameza.ecampus.tool.signInSuccess", "{\"message\":\"\"}");
        assertNull(PrefsManager.getInstance().prefs.getString("saved_token", null));
        assertNull(shadowOf(app).getNextStartedActivity());

        send("brameza.ecampus.tool.signInSuccess", "{\"message\":\"tok1\"}");
        assertEquals("tok1", PrefsManager.getInstance().prefs.getString("saved_token", null));
        // A non-empty token is stored under saved_token, and the run home activity is started.
        assertEquals(MainRunAcitivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void getObjectAnswersEachKnownKeyAndWhatSetObjectStored() {
        // Sets every source getObject reads from, so each key's answer below is fixed.
        PrefsManager.getInstance().put("saved_token", "tok1");
        PayResultHolder.cityName = "Hangzhou";
        PayResultHolder.cityCode = "0571";
        PayResultHolder.paymentSocketData = "{\"paid\":1}";
        String get = "brameza.ecampus.tool.getObject";
        // String values come back as quoted JSON strings, for example cb("tok1").
        assertEquals("cb(\"tok1\")", ask(get, "{\"objKey\":\"signInToken\"}"));
        // signInDeviceInfo builds an object from the saved token, the fixed type android and the
        // platform release.
        assertEquals("cb({\"deviceToken\":\"tok1\",\"deviceType\":\"android\",\"deviceVersion\":\""
                + android.os.Build.VERSION.RELEASE + "\"})", ask(get, "{\"objKey\":\"signInDeviceInfo\"}"));
        assertEquals("cb(\"com.brameza.run\")", ask(get, "{\"objKey\":\"offlinePackage\"}"));
        // cityName answers both city fields from PayResultHolder. consumeData answers the held
        // socket data as raw JSON rather than as a quoted string.
        assertEquals("cb({\"cityName\":\"Hangzhou\",\"cityCode\":\"0571\"})", ask(get, "{\"objKey\":\"cityName\"}"));
        assertEquals("cb({\"paid\":1})", ask(get, "{\"objKey\":\"consumeData\"}"));
        // A key that is neither known nor set answers cb(null).
        assertEquals("cb(null)", ask(get, "{\"objKey\":\"color\"}"));

        send("brameza.ecampus.tool.setObject", "{\"objKey\":\"color\",\"objValue\":\"red\"}");
        send("brameza.ecampus.tool.setObject", "{\"objKey\":\"size\",\"objValue\":\"9\"}");
        // Values stored by setObject come back unquoted: color answers cb(red), unlike the quoted
        // token above. A second key does not overwrite the first.
        assertEquals("cb(red)", ask(get, "{\"objKey\":\"color\"}"));
        assertEquals("cb(9)", ask(get, "{\"objKey\":\"size\"}"));
    }

    @Test
    public void pushOpensTheUrlHereAndOpenAppOpensEachKindOfApp() {
        // A url at the top level of the data opens a page with its title bar shown. Inside param,
        // hideTitle "1" hides the title bar and "0" shows it.
        send("brameza.ecampus.window.push", "{\"url\":\"http://127.0.0.1:18080/a\"}");
        WebViewMainActivity pushed = start(shadowOf(app).getNextStartedActivity());
        assertEquals("http://127.0.0.1:18080/a", shadowOf(pushed.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, pushed.titleBar.getVisibility());
        send("brameza.ecampus.window.push", "{\"param\":{\"url\":\"http://127.0.0.1:18080/b\",\"hideTitle\":\"1\"}}");
        assertEquals(View.GONE, start(shadowOf(app).getNextStartedActivity()).titleBar.getVisibility());
        send("brameza.ecampus.window.push", "{\"param\":{\"url\":\"http://127.0.0.1:18080/c\",\"hideTitle\":\"0\"}}");
        assertEquals(View.VISIBLE, start(shadowOf(app).getNextStartedActivity()).titleBar.getVisibility());

        String openApp = "brameza.ecampus.window.openApp";
        // openApp's param is itself a JSON string, hence the escaped quotes. appId 1 opens the run
        // home, 3 starts a scan, 4 opens a web page at the library URL, and 2 opens the payment
        // code screen.
        send(openApp, "{\"param\":\"{\\\"appId\\\":\\\"1\\\"}\"}");
        assertEquals(MainRunAcitivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The scan count is read first because it is a static counter that earlier tests may
        // already have raised.
        int scans = ScanServiceStandIn.scans;
        send(openApp, "{\"param\":\"{\\\"appId\\\":\\\"3\\\"}\"}");
        assertEquals(scans + 1, ScanServiceStandIn.scans);
        send(openApp, "{\"param\":\"{\\\"appId\\\":\\\"4\\\"}\"}");
        assertEquals("http://127.0.0.1:18080/apps/library",
                shadowOf(start(shadowOf(app).getNextStartedActivity()).webView).getLastLoadedUrl());
        send(openApp, "{\"param\":\"{\\\"appId\\\":\\\"2\\\"}\"}");
        assertEquals(PaymentCodeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void getShortcutAnswersTheHeldShortcutsLanguageChangeLoadsItsWords() {
        // The shortcut list reaches the page through EventBus, and getShortcut answers it as a
        // JSON array of appId, name and url.
        EventBus.getDefault().post(new ShortcutsBeanEvent(Collections.singletonList(
                new ShortcutsBeanEvent.ShortcutBean("4", "Library", "http://127.0.0.1:18080/apps/library"))));
        assertEquals("cb([{\"appId\":\"4\",\"name\":\"Library\",\"url\":\"http://127.0.0.1:18080/apps/library\"}])",
                ask("brameza.ecampus.application.getShortcut", "{}"));

        LanguageManager languages = LanguageManager.instance;
        // words is cleared, so a later non-null value proves a fresh load.
        languages.words = null;
        send("brameza.ecampus.application.languageChange", "{\"param\":\"{\\\"language\\\":\\\"en\\\"}\"}");
        // Without a saved token the language change loads nothing, even after the looper is idled.
        idle();
        assertNull(languages.words);
        PrefsManager.getInstance().put("saved_token", "tok1");
        send("brameza.ecampus.application.languageChange", "{\"param\":\"{\\\"language\\\":\\\"en\\\"}\"}");
        // With a token the words load off the main thread, so the test polls. The chosen language
        // is stored as current_type, and the loaded table maps run to Run.
        waitFor(() -> languages.words != null);
        assertEquals("en", PrefsManager.getInstance().prefs.getString("current_type", null));
        assertEquals("Run", languages.words.get("run"));
        languages.words = null;
        // A param holding only update 1, with no language, also triggers a load.
        send("brameza.ecampus.application.languageChange", "{\"param\":\"{\\\"update\\\":1}\"}");
        waitFor(() -> languages.words != null);
    }

    @Test
    public void gpsLocationAnswersTheLastKnownAddressOrTheEmptyLocation() {
        String gps = "brameza.ecampus.gps.location";
        // With the permission granted but no last known fix, the answer is just the zero
        // coordinates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("cb({\"latitude\":0.0,\"longitude\":0.0})", ask(gps, "{}"));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        // A last known GPS fix yields its coordinates followed by fields from the geocoder shadow,
        // with the shadow's address line as name.
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        String answer = ask(gps, "{}");
        assertTrue(answer, answer.startsWith("cb({\"latitude\":30.27,\"longitude\":120.15,"));
        assertTrue(answer, answer.contains("\"name\":\"1 Lake Road\""));
        // Denying the permission brings back the zero answer, even though the fix is still there.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("cb({\"latitude\":0.0,\"longitude\":0.0})", ask(gps, "{}"));
    }

    @Test
    public void versionAnswersTheVersionTheUpdateCheckAndShowsTheUpdateDialog() {
        String version = "brameza.ecampus.application.version";
        // Without a param, or with param "0", the command answers the installed version name.
        assertEquals("cb(\"1.0.0\")", ask(version, "{}"));
        assertEquals("cb(\"1.0.0\")", ask(version, "{\"param\":\"0\"}"));
        // Param "1" checks for an update in the background. Its answer carries the newer 1.1.0,
        // the installed 1.0.0 and isNeedUpdate "1".
        send(version, "{\"param\":\"1\"}");
        waitFor(() -> shadowOf(page.webView).getLastEvaluatedJavascript().contains("isNeedUpdate"));
        String answer = shadowOf(page.webView).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"versionName\":\"1.1.0\"") && answer.contains("\"currentVersion\":\"1.0.0\"")
                && answer.contains("\"isNeedUpdate\":\"1\""));
        UpdateApkManager manager = new UpdateApkManager();
        // Against the installed 1.0.0, an equal version is not new, and neither is 0.10.1, which
        // is lower in its first part despite its 10. 1.0.10 is new.
        assertFalse(manager.isNewVersion("1.0.0"));
        assertFalse(manager.isNewVersion("0.10.1"));
        assertTrue(manager.isNewVersion("1.0.10"));

        // Param "2" shows an update dialog once the check returns, titled with the newer version.
        send(version, "{\"param\":\"2\"}");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("1.1.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void biometryBeansCarryTheirCodesAndTheSuccessOneTheUsersEquipmentId() {
        PrefsManager.getInstance().put("saved_token", "tok1");
        BiometryAuthResult success = BiometryAuthResult.createBiometryAuthResultSuccessBean();
        // The expected id is the MD5 of a query-style string: the token, which is A plus the
        // upper-cased device id, then the bean's own timeStamp and the account fields. Reading
        // success.timeStamp keeps the check independent of when the bean was made.
        String token = "A" + DeviceInfoUtils.getInstance().getDeviceId().toUpperCase();
        assertEquals(AppHelper.md5("token=" + token + "&timeStamp=" + success.timeStamp + "&account=student01&accountId=1001"),
                success.equipmentId);
        assertEquals(BiometryAuthResultCode.CODE_SUCCESS.code, success.code);
        assertEquals(BiometryAuthResultCode.CODE_CANCEL.code, BiometryAuthResult.createBiometryAuthResultCancelBean().code);
        BiometryAuthResult failed = BiometryAuthResult.createBiometryAuthResultFailedBean("no match");
        assertEquals(BiometryAuthResultCode.CODE_Failed.code, failed.code);
        assertEquals("no match", failed.msg);
        assertEquals(BiometryAuthResultCode.CODE_STOPPED_ON_PAUSE.code, BiometryAuthResult
                .createBiometryAuthResultErrorAboutLifecycleBean(BiometryAuthResultCode.CODE_STOPPED_ON_PAUSE).code);
        assertEquals(BiometryAuthResultCode.CODE_CANNOT_START_NO_PASSWORD.code,
                BiometryAuthResult.createBiometryAuthResultNoPassword().code);
        // isSuccess holds the string false, not a boolean.
        assertEquals("false", BiometryAuthResult.createBiometryAuthResultNoPassword().isSuccess);
    }

    /** The geocoder of this machine: one address for any fix. */
    @Implements(Geocoder.class)
    public static class GeocoderWithAddress {
        /**
         * Ignores maxResults and always returns one address at the given coordinates, so the gps
         * answer always carries a name.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setAddressLine(0, "1 Lake Road");
            return Collections.singletonList(address);
        }
    }

    /**
     * Opens the URL the way app code does, through the WebViewComponent service, then builds and
     * sets up the activity from the intent that call started.
     */
    private ActivityController<WebViewMainActivity> open(String url, boolean showTitle) {
        AppHelper.getService(WebViewComponent.class).open(app, url, "", showTitle);
        return Robolectric.buildActivity(WebViewMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static WebViewMainActivity start(Intent intent) {
        return Robolectric.buildActivity(WebViewMainActivity.class, intent).setup().get();
    }

    /** What a page's script does: calls the bridge with the command's name and its data. */
    private void send(String name, String json) {
        ((WebViewMainActivity.Bridge) shadowOf(page.webView).getJavascriptInterface(WebViewMainActivity.BRIDGE_NAME))
                .post(name, json.startsWith("{}") ? "{\"callback\":\"cb\"}" : "{\"callback\":\"cb\"," + json.substring(1));
        // Idling runs whatever the bridge posted to the main thread, so the answer is ready when
        // send returns. The data gets callback cb first: {"param":"x"} becomes
        // {"callback":"cb","param":"x"}, and {} becomes {"callback":"cb"}.
        idle();
    }

    private String ask(String name, String json) {
        send(name, json);
        // Returns the last script the WebView evaluated, so a command that answers nothing yields
        // an earlier answer or null.
        return shadowOf(page.webView).getLastEvaluatedJavascript();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        // Polls for up to five seconds. The deadline is checked before each 20 ms sleep and the
        // looper is idled after it, so work posted back from other threads runs. An interrupt
        // becomes a test failure.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
