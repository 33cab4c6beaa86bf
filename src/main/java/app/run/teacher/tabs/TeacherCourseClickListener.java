/*
 * Publishes the bound course to the holder's selectedBean on click, with one listener for each
 * course.
 */
package app.run.teacher.tabs;

import android.view.View;

import com.brameza.run.common.beans.TeacherCourseBean;
import com.brameza.run.run_me.teacher.adapter.TeacherCourseTopHolder;

public class TeacherCourseClickListener implements View.OnClickListener {

    public final TeacherCourseTopHolder holder;
    public final TeacherCourseBean course;

    public TeacherCourseClickListener( final TeacherCourseTopHolder holder, final TeacherCourseBean course )
    {
        this.holder = holder;
        this.course = course;

    }

    @Override
    public void onClick(final View v) {
        // Each tap sets the same course object again, including repeat taps on a course that is
        // already selected.
        this.holder.selectedBean.setValue( this.course );
    }
}
