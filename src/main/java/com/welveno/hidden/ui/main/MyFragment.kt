/*
 * Builds the account tab: it inflates the binding, wires each row to an activity or navigator
 * call, and shows a random clearable size kept in Preferences under CLEAN_TIME and CLEAN_SIZE.
 * Login state flows from the view model's userInfo flow into the name, login and logout rows, and
 * logout empties that flow. An EventBus subscription, registered in onViewCreated and dropped in
 * onDestroy, reloads or clears the ad container when VIP status changes, after loadData has filled
 * it first.
 */
package com.welveno.hidden.ui.main

import com.welveno.hidden.ui.AccountSettingActivity
import com.welveno.hidden.ui.ClearActiviy
import app.handlers.ActivityNavigator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di.DiContext
import com.welveno.hidden.databinding.FragmentMyBinding
import com.welveno.hidden.ui.BaseFragment
import com.welveno.hidden.ui.FeedbackActivity
import com.welveno.hidden.ui.LoginActivity
import com.tcyn.stealthmode.R
import app.di.DiHost
import event.VipChangeEvent
import views.hide
import views.onClick
import views.show
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.main.tasks.MyFragmentLaunchCoroutine
import app.account.AppAccount
import app.dialog.Preferences
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ad.AdLoader

class MyFragment : BaseFragment(), DiHost {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var mDataBinding: FragmentMyBinding

    override fun getStatusBarConfig(): DiContext = DiContext.get()

    /**
     * NONE skips synchronization, and every read shown here happens on the main thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[VipViewModel::class.java]
    }

    var cleanTime: Long = 0
    /**
     * DEFAULT_COUNT means no pending size; the label stays empty while it holds.
     */
    var cleanSize: Int = DEFAULT_COUNT
    companion object {
        const val DEFAULT_COUNT = 0
    }

