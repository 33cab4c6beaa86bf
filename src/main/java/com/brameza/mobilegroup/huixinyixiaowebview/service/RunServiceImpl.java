/*
 * Starts the run home activity from any Context; both service interfaces lead to the same start
 * method.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import lib.app.base.common.service.IRunService;
import lib.core.module.common.main.IMainActivityService;

import com.brameza.run.run_main.MainRunAcitivity;

/**
 * Opens the run home, which is also the launcher.
 */
public class RunServiceImpl implements IRunService, IMainActivityService {
    @Override
    public void start(Context context) {
        Intent intent = new Intent(context, MainRunAcitivity.class);
        // Starting an activity from a non-Activity Context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only then.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void startMainActivity(Context context) {
        start(context);
    }
}
