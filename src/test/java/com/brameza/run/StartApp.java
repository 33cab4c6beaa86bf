/*
 * Runs the app under Robolectric to look at it, not to check it: start launches MainRunAcitivity,
 * lets the main looper run, prints every visible text and draws the window into a PNG. webView
 * opens a page through WebViewComponent, posts one bridge message and prints the JavaScript the
 * page gets back. Native graphics mode on the class is what makes drawing the decor view produce
 * real pixels.
 */
package com.brameza.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;
import com.brameza.run.run_main.MainRunAcitivity;
import com.campus.mobile.config.server.ServerConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;
import lib.app.base.common.service.WebViewComponent;
import lib.tools.android.helper.common.AppHelper;

/**
 * README's start: the launcher under Robolectric against the backend stand-in. It prints the texts
 * on the screen and saves target/screen.png. Run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The finally block stops the server even when launching, drawing or writing the file
        // throws.
        BackendServer.start();
        try {
            Activity activity = Robolectric.buildActivity(MainRunAcitivity.class).setup().get();
            // Fifty rounds of idle and a 20 ms sleep, about one second in all, let answers from
            // the server reach the main thread; there is no condition, so an answer slower than
            // that is simply not shown.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
            printTexts(root);
            // The size comes from the decor view's layout; Bitmap.createBitmap throws
            // IllegalArgumentException if either side is zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Relative to the working directory; FileOutputStream throws FileNotFoundException if
            // the target directory does not exist.
            File file = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 is ignored by compress.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + file.getAbsolutePath());
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * README's second start: the web view host opened through WebViewComponent, with one bridge
     * message as the page would send it; prints the answer the page gets. Run with
     * -Dtest=StartApp#webView.
     */
    @Test
    public void webView() {
        Application app = RuntimeEnvironment.getApplication();
        // Opened with an empty title and showTitle true; the component only starts the activity,
        // whose Intent is then read back from the shadow application.
        AppHelper.getService(WebViewComponent.class).open(app, ServerConfig.getInstance().getBaseUrl() + "page", "", true);
        WebViewMainActivity page = Robolectric.buildActivity(WebViewMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        String message = "{\"objKey\":\"offlinePackage\",\"callback\":\"cb\"}";
        System.out.println("== page loads " + shadowOf(page.webView).getLastLoadedUrl());
        System.out.println("== page posts brameza.ecampus.tool.getObject " + message);
        ((WebViewMainActivity.Bridge) shadowOf(page.webView).getJavascriptInterface(WebViewMainActivity.BRIDGE_NAME))
                .post("brameza.ecampus.tool.getObject", message);
        // The bridge answer is posted to the main looper and is only evaluated after idle().
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== page gets " + shadowOf(page.webView).getLastEvaluatedJavascript());
    }

    private static void printTexts(View view) {
        // A view that is not visible or has no area on screen is skipped together with its whole
        // subtree, so texts of hidden pages are not printed.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
