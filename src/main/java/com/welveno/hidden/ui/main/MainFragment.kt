/*
 * Drives the home screen: it builds its view binding by hand, fills a four-column grid of added
 * apps and an image carousel, and shows an ad in a frame. A coroutine launched from onResume
 * reloads the grid. The carousel list is filled in onViewCreated and refilled whenever an EventBus
 * VIP-change event arrives; after each refill, initBanner builds a fresh adapter over the shared
 * bannerImages list. The fragment registers on the default EventBus in onViewCreated and
 * unregisters in onDestroy. An add-application event opens a dialog, and launchApp starts an
 * entry's app or shows a toast when the app has no launch intent.
 */
package com.welveno.hidden.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.di.DiContext
import app.util.ToastUtils
import com.bumptech.glide.Glide
import com.welveno.hidden.databinding.FragmentMainBinding
import com.welveno.hidden.ui.BaseFragment
import com.welveno.hidden.ui.adapter.MainAddApplicationAdapter
import com.tcyn.stealthmode.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import lambdas.FragmentLambda
import model.AppInfo as AppEntry
import app.di.DiHost
import event.AddApplicationEvent
import event.VipChangeEvent
import app.handlers.FragmentCallbackHandler
import views.ViewUtils
import tutorial.StubViewModelFactory
import app.main.tasks.LoadDataAction
import app.main.tasks.MainClickHandler
import app.main.tasks.MainFragmentListener
import app.main.tasks.PrivacySpaceClickAction
import kotlinx.coroutines.launch
import account.Account
import app.dialog.AppIconResolver
import app.dialog.CommonDialogs
import app.dialog.Preferences
import app.dialog.TimeProvider
import app.dialog.GlideImageEngine as VipState
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import inject.InjectLambda
import app.ad.AdLoader
import holders.AccountHolder

/**
 * 主界面
 *
 */
class MainFragment : BaseFragment(), DiHost {

    //----------------------------default----------------------------
    lateinit var mDataBinding: FragmentMainBinding

    //----------------------------adapter----------------------------
    lateinit var mBannerAdapter: BannerImageAdapter<Int>
    // 待展示广告，在onResume中展示
    var pendingAdShow = false

    init {
        // 延迟初始化对象，未被使用
        lazy(LazyThreadSafetyMode.NONE, StubViewModelFactory(this, FragmentLambda(this, 7), 5))
    }

