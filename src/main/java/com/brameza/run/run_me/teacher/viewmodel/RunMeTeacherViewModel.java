/*
 * Loads the teacher's course times and classes through TeacherApi and publishes them in LiveData
 * for the two teacher pages. Both callbacks use postValue, which can be called from any thread.
 * Errors are only logged, so the lists keep whatever they held before.
 */
package com.brameza.run.run_me.teacher.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.brameza.run.common.beans.TeacherCourseBean;
import com.brameza.run.run_me.teacher.TeacherApi;
import com.brameza.run.run_me.teacher.bean.TeacherClassBean;
import com.brameza.run.run_me.teacher.custom.expandview.TeacherClassParent;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import app.core.net.callback.BaseCallback;
import app.core.net.observer.ResultObserver;
import app.run.ServiceFactory;

/**
 * The teacher's pages: the course times with the selected one, and the classes.
 */
public class RunMeTeacherViewModel extends ViewModel {

    /**
     * The course times in server order.
     */
    public MutableLiveData<List<TeacherCourseBean>> courseList = new MutableLiveData<>();
    /** The course time whose courses are listed; the first one once loaded. */
    public MutableLiveData<TeacherCourseBean> selectedBean = new MutableLiveData<>();
    /**
     * One TeacherClassParent per class, built from the server's class beans.
     */
    public MutableLiveData<List<TeacherClassParent>> classList = new MutableLiveData<>();

    public void loadCourses() {
        ServiceFactory.create(TeacherApi.class).getCourseList().subscribe(new ResultObserver<>(
                ServiceFactory.getInstance(), new BaseCallback<CommonBaseResponse<List<TeacherCourseBean>>>(null) {
            @Override
            public void onSuccess(CommonBaseResponse<List<TeacherCourseBean>> result) {
                // A null response or null data is treated as an empty list.
                List<TeacherCourseBean> courses = result == null || result.data == null ? new ArrayList<>() : result.data;
                // The selection is posted first: the time list highlights it when it shows.
                if (!courses.isEmpty()) {
                    // An empty list leaves selectedBean as it was.
                    selectedBean.postValue(courses.get(0));
                }
                courseList.postValue(courses);
            }

            @Override
            public void onError(Throwable e) {
                // Only logged; courseList and selectedBean are left unchanged.
                Logger.d("getCourseList:error:e=" + e.getMessage());
            }
        }));
    }

    public void loadClasses() {
        ServiceFactory.create(TeacherApi.class).getClassList().subscribe(new ResultObserver<>(
                ServiceFactory.getInstance(), new BaseCallback<CommonBaseResponse<List<TeacherClassBean>>>(null) {
            @Override
            public void onSuccess(CommonBaseResponse<List<TeacherClassBean>> result) {
                // Each class becomes a parent row: its name, its students (an empty list when
                // null) and the people count with 人 appended, e.g. 32 gives 32人.
                List<TeacherClassParent> classes = new ArrayList<>();
                if (result != null && result.data != null) {
                    for (TeacherClassBean bean : result.data) {
                        classes.add(new TeacherClassParent(bean.className,
                                bean.students == null ? new ArrayList<>() : bean.students, bean.peopleNum + "人"));
                    }
                }
                // Posted even when empty, so a null response clears the page.
                classList.postValue(classes);
            }

            @Override
            public void onError(Throwable e) {
                // Only logged; classList is left unchanged.
                Logger.d("getClassList:error:e=" + e.getMessage());
            }
        }));
    }
}
