/*
 * Finds the icon and name views once per row and fills them on every bind. The click listener is
 * attached once, at construction, and is given the holder itself.
 */
package com.brameza.run.run_me.student.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameza.run.R;
import com.brameza.run.common.beans.RunMeBottomBean;
import com.brameza.run.common.views.BaseHolder;

import app.run.student.menu.RunMeStuMenuClickListener;

/**
 * One menu entry of the student's page: its icon and its text.
 */
public class RunMeStuMenuHolder extends BaseHolder {

    public ImageView iconView;
    public TextView nameView;

    public RunMeStuMenuHolder(ViewGroup parent, int itemLayoutId) {
        super(parent, itemLayoutId);
        iconView = itemView.findViewById(R.id.runme_stu_menu_icon);
        nameView = itemView.findViewById(R.id.runme_stu_menu_name);
        // Set here rather than in bind, so each row view gets one listener that stays through
        // rebinding.
        itemView.setOnClickListener(new RunMeStuMenuClickListener(this));
    }

    @Override
    public void bind(Object bean) {
        // The bean must be a RunMeBottomBean, otherwise the cast throws ClassCastException.
        RunMeBottomBean menu = (RunMeBottomBean) bean;
        // getIcon is used as a drawable resource id.
        iconView.setImageResource(menu.getIcon());
        nameView.setText(menu.getName());
    }
}
