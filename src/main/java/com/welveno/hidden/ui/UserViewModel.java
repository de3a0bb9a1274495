/*
 * Backs the user screen: it exposes the repository's user data as a StateFlow, forwards the pay
 * repository's loading and error flows, and runs refresh and fetch work on the Default dispatcher.
 * It also hands a server-issued order to the WeChat SDK. The API service and the pay repository
 * sit behind lazy holders, and the constructor reads both at once, so they exist as soon as the
 * view model is built. The request methods return PaymentResult values built by
 * ApiRequests.execute against that same ApiService.
 */
package com.welveno.hidden.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.handlers.FetchDataAction;
import app.handlers.UserViewModelSetFlagCoroutine;

import app.di.DiContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.welveno.android.repository.network.api.model.PaymentOrderResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.di.DiHost;

import payment.PayRepository;
import payment.ToastMessage;

import util.FlowUtils;
import util.KotlinIntrinsics;

import repository.ApiRepositoryHolder;
import repository.FlowMapper;

import callbacks.Callback;

import kotlinx.coroutines.Dispatchers;

import api.ApiService;
import api.ApiServiceHolder;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;

import lazy.LazyMode;
import lazy.LazyValue;
import kotlin.Unit;

/**
 * 用户中心的页面逻辑处理类
 */
public final class UserViewModel extends ViewModel
    implements DiHost {
    /**
     * Field initializers run before the constructor body, so both holders are in place when the
     * constructor reads them through getApiService and getPayRepository.
     */
    public final LazyValue apiHolder = KotlinIntrinsics.lazy(LazyMode.SYNCHRONIZED, new Callback(this, 18));
    public final LazyValue payRepositoryHolder = KotlinIntrinsics.lazy(LazyMode.SYNCHRONIZED, new Callback(this, 19));
    public final StateFlow dataFlow;
    public final StateFlow loadingFlow;
    public final StateFlow errorFlow;

    public UserViewModel() {
        Flow data = ((ApiRepositoryHolder)((ApiServiceHolder)this.getApiService()).getRepositoryHolder()).repository.getData();
        // stateIn keeps the mapped flow collected in viewModelScope while anyone subscribes and
        // for 5000 ms after the last subscriber leaves, so a quick screen rotation does not
        // restart it. Long.MAX_VALUE means the cached value never expires, and subscribers see
        // null until the first emission.
        this.dataFlow = FlowUtils.stateIn(new FlowMapper(data, 2), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        // These are the pay repository's own flow objects, so the screen observes the same loading
        // and error state that PayRepository updates.
        this.loadingFlow = this.getPayRepository().loadingFlow;
        this.errorFlow = this.getPayRepository().errorFlow;
    }

    public final ApiService getApiService() {
        return (ApiService)this.apiHolder.getValue();
    }

    public final PayRepository getPayRepository() {
        return (PayRepository)this.payRepositoryHolder.getValue();
    }

    public final Object refreshUser(boolean flag, Continuation $completion) {
        // Returns the block's result when it finishes without suspending. Otherwise it returns
        // COROUTINE_SUSPENDED, so the caller's coroutine waits for the Default-dispatcher work to
        // finish.
        return FlowUtils.withContext(Dispatchers.getDefault(), new UserViewModelSetFlagCoroutine(this, flag, null), $completion);
    }

    public final void pay(PaymentOrderResponse paymentOrderResponse) {
        KotlinIntrinsics.checkNotNullParameter(paymentOrderResponse, "paymentOrderResponse");
        PayRepository payRepository = this.getPayRepository();
        LazyValue wxApi = payRepository.wxApi;
        // Without WeChat installed, no request is built; the user is told through the repository's
        // toastFlow instead.
        if (((IWXAPI)wxApi.getValue()).isWXAppInstalled()) {
            PayReq req = new PayReq();
            req.appId = paymentOrderResponse.getAppid();
            req.nonceStr = paymentOrderResponse.getNoncestr();
            req.packageValue = paymentOrderResponse.getPackage();
            req.partnerId = paymentOrderResponse.getPartnerid();
            req.prepayId = paymentOrderResponse.getPrepayid();
            req.sign = paymentOrderResponse.getSign();
            // PayReq takes the timestamp as a String, so the number is converted, e.g. 1234567890
            // becomes "1234567890".
            req.timeStamp = String.valueOf(paymentOrderResponse.getTimestamp());
            ((IWXAPI)wxApi.getValue()).sendReq(req);
        } else {
            ToastMessage message = new ToastMessage("您尚未安装微信");
            payRepository.toastFlow.emit(message);
        }
    }

    public final Object fetchData(Continuation $completion) {
        Object result = FlowUtils.withContext(Dispatchers.getDefault(), new FetchDataAction(this, null), $completion);
        // The suspended marker must pass through unchanged so the coroutine machinery can resume
        // later; a finished result is dropped and replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final DiContext getDiContext() {
        return DiContext.get();
    }

    // The server calls below block until the server answers, so callers run them on an IO
    // dispatcher.

    public final app.result.PaymentResult<Object> sendCode(String mobile) {
        // Each call hands execute a lambda over the lazily built ApiService and returns the
        // PaymentResult it builds; nothing here switches threads.
        return app.result.ApiRequests.execute(this.getApiService(), api -> api.sendCode(mobile), null, null);
    }

    public final app.result.PaymentResult<com.welveno.android.repository.network.api.model.UserInfo> login(String mobile, String code) {
        return app.result.ApiRequests.execute(this.getApiService(), api -> api.login(mobile, code), null, null);
    }

    public final app.result.PaymentResult<com.welveno.android.repository.network.api.model.VipListResponse> vipList() {
        return app.result.ApiRequests.execute(this.getApiService(), api -> api.vipList(), null, null);
    }

    public final app.result.PaymentResult<com.welveno.android.repository.network.api.model.CreateOrderResponse> createOrder(String vipId, String payType) {
        return app.result.ApiRequests.execute(this.getApiService(), api -> api.createOrder(vipId, payType), null, null);
    }

    public final app.result.PaymentResult<PaymentOrderResponse> payOrder(String orderNo, String payType) {
        return app.result.ApiRequests.execute(this.getApiService(), api -> api.payOrder(orderNo, payType), null, null);
    }

    /**
     * refreshUser started in the view model's scope, so callers need
     * not wait: asks the server for the user again (VIP state after a payment, say); the answer
     * reaches dataFlow. Without force, a user already kept is not asked for again.
     */
    public final kotlinx.coroutines.Job refresh(boolean force) {
        // The job is cancelled along with viewModelScope when the view model is cleared. DEFAULT
        // start schedules it right away, and the returned Job lets a caller cancel or join it.
        return kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> this.refreshUser(force, continuation));
    }
}
