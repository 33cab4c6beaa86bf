/*
 * Advances the view model's page on a load-more gesture and fetches that page of 10 records until
 * totalPage is reached.
 */
package app.run.student.record;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.brameza.run.run_me.student.page.RunStuRecordActivity;

public class RunStuRecordLoadMoreListener implements OnLoadMoreListener {
    public final RunStuRecordActivity activity;


    public RunStuRecordLoadMoreListener(final RunStuRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
        // load the next page of 10 records while pages remain
        if ((activity.viewModel.page.getValue() + 1) <= activity.viewModel.totalPage.getValue()) {
            // Page 2 of 3 becomes 3 and is fetched; at page 3 of 3 nothing loads.
            activity.viewModel.page.setValue(activity.viewModel.page.getValue() + 1);
            activity.viewModel.loadRecords(activity.viewModel.page.getValue(), 10);
        }
        // Runs in either case, so the footer closes after 700 ms.
        refreshLayout.finishLoadMore(700);
    }
}
