/*
 * Draws each date unit as a bar whose height is its distance scaled against the largest distance
 * in the list, labelled with a piece of its start date. The selected unit lives in the shared
 * selectedDate: binding reads it to colour the bar, and a tap writes it. setBarList swaps the list
 * reference and redraws every bar.
 */
package com.brameza.run.run_statistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.R;
import com.brameza.run.net.bean.GetRecordStatisticInfoDateUnitResultBean;

import java.util.List;

/**
 * The bar chart of a statistics tab: one bar per date unit, as high as its distance against the
 * longest, the selected one marked. A tap selects a bar through selectedDate.
 */
public class BarChartAdapter extends RecyclerView.Adapter<BarChartAdapter.BarHolder> {

    public List<GetRecordStatisticInfoDateUnitResultBean.DataBean> barList;
    public final MutableLiveData<GetRecordStatisticInfoDateUnitResultBean.DataBean> selectedDate;
    public final String dateType;
    public final Context context;

    public BarChartAdapter(List<GetRecordStatisticInfoDateUnitResultBean.DataBean> barList,
                           MutableLiveData<GetRecordStatisticInfoDateUnitResultBean.DataBean> selectedDate,
                           String dateType, Context context) {
        this.barList = barList;
        this.selectedDate = selectedDate;
        this.dateType = dateType;
        this.context = context;
    }

    /**
     * Keeps the given list itself, not a copy; a null list shows no bars because getItemCount then
     * returns 0.
     */
    public void setBarList(List<GetRecordStatisticInfoDateUnitResultBean.DataBean> barList) {
        this.barList = barList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BarHolder(LayoutInflater.from(context).inflate(R.layout.item_statistics_bar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BarHolder holder, int position) {
        GetRecordStatisticInfoDateUnitResultBean.DataBean bean = barList.get(position);
        // The longest distance is found over the whole list on every bind, so each bar is scaled
        // against the current maximum.
        double longest = 0;
        for (GetRecordStatisticInfoDateUnitResultBean.DataBean b : barList) {
            longest = Math.max(longest, b.totalMovementDistance);
        }
        int fullHeight = context.getResources().getDimensionPixelSize(R.dimen.statistics_bar_height);
        ViewGroup.LayoutParams params = holder.bar.getLayoutParams();
        // Scaled to fullHeight with a floor of one pixel: with fullHeight 200, longest 5000 and
        // this bar at 2500, the height is 100; when every distance is 0, each bar is 1 pixel.
        params.height = Math.max(1, longest > 0 ? (int) (fullHeight * bean.totalMovementDistance / longest) : 0);
        holder.bar.setLayoutParams(params);
        // Compares by reference, so only the very object held in selectedDate is marked, not an
        // equal one from another list.
        boolean selected = bean == selectedDate.getValue();
        holder.itemView.setSelected(selected);
        holder.bar.setBackgroundResource(selected ? R.color.color_statistics_bar_selected : R.color.color_statistics_bar_normal);
        // "yyyy-MM-dd ...": a day or a week shows its first day as MM-dd, a month as yyyy-MM.
        String date = bean.recordStartDate.split(" ")[0];
        holder.label.setText(dateType.equals("month") ? date.substring(0, 7) : date.substring(5));
        // Only sets selectedDate; the adapter doesn't rebind here, so bar colours change on the
        // next rebind, such as setBarList.
        holder.itemView.setOnClickListener(v -> selectedDate.setValue(bean));
    }

    @Override
    public int getItemCount() {
        return barList == null ? 0 : barList.size();
    }

    public static class BarHolder extends RecyclerView.ViewHolder {
        public final View bar;
        public final TextView label;

        public BarHolder(@NonNull View itemView) {
            super(itemView);
            bar = itemView.findViewById(R.id.statistics_bar);
            label = itemView.findViewById(R.id.statistics_bar_label);
        }
    }
}
