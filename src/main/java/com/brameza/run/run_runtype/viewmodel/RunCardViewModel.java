/*
 * Holds the selection state and the loaded data for the card-run screen as public LiveData, plus
 * five repositories built once in the constructor. loadRouteBase and loadRouteDetail each get an
 * RxJava Observable from a RecordApi built by ServiceFactory. Each wraps a callback, which holds
 * the matching repository and target LiveData, in a ResultObserver together with the
 * ServiceFactory instance, then subscribes. The results therefore land in routeBase or routeDetail
 * for whatever observes them. Each call starts a new subscription, so repeated calls issue
 * repeated requests.
 */
package com.brameza.run.run_runtype.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.net.observer.ResultObserver;
import app.run.RecordApi;
import app.run.ServiceFactory;
import app.run.model.CreateRecordModel;
import app.run.model.PlanListModel;
import app.run.model.RecordListModel;
import app.run.model.RouteBaseCallback;
import app.run.model.RouteBaseModel;
import app.run.model.RouteDetailCallback;
import app.run.model.RouteDetailModel;

import com.brameza.run.net.bean.CreateRecordResultBean;
import com.brameza.run.net.bean.GetRecordListBean;
import com.brameza.run.net.bean.NetPlanListBean;
import com.brameza.run.net.bean.NetRouteBaseModelBean;
import com.brameza.run.net.bean.NetRouteDetailModelBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * State for the card-run screen. selectedRouteId and selectedIndex start at -1, and the button starts
 * hidden (View.GONE). The other LiveData hold null until something sets them.
 */
public class RunCardViewModel extends ViewModel {
    
    public MutableLiveData<Integer> selectedRouteId=new MutableLiveData<>();
    public MutableLiveData<Double> latitude=new MutableLiveData<>();
    public MutableLiveData<Double> longitude=new MutableLiveData<>();
    public MutableLiveData<Integer> buttonVisibility=new MutableLiveData<>();
    public MutableLiveData<Integer> selectedIndex= new MutableLiveData<>();
    /**
     * Starts null, because the constructor gives it no initial value.
     */
    public MutableLiveData<List<Integer>> pendingRouteIds=new MutableLiveData<>();
    public MutableLiveData<CreateRecordResultBean> createRecordResult=new MutableLiveData<>();

    
    
    
    public MutableLiveData<NetRouteBaseModelBean> routeBase=new MutableLiveData<>();
    public MutableLiveData<NetPlanListBean> planList=new MutableLiveData<>();
    public MutableLiveData<GetRecordListBean> recordList=new MutableLiveData<>();
    public MutableLiveData<NetRouteDetailModelBean> routeDetail=new MutableLiveData<>();
    
    /**
     * Created once per view model and public, so screens share these instances through the view
     * model instead of making their own.
     */
    public final PlanListModel runRepository;
    public final RecordListModel cardRepository;
    public final CreateRecordModel cacheRepository;
    public final RouteBaseModel routeRepository;
    public final RouteDetailModel routeDetailRepository;
    
    public RunCardViewModel(){
        super();
        // -1 means nothing is selected yet, so observers can tell the starting state apart from a
        // real route id or list index, which is never negative.
        selectedRouteId.setValue(-1);
        selectedIndex.setValue(-1);
        buttonVisibility.setValue(View.GONE);
        runRepository=new PlanListModel();
        cardRepository=new RecordListModel();
        cacheRepository=new CreateRecordModel();
        routeRepository=new RouteBaseModel();
        routeDetailRepository=new RouteDetailModel();
    }
    
    
    
    
    public void loadRouteBase(){
        // The Observable is raw (untyped), and subscribing below is what starts the request. No
        // scheduler is chosen here.
        Observable call = ServiceFactory.create(RecordApi.class).getRouteBase();
        ServiceFactory factory = ServiceFactory.getInstance();
        // routeRepository fills both of the first two callback parameters, and routeBase is the
        // LiveData that receives the result.
        RouteBaseCallback callback = new RouteBaseCallback(routeRepository, routeRepository, routeBase);
        call.subscribe(new ResultObserver(factory, callback));
    }
    
    /**
     * This follows the same pattern for a single route: routeId goes to getRouteDetail, and the
     * result lands in routeDetail.
     */
    public void loadRouteDetail(int routeId) {
        Observable call = ServiceFactory.create(RecordApi.class).getRouteDetail(routeId);
        ServiceFactory factory = ServiceFactory.getInstance();
        // As in loadRouteBase, one repository fills both parameters, and routeDetail is the target
        // for the result.
        RouteDetailCallback callback = new RouteDetailCallback(routeDetailRepository, routeDetailRepository, routeDetail);
        call.subscribe(new ResultObserver(factory, callback));
    }
}
