/*
 * The screen adds the shared PaymentManager as a lifecycle observer, then a second observer that
 * binds the manager's view model; this relies on observers getting onCreate in the order they were
 * added. LiveData from that view model drives the status text and a row of app entries, each
 * opening its URL through WebViewComponent. The pay-result polling runs from onCreate to
 * onDestroy.
 */
package com.brameza.mobilegroup.paymentcode;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brameza.mobilegroup.paymentcode.manager.PaymentManager;
import com.brameza.mobilegroup.paymentcode.socket.PaymentResultSocket;
import com.brameza.run.R;
import com.campus.mobile.common.apps.AppItem;
import com.campus.mobile.payment.PaymentCodeController;
import com.campus.mobile.paycode.viewmodel.PaymentCodeViewModel;

import java.util.List;

import lib.app.base.common.service.WebViewComponent;
import lib.tools.android.helper.common.AppHelper;

/**
 * The payment code screen: PaymentManager observes its lifecycle; it shows the code's status and
 * the node's apps, offers the deposit description, and keeps the pay result connection open
 * while it lives.
 */
public class PaymentCodeActivity extends AppCompatActivity {

    /**
     * One process-wide PaymentManager from its holder, shared by every payment code screen.
     */
    private final PaymentManager paymentManager = PaymentManager.InstanceHolder.instance;
    /**
     * Each screen instance gets its own polling connection.
     */
    private final PaymentResultSocket socket = new PaymentResultSocket();
    private TextView statusView;
    private LinearLayout appsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_code);
        statusView = findViewById(R.id.paymentcode_status);
        appsView = findViewById(R.id.paymentcode_apps);
        Button depositView = findViewById(R.id.paymentcode_deposit);
        // The manager is given this::showDepositDescription to call with the text to display.
        depositView.setOnClickListener(v -> paymentManager.showDepositDescription(this::showDepositDescription));

        getLifecycle().addObserver(paymentManager);
        // Added after the manager, so its onCreate has made the view model.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                bindViewModel(paymentManager.viewModel);
            }
        });
        // Polling starts before the screen is visible and runs until onDestroy.
        socket.open();
    }

    @Override
    protected void onDestroy() {
        // close cancels any request in flight, so the polling thread stops without waiting for the
        // server.
        socket.close();
        super.onDestroy();
    }

    private void bindViewModel(PaymentCodeViewModel viewModel) {
        // Three sources set the same text, and whichever fires last wins; statusChange ignores its
        // value and reads the current status from PaymentCodeController.
        viewModel.statusChange.observe(this, status -> statusView.setText(PaymentCodeController.getStatus().message));
        viewModel.statusText.observe(this, statusView::setText);
        viewModel.statusEvent.observe(this, status -> statusView.setText(status.message));
        viewModel.appList.observe(this, this::showApps);
    }

    /**
     * The row is cleared and rebuilt on each list, so entries never pile up, and an empty list
     * leaves it empty.
     */
    private void showApps(List<AppItem> apps) {
        appsView.removeAllViews();
        for (AppItem app : apps) {
            // Inflated with the parent but not attached, so layout params come from appsView; the
            // layout's root must be a TextView for the cast.
            TextView appView = (TextView) getLayoutInflater().inflate(R.layout.item_payment_code_app, appsView, false);
            appView.setText(app.name);
            appView.setOnClickListener(v -> {
                // Looked up at tap time; if no WebViewComponent service is found, the tap does
                // nothing.
                WebViewComponent webViewComponent = AppHelper.getService(WebViewComponent.class);
                if (webViewComponent != null) {
                    webViewComponent.open(this, app.url, app.name, true);
                }
            });
            appsView.addView(appView);
        }
    }

    private void showDepositDescription(String description) {
        // The positive button has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.paymentcode_deposit)
                .setMessage(description)
                .setPositiveButton(R.string.paymentcode_ok, null)
                .show();
    }
}
