/*
 * Reloads the free run page on a pull: both repositories fill the view model's plan and record
 * LiveData, then the pull animation is closed.
 */
package app.common.run.runtype.listener;

import androidx.annotation.NonNull;

import com.brameza.run.run_runtype.page.FragmentRunFree;
import com.brameza.run.run_runtype.viewmodel.RunFreeViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * A pull on the free run page loads the plans and the records again.
 */
public class RunFreeRefreshListener implements OnRefreshListener {
    public final FragmentRunFree fragment;

    public RunFreeRefreshListener(final FragmentRunFree fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        // The view model is read at each pull, not in the constructor, so one assigned after the
        // listener is built is still used.
        final RunFreeViewModel vm = fragment.viewModel;
        vm.runRepository.getPlanList(vm.planList);
        vm.cardRepository.getRecordList(vm.recordList);
        // Closes the header 500 ms later without waiting for the requests; the lists update when
        // their LiveData changes.
        refreshLayout.finishRefresh(500);
    }
}
