/*
 * Shows the phone-only records ahead of the server records in one list, splitting positions by the
 * size of localRecords. Positions below that size index localRecords; the rest index records after
 * subtracting it. setRecords and clearRecords replace or clear the server records and always
 * redraw, while the local list stays the reference passed in. Every row, local or not, opens the
 * detail screen with its record id and start time.
 */
package com.brameza.run.run_statistics.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.R;
import com.brameza.run.common.beans.UpdateRecordBean;
import com.brameza.run.net.bean.GetRecordListBean;
import com.brameza.run.run_statistics.RunRecordDetailActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.common.base.util.DurationUtils;

/**
 * The record list of a statistics tab: first the records still only stored on the phone, then the
 * records of the pages loaded. A tap on a record opens its detail.
 */
public class RunStatisticsMapAdapter extends RecyclerView.Adapter<RunStatisticsMapAdapter.RecordHolder> {

    public List<GetRecordListBean.DataBean> records;
    public final List<UpdateRecordBean> localRecords;

    public RunStatisticsMapAdapter(List<GetRecordListBean.DataBean> records, List<UpdateRecordBean> localRecords) {
        // Copies the server records so later changes to the caller's list don't show here; a null
        // list throws.
        this.records = new ArrayList<>(records);
        // Kept as passed, so the caller's later edits to this list are what the adapter shows;
        // null becomes an empty list.
        this.localRecords = localRecords == null ? new ArrayList<>() : localRecords;
    }

    public void setRecords(List<GetRecordListBean.DataBean> records) {
        this.records = new ArrayList<>(records);
        notifyDataSetChanged();
    }

    public void clearRecords() {
        // Clears only the adapter's own copy; the local records stay at the top.
        records.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistics_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        // With 2 local and 5 server records, position 3 is not local and shows records.get(1).
        boolean local = position < localRecords.size();
        UpdateRecordBean record = local ? localRecords.get(position) : records.get(position - localRecords.size());
        holder.time.setText(record.startTime);
        // Distance and duration are only set when recordInfo is present.
        if (record.recordInfo != null) {
            String[] duration = DurationUtils.splitDuration(record.recordInfo.duration);
            holder.distance.setText(holder.itemView.getContext().getString(R.string.run_statistics_item_distance,
                    new DecimalFormat("0.00").format(record.recordInfo.actualMovementDistance / 1000)));
            // Joins the first three parts of splitDuration with colons.
            holder.duration.setText(duration[0] + ":" + duration[1] + ":" + duration[2]);
        }
        holder.state.setText(local ? R.string.running_updateerror_savelocal : R.string.run_statistics_recycle_item_valid_text);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), RunRecordDetailActivity.class);
            intent.putExtra(RunRecordDetailActivity.EXTRA_RECORD_ID, record.recordId);
            intent.putExtra(RunRecordDetailActivity.EXTRA_START_TIME, record.startTime);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return localRecords.size() + records.size();
    }

    public static class RecordHolder extends RecyclerView.ViewHolder {
        public final TextView time;
        public final TextView distance;
        public final TextView duration;
        public final TextView state;

        public RecordHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.statistics_record_time);
            distance = itemView.findViewById(R.id.statistics_record_distance);
            duration = itemView.findViewById(R.id.statistics_record_duration);
            state = itemView.findViewById(R.id.statistics_record_state);
        }
    }
}
