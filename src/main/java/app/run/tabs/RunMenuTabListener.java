package app.run.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.strings.AppColor;
import app.res.strings.AppId;

import com.google.android.material.tabs.TabLayout;
import com.brameza.run.common.beans.RunMenuBean;
import com.brameza.run.run_community.FragmentCommunity;

import java.util.List;

public final class RunMenuTabListener implements TabLayout.d_2 {
    public final TabLayout tabLayout;
    public final List runMenus;
    public final List fragments;

    public RunMenuTabListener(final TabLayout tabLayout,
                              final List runMenus, final List fragments) {
        this.tabLayout = tabLayout;
        this.runMenus = runMenus;
        this.fragments = fragments;
    }


    @Override
    public void a(final TabLayout.g_2 tab) {

    }

    @Override
    public void b(final TabLayout.g_2 tab) {
        final View view = tab.e;
        if (view == null) {
            return;
        }
        final TextView tab_text = view.findViewById(AppId.tabtext);
        tab_text.setTextColor(tabLayout.getContext().getResources().getColor(AppColor.color_run_menu_choose));
        final ImageView tab_icon = tab.e.findViewById(AppId.tabicon);
        tab_icon.setImageResource(((RunMenuBean) runMenus.get(tab.d)).getMenuSelectIcon());
        if (tab.d == 0){
            ((FragmentCommunity) fragments.get(0)).refresh();
        }
    }

    @Override
    public void c(final TabLayout.g_2 tab) {
        final View view = tab.e;
        if (view == null) {
            return;
        }
        final TextView tab_text = view.findViewById(AppId.tabtext);
        tab_text.setTextColor(tabLayout.getContext().getResources().getColor(AppColor.color_run_menu_normal));
        final ImageView tab_icon = tab.e.findViewById(AppId.tabicon);
        tab_icon.setImageResource(((RunMenuBean) runMenus.get(tab.d)).getMenuNormalIcon());
    }
}
