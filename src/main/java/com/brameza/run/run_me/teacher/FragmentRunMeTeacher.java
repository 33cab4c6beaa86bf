/*
 * Builds the teacher page's two tabs in initEvents. A pager holds the course and class fragments
 * and the tab bar is bound to it. Each tab gets a custom TextView coloured by whether it is
 * selected. Later tab selections go to TeacherTabListener, which is given the pager.
 */
package com.brameza.run.run_me.teacher;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.R;
import com.brameza.run.databinding.FragmentRunmeteacherBinding;
import com.brameza.run.run_me.teacher.page.FragmentRunMeTeacherClass;
import com.brameza.run.run_me.teacher.page.FragmentRunMeTeacherCourse;

import java.util.Arrays;
import java.util.List;

import app.run.teacher.tabs.TeacherTabListener;
import lib.app.base.core.binding.DataBindingConfig;
import com.brameza.run.common.views.FragmentListPagerAdapter;

/**
 * The teacher's page of the run home: the course and class pages under their tabs; the pages
 * change only through the tabs.
 */
public class FragmentRunMeTeacher extends BaseFragment {

    @Override
    public DataBindingConfig getBindingConfig() {
        // This layout takes no binding variable and no view model.
        return new DataBindingConfig(R.layout.fragment_runmeteacher, 0, null);
    }

    @Override
    public void initEvents() {
        FragmentRunmeteacherBinding binding = (FragmentRunmeteacherBinding) dataBinding;
        // Order matters: titles[i] labels pages.get(i).
        List<Fragment> pages = Arrays.asList(new FragmentRunMeTeacherCourse(), new FragmentRunMeTeacherClass());
        String[] titles = {getString(R.string.map_runme_teacher_course), getString(R.string.map_runme_teacher_class)};
        // The child fragment manager is used because the pages sit inside this fragment.
        binding.pager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), pages, null));
        // setupWithViewPager creates one tab per adapter page, so the loop below must run after it
        // or it would find no tabs.
        binding.tabs.setupWithViewPager(binding.pager);
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            TextView text = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.item_runme_teacher_tab, binding.tabs, false);
            text.setText(titles[i]);
            // Only the starting colours are set here: the selected tab gets color_run_menu_choose
            // and the others color_run_menu_normal.
            text.setTextColor(getResources().getColor(i == binding.tabs.getSelectedTabPosition() ? R.color.color_run_menu_choose : R.color.color_run_menu_normal));
            // getTabAt cannot return null here, because i stays below getTabCount.
            binding.tabs.getTabAt(i).setCustomView(text);
        }
        binding.tabs.addOnTabSelectedListener(new TeacherTabListener(binding.pager));
    }
}
