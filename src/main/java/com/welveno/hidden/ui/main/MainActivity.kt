/*
 * Hosts the app's two-tab main screen, with a ViewPager2 holding pre-built fragments and a
 * hand-built tab strip whose middle slot is an empty spacer. onCreate builds the tabs and pager,
 * sets up a startup dialog chain, and registers for EventBus events and process lifecycle
 * callbacks, all of which onDestroy undoes. Tab changes come from tab clicks, selectTab or a
 * MainJumpEvent, and each path keeps the tab selection highlight in step with the pager.
 * Interstitial ads are shown through AdLoader on tab switches, on resume and on VIP loss, gated
 * per tab index by flags held in TabSwitchInsertAdViewModel.
 */
package com.welveno.hidden.ui.main

import account.Account
import app.action.ActionHandler
import app.ad.AdLoader
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.hidden.databinding.ActivityMainBinding
import com.welveno.hidden.ui.BaseActivity
import com.welveno.hidden.utils.MyLifecycleObserver
import com.tcyn.stealthmode.R
import app.di.DiContext
import event.MainJumpEvent
import event.PrivacyModeEvent
import event.VipChangeEvent
import app.handlers.ViewModelProviderLambda
import app.di.DiHost
import inject.InjectLambda
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import tasks.AddAnyClickListener
import tasks.MainCleanupTask
import tasks.MainInitTask
import tasks.TabAdTask
import app.main.tasks.ViewClickListener
import app.dialog.LaunchVipTimeSuspend
import app.dialog.LoginPrefs
import app.dialog.TimeProvider
import vip.VipTimeCollector
import widget.setOnThrottleClick
import workflow.DialogChain
import workflow.DialogNode
import workflow.WorkFlowCallback
import workflow.VipDialogNode
import workflow.WorkFlowNode

class MainActivity : BaseActivity(), WorkFlowCallback, DiHost {
    companion object {
        /** Opens the main screen. */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // A non-Activity context has no task to launch into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK in that case.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getStatusBarConfig(): DiContext {
        return DiContext.get()
    }

    private lateinit var mDataBinding: ActivityMainBinding

    private lateinit var mTabFragments: ArrayList<Fragment>
    private lateinit var mTabIconResIds: ArrayList<Int>
    private lateinit var mTabTitles: ArrayList<String>

    private lateinit var mMyLifecycleObserver: MyLifecycleObserver

