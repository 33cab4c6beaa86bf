/*
 * Fills one time tab of the upper list from a TeacherCourseBean and marks it as selected when its
 * courseTime equals the courseTime held in the shared selectedBean LiveData. A selected tab gets
 * the selected background, selected text colours and a faded count area. Every other tab gets the
 * normal look. The tab also shows its number of lessons and gets a click listener that receives
 * this holder and the bean.
 */
package com.brameza.run.run_me.teacher.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.brameza.run.R;
import app.run.teacher.tabs.TeacherCourseClickListener;

import com.brameza.run.common.beans.TeacherCourseBean;
import com.brameza.run.common.views.BaseHolder;

public class TeacherCourseTopHolder extends BaseHolder {

    public TextView titleView;
    public TextView subtitleView;
    public TextView countView;//课程数量
    public RelativeLayout itemLayout;
    public LinearLayout countLayout;
    /**
     * Shared with the creator of this holder; it must hold a non-null bean with a non-null
     * courseTime before bind runs, because bind reads it directly.
     */
    public MutableLiveData<TeacherCourseBean> selectedBean;
    public TeacherCourseTopHolder(ViewGroup parent, int itemLayoutId, MutableLiveData<TeacherCourseBean> selectedBean) {
        super(parent, itemLayoutId);
        this.selectedBean=selectedBean;
        itemLayout=itemView.findViewById(R.id.teacher_course_top_item);
        titleView=itemView.findViewById(R.id.teacher_course_top_item_txt1);
        subtitleView=itemView.findViewById(R.id.teacher_course_top_item_txt2);
        countView=itemView.findViewById(R.id.teacher_course_top_item_txt3);
        countLayout=itemView.findViewById(R.id.teacher_course_top_item_layout3);
    }
     @Override
    public void bind(Object bean) {
        TeacherCourseBean courseBean= (TeacherCourseBean) bean;
        // equals is called on the selected bean's courseTime, so a null value there throws, while
        // a null courseTime in this row's bean just counts as not selected.
        if (selectedBean.getValue().courseTime.equals(courseBean.courseTime)){
            itemLayout.setBackground(getContext().getResources().getDrawable(R.drawable.back_runme_t_course_top_item_select));
            titleView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
            subtitleView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
            countView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
            // The count area is faded only on the selected tab and restored to full opacity
            // otherwise, so a reused holder does not keep the fade.
            countLayout.setAlpha(0.3f);
        }else {
            itemLayout.setBackground(getContext().getResources().getDrawable(R.drawable.back_runme_t_course_top_item_normal));
            titleView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text12_normal));
            subtitleView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text12_normal));
            countView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text3_normal));
            countLayout.setAlpha(1.0f);
        }
        // Title and subtitle both receive courseTime.
        titleView.setText(courseBean.courseTime);
        subtitleView.setText(courseBean.courseTime);
        // A null or empty lesson list hides the count but keeps its space; for example 3 lessons
        // show "3节课".
        if (courseBean.courseBeans!=null&&courseBean.courseBeans.size()>0){
            countLayout.setVisibility(View.VISIBLE);
            countView.setText(courseBean.courseBeans.size() + "节课");
        }else {
            countLayout.setVisibility(View.INVISIBLE);
        }

        // A new listener is set on every bind and replaces the old one, so a reused holder reports
        // its current bean when clicked.
        itemLayout.setOnClickListener(new TeacherCourseClickListener(this, courseBean));

    }
}
