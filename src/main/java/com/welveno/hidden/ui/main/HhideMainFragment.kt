/*
 * Drives a main screen with a five-column grid of added applications, a two-column grid of
 * function tiles, an ad container and a VIP badge. onCreateView binds the layout by hand into
 * mDataBinding, which every later callback reads, so it must finish before onViewCreated,
 * onResume, loadData or any event arrives. onViewCreated registers with EventBus and wires the
 * adapters and click listeners. onResume starts a loading coroutine, rebuilds the tile list and
 * reloads the ad when a VIP change has asked for it. launchApp opens an added application by its
 * package name.
 */
package com.welveno.hidden.ui.main

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.di.DiContext
import app.util.ToastUtils
import com.welveno.hidden.databinding.FragmentMainHhideBinding
import com.welveno.hidden.ui.BaseFragment
import com.welveno.hidden.ui.adapter.HhideMainFunctionAdapter
import com.welveno.hidden.ui.adapter.MainAddApplicationAdapter
import com.tcyn.stealthmode.R
import model.AppInfo
import app.di.DiHost
import event.VipChangeEvent
import views.setOnClick
import views.show
import itemviews.MainFunctionItem
import initializers.BundleInitializer
import app.main.tasks.HhideMainLoadOuterCoroutine
import app.main.tasks.MainClickListener
import account.Account
import app.dialog.GlideImageEngine
import app.dialog.Preferences
import app.dialog.TimeProvider
import app.pay.EmptyStateView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import runtime.CoroutineUtils
import inject.InjectLambda
import app.ad.AdLoader
import holders.AccountHolder

class HhideMainFragment : BaseFragment(), DiHost {

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataBinding: FragmentMainHhideBinding

