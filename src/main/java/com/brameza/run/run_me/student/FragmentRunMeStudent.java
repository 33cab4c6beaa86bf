/*
 * Student "me" tab: shows the user's name, class and code, plus a five-item menu list. initData
 * fills the view model from UserInfoCache and UserInfoUtils. getBindingConfig binds that view
 * model and a click handler. onViewCreated hands the menu list to a RecyclerView adapter. The view
 * model must be set before getBindingConfig and onViewCreated read it.
 */
package com.brameza.run.run_me.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brameza.run.R;
import app.res.strings.StringRes;

import lib.app.base.core.binding.DataBindingConfig;
import lib.core.module.common.data.UserInfoUtils;
import lib.app.base.cache.UserInfoCache;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.common.beans.RunMeBottomBean;
import com.brameza.run.databinding.FragmentRunmestuBinding;
import com.brameza.run.run_me.student.adapter.RunMeStuMenuAdapter;
import com.brameza.run.run_me.student.page.RunStuRecordActivity;
import com.brameza.run.run_me.student.viewmodel.RunMeStuViewModel;

import java.util.ArrayList;

/**
 * @Description: 体育我-学生页面
 */
public class FragmentRunMeStudent extends BaseFragment {

    /**
     * Set in initData; getBindingConfig and onViewCreated both read it.
     */
    public RunMeStuViewModel viewModel;

    @Override
    public DataBindingConfig getBindingConfig() {
        // 19 is the variable id for the view model and 3 the id under which the layout reaches
        // ClickHandler.
        DataBindingConfig bindingConfig = new DataBindingConfig(R.layout.fragment_runmestu, 19, viewModel);
        bindingConfig.addBindingParam(3, new ClickHandler());
        return bindingConfig;
    }

    @Override
    public void initData() {
        viewModel = getViewModel(RunMeStuViewModel.class);
        // getContext is read without a null check, so this must run while the fragment is
        // attached.
        Context context = getContext();
        viewModel.nameLiveData.setValue(UserInfoCache.getName());
        // Class name of the current user, "班级" when unknown
        viewModel.classNameLiveData.setValue(UserInfoUtils.getInstance().getUserInfo() != null && UserInfoUtils.getInstance().getUserInfo().data != null
                && UserInfoUtils.getInstance().getUserInfo().data.user != null
                && UserInfoUtils.getInstance().getUserInfo().data.user.className != null
                && !UserInfoUtils.getInstance().getUserInfo().data.user.className.isEmpty()
                ? UserInfoUtils.getInstance().getUserInfo().data.user.className : "班级");
        // Name and code come from UserInfoCache, while the class name comes from UserInfoUtils'
        // user info.
        viewModel.codeLiveData.setValue(UserInfoCache.getCode());
        // The five entries keep this order in the list: code, achievement, plan, setting, help.
        ArrayList<RunMeBottomBean> bottomList = new ArrayList<>();
        bottomList.add(new RunMeBottomBean(context.getResources().getString(StringRes.run_me_bottom_mycode),
                R.drawable.icon_run_me_bottom_recyitem_mycode));
        bottomList.add(new RunMeBottomBean(context.getResources().getString(StringRes.run_me_bottom_myachievement),
                R.drawable.icon_run_me_bottom_recyitem_myachievement));
        bottomList.add(new RunMeBottomBean(context.getResources().getString(StringRes.run_me_bottom_myplan),
                R.drawable.icon_run_me_bottom_recyitem_myplan));
        bottomList.add(new RunMeBottomBean(context.getResources().getString(StringRes.run_me_bottom_setting),
                R.drawable.icon_run_me_bottom_recyitem_setting));
        bottomList.add(new RunMeBottomBean(context.getResources().getString(StringRes.run_me_bottom_help),
                R.drawable.icon_run_me_bottom_recyitem_help));
        viewModel.bottomMenuList.setValue(bottomList);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter receives the list object present now; a later setValue on bottomMenuList
        // would not reach it, since nothing observes the LiveData.
        RunMeStuMenuAdapter adapter = new RunMeStuMenuAdapter(viewModel.bottomMenuList.getValue());
        // The cast holds only while the layout is fragment_runmestu, the one named in
        // getBindingConfig.
        FragmentRunmestuBinding binding = (FragmentRunmestuBinding) this.dataBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 用来初始化 事件
     */
    @Override
    public void initEvents() {

    }

    /**
     * Inner class so its methods can use the fragment's startActivity and requireContext.
     */
    public class ClickHandler {
        /** The records entry opens the student's records. */
        public void openRunRecord() {
            startActivity(new Intent(requireContext(), RunStuRecordActivity.class));
        }
    }


}
