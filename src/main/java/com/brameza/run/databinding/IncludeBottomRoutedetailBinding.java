/*
 * Holds the route detail sheet's views, each found by id once when the binding is built.
 * IncludeBottomRoutedetailBindingImpl fills the five texts, rebuilds the label row and sets the
 * pager's pages from a RouteDetailViewModel.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brameza.run.R;

/**
 * Binding of layout include_bottom_routedetail: the route's texts, labels and node pages.
 */
public abstract class IncludeBottomRoutedetailBinding extends ViewDataBinding {

    public final TextView routeDetailTitle;
    public final TextView routeDetailSubtitle;
    public final TextView routeDetailDistance;
    public final TextView routeDetailTime;
    public final TextView routeDetailStatus;
    /**
     * The Impl empties this row and refills it with one TextView per label on every new list.
     */
    public final LinearLayout routeDetailLabels;
    public final ViewPager routeDetailPager;

    protected IncludeBottomRoutedetailBinding(DataBindingComponent component, View root) {
        // Seven local observed fields, one per view-model value the Impl observes: five texts, the
        // label list and the fragment list.
        super(component, root, 7);
        routeDetailTitle = root.findViewById(R.id.route_detail_title);
        routeDetailSubtitle = root.findViewById(R.id.route_detail_subtitle);
        routeDetailDistance = root.findViewById(R.id.route_detail_distance);
        routeDetailTime = root.findViewById(R.id.route_detail_time);
        routeDetailStatus = root.findViewById(R.id.route_detail_status);
        routeDetailLabels = root.findViewById(R.id.route_detail_labels);
        routeDetailPager = root.findViewById(R.id.route_detail_pager);
    }
}