    /**
     * Not thread-safe, so it must only be read on the main thread, which is where every caller
     * here runs.
     */
    private val adViewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelProviderLambda<TabSwitchInsertAdViewModel>(this, 6))

    /**
     * Synchronized lazy, so the injected value is created once even if several threads read it
     * first; onResume casts the value to Account.
     */
    val accountHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectLambda(this, 23))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        // The scope is assigned before the coroutines launch, so the shared scope is the
        // activity's scope, which is cancelled when the activity is destroyed.
        TimeProvider.scope = lifecycleScope
        lifecycleScope.launch(block = LaunchVipTimeSuspend(VipTimeCollector))
        lifecycleScope.launch(block = MainInitTask(this))

        //Tab图标
        mTabIconResIds = ArrayList()
        mTabIconResIds.add(R.drawable.ic_tab_main)
        mTabIconResIds.add(R.drawable.ic_tab_my)

        //Tab名称
        mTabTitles = ArrayList()
        mTabTitles.add("首页")
        mTabTitles.add("我的")

        //Fragment
        mTabFragments = arrayListOf(
            HhideMainFragment().apply { arguments = Bundle() },
            MyFragment().apply { arguments = Bundle() }
        )

        //Tab根布局-线性布局
        for (index in 0 until mTabFragments.size) {

            // 在索引为1的位置添加占位视图
            if (index == 1) {
                // The spacer is added before tab 1, so the strip's children are tab 0, spacer, tab
                // 1; updateTabIcons relies on this order.
                val spacer =
                    View(this)
                // Weight 1 with zero width, like each tab, so the three children share the strip
                // equally, each taking a third of its width.
                val p = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1f
                )
                spacer.layoutParams = p
                mDataBinding.mustTabLl.addView(spacer)
            }

            // Inflated with no parent, so its layout params are replaced below with ones that suit
            // LinearLayout.
            val tabView =
                LayoutInflater.from(
                    this
                )
                    .inflate(
                        R.layout.item_main_tab,
                        null, false
                    )
            // A missing child fails at once with the resource name instead of crashing later on a
            // null view.
            val mustIconIv =
                ViewBindings.findChildViewById<ImageView>(tabView, R.id.must_icon_iv)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                tabView.resources.getResourceName(R.id.must_icon_iv)
                    )
            val mustTitleTv =
                ViewBindings.findChildViewById<TextView>(tabView, R.id.must_title_tv)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                tabView.resources.getResourceName(R.id.must_title_tv)
                    )
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            val mustTabBg =
                tabView as ConstraintLayout

            val iParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1f
            )
            mustTabBg.layoutParams = iParams

            mustIconIv.setImageResource(mTabIconResIds[index])
            mustTitleTv.text = mTabTitles[index]

            // Only tab 0 starts highlighted, matching the pager's initial page.
            if (index == 0) {
                mustIconIv.isSelected = true
                mustTitleTv.isSelected = true
            }
            mustTabBg.setOnClickListener(ViewClickListener(this, index, 0))
            mDataBinding.mustTabLl.addView(mustTabBg)
        }


        //ViewPager2
        if (mTabFragments.isNotEmpty()) {
            // Keeping every page offscreen keeps both fragments alive; the guard matters because
            // ViewPager2 rejects a limit of 0.
            mDataBinding.mustViewPager.offscreenPageLimit = mTabFragments.size
        }
        mDataBinding.mustViewPager.adapter =
            object : FragmentStateAdapter(this) {
                // Returns the instances built above rather than new ones, so the fragments in
                // mTabFragments are the ones the pager shows.
                override fun createFragment(position: Int): Fragment {
                    return mTabFragments[position]
                }

                override fun getItemCount(): Int {
                    return mTabFragments.size
                }
            }
        // Swiping is off, so pages change only through tab clicks, selectTab or MainJumpEvent.
        mDataBinding.mustViewPager.isUserInputEnabled = false

        // Covers page changes that skip selectTab, such as onMainJumpEvent, so the highlight still
        // follows the page.
        mDataBinding.mustViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(pos: Int) {
                updateTabIcons(pos)
            }
        })

        // The view is optional in the layout; when absent no listener is set.
        mDataBinding.root.findViewById<View>(R.id.must_add_any)?.let {
            it.setOnThrottleClick(AddAnyClickListener(this))
        }

        // Tab 0 is flagged false, while tabs with no entry read as true through the default in
        // get(p, true), so switching to any other tab can trigger an ad.
        getTabSwitchInsertAdViewModel().insertAdShown.put(0, false)
        val vipDialogShowed = AdLocalCache.vipDialogShowed
        // A VipDialogNode always comes first. Example: with the VIP dialog not yet shown and
        // privacy not agreed, the list is Vip, Dialog(1), Vip, Dialog(0); if the VIP dialog was
        // shown before and privacy is not agreed, it is Vip, Dialog(0), Vip.
        val dialogList = buildList<WorkFlowNode> {
            add(
                VipDialogNode(this@MainActivity)
            )

            if (!vipDialogShowed) {
                add(
                    DialogNode(
                        this@MainActivity,
                        this@MainActivity, 1
                    )
                )
                add(
                    VipDialogNode(this@MainActivity)
                )
            }

            if (!AdLocalCache.isPrivacyAgree) {
                add(
                    DialogNode(
                        this@MainActivity,
                        this@MainActivity, 0
                    )
                )
                if (vipDialogShowed)
                    add(
                        VipDialogNode(this@MainActivity)
                    )
            }
        }

        val chain = DialogChain(
            dialogList, ActionHandler(this, 3)
        )
        // 从第一个可显示的弹窗开始
        val firstNode = chain.nodes.firstOrNull { it.canShow() }
        chain.current = firstNode
        firstNode?.show(chain)

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this@MainActivity))
            org.greenrobot.eventbus.EventBus.getDefault().register(this@MainActivity)

        mMyLifecycleObserver = MyLifecycleObserver(applicationContext)
        ProcessLifecycleOwner.get().lifecycle.addObserver(mMyLifecycleObserver)
    }

    override fun onDestroy() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this@MainActivity))
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this@MainActivity)
        // The observer was added to the process lifecycle, which outlives this activity, so it
        // must be removed here.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(mMyLifecycleObserver)
        LoginPrefs.setActive(false)
        Glide.get(this).clearMemory()
        // The activity's own scope is already cancelled at destroy, so the process's scope runs it.
        ProcessLifecycleOwner.get().lifecycleScope.launch(block = MainCleanupTask(applicationContext))
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainJumpEvent(event: MainJumpEvent) {
        val p = event.index
        // Smooth-scrolls to page p; the onPageSelected callback then updates the tab highlight.
        mDataBinding.mustViewPager.setCurrentItem(p)
        // The ad is shown only when the event comes from "main" and the target fragment is a
        // PrivacyFragment.
        if (event.from == "main") {
            val f = mTabFragments[p]
            if (f is PrivacyFragment) {
                AdLoader.show(
                    14,
                    this@MainActivity,
                    null,
                    null
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabEvent(event: PrivacyModeEvent) {
    }

    override fun onResume() {
        super.onResume()
        // The lazy is created with this activity, so the cast fails if it yields something other
        // than an Account.
        val account = accountHolder.value as Account
        // The ad logic runs only while LoginPrefs reports active and the user type is not "003";
        // onDestroy clears the active flag.
        if (LoginPrefs.isActive() && (account.getUserType() != "003"))
            (mDataBinding.mustViewPager.currentItem).apply {
                if (getTabSwitchInsertAdViewModel().insertAdShown.get(
                        this,
                        true
                    )
                ) AdLoader.show(
                    10,
                    this@MainActivity,
                    TabAdTask(this@MainActivity, this, 0),
                    null
                )
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        // Runs only when VIP status is lost, using the same per-tab ad flag check as onResume.
        if (!event.isVip) {
            (mDataBinding.mustViewPager.currentItem).apply {
                if (getTabSwitchInsertAdViewModel().insertAdShown.get(
                        this,
                        true
                    )
                ) AdLoader.show(
                    10,
                    this@MainActivity,
                    TabAdTask(this@MainActivity, this, 1),
                    null
                )
            }
        }
    }

    fun getTabSwitchInsertAdViewModel() = adViewModelLazy.value

    fun selectTab(p: Int) {
        // Selecting the current tab does nothing, so there is no ad and no redraw.
        if (p == mDataBinding.mustViewPager.currentItem) return
        // No animation; the page callback also calls updateTabIcons, and the second call sets the
        // same state.
        mDataBinding.mustViewPager.setCurrentItem(p, false)
        updateTabIcons(p)
        val m = getTabSwitchInsertAdViewModel()
        if (m.insertAdShown.get(
                p,
                true
            )
        ) AdLoader.show(
            10,
            this@MainActivity,
            TabAdTask(this@MainActivity, p, 2),
            null
        )
    }

    fun updateTabIcons(p: Int) {
        for (index in mTabFragments.indices) {
            // Skips the spacer at child 1, so tab index 1 maps to child 2 while tab 0 stays at
            // child 0.
            val ind = if (index >= 1) index + 1 else index
            val tabV = mDataBinding.mustTabLl.getChildAt(ind)
            val iconIv = tabV.findViewById<ImageView>(R.id.must_icon_iv)
            val titleTv = tabV.findViewById<TextView>(R.id.must_title_tv)
            // Exactly one tab, the one at index p, ends up selected; findViewById may return null,
            // hence the safe calls.
            iconIv?.isSelected = index == p
            titleTv?.isSelected = index == p
        }
    }
}
