/*
 * Finds the map view once in the constructor for the page to use. No LiveData fields are observed
 * here.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.brameza.run.R;

/**
 * Binding of layout fragment_runcommunity: the map of the routes.
 */
public abstract class FragmentRuncommunityBinding extends ViewDataBinding {

    public final MapView communityMapView;

    protected FragmentRuncommunityBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        communityMapView = root.findViewById(R.id.community_map_view);
    }
}
