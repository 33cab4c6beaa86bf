/*
 * Builds the main screen's menu from the view model. When the fragment list arrives, each fragment
 * becomes a pager page and each menu entry becomes a custom tab with its name and icon. A tab
 * listener is then added for selection changes. Only fragmentList is observed, while menuList is
 * read once at that moment, so menuList must already hold a value or no menu is built.
 */
package com.brameza.run.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brameza.run.R;
import com.brameza.run.common.beans.RunMenuBean;
import com.brameza.run.run_main.viewmodel.MainRunViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.run.tabs.RunMenuTabListener;
import com.brameza.run.common.views.FragmentListPagerAdapter;

public class ActivityRunMainBindingImpl extends ActivityRunMainBinding {

    private static final int VARIABLE_VIEW_MODEL = 18;

    public ActivityRunMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) {
            return false;
        }
        MainRunViewModel viewModel = (MainRunViewModel) value;
        // menuList is read when the fragments arrive and is not observed. If it is still null
        // then, showMenu returns, and nothing is built until fragmentList changes again.
        observe(viewModel.fragmentList, fragments -> showMenu(viewModel.menuList.getValue(), fragments));
        return true;
    }

    /** One page per fragment, one tab per menu entry by the same index; the first is selected. */
    private void showMenu(List<RunMenuBean> menus, List<Fragment> fragments) {
        if (menus == null || fragments == null) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) getRoot().getContext();
        // The limit equals the page count, so every page stays alive. For example, with 4
        // fragments all 4 are kept and switching tabs does not rebuild them.
        runMainPager.setOffscreenPageLimit(fragments.size());
        // No titles are given because each tab's text comes from the custom view set in the loop
        // below.
        runMainPager.setAdapter(new FragmentListPagerAdapter(activity.getSupportFragmentManager(), fragments, null));
        // setupWithViewPager makes one tab per page, so the loop runs once per fragment and reads
        // menus by that index. A menu list shorter than the fragment list makes menus.get throw.
        runMainTabs.setupWithViewPager(runMainPager);
        for (int i = 0; i < runMainTabs.getTabCount(); i++) {
            RunMenuBean menu = menus.get(i);
            View tabView = LayoutInflater.from(activity).inflate(R.layout.item_run_menu_tab, runMainTabs, false);
            TextView text = tabView.findViewById(R.id.tabtext);
            ImageView icon = tabView.findViewById(R.id.tabicon);
            text.setText(menu.getMenuName());
            // Only the selected tab gets the chosen colour and the selected icon. Right after
            // setup that is the first tab.
            boolean selected = i == runMainTabs.getSelectedTabPosition();
            text.setTextColor(activity.getResources().getColor(selected ? R.color.color_run_menu_choose : R.color.color_run_menu_normal));
            icon.setImageResource(selected ? menu.getMenuSelectIcon() : menu.getMenuNormalIcon());
            runMainTabs.getTabAt(i).setCustomView(tabView);
        }
        runMainTabs.addOnTabSelectedListener(new RunMenuTabListener(runMainTabs, menus, fragments));
    }
}
