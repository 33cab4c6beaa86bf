/*
 * Runs the payment-code screen as a lifecycle observer attached to an AppCompatActivity. onCreate
 * builds a fresh view model and repository, wires LiveData observers, replays the stored status
 * and starts a node-info request. Each status change cancels the current strategy and installs a
 * polling or fallback strategy, which refreshStatus then drives. Payment results arrive over
 * EventBus, open a result web page and finish the activity. The fields strategy, firstRun and
 * activityRef are shared by all of these paths, and onDestroy tears them down so the next screen
 * starts clean.
 */
package com.brameza.mobilegroup.paymentcode.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.orhanobut.logger.Logger;
import lib.tools.android.helper.common.AppHelper;
import com.campus.mobile.config.server.ServerConfig;
import lib.app.base.common.service.WebViewComponent;
import lib.core.module.common.constant.PayResultHolder;
import com.campus.mobile.common.apps.AppItem;
import com.campus.mobile.common.apps.mapper.AppItemMapper;
import com.campus.mobile.common.repository.DepositDescriptionRequest;
import com.campus.mobile.common.repository.DepositPresenter;
import com.campus.mobile.common.repository.PaymentCodeRepository;
import com.campus.mobile.common.repository.PaymentCodeRequest;
import com.campus.mobile.common.api.service.PaymentApi;
import com.campus.mobile.common.prefs.PrefsManager;
import com.campus.mobile.payment.PaymentCodeController;
import app.run.ServiceFactory;
import app.core.net.observer.ResultObserver;
import com.campus.mobile.paycode.strategy.PaymentStrategy;
import com.campus.mobile.paycode.strategy.PollingStrategy;
import com.campus.mobile.paycode.strategy.FallbackStrategy;
import com.campus.mobile.paycode.status.PaymentCodeStatus;
import com.campus.mobile.paycode.viewmodel.PaymentCodeViewModel;
import com.campus.mobile.paycode.state.holder.PaymentCodeStatusManager;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedAppListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedComponentListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.SingleNodeInfoBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.StructureInfoBean;
import com.brameza.mobilegroup.paymentcode.beans.PaymentCodeReceivedSocketData;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentManager implements DefaultLifecycleObserver {

    public PaymentCodeViewModel viewModel;
    public PaymentStrategy strategy;
    public WeakReference<AppCompatActivity> activityRef;
    /**
     * True until the first polling refresh after onCreate; refreshStatus clears it and onDestroy
     * sets it back.
     */
    public boolean firstRun = true;
    public PaymentCodeRepository repository;

    /**
     * Holds one shared instance, created when this holder class is first loaded. Because the same
     * object serves every screen, onCreate must replace the view model, repository and activity
     * reference each time.
     */
    public static class InstanceHolder {
        public static PaymentManager instance = new PaymentManager();
    }

    /**
     * The status is read from PaymentCodeController, not from the view model. On SUCCESS or
     * SUCCESS_OFFLINECODE with no strategy yet, nothing happens. Any other status skips the
     * strategy and asks the controller to refresh.
     */
    public void refreshStatus() {
        Logger.d("<paymentCode>刷新时状态：" + PaymentCodeController.getStatus(), new Object[0]);

        if (PaymentCodeController.getStatus() == PaymentCodeStatus.SUCCESS || PaymentCodeController.getStatus() == PaymentCodeStatus.SUCCESS_OFFLINECODE) {
            if (strategy != null) {
                // Example: the first SUCCESS after onCreate installs a PollingStrategy with
                // firstRun true. That run marks the strategy's own firstRun, polls and also
                // refreshes the controller. Later SUCCESS events take the else branch. A
                // FallbackStrategy always takes the else branch and leaves firstRun untouched.
                if (strategy instanceof PollingStrategy && firstRun) {
                    firstRun = false;
                    strategy.firstRun = true;
                    strategy.viewModelHolder.refresh();
                    strategy.poll();

                    PaymentCodeController.refresh(viewModel);
                } else {
                    strategy.viewModelHolder.refresh();
                    strategy.poll();
                }
            }
        } else {
            PaymentCodeController.refresh(viewModel);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

        Logger.d("<paymentCode>付款码初始化状态为：" + PaymentCodeStatusManager.instance.getStatus(), new Object[0]);
        viewModel = new PaymentCodeViewModel();
        repository = new PaymentCodeRepository();

        // greenrobot EventBus rejects a second registration of the same subscriber, and the shared
        // instance may still be registered, so it is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The cast requires the owner to be an AppCompatActivity. The weak reference lets the
        // long-lived shared manager stop holding the activity once it is gone.
        activityRef = new WeakReference<>((AppCompatActivity) owner);

        // This relies on statusChange having already created a strategy. A tick that arrives
        // before any SUCCESS or OFFLINE status has no strategy to call.
        viewModel.timerTick.observe(owner, ticked -> {
            if (ticked) {
                Logger.d("<paymentCode>:时间间隔调度监听！", new Object[0]);
                strategy.viewModelHolder.refresh();
                strategy.poll();
            }
        });

        viewModel.finishEvent.observe(owner, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ((Boolean) o) {
                    ((AppCompatActivity) owner).finish();
                }
            }
        });

        // Any card switch re-runs the controller refresh with the current view model, whatever
        // card value arrives.
        viewModel.cardSwitch.observe(owner, new Observer() {
            @Override
            public void onChanged(Object o) {
                GetCumpusCardsBean.AdapterCurrentCardDataBean bean = (GetCumpusCardsBean.AdapterCurrentCardDataBean) o;
                Logger.d("<paymentCode>:切换卡片！", new Object[0]);
                PaymentCodeController.refresh(viewModel);
            }
        });

        // Marks the shared status as a token error, opens the app's web URL in the WebView
        // component if one is registered, and closes this screen in either case.
        viewModel.tokenInvalid.observe(owner, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ((Boolean) o) {
                    PaymentCodeStatusManager.instance.setStatus(PaymentCodeStatus.ERROR_TOKEN_INVALIDATE);
                    WebViewComponent webViewComponent = AppHelper.getService(WebViewComponent.class);
                    if (webViewComponent != null) {
                        webViewComponent.open(activityRef.get(), AppHelper.getWebUrl(), "", true);
                    } else {
                        AppHelper.showToast("提示：未找到WebView组件");
                    }

                    ((AppCompatActivity) owner).finish();
                }
            }
        });

        // Publishes an app list on every call, and the list is empty when node data or its
        // structure is missing. Example: two components, of which only PaymentcodeBinded matches,
        // with apps card-lost, a and b gives a two-item list.
        viewModel.nodeInfo.observe(owner, new Observer() {
            @Override
            public void onChanged(Object o) {
                SingleNodeInfoBean nodeInfo = (SingleNodeInfoBean) o;
                List<AppItem> appItemList = new ArrayList<>();

                AppItemMapper appItemMapper = new AppItemMapper();
                if (nodeInfo != null
                        && nodeInfo.data != null
                        && nodeInfo.data.structureInfo != null) {
                    StructureInfoBean structureInfoBean = nodeInfo.data.structureInfo;
                    // The top-level combinedAppList is used only when the component list is null
                    // or empty, even if no component matches.
                    if (structureInfoBean.combinedComponentList != null && structureInfoBean.combinedComponentList.size() > 0) {
                        for (CombinedComponentListBean componentListBean : structureInfoBean.combinedComponentList) {
                            if ("PaymentcodeBinded".equals(componentListBean.comCode) && componentListBean.combinedAppList != null) {
                                for (CombinedAppListBean combinedAppListBean : componentListBean.combinedAppList) {
                                    // The apps card-lost and bind-campus-card are dropped from
                                    // both sources.
                                    if (!combinedAppListBean.appCode.equals("card-lost") && !combinedAppListBean.appCode.equals("bind-campus-card")) {
                                        appItemList.add(appItemMapper.map(combinedAppListBean));
                                    }
                                }
                            }
                        }
                    } else if (structureInfoBean.combinedAppList != null && structureInfoBean.combinedAppList.size() > 0) {
                        for (CombinedAppListBean combinedAppListBean : structureInfoBean.combinedAppList) {
                            if (!combinedAppListBean.appCode.equals("card-lost") && !combinedAppListBean.appCode.equals("bind-campus-card")) {
                                appItemList.add(appItemMapper.map(combinedAppListBean));
                            }
                        }
                    }
                }

                viewModel.appList.setValue(appItemList);
            }
        });

        // Under Utils.isDebug() each status is also shown as a toast.
        viewModel.statusChange.observe(owner, new Observer() {
            @Override
            public void onChanged(Object o) {
                PaymentCodeStatus status = (PaymentCodeStatus) o;
                if(Utils.isDebug()){
                    AppHelper.showToast(status.toString());
                }
                switch (status) {
                    case SUCCESS:
                    case SUCCESS_OFFLINECODE:
                        Logger.d("ggogogogogoo::: " + firstRun, new Object[0]);

                        // The old strategy is cancelled before it is replaced, so two strategies
                        // never poll at the same time.
                        if (strategy != null) {
                            strategy.cancel();
                        }
                        strategy = new PollingStrategy(viewModel);
                        refreshStatus();
                        break;
                    case OFFLINE:
                    case OFFLINE_TIMEOUT:
                        if (strategy != null) {
                            strategy.cancel();
                        }
                        strategy = new FallbackStrategy(viewModel);
                        refreshStatus();
                        break;
                    case ERROR_NETWORK_UNINITIALIZED:
                        AppHelper.showToast("请先联网初始化数据");
                        break;
                    case REPEAT:
                        Logger.i("<paymentCode>repeat:" + status);
                        break;
                    // Sends the status on to the tokenInvalid observer, which reopens the web page
                    // and finishes the activity.
                    case ERROR_TOKEN_INVALIDATE:
                        viewModel.tokenInvalid.setValue(true);
                        break;
                    case CARD_FROZEN:
                    case BALANCE_LOW:
                        viewModel.statusEvent.setValue(status);
                        break;
                    // Any other status is only logged with its message.
                    default:
                        Logger.d("<paymentCode>初始化失败：" + status.message, new Object[0]);
                }
            }
        });

        PaymentCodeViewModel viewModel = this.viewModel;
        // A leftover ERROR_TOKEN_INVALIDATE is not replayed, because replaying it would set
        // tokenInvalid and close the new screen at once.
        if(PaymentCodeStatusManager.instance.getStatus()!= PaymentCodeStatus.ERROR_TOKEN_INVALIDATE){
            viewModel.statusChange.setValue(PaymentCodeStatusManager.instance.getStatus());
        }

        PaymentCodeController.refresh(viewModel);
        PaymentCodeRepository repository = this.repository;
        // The node id comes from the key node_fukuan and defaults to -1 when absent. It is sent to
        // the API unchanged.
        int nodeId = PrefsManager.getInstance().prefs.getInt("node_fukuan", -1);
        MutableLiveData<SingleNodeInfoBean> nodeInfo = viewModel.nodeInfo;
        Observable observable = ServiceFactory.create(PaymentApi.class).getNodeInfo(nodeId);
        ServiceFactory serviceLocator = ServiceFactory.getInstance();
        // The request is given the nodeInfo LiveData, whose observer above turns whatever lands
        // there into the app list.
        PaymentCodeRequest request = new PaymentCodeRequest(repository, repository, null, nodeInfo);
        observable.subscribe(new ResultObserver(serviceLocator, request));

    }

    /**
     * Unregisters from EventBus and stops polling. It also turns a token error into
     * ERROR_UNINITIALIZED so the next onCreate can replay the status, and re-arms firstRun. The
     * strategy field itself is kept until the next status change replaces it.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (strategy != null) {
            strategy.cancel();
        }
        if (PaymentCodeController.getStatus() == PaymentCodeStatus.ERROR_TOKEN_INVALIDATE) {
            PaymentCodeStatusManager.instance.setStatus(PaymentCodeStatus.ERROR_UNINITIALIZED);
        }

        firstRun = true;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Brightness is set to 255 while the screen is in front, and -1 is passed on pause, so the
        // change lasts only while the activity is visible.
        AppHelper.setScreenBrightness((Activity) owner,255);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        AppHelper.setScreenBrightness((Activity) owner,-1);
    }

    /**
     * Delivered on the main thread. Events flagged isZjuCenterView are ignored. A null event falls
     * through to the failure toast with no message suffix.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEventArrive(PaymentCodeReceivedSocketData protocolData) {
        if (protocolData != null && protocolData.isZjuCenterView) {
            return;
        }

        if (protocolData != null && protocolData.success) {
            WebViewComponent webViewComponent = AppHelper.getService(WebViewComponent.class);
            if (webViewComponent != null) {
                String jumpUrl = protocolData.data.content;
                Logger.d("onMessageArrive: 跳转url携带参数：" + jumpUrl, new Object[0]);

                // The result content is handed over through the static PayResultHolder rather than
                // through the URL.
                PayResultHolder.content = (jumpUrl);
                String payResultUrl;
                // Example: with no configured pay-result URL and plate stored as X, the page is
                // X/payResult. With plate also missing it is /payResult.
                if (TextUtils.isEmpty(ServerConfig.getInstance().getPayResultUrl())) {
                    payResultUrl = PrefsManager.getInstance().prefs.getString("plate", "") + "/payResult";
                } else {
                    payResultUrl = ServerConfig.getInstance().getPayResultUrl();
                }
                Logger.d("jumpurllll:" + payResultUrl, new Object[0]);
                // The application context is used, so the page still opens after the activity
                // below is finished.
                webViewComponent.open(BaseApplication.context, payResultUrl, "", true);
            } else {
                AppHelper.showToast("未找到WebView组件");
            }

            // Finishes the activity only after a successful payment; a failed result just shows
            // the toast and leaves the screen open.
            if (activityRef.get() != null) {
                activityRef.get().finish();
            }

        } else {
            AppHelper.showToast("支付结果接收异常" + (protocolData != null ? (":" + protocolData.msg) : ""));
        }
    }

    /**
     * Works apart from the lifecycle. It fetches the depositDescription config entry through a new
     * DepositPresenter and hands the result to the caller's listener.
     */
    public void showDepositDescription(DepositPresenter.Listener listener) {
        Logger.d("<paymentCode>点击充值说明：", new Object[0]);

        DepositPresenter depositPresenter = new DepositPresenter();
        Observable observable = ServiceFactory.create(PaymentApi.class).getConfigByKey("depositDescription");
        ServiceFactory serviceLocator = ServiceFactory.getInstance();
        DepositDescriptionRequest request = new DepositDescriptionRequest(depositPresenter, depositPresenter, listener);
        observable.subscribe(new ResultObserver(serviceLocator, request));
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }
}