    @JvmField val addAppAdapter = MainAddApplicationAdapter()
    /**
     * Drawable resource ids shown by the carousel. The list is passed to each adapter built in
     * initBanner, so the carousel's content changes by clearing and refilling the list and then
     * calling initBanner.
     */
    private val bannerImages: ArrayList<Int> = ArrayList()
    /**
     * Built on first access under a lock from InjectLambda(this, 25). channelLazy reads through
     * it, so both return the same AccountHolder instance.
     */
    @JvmField val configProvider: Lazy<AccountHolder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectLambda(this, 25))
    private val channelLazy: AccountHolder by configProvider

    private fun initBanner() {
        // Each call creates a new adapter over bannerImages. onBindView treats each item as a
        // resource id and loads it with Glide, scaled to fit inside the image view.
        mBannerAdapter = object : BannerImageAdapter<Int>(bannerImages) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: Int,
                position: Int,
                size: Int
            ) {
                Glide.with(holder.itemView).load(data).fitCenter().into(holder.imageView)
            }
        }
        mDataBinding.mustBanner
            .apply {
                setAdapter(mBannerAdapter)
                addBannerLifecycleObserver(activity)
                setBannerGalleryEffect(7, 8, 1.0f)
                setIndicator(mDataBinding.mustCircleIndicator, false)
            }.apply {
                // Banner clicks go to MainFragmentListener, the same class that handles clicks in
                // the app grid.
                mBannerAdapter.setOnBannerListener(MainFragmentListener(this@MainFragment))
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_main, container, false)
        // id is updated before each lookup, so when a child is missing the exception names that
        // exact id. For example, if must_help_any is absent, the nesting stops at its check and
        // the message names must_help_any.
        var id = R.id.must_ad_fl
        val mustAdFl = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (mustAdFl != null) {
            id = R.id.must_banner
            val mustBanner = ViewBindings.findChildViewById<Banner<*, *>>(view, id)
            if (mustBanner != null) {
                id = R.id.must_change_icon_003_any
                val mustChangeIcon003Any = ViewBindings.findChildViewById<View>(view, id)
                if (mustChangeIcon003Any != null) {
                    id = R.id.must_change_icon_any
                    val mustChangeIconAny = ViewBindings.findChildViewById<TextView>(view, id)
                    if (mustChangeIconAny != null) {
                        id = R.id.must_circle_indicator
                        val mustCircleIndicator = ViewBindings.findChildViewById<CircleIndicator>(view, id)
                        if (mustCircleIndicator != null) {
                            id = R.id.must_help_any
                            val mustHelpAny = ViewBindings.findChildViewById<TextView>(view, id)
                            if (mustHelpAny != null) {
                                id = R.id.must_password_set_any
                                val mustPasswordSetAny = ViewBindings.findChildViewById<TextView>(view, id)
                                if (mustPasswordSetAny != null) {
                                    id = R.id.must_privacy_space_any
                                    val mustPrivacySpaceAny = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (mustPrivacySpaceAny != null) {
                                        id = R.id.must_recycler_view
                                        val mustRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                        if (mustRecyclerView != null) {
                                            id = R.id.title
                                            // The title frame must exist, but it is not stored in
                                            // the binding.
                                            if (ViewBindings.findChildViewById<FrameLayout>(view, id) != null) {
                                                // This cast requires the layout's top view to be a
                                                // ConstraintLayout; any other root throws
                                                // ClassCastException.
                                                val root = view as ConstraintLayout
                                                mDataBinding = FragmentMainBinding(
                                                    root, mustAdFl, mustBanner, mustChangeIcon003Any,
                                                    mustChangeIconAny, mustCircleIndicator, mustHelpAny,
                                                    mustPasswordSetAny, mustPrivacySpaceAny, mustRecyclerView
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onResume() {
        super.onResume()
        // The app list is reloaded each time the fragment returns to the foreground, before any
        // pending ad is shown.
        loadAppList()
        // 待展示广告：VIP状态变化后回到前台时展示
        if (pendingAdShow) {
            AdLoader.showAd(requireActivity(), mDataBinding.mustAdFl)
            // The flag is cleared so one VIP-loss event leads to only one ad.
            pendingAdShow = false
        }
    }

    override fun onDestroy() {
        // This check pairs with the one in onViewCreated so each registration is matched by one
        // unregistration.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again when the view is recreated while the fragment lives on; the
        // check keeps the fragment from registering twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
        mDataBinding.mustRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mDataBinding.mustRecyclerView.adapter = addAppAdapter
        // Item clicks, long clicks and child clicks each get their own MainFragmentListener
        // instance.
        addAppAdapter.setOnItemClickListener(MainFragmentListener(this))
        addAppAdapter.setOnItemLongClickListener(MainFragmentListener(this))
        addAppAdapter.setOnItemChildClickListener(MainFragmentListener(this))
        // Banner order follows add order: 1, 2 (not on channel 003), 3, 4, then 5 depending on VIP
        // state. A new view starts the list anew.
        bannerImages.clear()
        bannerImages.add(R.drawable.ic_main_banner_1)

        // 渠道003时不添加banner_2，并切换修改图标入口
        if ((channelLazy as Account).getChannel() != "003") {
            bannerImages.add(R.drawable.ic_main_banner_2)
        } else {
            ViewUtils.hide(mDataBinding.mustChangeIconAny)
            ViewUtils.show(mDataBinding.mustChangeIcon003Any)
            ViewUtils.hide(mDataBinding.mustHelpAny)
        }
        bannerImages.add(R.drawable.ic_main_banner_3)

        bannerImages.add(R.drawable.ic_main_banner_4)

        // Example: on channel 003, with isVip false and isVipValid false, the list becomes ids 1,
        // 3, 4, 5.
        if (!VipState.isVip()) {
            bannerImages.add(R.drawable.ic_main_banner_5)
        }

        // This test is independent of the isVip check above it.
        if (VipState.isVipValid() && !VipState.forceVip) {
            bannerImages.add(R.drawable.ic_main_banner_5)
        }

        // This call must come after the list is filled, because the new adapter is built over
        // bannerImages.
        initBanner()

        // The same handler class serves three entries, told apart by its second argument: 0, 1 or
        // 2.
        ViewUtils.onClick(mDataBinding.mustHelpAny, MainClickHandler(this, 0))
        ViewUtils.onClick(mDataBinding.mustPasswordSetAny, MainClickHandler(this, 1))
        ViewUtils.onClick(mDataBinding.mustChangeIconAny, MainClickHandler(this, 2))
        ViewUtils.onClick(mDataBinding.mustPrivacySpaceAny, PrivacySpaceClickAction.INSTANCE)
    }

    override fun loadData() {
        // Fills the ad frame through AdLoader.
        AdLoader.showAd(requireActivity(), mDataBinding.mustAdFl)
    }

    override fun getPageConfig(): DiContext {
        return DiContext.create()
    }

    fun loadAppList() {
        // LoadDataAction runs as the coroutine body. Because it is launched in lifecycleScope, it
        // is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(block = LoadDataAction(this, null))
    }

    /**
     * MAIN thread mode delivers the event on the main thread, which opening a dialog requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddApplicationEvent(event: AddApplicationEvent) {
        // The icon is resolved from the package name. FragmentCallbackHandler(6, appInfo, this) is
        // passed to the dialog as its callback.
        CommonDialogs.showAddApplicationDialog(
            requireActivity(),
            AppIconResolver.loadIcon(requireContext(), event.appInfo.packageName),
            event.appInfo.appName,
            FragmentCallbackHandler(6, event.appInfo, this)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        // Rebuilds the same base list as onViewCreated, but the channel-003 entry toggles are not
        // repeated here.
        bannerImages.clear()
        bannerImages.add(R.drawable.ic_main_banner_1)
        if ((channelLazy as Account).getChannel() != "003") {
            bannerImages.add(R.drawable.ic_main_banner_2)
        }
        bannerImages.add(R.drawable.ic_main_banner_3)
        bannerImages.add(R.drawable.ic_main_banner_4)

        if (!event.isVip) {  //处于非VIP状态
            bannerImages.add(R.drawable.ic_main_banner_5)
            // The ad is not shown now; onResume shows it the next time the fragment comes to the
            // foreground.
            pendingAdShow = true
        } else {
            val lateTime = TimeProvider.now()// 当前时间
            // Falls back to 0 when no due time is stored. In that case now <= 0 is false, so no
            // fifth banner is added.
            val vipTime = Preferences.get(0L, "KEY_VIP_DUE_TIME") as Long// vip到期时间
            // A due time equal to the current time still counts as unexpired.
            if (lateTime <= vipTime) {//未过期
                if (!VipState.forceVip) {
                    bannerImages.add(R.drawable.ic_main_banner_5)
                }
            }
            // A VIP user's ad frame is emptied right away.
            mDataBinding.mustAdFl.removeAllViews()
        }
        // 初始化banner
        initBanner()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun launchApp(fragment: MainFragment, appEntry: AppEntry) {
            val packageManager = fragment.requireContext().packageManager
            // getLaunchIntentForPackage returns null when the package has no launchable activity
            // or is not installed. The let block then yields null, so the toast is shown instead.
            if (packageManager.getLaunchIntentForPackage(appEntry.packageName)?.let {

                    fragment.startActivity(it)
                } == null) {

                ToastUtils.show(fragment, "手机应用已卸载无法使用")
            }

        }
    }


}
