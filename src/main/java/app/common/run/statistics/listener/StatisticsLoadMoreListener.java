/*
 * Handles the load-more gesture of a statistics tab: it advances the view model's page index,
 * loads that page for the chosen date range, and ends the gesture.
 */
package app.common.run.statistics.listener;

import androidx.annotation.NonNull;

import com.brameza.run.net.bean.GetRecordStatisticInfoDateUnitResultBean;
import com.brameza.run.run_statistics.page.FragmentStatisticsDate;
import com.brameza.run.run_statistics.viewmodel.StatisticsDayViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * A push at the end of a statistics tab: the next page of records of the selected date unit (of
 * all records on the "all" tab), while pages remain.
 */
public class StatisticsLoadMoreListener implements OnLoadMoreListener {
    private final FragmentStatisticsDate fragment;

    public StatisticsLoadMoreListener(FragmentStatisticsDate fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        StatisticsDayViewModel viewModel = fragment.viewModel;
        int next = viewModel.pageIndex.getValue() + 1;
        // With pageIndex 2 and totalPages 3, page 3 loads; at 3, next is 4 and nothing loads, but
        // the footer still closes.
        if (next <= viewModel.totalPages.getValue()) {
            // The index moves before the request, so it already names the page being loaded.
            viewModel.pageIndex.setValue(next);
            GetRecordStatisticInfoDateUnitResultBean.DataBean selected = viewModel.selectedDate.getValue();
            // A null selection sends null dates, which leaves the range open; each page holds ten
            // records.
            viewModel.loadRecordPage(selected == null ? null : selected.recordStartDate,
                    selected == null ? null : selected.recordEndDate, next, 10);
        }
        refreshLayout.finishLoadMore(500);
    }
}
