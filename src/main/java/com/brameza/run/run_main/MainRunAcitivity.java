/*
 * Main running screen with three tabs. Under the web entry setting it instead opens a web view and
 * closes. initData, called from the base onCreate before binding, fills the menu and fragment
 * lists in the view model. The pending run records are then uploaded one at a time: onResume
 * starts a sync, and each success reply removes the sent record and starts the next, until the
 * store is empty.
 */
package com.brameza.run.run_main;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import lib.tools.android.helper.common.AppHelper;
import lib.app.base.core.binding.DataBindingConfig;
import lib.app.base.core.settings.ModuleSettings;
import lib.app.base.common.service.WebViewComponent;
import lib.app.run.util.helper.UpdateRecordStore;
import lib.core.module.common.data.UserInfoUtils;

import app.res.strings.StringRes;

import com.brameza.run.R;
import com.brameza.run.common.beans.RunMenuBean;
import com.brameza.run.run_community.FragmentCommunity;
import com.brameza.run.run_main.viewmodel.MainRunViewModel;
import com.brameza.run.run_me.student.FragmentRunMeStudent;
import com.brameza.run.run_me.teacher.FragmentRunMeTeacher;
import com.brameza.run.run_runtype.FragmentRunTypeChoose;

import java.util.ArrayList;

public class MainRunAcitivity extends RunBaseActivity {


    public MainRunViewModel viewModel;

    @Override
    public DataBindingConfig createBindingConfig() {
        // viewModel is already set here because the base class calls initData before
        // createBindingConfig; 18 is the binding variable id it is bound to.
        return new DataBindingConfig(R.layout.activity_run_main, 18, viewModel);
    }

    @Override
    public void initData() {
        viewModel = getViewModel(MainRunViewModel.class);
        ArrayList<RunMenuBean> menuList = new ArrayList<>();
        menuList.add(new RunMenuBean(getResources().getString(StringRes.run_menu0), R.drawable.icon_run_menu0, R.drawable.icon_run_menu0_normal));
        menuList.add(new RunMenuBean(getResources().getString(StringRes.run_menu1), R.drawable.icon_run_menu1, R.drawable.icon_run_menu1_normal));
        menuList.add(new RunMenuBean(getResources().getString(StringRes.run_menu2), R.drawable.icon_run_menu2, R.drawable.icon_run_menu2_normal));
        viewModel.menuList.setValue(menuList);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Fragment positions 0 to 2 line up with the three menu entries above, so tab index and
        // menu index must stay in the same order.
        fragmentList.add(0, new FragmentCommunity());
        fragmentList.add(1, new FragmentRunTypeChoose());
        // The third tab depends on the user's role at creation time; a role change needs the
        // activity to be recreated.
        fragmentList.add(2, UserInfoUtils.getInstance().isStudent() ? new FragmentRunMeStudent() : new FragmentRunMeTeacher());
        viewModel.fragmentList.setValue(fragmentList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // super.onCreate has already bound the layout. On this path the sync observer is never
        // registered, whether the web view opens or the component is missing.
        if (ModuleSettings.INSTANCE.webEntry.isEnabled()) {
            WebViewComponent webViewComponent = AppHelper.getService(WebViewComponent.class);
            if (webViewComponent != null) {
                webViewComponent.open(this, AppHelper.getWebUrl(), "", true);
                finish();
            } else {
                AppHelper.showToast("提示：未找到WebView组件");
            }
            return;
        }
        viewModel.messageLiveData.observe(this, s -> {
            // Success is detected by the substring "成功" in the reply. After a success the sent
            // record leaves the store, then the next latest record is synced.
            if (s.contains("成功")) {
                if (viewModel.updateRecord != null) {
                    UpdateRecordStore.removeRecord(this, viewModel.updateRecord);
                }
                viewModel.syncLatestRecord(MainRunAcitivity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground starts a sync. It does nothing when the store is empty or
        // the network is down.
        viewModel.syncLatestRecord(this);

    }


}
