/*
 * Fills one lesson row of the lower list from a TeacherCourseBean.CourseBean. The constructor
 * looks up the row container and six text views once, and bind resets them to the normal colours
 * before writing the texts. bind then picks a look from classState: 0 shows "已结束" with the
 * completed count hidden, 1 highlights the row and all text and shows the completed count, and 2
 * shows "未开始" with the count hidden.
 */
package com.brameza.run.run_me.teacher.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brameza.run.R;

import com.brameza.run.common.beans.TeacherCourseBean;
import com.brameza.run.common.views.BaseHolder;

public class TeacherCourseBottomHolder extends BaseHolder {

    /**
     * Row container; its background marks the in-progress row, so bind clears it first on every
     * call.
     */
    public ConstraintLayout itemLayout;

    public TextView timeView;//时间
    public TextView statusView;//状态
    public TextView majorView;//专业班级1
    public TextView classNameView;//专业班级2
    public TextView numAddrView;//学生人数和地址
    public TextView completeView;//已完成

    /**
     * BaseHolder inflates itemLayoutId into itemView, so every id looked up below must exist in
     * that layout, or findViewById returns null and bind fails on it.
     */
    public TeacherCourseBottomHolder(ViewGroup parent, int itemLayoutId) {
        super(parent, itemLayoutId);
        itemLayout=itemView.findViewById(R.id.teacher_course_bottom_item);
        timeView=itemView.findViewById(R.id.teacher_course_bottom_item_time);
        statusView=itemView.findViewById(R.id.teacher_course_bottom_item_status);
        majorView=itemView.findViewById(R.id.teacher_course_bottom_item_class1);
        classNameView=itemView.findViewById(R.id.teacher_course_bottom_item_class2);
        numAddrView=itemView.findViewById(R.id.teacher_course_bottom_item_num_and_addr);
        completeView=itemView.findViewById(R.id.teacher_course_bottom_item_complete);
    }

    @Override
    public void bind(Object bean) {
        // The cast runs before the null check, so a non-null bean of another type throws
        // ClassCastException, while a null bean passes the cast and the method then does nothing.
        TeacherCourseBean.CourseBean courseBean= (TeacherCourseBean.CourseBean) bean;
        if (bean!=null){
            // A row is bound again when another time is selected: it starts from the normal look.
            itemLayout.setBackground(null);
            // These colours are the baseline: state 0 overrides only the status colour, state 1
            // overrides all six, and state 2 keeps them.
            for (TextView view : new TextView[]{timeView, statusView, majorView, classNameView, numAddrView, completeView}) {
                view.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text12_normal));
            }
            timeView.setText(courseBean.classTime);
            majorView.setText(courseBean.classMajor);
            classNameView.setText(courseBean.className);
            // For example stuNum 30 and classAddr "A101" give "30人  |  A101".
            numAddrView.setText(courseBean.stuNum +"人  |  "+courseBean.classAddr);
            int state=courseBean.classState;
            // Any classState other than 0, 1 or 2 leaves the status text and completed count as
            // they were before this bind.
            if (state==0){
                statusView.setText("已结束");
                // INVISIBLE rather than GONE keeps the view's space, so the row layout does not
                // shift between states.
                completeView.setVisibility(View.INVISIBLE);
                statusView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text3_normal));
            }else if (state==1){
                // Only the in-progress row gets a background; the other states keep the null set
                // during the reset.
                itemLayout.setBackground(getContext().getResources().getDrawable(R.drawable.back_runme_t_course_bottom_item_select));
                statusView.setText("进行中");
                completeView.setVisibility(View.VISIBLE);
                // For example completeNum 12 gives "已完成：12人".
                completeView.setText(new StringBuilder().append("已完成：").append(courseBean.completeNum).append("人").toString());
                timeView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
                statusView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
                majorView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
                classNameView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
                numAddrView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
                completeView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
            }else if (state==2){
                // State 2 changes no colours, so the row keeps the normal colours from the reset.
                completeView.setVisibility(View.INVISIBLE);
                statusView.setText("未开始");
            }
        }
    }
}
