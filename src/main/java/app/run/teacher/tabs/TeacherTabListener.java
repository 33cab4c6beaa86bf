/*
 * Recolours the text of a teacher tab's custom view between the choose and normal colours as the
 * selection changes. The pager only supplies a context for the colour lookup; this listener does
 * not switch its pages. Reselecting a tab changes nothing.
 */
package app.run.teacher.tabs;

import android.view.View;
import android.widget.TextView;

import com.brameza.run.R;

import com.google.android.material.tabs.TabLayout;
import com.brameza.run.common.views.NoScrollViewPager;

public final class TeacherTabListener implements TabLayout.OnTabSelectedListener {
    public final NoScrollViewPager pager;

    public TeacherTabListener( final NoScrollViewPager pager )
    {
        this.pager = pager;
    }

    @Override
    public void onTabReselected( final TabLayout.Tab tab ) {

    }

    @Override
    public void onTabSelected( final TabLayout.Tab tab ) {
        final View view = tab.getCustomView();
        // Tabs without a custom view are skipped, and a custom view must contain item_runtype_text
        // for the recolour to work.
        if ( view == null )
        {
            return;
        }
        final TextView text = view.findViewById( R.id.item_runtype_text );
        text.setTextColor( pager.getContext().getResources().getColor( R.color.color_run_menu_choose ) );
    }

    @Override
    public void onTabUnselected( final TabLayout.Tab tab ) {
        final View view = tab.getCustomView();
        if (  view == null )
        {
            return;
        }
        final TextView text = view.findViewById( R.id.item_runtype_text );
        text.setTextColor( pager.getContext().getResources().getColor( R.color.color_run_menu_normal ) );
    }
}
