/*
 * Opens the school list screen from the application context, which is why FLAG_ACTIVITY_NEW_TASK
 * is added.
 */
package com.brameza.mobilegroup.selectschool.service;

import android.content.Intent;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.common.arouter.selectschool.ISelectSchoolService;
import com.brameza.mobilegroup.selectschool.SelectSchoolActivity;

public class SelectSchoolServiceImpl implements ISelectSchoolService {

    @Override
    public void toSelectSchool() {
        Intent intent = new Intent(BaseApplication.appContext, SelectSchoolActivity.class);
        // Required because the start comes from the application context, not from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.appContext.startActivity(intent);
    }
}
