/*
 * Restyles the bottom menu tabs' custom views as the selection moves. The selected tab gets the
 * choose colour and its RunMenuBean's select icon, and the deselected tab gets the normal colour
 * and icon. Both lists are read by tab position. Selecting the first tab also refreshes the
 * community fragment, and reselecting a tab changes nothing.
 */
package app.run.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.brameza.run.R;
import com.google.android.material.tabs.TabLayout;
import com.brameza.run.common.beans.RunMenuBean;
import com.brameza.run.run_community.FragmentCommunity;

import java.util.List;

public final class RunMenuTabListener implements TabLayout.OnTabSelectedListener {
    public final TabLayout tabLayout;
    /**
     * Raw list of RunMenuBean in tab order, with an entry for every tab.
     */
    public final List runMenus;
    /**
     * Only index 0 is read, and it must be a FragmentCommunity.
     */
    public final List fragments;

    public RunMenuTabListener(final TabLayout tabLayout,
                              final List runMenus, final List fragments) {
        this.tabLayout = tabLayout;
        this.runMenus = runMenus;
        this.fragments = fragments;
    }


    @Override
    public void onTabReselected(final TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        final View view = tab.getCustomView();
        // Tabs without a custom view are skipped and keep their look.
        if (view == null) {
            return;
        }
        final TextView tab_text = view.findViewById(R.id.tabtext);
        tab_text.setTextColor(tabLayout.getContext().getResources().getColor(R.color.color_run_menu_choose));
        final ImageView tab_icon = tab.getCustomView().findViewById(R.id.tabicon);
        tab_icon.setImageResource(((RunMenuBean) runMenus.get(tab.getPosition())).getMenuSelectIcon());
        // Runs on each switch to the first tab, but not on reselection, because onTabReselected is
        // empty.
        if (tab.getPosition() == 0){
            ((FragmentCommunity) fragments.get(0)).refresh();
        }
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
        final View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        final TextView tab_text = view.findViewById(R.id.tabtext);
        tab_text.setTextColor(tabLayout.getContext().getResources().getColor(R.color.color_run_menu_normal));
        final ImageView tab_icon = tab.getCustomView().findViewById(R.id.tabicon);
        tab_icon.setImageResource(((RunMenuBean) runMenus.get(tab.getPosition())).getMenuNormalIcon());
    }
}
