/*
 * Shows a list screen that can first show an interstitial ad, then puts up a loading dialog the
 * user cannot dismiss and starts a coroutine in the lifecycle scope that receives the activity and
 * that dialog. The adapter holds the list items, some of them AdBean entries. When scrolling
 * stops, the first visible position goes to the optional letter index view. The activity is
 * registered with the default EventBus from onCreate until onDestroy, and in that window
 * onVipChangeEvent runs on the main thread to update ad items and redraw the list.
 */
package com.welveno.hidden.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.AdLoader
import bean.AdBean
import com.welveno.hidden.databinding.ActivityAddApplicationBinding
import com.welveno.hidden.ui.adapter.AddApplicationAdapter
import com.tcyn.stealthmode.R
import event.VipChangeEvent
import app.handlers.AppListLauncher
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pay.FullScreenDialog
import app.pay.LetterIndexView
import views.ViewUtils

class AddApplicationActivity : BaseActivity() {
    lateinit var mDataBinding: ActivityAddApplicationBinding
    lateinit var mAdapter: AddApplicationAdapter
    /**
     * Nullable and not assigned here; while it is null, scroll-stop updates are skipped.
     */
    @JvmField var letterIndex: LetterIndexView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityAddApplicationBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)

        // EventBus throws if the same subscriber is registered twice, so the call is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // A missing extra counts as false, so the ad appears only when the caller asks for it.
        if (intent.getBooleanExtra("isShowInterstitialAd", false)) {
            AdLoader.show(14, this, null, null)
        }

        val loadingDialog = FullScreenDialog(this)
        val loadingView =
            LayoutInflater.from(this).inflate(R.layout.layout_dialog_stealth_mall_loading, null)
        loadingView.findViewById<TextView>(R.id.must_tip_tv).text = "加载中"
        // The dialog stays up until code holding it dismisses it; this method passes it only to
        // AppListLauncher.
        loadingDialog.setCancelable(false)
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.setContentView(loadingView)
        loadingDialog.show()

        // AppListLauncher itself is the coroutine block, so it runs in lifecycleScope and is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(block = AppListLauncher(this, loadingDialog))
        ViewUtils.setClickListener(mDataBinding.mustBackAny) { finish() }

        mAdapter = AddApplicationAdapter(this)
        val linearLayoutManager = LinearLayoutManager(this)
        mDataBinding.mustRecyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = this@AddApplicationActivity.mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only the idle state is handled, so the index updates once when motion ends,
                    // not on every drag or fling step.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                    // If the layout manager is not a LinearLayoutManager, the update is skipped.
                    val index = (recyclerView.layoutManager as? LinearLayoutManager)
                        ?.findFirstVisibleItemPosition()
                        ?: return
                    letterIndex?.setSelectLetter(index)
                }
            })
        }
    }

    companion object {
        const val SELECT_NONE = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        // For example, with items [app, ad, app], only index 1 is touched. Under VIP its nativeAd
        // is cleared; otherwise it is replaced by a fresh AdBean.
        val items = mAdapter.items
        for ((index, item) in items.withIndex()) {
            if (item !is AdBean) continue
            if (event.isVip) item.nativeAd = null else {
                // Replace in place so the running iteration stays valid
                items[index] = AdBean()
            }
        }
        // Changed positions are not tracked, so every row is rebound.
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
