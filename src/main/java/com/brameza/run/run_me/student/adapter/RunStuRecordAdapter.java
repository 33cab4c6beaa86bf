/*
 * Lists record beans in RecordHolder rows. setList replaces the whole list and redraws every row.
 * Each row shows the start time as received and the distance divided by 1000 with a km suffix.
 */
package com.brameza.run.run_me.student.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.R;
import com.brameza.run.common.views.BaseHolder;
import com.brameza.run.net.bean.GetRecordListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The student's records: start time and distance in kilometres.
 */
public class RunStuRecordAdapter extends RecyclerView.Adapter<RunStuRecordAdapter.RecordHolder> {

    private List<GetRecordListBean.DataBean> records = new ArrayList<>();

    public void setList(List<GetRecordListBean.DataBean> records) {
        // A null list gives an empty page; the given list is kept by reference, not copied.
        this.records = records == null ? new ArrayList<>() : records;
        // Every row is redrawn; there are no per-item change notifications.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        holder.bind(records.get(position));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class RecordHolder extends BaseHolder {
        public TextView timeView;
        public TextView distanceView;

        public RecordHolder(ViewGroup parent) {
            super(parent, R.layout.item_runme_stu_record);
            timeView = itemView.findViewById(R.id.runme_stu_record_time);
            distanceView = itemView.findViewById(R.id.runme_stu_record_distance);
        }

        @Override
        public void bind(Object bean) {
            // The bean must be a GetRecordListBean.DataBean, otherwise the cast throws
            // ClassCastException.
            GetRecordListBean.DataBean record = (GetRecordListBean.DataBean) bean;
            timeView.setText(record.startTime);
            // e.g. a distance of 5234 gives 5.23km. A record without recordInfo shows empty text.
            // Locale.US keeps the decimal point as a dot.
            distanceView.setText(record.recordInfo == null ? ""
                    : String.format(Locale.US, "%.2fkm", record.recordInfo.actualMovementDistance / 1000));
        }
    }
}
