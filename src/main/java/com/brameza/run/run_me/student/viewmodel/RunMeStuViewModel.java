/*
 * Holds the student page's name, class and code texts and its menu entries as LiveData for the
 * layout. Nothing in this class sets them; each stays null until set from outside.
 */
package com.brameza.run.run_me.student.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.run.common.beans.RunMeBottomBean;

import java.util.List;

/**
 * The student's page: name, class and code of the user, and the menu entries.
 */
public class RunMeStuViewModel extends ViewModel {
    public MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    public MutableLiveData<String> classNameLiveData = new MutableLiveData<>();
    public MutableLiveData<String> codeLiveData = new MutableLiveData<>();
    public MutableLiveData<List<RunMeBottomBean>> bottomMenuList = new MutableLiveData<>();
}
