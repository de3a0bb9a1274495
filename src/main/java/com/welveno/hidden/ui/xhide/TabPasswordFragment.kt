/*
 * Shows one action button whose label, title and click target depend on whether a password exists
 * and on tabIndex, plus a banner ad container. The fragment registers with EventBus in
 * onViewCreated and unregisters in onDestroy. VIP change events either remove the ad right away or
 * set a flag so that onResume reloads the banner.
 */
package com.welveno.hidden.ui.xhide

import app.ad.AdLoader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welveno.hidden.databinding.FragmentTabPasswordBinding
import com.welveno.hidden.ui.BaseFragment
import event.VipChangeEvent
import views.gone
import app.ext.onSingleClick
import views.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import password.PasswordHelper
import app.dialog.GlideImageEngine.Companion as AppConfig
import app.dialog.LoginPrefs as PasswordUtils
import app.dialog.Preferences as SpUtils
import app.dialog.TimeProvider as TimeUtils

class TabPasswordFragment : BaseFragment(), app.di.DiHost {

    private lateinit var mDataBinding: FragmentTabPasswordBinding
    var tabIndex = 0
    private var isNeedsAdRefresh = false
    /**
     * The helper is built on first click, so requireActivity runs only once the fragment is
     * attached.
     */
    private val passwordHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PasswordHelper(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mDataBinding = FragmentTabPasswordBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun loadData() {
        // The stored due time defaults to 0L, so a missing key counts as expired and the ad shows
        // unless forceVip is set.
        if (!AppConfig.forceVip && TimeUtils.now() > (SpUtils.get(0L, "KEY_VIP_DUE_TIME") as Long)) {
            mDataBinding.flAd.visible()
            AdLoader.loadBanner(requireActivity(), mDataBinding.flAd)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard stops a second register call when the view is recreated, since unregistering
        // happens only in onDestroy and EventBus throws on a double register.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // onResume runs after this and replaces the handler, so this one only holds until then.
        mDataBinding.mustSetAny.onSingleClick {
            passwordHelper.showSetPassword(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // onVipChangeEvent sets this flag, so a lapsed VIP gets its banner on the next resume.
        if (isNeedsAdRefresh) {
            mDataBinding.flAd.visible()
            AdLoader.loadBanner(requireActivity(), mDataBinding.flAd)
            isNeedsAdRefresh = false
        }
        if (PasswordUtils.hasPassword()) {
            // A tabIndex of 0 picks the first labels and any other value picks the second, and
            // showUnlock receives the same index.
            mDataBinding.mustSetAny.text = if (tabIndex == 0) "解锁密码箱" else "解锁备份空间"
            mDataBinding.tvTitle.text = if (tabIndex == 0) "密码箱" else "备份空间"
            mDataBinding.mustSetAny.onSingleClick { passwordHelper.showUnlock(requireActivity(), tabIndex) }
        } else {
            mDataBinding.mustSetAny.text = "设置密码"
            mDataBinding.tvTitle.text = "设置密码"
            mDataBinding.mustSetAny.onSingleClick { passwordHelper.showSetPassword(requireActivity()) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        // The MAIN thread mode allows direct view changes here, but it relies on mDataBinding
        // already being set.
        if (!event.isVip) {
            isNeedsAdRefresh = true
        } else {
            mDataBinding.flAd.removeAllViews()
            mDataBinding.flAd.gone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
}
