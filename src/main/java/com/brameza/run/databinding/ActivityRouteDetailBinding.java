/*
 * Looks up the route detail screen's views once in the constructor. It wraps the included bottom
 * panel in its own binding, and the Impl subclass forwards calls to that binding.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.brameza.run.R;

/**
 * Binding of layout activity_route_detail: the route's map and the bottom panel included under it.
 */
public abstract class ActivityRouteDetailBinding extends ViewDataBinding {

    public final MapView routeDetailMapView;
    public final IncludeBottomRoutedetailBinding routeDetailBottom;

    protected ActivityRouteDetailBinding(DataBindingComponent component, View root) {
        // The third argument tells ViewDataBinding how many LiveData fields are observed, here
        // one.
        super(component, root, 1);
        routeDetailMapView = root.findViewById(R.id.route_detail_map_view);
        routeDetailBottom = new IncludeBottomRoutedetailBindingImpl(component, root.findViewById(R.id.route_detail_bottom));
    }
}
