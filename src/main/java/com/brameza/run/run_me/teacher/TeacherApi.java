/*
 * Retrofit endpoints for the teacher pages. Each GET takes no parameters and returns an RxJava
 * Observable of the common response wrapper around a list. Paths are resolved against the Retrofit
 * base URL.
 */
package com.brameza.run.run_me.teacher;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.brameza.run.common.beans.TeacherCourseBean;
import com.brameza.run.run_me.teacher.bean.TeacherClassBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The teacher's courses by time and classes with their students.
 */
public interface TeacherApi {

    @GET("run/teacher/course/list")
    Observable<CommonBaseResponse<List<TeacherCourseBean>>> getCourseList();

    @GET("run/teacher/class/list")
    Observable<CommonBaseResponse<List<TeacherClassBean>>> getClassList();
}
