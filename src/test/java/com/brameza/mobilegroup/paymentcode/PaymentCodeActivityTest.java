/*
 * Exercises the payment code screen against BackendServer: how IPaymentCodeService opens it, its
 * app list, brightness, the strategy PaymentManager picks, the token check, pay results pushed by
 * the server, and the deposit dialog. setUp points the app at a fresh server and replaces
 * WebViewComponent with a lambda that records each opened URL. It also stores a token and resets
 * the shared PaymentCodeStatusManager, whose status outlives a single test. Every screen is opened
 * by letting the service start the activity and building the captured Intent. Slow work is awaited
 * by polling the main looper.
 */
package com.brameza.mobilegroup.paymentcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameza.mobilegroup.paymentcode.manager.PaymentManager;
import com.brameza.run.R;
import com.campus.mobile.common.prefs.PrefsManager;
import com.campus.mobile.paycode.state.holder.PaymentCodeStatusManager;
import com.campus.mobile.paycode.status.PaymentCodeStatus;
import com.campus.mobile.paycode.strategy.FallbackStrategy;
import com.campus.mobile.paycode.strategy.PollingStrategy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import lib.app.base.common.service.IPaymentCodeService;
import backend.BackendServer;
import lib.app.base.common.service.WebViewComponent;
import lib.core.module.common.constant.PayResultHolder;
import lib.tools.android.helper.common.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class PaymentCodeActivityTest {

    /**
     * URLs handed to the replaced WebViewComponent, in call order; index 0 is the first page
     * opened in a test.
     */
    private final List<String> opened = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        BackendServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + BackendServer.port() + "/");
        app = RuntimeEnvironment.getApplication();
        // No web screen is started in these tests; an open only appends its URL here.
        AppHelper.register(WebViewComponent.class, (context, url, title, showTitle) -> opened.add(url));
        PrefsManager.getInstance().put("saved_token", "token-1");
        // Each test begins uninitialized; the offline test relies on this to reach the toast on
        // its third open.
        PaymentCodeStatusManager.instance.setStatus(PaymentCodeStatus.ERROR_UNINITIALIZED);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        System.clearProperty("app.server.url");
        // Cleared here although only one test sets it, so the result URL override cannot carry
        // into another test.
        System.clearProperty("app.payresult.url");
    }

    private ActivityController<PaymentCodeActivity> openScreen() {
        // The service starts the activity from the application context; the Intent it started is
        // read from the shadow application and used to build the activity, so anything the service
        // puts in it reaches the screen.
        AppHelper.getService(IPaymentCodeService.class).start(app);
        return Robolectric.buildActivity(PaymentCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds, idling the main looper each round so
        // posted callbacks run; the final assert fails if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void noNetwork() {
        // A null active network makes the device look offline to the screen.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void opensWithTheNodeAppsAndFullBrightnessWhileResumed() throws Exception {
        ActivityController<PaymentCodeActivity> screen = openScreen();
        ViewGroup apps = screen.get().findViewById(R.id.paymentcode_apps);
        until(() -> apps.getChildCount() > 0);
        assertEquals(2, apps.getChildCount());
        assertEquals("校园卡充值", ((TextView) apps.getChildAt(0)).getText().toString());
        assertEquals("消费账单", ((TextView) apps.getChildAt(1)).getText().toString());
        // While resumed the window is at full brightness, 1f; after pause it is back to -1f, which
        // in WindowManager.LayoutParams means no override.
        assertEquals(1f, screen.get().getWindow().getAttributes().screenBrightness, 0f);
        screen.pause();
        assertEquals(-1f, screen.get().getWindow().getAttributes().screenBrightness, 0f);
        screen.stop().destroy();
    }

    @Test
    public void successPollsOfflineFallsBackAndNoNetworkAsksToInitialize() throws Exception {
        PaymentManager manager = PaymentManager.InstanceHolder.instance;
        ActivityController<PaymentCodeActivity> screen = openScreen();
        // With a network and a token the manager chooses polling, and the first open succeeds.
        assertTrue(manager.strategy instanceof PollingStrategy);
        assertEquals("付款码获取成功", ((TextView) screen.get().findViewById(R.id.paymentcode_status)).getText().toString());
        screen.pause().stop().destroy();

        // The second open runs offline after a success, so the fallback strategy is expected; the
        // third resets the status while still offline and must toast instead.
        noNetwork();
        screen = openScreen();
        assertTrue(manager.strategy instanceof FallbackStrategy);
        screen.pause().stop().destroy();

        PaymentCodeStatusManager.instance.setStatus(PaymentCodeStatus.ERROR_UNINITIALIZED);
        screen = openScreen();
        assertEquals("请先联网初始化数据", ShadowToast.getTextOfLatestToast());
        screen.pause().stop().destroy();
    }

    @Test
    public void invalidTokenOpensTheEntryUrlAndCloses() {
        // An empty token counts as invalid: the screen opens the entry URL, finishes, and leaves
        // the status uninitialized.
        PrefsManager.getInstance().put("saved_token", "");
        ActivityController<PaymentCodeActivity> screen = openScreen();
        assertEquals(List.of(AppHelper.getWebUrl()), opened);
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        assertEquals(PaymentCodeStatus.ERROR_UNINITIALIZED, PaymentCodeStatusManager.instance.getStatus());
    }

    @Test
    public void payResultOpensTheResultPageOrShowsTheError() throws Exception {
        // The "plate" preference is the base of the result page, so a success opens the "plate"
        // value with "/payResult" appended.
        PrefsManager.getInstance().put("plate", "http://plate.test");
        ActivityController<PaymentCodeActivity> screen = openScreen();
        BackendServer.pay("{\"success\":true,\"data\":{\"content\":\"order=9\"}}");
        PaymentCodeActivity first = screen.get();
        until(first::isFinishing);
        assertEquals(List.of("http://plate.test/payResult"), opened);
        assertEquals("order=9", PayResultHolder.content);
        assertTrue(PayResultHolder.paymentSocketData.contains("order=9"));
        screen.pause().stop().destroy();

        // With app.payresult.url set, that URL is opened instead of the plate-based one.
        System.setProperty("app.payresult.url", "http://pay.test/result");
        screen = openScreen();
        BackendServer.pay("{\"success\":true,\"data\":{\"content\":\"order=10\"}}");
        PaymentCodeActivity second = screen.get();
        until(second::isFinishing);
        assertEquals("http://pay.test/result", opened.get(1));
        screen.pause().stop().destroy();

        screen = openScreen();
        // A failed result keeps the screen open and toasts the server's msg after the fixed
        // prefix.
        BackendServer.pay("{\"success\":false,\"msg\":\"余额不足\"}");
        until(() -> "支付结果接收异常:余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.get().isFinishing());
        screen.pause().stop().destroy();
    }

    @Test
    public void depositDescriptionComesFromTheBackend() throws Exception {
        ActivityController<PaymentCodeActivity> screen = openScreen();
        screen.get().findViewById(R.id.paymentcode_deposit).performClick();
        // The dialog appears only after the deposit text has come back from the server.
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("充值后余额即时到账，单笔充值上限500元。",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        screen.pause().stop().destroy();
    }
}
