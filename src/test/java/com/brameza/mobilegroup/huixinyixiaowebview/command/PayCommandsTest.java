/*
 * Opens one page through the WebViewComponent service and drives the two bank-payment commands
 * through its JavaScript bridge, as a page script would. Preferences are cleared before and after
 * each test. The abc command is checked with no bank app or one too old, where an install dialog
 * appears, and with a recent one, where the answer comes back as an intent that a new page
 * instance hands on to the open page. The icbc command is checked for each pay type when
 * cancelled, paid and left.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;
import com.campus.mobile.common.prefs.PrefsManager;
import com.icbc.paysdk.AliPayAPI;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.WXPayAPI;

import org.json.JSONObject;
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

import java.net.URLEncoder;

import bankabc.BankAbcCaller;
import lib.app.base.common.service.WebViewComponent;
import lib.tools.android.helper.common.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class PayCommandsTest {

    /**
     * PAGE is what the page loads first; RETURN is loaded only after a successful payment.
     */
    private static final String PAGE = "http://127.0.0.1:18080/page";
    private static final String RETURN = "http://127.0.0.1:18080/paid";
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<WebViewMainActivity> controller;
    private WebViewMainActivity page;

    @Before
    public void openPage() {
        PrefsManager.getInstance().prefs.edit().clear().commit();
        controller = open();
        page = controller.get();
    }

    @After
    public void clearPrefs() {
        PrefsManager.getInstance().prefs.edit().clear().commit();
    }

    @Test
    public void abcWithoutTheBankAppAsksToInstallItOkOpensTheDownloadCancelClosesThePage() throws Exception {
        sendAbc();
        // OK on the install dialog opens the download URL in a viewer and leaves the page open.
        clickOnLatestDialog(AlertDialog.BUTTON_POSITIVE);
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("http://127.0.0.1:18080/abc.apk"), download.getData());
        assertFalse(page.isFinishing());

        // Version code 14 still gets the install dialog, while 15 in the next test reaches the
        // bank app. Cancel closes the page and leaves no return URL stored.
        installBankApp(14);
        sendAbc();
        clickOnLatestDialog(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(page.isFinishing());
        assertNull(PrefsManager.getInstance().prefs.getString("abc_pay_current_return_url", null));
    }

    @Test
    public void abcWithTheBankAppStoresTheReturnUrlItsAnswerGoesBackToThePageWhichLoadsItWhenPaid() throws Exception {
        installBankApp(15);
        sendAbc();
        // The return URL is already in preferences when the bank app is called, before any answer
        // comes back.
        assertEquals(RETURN, PrefsManager.getInstance().prefs.getString("abc_pay_current_return_url", null));
        // BankAbcCaller answers by starting an exported WebViewMainActivity with the token and, by
        // default, the unpaid result.
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewMainActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(app.getPackageManager().getActivityInfo(answer.getComponent(), 0).exported);
        assertEquals("tok1", answer.getStringExtra(BankAbcCaller.EXTRA_TOKEN));
        assertEquals(BankAbcCaller.UNPAID, answer.getStringExtra(BankAbcCaller.EXTRA_RESULT));
        answerAbc(answer);
        // An unpaid answer leaves the first page loaded; after payNext, the same round loads the
        // return URL.
        assertEquals(PAGE, shadowOf(page.webView).getLastLoadedUrl());
        BankAbcCaller.payNext();
        sendAbc();
        answerAbc(shadowOf(app).getNextStartedActivity());
        assertEquals(RETURN, shadowOf(page.webView).getLastLoadedUrl());
    }

    /** The page the answer starts closes at once and hands it on to the page on top, which gets it as a new intent. */
    private void answerAbc(Intent answer) {
        assertTrue(Robolectric.buildActivity(WebViewMainActivity.class, answer).create().get().isFinishing());
        Intent handedOn = shadowOf(app).getNextStartedActivity();
        // Only these two flags are checked, masked out of whatever else is set. Idling afterwards
        // lets the page act on the handed-on intent.
        int toTheTop = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertEquals(toTheTop, handedOn.getFlags() & toTheTop);
        controller.newIntent(handedOn);
        idle();
    }

    @Test
    public void icbcEachPayTypeAnswersCancelledWithoutTheReturnUrlAndPaidLoadsIt() throws Exception {
        // By default each pay type ends cancelled: a cancel toast appears and nothing loads, so
        // the page keeps PAGE.
        for (String payType : new String[] {"WXPay", "AliPay", "ICBCPay"}) {
            sendIcbc(payType);
            assertEquals(payType, "支付取消", ShadowToast.getTextOfLatestToast());
            assertEquals(payType, PAGE, shadowOf(page.webView).getLastLoadedUrl());
        }
        // payNext makes the next payment of that type succeed. assertPaid then reloads PAGE, so
        // the next check starts from it.
        WXPayAPI.payNext();
        sendIcbc("WXPay");
        assertPaid();
        AliPayAPI.payNext();
        sendIcbc("AliPay");
        assertPaid();
        ICBCAPI.payNext();
        sendIcbc("ICBCPay");
        assertPaid();
        // After a left payment and one more send, no ICBCPayChangeReceiver stays registered for
        // ICBCAPI.ACTION.
        ICBCAPI.leaveNext();
        sendIcbc("ICBCPay");
        sendIcbc("ICBCPay");
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(new Intent(ICBCAPI.ACTION))) {
            assertFalse(receiver instanceof CommandPayicbc.ICBCPayChangeReceiver);
        }
    }

    private void assertPaid() {
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(RETURN, shadowOf(page.webView).getLastLoadedUrl());
        page.webView.loadUrl(PAGE);
    }

    private void sendAbc() throws Exception {
        send("brameza.ecampus.pay.abc", new JSONObject().put("abcTokenID", "tok1")
                .put("downloadUrl", "http://127.0.0.1:18080/abc.apk").put("returnUrl", RETURN));
    }

    /** The order as the page passes it: the ICBC gateway's form fields, URL-encoded where the page encodes them. */
    private void sendIcbc(String payType) throws Exception {
        // biz_content carries the order. It, the signature and the timestamp are URL-encoded, and
        // the whole postData goes over as one string.
        String biz = new JSONObject().put("shopAppID", "wx0001").put("orderId", "o1").put("amount", "100").toString();
        JSONObject postData = new JSONObject().put("app_id", "a1").put("msg_id", "m1").put("format", "json")
                .put("charset", "UTF-8").put("sign_type", "RSA2").put("sign", URLEncoder.encode("s+/=", "UTF-8"))
                .put("timestamp", URLEncoder.encode("2026-12-15 10:00:00", "UTF-8"))
                .put("biz_content", URLEncoder.encode(biz, "UTF-8"));
        send("brameza.ecampus.pay.icbc", new JSONObject().put("payType", payType).put("wxAppId", "wx0001")
                .put("returnUrl", RETURN).put("postData", postData.toString()));
    }

    /** What a page's script does: calls the bridge with the command's name, its callback and its parameters. */
    private void send(String name, JSONObject param) throws Exception {
        // param is sent as the string form of the JSON object, not as a nested object.
        String json = new JSONObject().put("callback", "cb").put("param", param.toString()).toString();
        ((WebViewMainActivity.Bridge) shadowOf(page.webView).getJavascriptInterface(WebViewMainActivity.BRIDGE_NAME))
                .post(name, json);
        idle();
    }

    private void installBankApp(int versionCode) {
        PackageInfo bankApp = new PackageInfo();
        bankApp.packageName = "com.android.bankabc";
        bankApp.versionCode = versionCode;
        // Registers the bank app package with the given version code, which decides whether the
        // abc command calls it or shows the install dialog.
        shadowOf(app.getPackageManager()).installPackage(bankApp);
    }

    private static void clickOnLatestDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Asserts that the dialog is showing before the click and is dismissed once the looper has
        // idled.
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    private ActivityController<WebViewMainActivity> open() {
        AppHelper.getService(WebViewComponent.class).open(app, PAGE, "", true);
        return Robolectric.buildActivity(WebViewMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
