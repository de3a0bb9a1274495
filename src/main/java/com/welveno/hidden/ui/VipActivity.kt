/*
 * A VIP purchase screen. onCreate inflates the binding and sets the payment-method toggles. It
 * then wires each view click to a handler object that holds this activity, and starts coroutines
 * that collect lifecycle data and load plans into vipList. The companion statics let outside
 * handlers reach the private purchaseVip and finishWithResult. Alipay results arrive over
 * EventBus, registered at the end of onCreate and unregistered in onDestroy.
 */
package com.welveno.hidden.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import callbacks.SharedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ToastUtils
import com.welveno.android.repository.network.api.model.VipListBean
import com.welveno.hidden.databinding.ActivityVipBinding
import com.welveno.hidden.ui.adapter.VipListAdapter
import com.gyf.immersionbar.ImmersionBar
import com.tcyn.stealthmode.R
import app.di.DiHost
import event.ZfbPayResultEvent
import app.handlers.VipActivityLaunchCoroutine
import app.handlers.VipClickHandler
import app.handlers.VipCreateOrderJob
import app.handlers.VipLifecycleCollector
import app.handlers.VipListLoadCoroutine
import app.handlers.VipRefreshCoroutine
import app.handlers.ViewModelProviderLambda
import views.hide
import views.onClick
import kotlinx.coroutines.launch
import app.dialog.hasVipDueTime
import app.dialog.isVip
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import inject.InjectLambda as Callback
import kotlinx.coroutines.Dispatchers
import app.ad.AdLoader

class VipActivity : BaseActivity(), DiHost {

    lateinit var mDataBinding: ActivityVipBinding

    /**
     * Read from the "is_main_start" extra in onCreate; only when true does finishWithResult set an
     * activity result before finishing.
     */
    private var isMainStart = false

    companion object {
        @JvmStatic
        fun start(context: android.content.Context, isMainStart: Boolean) = app.handlers.ActivityNavigator.openVip(context, isMainStart)

        @JvmStatic
        fun purchaseVip(activity: VipActivity, data: VipListBean) = activity.purchaseVip(data)

        @JvmStatic
        fun finishWithResult(activity: VipActivity, success: Boolean) = activity.finishWithResult(success)

        @JvmStatic
        fun getUserViewModel(activity: VipActivity) = activity.userViewModel
    }

    /**
     * Built once, under a lock, on the first read of account.
     */
    val accountLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, Callback(this, 20))

    /**
     * NONE mode takes no lock, so the first access must come from a single thread.
     */
    val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelProviderLambda(this, 5))

    val vipList = ArrayList<VipListBean>()

    /**
     * The adapter holds this same vipList instance, so entries added to vipList are what it shows;
     * the selection starts at -1, outside any list index.
     */
    @JvmField
    val vipAdapter = VipListAdapter(R.layout.item_vip_list, vipList).apply {
        selectedPosition = -1
    }

    //微信支付是否开启
    private val wxPayEnabled = true

    //支付宝支付是否开启
    private val zfbPayEnabled = true

    /**
     * These two codes are the only values selectedPayType is given here.
     */
    val payTypeWx = 1
    val payTypeZfb = 2

    // 当前选择的支付方式，1 微信，2 支付宝
    var selectedPayType = payTypeWx

    /** The account/channel holder (member agreement link parameters). */
    val account get() = accountLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isMainStart = intent.getBooleanExtra("is_main_start", false)
        // Back presses go through finishWithResult(false), so a caller that opened the screen with
        // is_main_start gets false.
        onBackPressedDispatcher.addCallback { finishWithResult(false) }
        mDataBinding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)

        // With both flags true, the WeChat toggle is marked selected and the type becomes 1, while
        // Alipay stays visible but unselected.
        if (!wxPayEnabled) {
            mDataBinding.mustWxAny.hide()
        } else {
            mDataBinding.mustWxAny.isSelected = true
            selectedPayType = payTypeWx
        }
        if (!zfbPayEnabled) {
            mDataBinding.mustZfbAny.hide()
        } else if (!wxPayEnabled) {//如果微信开启，优先使用微信
            mDataBinding.mustZfbAny.isSelected = true
            selectedPayType = payTypeZfb
        }


        if (intent.getBooleanExtra("isShowInterstitialAd", false)) {
            AdLoader.show(14, this, null, null)
        }

        ImmersionBar.with(this).statusBarDarkFont(false).init()

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.mustRecyclerView.layoutManager = layoutManager
        mDataBinding.mustRecyclerView.adapter = vipAdapter
        vipAdapter.setOnItemClickListener(SharedCallback(this, 5))

        mDataBinding.mustBackAny.onClick(VipClickHandler(this, 1))

        mDataBinding.mustOkAny.onClick(VipClickHandler(this, 2))

        mDataBinding.mustVipTv.onClick(VipClickHandler(this, 3))

        mDataBinding.mustWxAny.onClick(VipClickHandler(this, 4))

        mDataBinding.mustZfbAny.onClick(VipClickHandler(this, 5))
        lifecycleScope.launch { VipLifecycleCollector(this@VipActivity).run() }

        //开通VIP选项列表
        vipList.clear()
        // Counts the entries placed in vipList before loading starts: 1 when the user has neither
        // a VIP due time nor VIP status, otherwise 0.
        var addedNonVipItemCount = 0
        if (!hasVipDueTime() && !isVip()) {
            //非VIP时在列表开头增加1条伪VIP选项占位
            vipList.add(VipListBean(id = -10001))
            addedNonVipItemCount = 1
        }
        // The loader gets that count along with the list, which may already hold the placeholder
        // entry.
        lifecycleScope.launch { VipListLoadCoroutine(this@VipActivity, addedNonVipItemCount) }


        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the IO dispatcher on every resume, including the first one after onCreate.
        lifecycleScope.launch(Dispatchers.IO) { VipRefreshCoroutine(this@VipActivity) }
    }

    // 支付宝支付结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPayResultEvent(event: ZfbPayResultEvent) {
        // A successful payment starts the follow-up coroutine; a failure only shows the event's
        // message.
        if (event.success) {
            lifecycleScope.launch { VipActivityLaunchCoroutine(this@VipActivity) }
        } else {
            ToastUtils.show(this, event.message)
        }
    }

    private fun purchaseVip(data: VipListBean) {
        // Stops before creating an order when no payment method is enabled.
        if (!wxPayEnabled && !zfbPayEnabled) {
            ToastUtils.show(this, "APP未配置支付方式")
            return
        }

        lifecycleScope.launch { VipCreateOrderJob(this@VipActivity, data).run() }
    }

    private fun finishWithResult(success: Boolean) {
        // Without is_main_start the screen finishes with no result set.
        if (isMainStart) {
            val intent = Intent()
            intent.putExtra("act_result", success)
            setResult(RESULT_OK, intent)
        }
        finish()
    }
}
