/*
 * Handles a pull on a statistics tab by resetting paging and reloading the tab's statistics for
 * its date type.
 */
package app.common.run.statistics.listener;

import androidx.annotation.NonNull;

import com.brameza.run.run_statistics.page.FragmentStatisticsDate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * A pull on a statistics tab: its statistics again from the first page of records.
 */
public class StatisticsRefreshListener implements OnRefreshListener {
    private final FragmentStatisticsDate fragment;

    public StatisticsRefreshListener(FragmentStatisticsDate fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting first makes the next load-more ask for page 2 rather than a page past the old
        // position.
        fragment.viewModel.pageIndex.setValue(1);
        fragment.viewModel.loadStatistics(fragment.dateType);
        // Closes the header after 500 ms, whatever the request does.
        refreshLayout.finishRefresh(500);
    }
}