    /**
     * Fills mustAdFl with an ad; onVipChangeEvent later repeats or undoes this.
     */
    override fun loadData() {
        val activity = requireActivity()
        AdLoader.load(activity, mDataBinding.mustAdFl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBinding = FragmentMyBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun onDestroy() {
        // Pairs with the guarded register in onViewCreated, so unregistering is skipped when
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for a new view on the same instance, and EventBus throws on
        // a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Only for channel "003": the help row and must_hide_003_any are shown and the contact
        // view is hidden, with a handler that tries the dialer first.
        if (AppAccount.accountHolder.channel() == "003") {
            mDataBinding.mustHelpAny.show()
            val hide = mDataBinding.root.findViewById<View>(R.id.must_hide_003_any)
            val contact = mDataBinding.root.findViewById<View>(R.id.must_contact_003_any)
            hide?.show()
            contact?.hide()
            contact?.onClick {
                try {
                    val i1 = Intent(Intent.ACTION_DIAL)
                    i1.data = Uri.parse("tel:00000000000")
                    startActivity(i1)
                } catch (e: Exception) {
                    val i2 = Intent(Intent.ACTION_SENDTO)
                    i2.data = Uri.parse("mailto:support@mail.example")
                    try {
                        startActivity(Intent.createChooser(i2, ""))
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // Both casts rely on Preferences.get returning the same type as the default passed in.
        cleanTime = Preferences.get(0L, "CLEAN_TIME") as Long
        cleanSize = Preferences.get(DEFAULT_COUNT, "CLEAN_SIZE") as Int
        // Example: last clean 2 hours ago (7,200,000 ms, at least 3,600,000) and stored size 0, so
        // a size from 1 to 500 is drawn and saved; a non-zero stored size is kept whatever the
        // time.
        if(System.currentTimeMillis() - cleanTime >= 60 * 60 * 1000L && cleanSize == DEFAULT_COUNT){
            cleanSize = IntRange(1,500).random()
            Preferences.put(cleanSize, "CLEAN_SIZE")
        }

        // The size counts hundredths of M: 237 becomes "2.37M". String.format uses the default
        // locale, so the decimal mark may differ.
        mDataBinding.mustClearTv.text = if (cleanSize == DEFAULT_COUNT) "" else String.format("%.2f", cleanSize * 0.01) +"M"
        mDataBinding.mustContactAny.onClick {
            ActivityNavigator.openContact(requireContext())
        }
        // If FeedbackActivity cannot start, the separate mustFeedbackAny row is revealed instead.
        mDataBinding.mustHelpAny.onClick {
            try {
                startActivity(Intent(context,FeedbackActivity::class.java))
            } catch (e: Exception) {
                mDataBinding.mustFeedbackAny.show()
            }
        }
        mDataBinding.mustCheckAny.onClick {
        }
        mDataBinding.mustClearAny.onClick {
            // Stamping CLEAN_TIME restarts the one-hour wait before a new size can be drawn.
            Preferences.put(System.currentTimeMillis(), "CLEAN_TIME")
            mDataBinding.mustClearTv.text = ""
            startActivity(Intent(requireContext(), ClearActiviy::class.java))
        }
        mDataBinding.mustFeedbackAny.onClick {
            startActivity(Intent(mDataBinding.root.context, FeedbackActivity::class.java))
        }
        mDataBinding.mustPolicyAny.onClick {
            ActivityNavigator.openPrivacyPolicy(requireContext())
        }
        mDataBinding.mustProtocolAny.onClick {
            ActivityNavigator.openUserAgreement(requireContext())
        }
        mDataBinding.mustAboutAny.onClick {
            ActivityNavigator.openAbout(requireContext())
        }
        // These lookups may return null, and the safe calls skip wiring a view that the layout
        // lacks.
        val setting = mDataBinding.root.findViewById<View>(R.id.iv_setting)
        setting?.onClick {
            startActivity(Intent(mDataBinding.root.context, AccountSettingActivity::class.java))
        }
        val fwbh = mDataBinding.root.findViewById<View>(R.id.ll_fwbh)
        fwbh?.onClick {
            // The three rows pass kinds 1, 2 and 3 to openSwitch.
            ActivityNavigator.openSwitch(requireContext(), 1)
        }
        val jztz = mDataBinding.root.findViewById<View>(R.id.ll_jztz)
        jztz?.onClick {
            ActivityNavigator.openSwitch(requireContext(), 2)
        }
        val zqyc = mDataBinding.root.findViewById<View>(R.id.ll_zqyc)
        zqyc?.onClick {
            ActivityNavigator.openSwitch(requireContext(), 3)
        }
        val noLogin = mDataBinding.root.findViewById<View>(R.id.ll_no_login)
        noLogin?.onClick {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }
        mDataBinding.mustExitAny.onClick {
        }
        mDataBinding.mustLogoutAny.onClick {
            Preferences.cleanLoginInfo()
            // Emitting null makes the collector below hide logout, show login and restore the
            // default name.
            viewModel.userInfo.value = null
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userInfo.collect {
                // Counts as logged in only when openId is present and non-empty; a null nickname
                // falls back to the fixed prompt text.
                val isLogin = it?.openId?.isNotEmpty() == true
                mDataBinding.mustLogoutAny.visibility = if (isLogin) View.VISIBLE else View.GONE
                mDataBinding.mustLoginAny.visibility = if (isLogin) View.GONE else View.VISIBLE
                mDataBinding.mustNameTv.text = it?.nickname ?: "登录遨游世界"
            }
        }
        // While the tab is started, MyUserInfoCollector renders each user by login kind.
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled on each stop and started again on each start of the view
            // lifecycle.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                (MyFragmentLaunchCoroutine(this@MyFragment, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
        }
    }

    /**
     * MAIN mode runs this on the UI thread so the container can be changed; requireActivity throws
     * if the fragment is detached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        Log.e("CJAdSdk-xgx",event.isVip.toString())
        if (!event.isVip) {
            AdLoader.load(requireActivity(), mDataBinding.mustAdFl)
        } else {
            mDataBinding.mustAdFl.removeAllViews()
        }
    }
}
