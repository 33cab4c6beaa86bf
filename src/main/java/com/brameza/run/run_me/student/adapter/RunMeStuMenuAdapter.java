/*
 * Binds a list of menu beans to RunMeStuMenuHolder rows, one row per entry in list order, all from
 * the same item layout.
 */
package com.brameza.run.run_me.student.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.R;
import com.brameza.run.common.beans.RunMeBottomBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu entries of the student's page, in their order.
 */
public class RunMeStuMenuAdapter extends RecyclerView.Adapter<RunMeStuMenuHolder> {

    private final List<RunMeBottomBean> menus;

    public RunMeStuMenuAdapter(List<RunMeBottomBean> menus) {
        // A null list gives an empty menu. The given list is kept by reference, so later changes
        // to it show only after a notify call.
        this.menus = menus == null ? new ArrayList<>() : menus;
    }

    @NonNull
    @Override
    public RunMeStuMenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RunMeStuMenuHolder(parent, R.layout.item_runme_stu_menu);
    }

    @Override
    public void onBindViewHolder(@NonNull RunMeStuMenuHolder holder, int position) {
        holder.bind(menus.get(position));
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }
}
