package app.run.student.record;

import androidx.annotation.NonNull;

import b.s.a.b.d.b.f_2;
import b.s.a.b.d.e.g_2;

import com.brameza.run.run_me.student.page.RunStuRecordActivity;
import com.brameza.run.run_me.student.viewmodel.RunStuRecordViewModel;

public class RunStuRecordRefreshListener implements g_2 {
    public final RunStuRecordActivity activity;


    public RunStuRecordRefreshListener(final RunStuRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull final f_2 refreshLayout) {
        final RunStuRecordViewModel vm = activity.viewModel;
        vm.recordModel.refresh(vm.recordData);
        refreshLayout.a(500);
    }
}
