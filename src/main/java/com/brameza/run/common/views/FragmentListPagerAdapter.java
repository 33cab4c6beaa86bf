/*
 * Serves a fixed list of fragments to a ViewPager, where each page is the fragment at its index.
 * Both lists are kept by reference, so a change to either is seen on the next call.
 */
package com.brameza.run.common.views;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * A pager over a list of fragments, each page titled by the title of the same index (none when
 * there are no titles).
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<? extends CharSequence> titles;

    public FragmentListPagerAdapter(FragmentManager manager, List<? extends Fragment> fragments,
                                    List<? extends CharSequence> titles) {
        // Only the page on screen is resumed; the pages beside it stay at most started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by the same index as fragments, so a non-null titles list must be at
        // least as long as the fragments list, or get throws.
        return titles == null ? null : titles.get(position);
    }
}
