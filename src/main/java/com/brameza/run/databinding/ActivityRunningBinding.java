/*
 * Finds the running screen's map and uploading notice once in the constructor. It wraps the three
 * included panels, the figures on top and the running and stopped button bars, in their own
 * bindings. The Impl subclass shows one button bar or the other.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.brameza.run.R;

/**
 * Binding of layout activity_running: the map, the run's figures above it and the buttons below.
 */
public abstract class ActivityRunningBinding extends ViewDataBinding {

    public final MapView mapView;
    public final IncludeRuningTopBinding runningTop;
    public final IncludeRuningBottomBinding runningBottom;
    public final IncludeRunstopBottomBinding runstopBottom;
    public final TextView runningUploading;

    protected ActivityRunningBinding(DataBindingComponent component, View root) {
        // Reserves four observed LiveData fields in ViewDataBinding.
        super(component, root, 4);
        mapView = root.findViewById(R.id.running_map);
        runningTop = new IncludeRuningTopBindingImpl(component, root.findViewById(R.id.running_top));
        runningBottom = new IncludeRuningBottomBindingImpl(component, root.findViewById(R.id.running_bottom));
        runstopBottom = new IncludeRunstopBottomBindingImpl(component, root.findViewById(R.id.runstop_bottom));
        runningUploading = root.findViewById(R.id.running_uploading);
    }
}
