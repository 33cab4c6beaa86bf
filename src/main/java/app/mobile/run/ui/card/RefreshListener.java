/*
 * Reloads the route card page on a pull: plans and records go through the repositories into the
 * view model's LiveData, the route base loads through the view model, and the header is closed.
 */
package app.mobile.run.ui.card;

import androidx.annotation.NonNull;

import com.brameza.run.run_runtype.page.FragmentRunCard;
import com.brameza.run.run_runtype.viewmodel.RunCardViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * A pull on the route card page loads the plans, the records and the routes again.
 */
public class RefreshListener implements OnRefreshListener {
    public final FragmentRunCard fragment;

    public RefreshListener(final FragmentRunCard fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        // Read at each pull, so the fragment's current view model is used.
        final RunCardViewModel vm = fragment.viewModel;
        vm.runRepository.getPlanList(vm.planList);
        vm.cardRepository.getRecordList(vm.recordList);
        vm.loadRouteBase();
        // Closes after 500 ms; the three loads keep running and update the page when they finish.
        refreshLayout.finishRefresh(500);
    }
}
