/*
 * Holds the card run page's views, each looked up by id once when the binding is built.
 * FragmentRuntypeCardBindingImpl then fills them from a RunCardViewModel.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.R;
import com.brameza.run.run_runtype.custom.SportStepCircleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout fragment_runtype_card: the ring, the route cards and the start button, under
 * a pull to refresh.
 */
public abstract class FragmentRuntypeCardBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final SportStepCircleView stepCircleView;
    public final RecyclerView routeRecycler;
    public final Button startButton;

    protected FragmentRuntypeCardBinding(DataBindingComponent component, View root) {
        // The third argument is the number of local observed fields the data binding base keeps.
        // It is one here, for the button visibility the Impl observes.
        super(component, root, 1);
        refreshLayout = root.findViewById(R.id.runtype_card_refresh);
        stepCircleView = root.findViewById(R.id.runtype_card_circle);
        routeRecycler = root.findViewById(R.id.runtype_card_routes);
        startButton = root.findViewById(R.id.runtype_card_start);
    }
}
