/*
 * open starts one background thread that loops in receive while the volatile open flag is set.
 * close clears the flag and cancels the current request, so a blocked execute returns at once.
 * Each loop sends a fresh synchronous GET. A parsed result is stored and posted and the next
 * request follows at once; otherwise the thread sleeps one second first.
 */
package com.brameza.mobilegroup.paymentcode.socket;

import com.brameza.mobilegroup.paymentcode.beans.PaymentCodeReceivedSocketData;
import com.campus.mobile.config.server.ServerConfig;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import lib.core.module.common.constant.PayResultHolder;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The payment code screen's connection for pay results: while open it asks the server's
 * "paycode/result" every second (the answer is null until a payment is made), keeps each result
 * in PayResultHolder.paymentSocketData and posts it on EventBus.
 */
public class PaymentResultSocket {

    /**
     * The wait after an empty answer, a failed status or an error; a successful result is followed
     * by the next request at once.
     */
    private static final long POLL_MILLIS = 1_000;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Volatile so that close() on the main thread is seen by the polling thread's loop check.
     */
    private volatile boolean open;
    /**
     * The request in flight, kept so close() can cancel it; volatile for the same reason as open.
     */
    private volatile Call call;

    /**
     * Each call starts another polling thread, and all of them share the same flag and call field.
     */
    public void open() {
        open = true;
        new Thread(this::receive, "payment-result").start();
    }

    public void close() {
        open = false;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    private void receive() {
        while (open) {
            // The base URL is read on every loop, so a server change applies from the next
            // request.
            Request request = new Request.Builder().url(ServerConfig.getInstance().getBaseUrl() + "paycode/result").build();
            call = client.newCall(request);
            if (!open) {
                // close() came before this call was set, so it did not cancel it
                break;
            }
            try (Response response = call.execute()) {
                String json = response.body() == null ? null : response.body().string();
                // A non-2xx status, or a body that Gson reads as null such as the literal null,
                // counts as no result.
                PaymentCodeReceivedSocketData data = response.isSuccessful() ? new Gson().fromJson(json, PaymentCodeReceivedSocketData.class) : null;
                // open is checked again so that a result arriving after close() is neither stored
                // nor posted.
                if (data != null && open) {
                    // The holder gets the raw JSON text, not the parsed object.
                    PayResultHolder.paymentSocketData = json;
                    EventBus.getDefault().post(data);
                } else {
                    pause();
                }
            } catch (IOException | RuntimeException e) {
                if (open) {
                    Logger.d("<paymentCode>支付结果连接异常：" + e.getMessage());
                    pause();
                }
            }
        }
    }

    private void pause() {
        try {
            Thread.sleep(POLL_MILLIS);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag and clearing open means an interrupt stops polling
            // after the current loop.
            Thread.currentThread().interrupt();
            open = false;
        }
    }
}
