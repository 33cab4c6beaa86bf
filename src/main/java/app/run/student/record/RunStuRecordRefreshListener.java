/*
 * Pull-to-refresh reloads the records by passing the view model's recordData to its recordModel,
 * then closes the refresh header.
 */
package app.run.student.record;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.brameza.run.run_me.student.page.RunStuRecordActivity;
import com.brameza.run.run_me.student.viewmodel.RunStuRecordViewModel;

public class RunStuRecordRefreshListener implements OnRefreshListener {
    public final RunStuRecordActivity activity;


    public RunStuRecordRefreshListener(final RunStuRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        final RunStuRecordViewModel vm = activity.viewModel;
        vm.recordModel.refresh(vm.recordData);
        // Called as soon as refresh returns, so the header closes on a 500 ms delay.
        refreshLayout.finishRefresh(500);
    }
}
