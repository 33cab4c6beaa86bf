/*
 * Keeps a school list in LiveData for observers and, through loadSchools, passes that LiveData to
 * a SchoolRepository built with each instance.
 */
package com.brameza.mobilegroup.selectschool.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import shared.mobile.app.base.event.callback.Callback;
import shared.data.remote.api.repository.SchoolRepository;

import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;

import java.util.List;

public class SelectSchoolFragmentViewModel extends ViewModel {

    public final MutableLiveData<List<SchoolListBean.SchoolListItem>> schoolList = new MutableLiveData<>();

    public SchoolRepository repository;

    {
        // The refresh callback is built here but never registered or stored
        Callback refreshCallback = ignored -> loadSchools();
        new MutableLiveData<>();
        // The repository is created in the instance initializer, so it is already set before
        // loadSchools can run; it is public and non-final, so callers may replace it.
        repository = new SchoolRepository();
    }

    public void loadSchools() {
        repository.load(schoolList, null);
    }

}
