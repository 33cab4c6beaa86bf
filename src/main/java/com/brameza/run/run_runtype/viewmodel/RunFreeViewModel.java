/*
 * Holds the three LiveData that FragmentRunFree observes, plus the three repositories built once
 * in the constructor. The fragment passes planList and recordList to runRepository and
 * cardRepository, which fill them. createRecordResult carries the created record that opens the
 * running screen.
 */
package com.brameza.run.run_runtype.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.run.model.CreateRecordModel;
import app.run.model.PlanListModel;
import app.run.model.RecordListModel;

import com.brameza.run.net.bean.CreateRecordResultBean;
import com.brameza.run.net.bean.GetRecordListBean;
import com.brameza.run.net.bean.NetPlanListBean;

public class RunFreeViewModel extends ViewModel {
    public MutableLiveData<CreateRecordResultBean> createRecordResult=new MutableLiveData<>();
    public MutableLiveData<NetPlanListBean> planList=new MutableLiveData<>();
    public MutableLiveData<GetRecordListBean> recordList=new MutableLiveData<>();
    public final PlanListModel runRepository;
    public final RecordListModel cardRepository;
    /**
     * Unlike the other two repositories it is not final, so it can be replaced after construction.
     */
    public CreateRecordModel cacheRepository;
    
    public RunFreeViewModel(){
        super();
        runRepository=new PlanListModel();
        cardRepository=new RecordListModel();
        cacheRepository=new CreateRecordModel();
    }
    
    
}
