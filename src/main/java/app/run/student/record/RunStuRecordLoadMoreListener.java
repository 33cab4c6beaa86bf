package app.run.student.record;

import androidx.annotation.NonNull;

import b.s.a.b.d.b.f_2;
import b.s.a.b.d.e.e_2;

import com.brameza.run.run_me.student.page.RunStuRecordActivity;

public class RunStuRecordLoadMoreListener implements e_2 {
    public final RunStuRecordActivity activity;


    public RunStuRecordLoadMoreListener(final RunStuRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull final f_2 refreshLayout) {
        // load the next page of 10 records while pages remain
        if ((activity.viewModel.page.getValue() + 1) <= activity.viewModel.totalPage.getValue()) {
            activity.viewModel.page.setValue(activity.viewModel.page.getValue() + 1);
            activity.viewModel.loadRecords(activity.viewModel.page.getValue(), 10);
        }
        refreshLayout.b(700);
    }
}