    val addAppAdapter = MainAddApplicationAdapter()
    private val functionAdapter = HhideMainFunctionAdapter()
    /**
     * Together with DEFAULT_FLAG (0) on the password tile, these ids give the four tiles the
     * distinct values 0 to 3.
     */
    private val changeIconId = 1
    private val backupItemId = 2
    private val helpId = 3
    /**
     * A non-VIP event sets this flag, and the next onResume clears it after reloading the ad, so
     * the reload waits until the screen is resumed.
     */
    private var needLoadAd = false
    /**
     * Resolved once, on first use, under a lock. onResume casts it to Account on every read, so an
     * injected holder of another type fails with ClassCastException.
     */
    private val lockTypeHolder: AccountHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectLambda(this, 22))

    override fun createConfig(): DiContext = DiContext.current()

    override fun loadData() {
        // Needs mDataBinding, so it depends on onCreateView having run.
        AdLoader.load(requireActivity(), mDataBinding.mustAdFl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_main_hhide, container, false)
        // Bind the layout's views by hand, failing on the first one that is missing.
        var missingId = R.id.must_ad_fl
        val mustAdFl = ViewBindings.findChildViewById<FrameLayout>(view, R.id.must_ad_fl)
        if (mustAdFl != null) {
            missingId = R.id.must_function_rv
            val mustFunctionRv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.must_function_rv)
            if (mustFunctionRv != null) {
                missingId = R.id.must_recycler_view
                val mustRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.must_recycler_view)
                if (mustRecyclerView != null) {
                    missingId = R.id.must_vip_any
                    val mustVipAny = ViewBindings.findChildViewById<ImageView>(view, R.id.must_vip_any)
                    if (mustVipAny != null) {
                        missingId = R.id.title
                        // The title view is only checked for presence; it is not passed into the
                        // binding.
                        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.title) != null) {
                            // Assumes the layout root is a ConstraintLayout; any other root type
                            // throws ClassCastException.
                            val root = view as ConstraintLayout
                            mDataBinding = FragmentMainHhideBinding(
                                root, mustAdFl, mustFunctionRv, mustRecyclerView, mustVipAny
                            )
                            return root
                        }
                    }
                }
            }
        }
        // missingId holds the last id tried. For example, if must_recycler_view is absent, the
        // message names that id.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    override fun onDestroy() {
        // Registration happens in onViewCreated, which never runs if view creation threw, so
        // unregister is only called when this subscriber is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume in lifecycleScope, which cancels it when the fragment is destroyed.
        CoroutineUtils.launch(lifecycleScope, HhideMainLoadOuterCoroutine(this))

        // The list is rebuilt on each resume. Lock type "003" yields two tiles (password, backup);
        // any other lock type yields four.
        val list: ArrayList<MainFunctionItem> = ArrayList()

        list.add(
            MainFunctionItem(
                DEFAULT_FLAG,
                R.drawable.ic_main_password_set, "密码锁", "设置专属密码"
            )
        )
        // Icon switching and the tutorial are not offered for the "003" lock type.
        if ((lockTypeHolder as Account).lockType() != "003") {
            list.add(
                MainFunctionItem(
                    changeIconId,
                    R.drawable.ic_main_change_icon, "图标替换", "设置应用图标"
                )
            )
        }

        list.add(
            MainFunctionItem(
                backupItemId,
                R.drawable.ic_main_privacy_space, "相册备份", "保护隐私内容"
            )
        )
        // Reads the lock type a second time, using the same cast as above.
        if ((lockTypeHolder as Account).lockType() != "003") {
            list.add(
                MainFunctionItem(
                    helpId,
                    R.drawable.ic_main_help, "教程说明", "功能使用说明"
                )
            )
        }

        // Replaces the adapter's whole data set with the new tiles.
        functionAdapter.setList(list)
        if (needLoadAd) {
            AdLoader.load(requireActivity(), mDataBinding.mustAdFl)
            needLoadAd = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscriber stays registered until onDestroy, and EventBus throws on a second
        // registration, so a recreated view must not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The badge is hidden only for a VIP who is still valid or has forceVip set. Otherwise it
        // keeps its layout visibility.
        if (GlideImageEngine.isVip()
            && (GlideImageEngine.isVipValid() || GlideImageEngine.forceVip)
        ) {
            mDataBinding.mustVipAny.visibility = View.INVISIBLE
        }

        // Five apps per row; the empty view below appears while the adapter has no items.
        val layoutManager = GridLayoutManager(requireContext(), 5)
        mDataBinding.mustRecyclerView.run {
            this.layoutManager = layoutManager
            adapter = addAppAdapter
        }
        addAppAdapter.setEmptyView(EmptyStateView(requireContext()).apply {
            setEmptyText("暂未添加应用")
        })
        // Click and long click share MainClickListener and are told apart by its second argument.
        addAppAdapter.setOnItemClickListener(
            MainClickListener(this, 0))
        addAppAdapter.setOnItemLongClickListener(
            MainClickListener(this, 1))

        mDataBinding.mustVipAny.setOnClick(BundleInitializer(this, 12))

        val layoutManager2 = GridLayoutManager(requireContext(), 2)
        mDataBinding.mustFunctionRv.run {
            this.layoutManager = layoutManager2
            adapter = functionAdapter
        }
        functionAdapter.setOnItemClickListener(
            MainClickListener(this, 2))
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        // The badge is shown first, and the checks below may hide it again.
        mDataBinding.mustVipAny.show()
        // For a non-VIP user the ad stays as it is; the reload is deferred to onResume.
        if (!event.isVip) {
            needLoadAd = true
            return
        }

        // The stored due time defaults to 0L and is cast to Long, so a stored value of another
        // type throws ClassCastException here.
        if (TimeProvider.currentTime() > Preferences.get(0L, "KEY_VIP_DUE_TIME") as Long
            || GlideImageEngine.forceVip
        ) {
            mDataBinding.mustVipAny.visibility = View.INVISIBLE
        }

        // For a VIP user any ad views loaded into the container are removed.
        mDataBinding.mustAdFl.removeAllViews()
    }

    companion object {
        private const val DEFAULT_FLAG = 0

        fun launchApp(fragment: HhideMainFragment, appInfo: AppInfo) {
            val packageManager: PackageManager = fragment.requireContext().packageManager
            // Returns null when the package is not installed or has no launcher activity; both
            // cases show the toast instead.
            val intent = packageManager.getLaunchIntentForPackage(appInfo.packageName)
            if (intent != null) {
                fragment.startActivity(intent)
            } else {
                ToastUtils.show(fragment, "手机应用已卸载无法使用")
            }
        }
    }
}
