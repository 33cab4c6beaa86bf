/*
 * Wires a RunCardViewModel to the card page. The start button follows the view model's visibility
 * value. A tap asks the cache repository to create a record, passing true with the selected
 * route's campus and the first plan's id.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brameza.run.net.bean.NetPlanListBean;
import com.brameza.run.net.bean.NetRouteBaseModelBean;
import com.brameza.run.run_runtype.viewmodel.RunCardViewModel;

public class FragmentRuntypeCardBindingImpl extends FragmentRuntypeCardBinding {

    private static final int VARIABLE_CLICK = 3;
    private static final int VARIABLE_VIEW_MODEL = 21;

    public FragmentRuntypeCardBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the view model id does any work. The click id is accepted with true but sets
        // nothing, and any other id returns false.
        if (variableId == VARIABLE_VIEW_MODEL) {
            RunCardViewModel viewModel = (RunCardViewModel) value;
            // A null visibility hides the button.
            observe(viewModel.buttonVisibility, visibility -> startButton.setVisibility(visibility == null ? View.GONE : visibility));
            startButton.setOnClickListener(v -> startCardRun(viewModel));
            return true;
        }
        return variableId == VARIABLE_CLICK;
    }

    /** A plan run on the selected route's campus for the first plan. */
    private static void startCardRun(RunCardViewModel viewModel) {
        // Both ids stay 0 when a list, its data or the selection is missing. The loop does not
        // stop at a match, so the last matching route wins. For example, routes 4 (campus 2) and 9
        // (campus 5) with 9 selected give campus 5; with no match the campus stays 0.
        int campusId = 0;
        NetRouteBaseModelBean routeBase = viewModel.routeBase.getValue();
        Integer routeId = viewModel.selectedRouteId.getValue();
        if (routeBase != null && routeBase.data != null && routeId != null) {
            for (NetRouteBaseModelBean.DataBean route : routeBase.data) {
                if (route.routeId == routeId) {
                    campusId = route.campusId;
                }
            }
        }
        int planId = 0;
        NetPlanListBean plans = viewModel.planList.getValue();
        if (plans != null && plans.data != null && !plans.data.isEmpty()) {
            planId = plans.data.get(0).planId;
        }
        viewModel.cacheRepository.createRecord(true, campusId, planId, viewModel.createRecordResult);
    }
}
