package com.brameza.run.run_runtype;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.R;
import com.brameza.run.databinding.FragmentRuntypechooseBinding;
import com.brameza.run.run_runtype.page.FragmentInDoor;
import com.brameza.run.run_runtype.page.FragmentRunCard;
import com.brameza.run.run_runtype.page.FragmentRunFree;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import lib.app.base.core.binding.DataBindingConfig;

/**
 * The run home's run types: route card, free run and indoor run, one tab each over its page.
 */
public class FragmentRunTypeChoose extends BaseFragment {

    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_runtypechoose, 0, null);
    }

    @Override
    public void initEvents() {
        FragmentRuntypechooseBinding binding = (FragmentRuntypechooseBinding) dataBinding;
        fragments.clear();
        fragments.add(new FragmentRunCard());
        fragments.add(new FragmentRunFree());
        fragments.add(new FragmentInDoor());
        int[] titles = {R.string.runtype_tab_card, R.string.runtype_tab_free, R.string.runtype_tab_indoor};

        binding.runtypePager.setOffscreenPageLimit(fragments.size() - 1);
        binding.runtypePager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        binding.runtypeTabs.setupWithViewPager(binding.runtypePager);
        for (int i = 0; i < binding.runtypeTabs.getTabCount(); i++) {
            TextView text = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_runtype_text, binding.runtypeTabs, false);
            text.setText(titles[i]);
            binding.runtypeTabs.getTabAt(i).setCustomView(text);
            showTab(binding.runtypeTabs.getTabAt(i), i == binding.runtypeTabs.getSelectedTabPosition());
        }
        binding.runtypeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                showTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void showTab(TabLayout.Tab tab, boolean selected) {
        TextView text = (TextView) tab.getCustomView();
        if (text != null) {
            text.setTextColor(getResources().getColor(selected ? R.color.color_runtype_tab_choose : R.color.color_runtype_tab_normal));
        }
    }
}
