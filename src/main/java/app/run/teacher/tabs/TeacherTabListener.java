package app.run.teacher.tabs;

import android.view.View;
import android.widget.TextView;

import app.res.strings.AppColor;
import app.res.strings.AppId;

import com.google.android.material.tabs.TabLayout;
import com.brameza.run.common.views.NoScrollViewPager;

public final class TeacherTabListener implements TabLayout.d_2 {
    public final NoScrollViewPager pager;

    public TeacherTabListener( final NoScrollViewPager pager )
    {
        this.pager = pager;
    }

    @Override
    public void a( final TabLayout.g_2 tab ) {

    }

    @Override
    public void b( final TabLayout.g_2 tab ) {
        final View view = tab.e;
        if ( view == null )
        {
            return;
        }
        final TextView text = view.findViewById( AppId.item_runtype_text );
        text.setTextColor( pager.getContext().getResources().getColor( AppColor.color_run_menu_choose ) );
    }

    @Override
    public void c( final TabLayout.g_2 tab ) {
        final View view = tab.e;
        if (  view == null )
        {
            return;
        }
        final TextView text = view.findViewById( AppId.item_runtype_text );
        text.setTextColor( pager.getContext().getResources().getColor( AppColor.color_run_menu_normal ) );
    }
}
