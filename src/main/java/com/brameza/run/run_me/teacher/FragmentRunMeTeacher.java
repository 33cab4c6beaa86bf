package com.brameza.run.run_me.teacher;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.R;
import com.brameza.run.databinding.FragmentRunmeteacherBinding;
import com.brameza.run.run_me.teacher.page.FragmentRunMeTeacherClass;
import com.brameza.run.run_me.teacher.page.FragmentRunMeTeacherCourse;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import app.run.teacher.tabs.TeacherTabListener;
import lib.app.base.core.binding.DataBindingConfig;

/**
 * The teacher's page of the run home: the course and class pages under their tabs; the pages
 * change only through the tabs.
 */
public class FragmentRunMeTeacher extends BaseFragment {

    @Override
    public DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_runmeteacher, 0, null);
    }

    @Override
    public void initEvents() {
        FragmentRunmeteacherBinding binding = (FragmentRunmeteacherBinding) dataBinding;
        List<Fragment> pages = Arrays.asList(new FragmentRunMeTeacherCourse(), new FragmentRunMeTeacherClass());
        String[] titles = {getString(R.string.map_runme_teacher_course), getString(R.string.map_runme_teacher_class)};
        binding.pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        binding.tabs.setupWithViewPager(binding.pager);
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            TextView text = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.item_runme_teacher_tab, binding.tabs, false);
            text.setText(titles[i]);
            text.setTextColor(getResources().getColor(i == binding.tabs.getSelectedTabPosition() ? R.color.color_run_menu_choose : R.color.color_run_menu_normal));
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            tab.setCustomView(text);
        }
        binding.tabs.addOnTabSelectedListener(new TeacherTabListener(binding.pager));
    }
}
