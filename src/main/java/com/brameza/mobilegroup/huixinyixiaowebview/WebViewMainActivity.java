/*
 * Hosts a JavaScript-enabled WebView whose page calls Bridge.post, which hands the command name
 * and JSON to dispatch. dispatch parses the JSON into a Map and looks the name up in two maps. A
 * Command runs on the calling thread with this activity as its callback. A LocalCommand runs on
 * the UI thread with this activity as its WebViewHost. Answers come back through onResult, which
 * builds a call to the page's callback function and evaluates it on the UI thread. The screen
 * registers as the WEB_VIEW refresh part on every resume and unregisters on destroy. A bank result
 * that creates a fresh instance is relayed to the existing one, and that instance's onNewIntent
 * loads the stored return URL.
 */
package com.brameza.mobilegroup.huixinyixiaowebview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bankabc.BankAbcCaller;

import com.brameza.mobilegroup.common.refresh.RefreshPartManager;
import com.brameza.mobilegroup.common.refresh.RefreshType;
import com.brameza.mobilegroup.huixinyixiaowebview.command.Command;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandApplicationVersion;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandBackItem;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandChangeUniversity;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandCurrentUniversity;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandForceTouchCapability;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandGet;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandGetShortCut;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandGpsLocation;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandLanguageChange;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandLogin;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandOpenApp;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandPayABC;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandPayicbc;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandPush;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandRefresh;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandRemoveEvent;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandSaveEvent;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandSet;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;
import com.brameza.run.R;
import com.campus.mobile.common.prefs.PrefsManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;
import lib.tools.android.helper.common.AppHelper;

/**
 * The web view screen: loads the URL it is opened with; the page sends each command through the
 * bridge ("bridge".post(name, json of the parameters and the callback's name)), and the answer
 * calls the page's callback function.
 */
public class WebViewMainActivity extends AppCompatActivity
        implements WebViewHost, RefreshPartManager.RefreshPart, ICallBackFromMainProcessToWebViewProcessInterface {

    /**
     * Intent extra keys read in onCreate; WebViewComponentImpl fills all three.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SHOW_TITLE = "showTitle";
    public static final String BRIDGE_NAME = "bridge";

    public WebView webView;
    public TextView titleBar;
    /**
     * Command handlers keyed by name(), filled once in registerCommands; if two handlers share a
     * name, the later one replaces the earlier.
     */
    private final Map<String, Command> commands = new HashMap<>();
    /**
     * Handlers that act on the screen itself; dispatch consults them only when no Command has the
     * name.
     */
    private final Map<String, LocalCommand> localCommands = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_main);
        titleBar = findViewById(R.id.web_title_bar);
        webView = findViewById(R.id.web_view);
        // The SINGLE_TOP check prevents a loop: the relaunched intent carries that flag, so if it
        // still creates a new instance, that instance skips this branch and loads normally.
        if (getIntent().hasExtra(BankAbcCaller.EXTRA_RESULT) && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
            // the bank app's answer to pay.abc (CommandPayABC): no new page, it goes back to the page that paid
            finish();
            // A copy of this intent keeps the result extra; CLEAR_TOP together with SINGLE_TOP
            // delivers it to onNewIntent of an existing instance instead of creating another.
            startActivity(new Intent(getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            // Returning here skips all setup, so this instance gets no settings, bridge or
            // commands.
            return;
        }
        titleBar.setText(getIntent().getStringExtra(EXTRA_TITLE));
        // A missing showTitle extra counts as true, so the title bar shows unless the opener
        // passed false.
        titleBar.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_TITLE, true) ? View.VISIBLE : View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // The interface is added before loadUrl so the first page already sees the bridge object.
        webView.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        // The maps are filled before any page loads, so no post can arrive while they are still
        // empty.
        registerCommands();
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without a URL extra the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** The page in front is the one window.refresh reloads, also after the pages pushed over it closed. */
    @Override
    protected void onResume() {
        super.onResume();
        RefreshPartManager.getInstance().register(RefreshType.WEB_VIEW, this);
    }

    /** The bank app's answer to this page's pay.abc: paid loads the return URL CommandPayABC stored. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the PAID result loads a page; any other result, or a missing extra, leaves the
        // current page as it is.
        if (BankAbcCaller.PAID.equals(intent.getStringExtra(BankAbcCaller.EXTRA_RESULT))) {
            webView.loadUrl(PrefsManager.getInstance().prefs.getString("abc_pay_current_return_url", ""));
        }
    }

    private void registerCommands() {
        // Array order matters only when names repeat, because the later entry wins in the map.
        Command[] all = {new CommandBackItem(), new CommandRefresh(), new CommandForceTouchCapability(),
                new CommandLogin(), new CommandGet(), new CommandSet(), new CommandPush(), new CommandOpenApp(),
                new CommandGetShortCut(), new CommandLanguageChange(), new CommandGpsLocation(),
                new CommandApplicationVersion(), new CommandSaveEvent(), new CommandRemoveEvent(),
                new CommandChangeUniversity(), new CommandCurrentUniversity()};
        for (Command command : all) {
            commands.put(command.name(), command);
        }
        LocalCommand[] local = {new CommandPayABC(), new CommandPayicbc()};
        for (LocalCommand command : local) {
            localCommands.put(command.name(), command);
        }
    }

    /** Runs the command of that name with the page's data, on the thread the page called from. */
    public void dispatch(String name, String json) {
        // A null json skips parsing. Gson turns the JSON into a Map of its default types, with
        // numbers as Double. Empty input yields null, which becomes an empty map, so handlers
        // never get null. Malformed JSON throws here, before any handler runs.
        Map data = json == null ? null : new Gson().fromJson(json, Map.class);
        final Map map = data == null ? new HashMap() : data;
        Command command = commands.get(name);
        if (command != null) {
            // This screen is passed as the callback, so the handler's answer arrives through
            // onResult.
            command.execute(map, this);
            return;
        }
        final LocalCommand localCommand = localCommands.get(name);
        if (localCommand != null) {
            // Local commands touch the screen, so they are posted to the UI thread; map is final
            // so the lambda can capture it.
            runOnUiThread(() -> localCommand.execute(map, this));
            return;
        }
        // An unknown name is only logged, and the page gets no callback.
        AppHelper.logError("WebViewMainActivity: no command " + name);
    }

    @Override
    public void onResult(String callback, String json) {
        // The callback name and the JSON text are joined as they are: callback onDone with json
        // {"a":1} gives the script onDone({"a":1}).
        final String script = callback + "(" + json + ")";
        // WebView methods must run on the UI thread, and onResult may be called from another
        // thread.
        runOnUiThread(() -> webView.evaluateJavascript(script, null));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void loadUrl(String url) {
        // Posting to the UI thread lets callers on any thread use loadUrl and refresh.
        runOnUiThread(() -> webView.loadUrl(url));
    }

    @Override
    public void refresh() {
        // reload repeats the page currently shown, which may differ from the URL the screen opened
        // with.
        runOnUiThread(() -> webView.reload());
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means the manager stops holding this screen before its WebView is
        // destroyed.
        RefreshPartManager.getInstance().unregister(RefreshType.WEB_VIEW, this);
        webView.destroy();
        super.onDestroy();
    }

    /** The object the page calls. */
    public class Bridge {
        /**
         * Only methods with this annotation are callable from the page's JavaScript.
         */
        @JavascriptInterface
        public void post(String name, String json) {
            dispatch(name, json);
        }
    }
}
