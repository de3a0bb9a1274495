/*
 * Shows the user's added apps in a four-column grid. onCreateView checks the add button, top frame
 * and RecyclerView and builds the binding from them. onViewCreated registers with EventBus and
 * wires the add button and the item click and long-click listeners. Each onResume starts a
 * lifecycleScope coroutine to refresh the apps. When VIP is gained, the first item of type 1 is
 * removed from the adapter. launchApp opens an app through its launcher intent, or shows a toast
 * when there is none.
 */
package com.welveno.hidden.ui.xhide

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

import app.util.ToastUtils
import com.welveno.hidden.databinding.FragmentMyAppBinding
import com.welveno.hidden.ui.BaseFragment
import com.welveno.hidden.ui.adapter.MainAddApplicationAdapter
import com.tcyn.stealthmode.R

import app.di.DiHost

import app.action.ActionHandler

import myapp.AddAppClickListener
import myapp.RefreshAppsCoroutine
import myapp.AppItemListener

import org.greenrobot.eventbus.ThreadMode

import util.FlowUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import app.di.DiContext
import listdata.MustIDataItem
import event.AddApplicationEvent
import event.VipChangeEvent
import views.ViewUtils
import widget.RecyclerViewUtils

import kotlinx.coroutines.launch

class MyAppFragment : BaseFragment(), DiHost {

    /**
     * Created with the fragment rather than the view, so the same adapter is set on each new
     * RecyclerView.
     */
    val adapter = MainAddApplicationAdapter()
    var isRefreshNeeded = false
    lateinit var mDataBinding: FragmentMyAppBinding
    val appListLazy = lazy(ActionHandler(this, 10))

    /**
     * Looked up on every call, not cached.
     */
    override fun getDiContext(): DiContext {
        return FlowUtils.currentDiContext()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddApplicationEvent(event: AddApplicationEvent) {

    }

    override fun loadData() {
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_my_app, group, false)
        // Bind the layout views, reporting the first missing id
        var missingId = com.tcyn.stealthmode.R.id.btn_add_app
        val btnAddApp = ViewBindings.findChildViewById<ImageView>(view, com.tcyn.stealthmode.R.id.btn_add_app)
        if (btnAddApp != null) {
            missingId = com.tcyn.stealthmode.R.id.fl_top
            // fl_top is only checked for presence; the binding does not keep it.
            if (ViewBindings.findChildViewById<FrameLayout>(view, com.tcyn.stealthmode.R.id.fl_top) != null) {
                missingId = com.tcyn.stealthmode.R.id.recycler_view
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view,
                    com.tcyn.stealthmode.R.id.recycler_view)
                if (recyclerView != null) {
                    // The root must be a ConstraintLayout or this cast throws ClassCastException.
                    val root = view as ConstraintLayout
                    mDataBinding = FragmentMyAppBinding(root, btnAddApp, recyclerView)
                    return root
                }
            }
        }
        // missingId names the first view not found, e.g. recycler_view when the add button and
        // fl_top both exist.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy. The guard covers a fragment that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // A new refresh coroutine starts on every resume. lifecycleScope cancels it when the
        // lifecycle is destroyed.
        lifecycleScope.launch(block = RefreshAppsCoroutine(this, null))
        if (isRefreshNeeded) {
            isRefreshNeeded = false
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // EventBus throws on a second registration, so a recreated view does not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        ViewUtils.setOnClick(mDataBinding.btnAddApp, AddAppClickListener(this))

        mDataBinding.recyclerView.apply {
            RecyclerViewUtils.addAnimation(this)
            // Four columns per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = this@MyAppFragment.adapter
            // Click and long-click each get a separate AppItemListener bound to this fragment.
            this@MyAppFragment.adapter.setOnItemClickListener(AppItemListener(this@MyAppFragment))
            this@MyAppFragment.adapter.setOnItemLongClickListener(AppItemListener(this@MyAppFragment))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        if (event.isVip) {
            // Position of the first item whose type is 1, or null when there is none.
            val myAppIndex =
                adapter.data.firstOrNull { it.type == 1 }?.let {
                    adapter.data.indexOf(it)
                }
            // Both null and -1 skip removal, so a list without a type 1 item is left unchanged.
            if (myAppIndex != null && myAppIndex != -1) {
                adapter.removeAt(myAppIndex)
            }
        } else {
            isRefreshNeeded = true
        }
    }


    companion object {
        @JvmStatic
        fun launchApp(fragment: MyAppFragment, info: MustIDataItem) {
            val packageManager = fragment.requireContext().packageManager
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity. The toast then says the app has been uninstalled.
            val launchIntent = packageManager.getLaunchIntentForPackage(info.app.packageName)
            if (launchIntent != null) {
                fragment.startActivity(launchIntent)
            } else {
                ToastUtils.show(fragment, "手机应用已卸载无法使用")
            }
        }
    }
}
