/*
 * Shows the privacy file list and a first-run dialog. onCreateView binds the layout into
 * mDataBinding. onViewCreated then builds the PrivacyAdapter, wires the import, select-all, export
 * and delete views and registers with EventBus. loadData attaches a header view and then does one
 * of two things: it shows a one-time dialog, or it resets selection and reloads the list. The list
 * is filled by a lifecycleScope coroutine only when MANAGE_EXTERNAL_STORAGE is granted; otherwise
 * it is emptied. Gaining VIP updates the adapter header at once, while losing it is applied on the
 * next onResume.
 */
package com.welveno.hidden.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.allen.library.shape.ShapeTextView
import com.welveno.hidden.databinding.FragmentPrivacyBinding
import com.welveno.hidden.ui.BaseFragment
import com.welveno.hidden.ui.adapter.PrivacyAdapter
import com.hjq.permissions.XXPermissions
import com.tcyn.stealthmode.R

import event.VipChangeEvent

import views.ViewUtils

import app.main.tasks.PrivacyFileCoroutine
import app.main.tasks.PrivacyFragmentAction
import app.main.tasks.PrivacyPreviewHandler
import app.main.tasks.LazyInitAction

import app.dialog.ClickWithArgAction
import app.dialog.GlideImageEngine
import app.dialog.ClickAction
import app.dialog.TimeProvider
import app.dialog.Preferences

import app.pay.FullScreenDialog
import app.pay.ContentContainerView

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import kotlinx.coroutines.launch

class PrivacyFragment : BaseFragment() {

    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: FragmentPrivacyBinding
    /**
     * Created in onViewCreated, so loadData, resetSelection, loadStorageInfo and the VIP handler
     * all need the view to exist first.
     */
    lateinit var mAdapter: PrivacyAdapter

    var privacyDialog: FullScreenDialog? = null
    /**
     * Becomes true at the end of either loadData path. Until then onVipChangeEvent drops events
     * rather than queuing them.
     */
    var isInitialized = false
    /**
     * Set when VIP is lost. onResume consumes it with updateHeader(false) and clears it, so the
     * header is refreshed once.
     */
    var pendingRefresh = false

    /**
     * Cleared by resetSelection, which also turns off selection in the adapter when it was on.
     */
    var isAllSelected = false

    init {
        lazy(LazyInitAction(this, 7))
    }

    /**
     * Built on first access, so every loadData call hands the adapter the same header instance.
     */
    val dialogViewLazy = lazy(LazyInitAction(this, 0))

    override fun loadData() {
        mAdapter.headerView = dialogViewLazy.value as ContentContainerView
        if (!GlideImageEngine.forceVip) {
            val currentTime = TimeProvider.currentTime()
            val vipTime = Preferences.get(0L, "KEY_VIP_DUE_TIME") as Long
            currentTime.compareTo(vipTime)
        }

        // The flag is saved before the dialog is shown, so the dialog appears at most once, even
        // when the activity is finishing and show is skipped.
        val isShowed = Preferences.get(false, "KEY_IS_SHOWED_PRIVACY_DIALOG") as Boolean
        if (!isShowed) {
            Preferences.put(true, "KEY_IS_SHOWED_PRIVACY_DIALOG")
            val activity = requireActivity()
            val onConfirm = PrivacyFragmentAction(this, 11)
            val onClose = LazyInitAction(this, 6)
            val dialog = FullScreenDialog(activity)
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_fragment, null, false)
            // Bind the dialog views, reporting the first missing id
            var missingId = com.tcyn.stealthmode.R.id.must_close_any
            val closeView = ViewBindings.findChildViewById<ImageView>(dialogView,
                com.tcyn.stealthmode.R.id.must_close_any)
            // missingId is advanced before each lookup, so a null result leaves that id in place
            // for the exception below. For example, a missing confirm view leaves
            // must_confirm_any.
            if (closeView != null) {
                missingId = com.tcyn.stealthmode.R.id.must_confirm_any
                val confirmView = ViewBindings.findChildViewById<ShapeTextView>(dialogView,
                    com.tcyn.stealthmode.R.id.must_confirm_any)
                if (confirmView != null) {
                    // The inflated root must be a FrameLayout, otherwise this cast throws
                    // ClassCastException.
                    dialog.setContentView(dialogView as FrameLayout)
                    ViewUtils.setOnClick(confirmView, ClickWithArgAction(onConfirm, dialog, 1))
                    ViewUtils.setOnClick(closeView, ClickAction(dialog, onClose, 15))
                    // The dialog ignores outside taps and the back key, so the user has to use the
                    // confirm or close view.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    // Skips show while the activity is finishing, so no window is attached to an
                    // activity being torn down.
                    if (!activity.isFinishing) {
                        dialog.show()
                    }
                    isInitialized = true
                    // This first-run path returns without calling resetSelection, so loadData does
                    // not load the file list here.
                    return
                }
            }
            // Reached when either dialog view is absent. getResourceName turns the id into its
            // full resource name for the message.
            val resourceName = dialogView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Normal path: clear selection, hide the bottom bar and reload the list.
        resetSelection()
        isInitialized = true
    }

    fun loadStorageInfo() {
        // Without the all-files permission, the list is replaced by an empty one and no space
        // figures are computed.
        if (XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // Space figures come from the app's own files directory.
            val rootDir = requireContext().filesDir
            // Mutable Ref boxes handed to the coroutine, which can update them in place.
            val totalCount = kotlin.jvm.internal.Ref.LongRef()
            val totalUsed = kotlin.jvm.internal.Ref.LongRef()
            // Integer division into whole GiB, truncating. For example, 5,500,000,000 free bytes /
            // 1,073,741,824 gives 5.
            val rootStats = rootDir.freeSpace / (1024 * 1024 * 1024)
            val rootTotal = rootDir.totalSpace / (1024 * 1024 * 1024)

            // Runs in lifecycleScope, so the work is cancelled when the fragment's lifecycle is
            // destroyed.
            lifecycleScope.launch(
                block = PrivacyFileCoroutine(rootDir, totalCount, this, totalUsed, rootTotal, rootStats, null)
            )
        } else {
            mAdapter.setData(arrayListOf())
        }
    }

    fun resetSelection() {
        // Adapter selection is switched off only when everything was selected. The label reset,
        // bottom-bar hide and reload below happen on every call.
        if (isAllSelected) {
            isAllSelected = false
            mAdapter.setSelectionState(false)
        }
        mDataBinding.mustSelectAllTv.text = "全选"
        ViewUtils.gone(mDataBinding.mustBottomAny)
        // Every reset reloads the list, so callers of resetSelection also refresh the storage
        // data.
        loadStorageInfo()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_privacy, group, false)
        // Bind the layout views, reporting the first missing id
        var missingId = com.tcyn.stealthmode.R.id.must_bottom_any
        val mustBottomAny = ViewBindings.findChildViewById<LinearLayout>(view,
            com.tcyn.stealthmode.R.id.must_bottom_any)
        if (mustBottomAny != null) {
            missingId = com.tcyn.stealthmode.R.id.must_delete_any
            val mustDeleteAny = ViewBindings.findChildViewById<FrameLayout>(view,
                com.tcyn.stealthmode.R.id.must_delete_any)
            if (mustDeleteAny != null) {
                missingId = com.tcyn.stealthmode.R.id.must_export_any
                val mustExportAny = ViewBindings.findChildViewById<FrameLayout>(view,
                    com.tcyn.stealthmode.R.id.must_export_any)
                if (mustExportAny != null) {
                    missingId = com.tcyn.stealthmode.R.id.must_iamge_tv
                    val mustIamgeTv = ViewBindings.findChildViewById<TextView>(view,
                        com.tcyn.stealthmode.R.id.must_iamge_tv)
                    if (mustIamgeTv != null) {
                        missingId = com.tcyn.stealthmode.R.id.must_import_any
                        val mustImportAny = ViewBindings.findChildViewById<ShapeTextView>(view,
                            com.tcyn.stealthmode.R.id.must_import_any)
                        if (mustImportAny != null) {
                            missingId = com.tcyn.stealthmode.R.id.must_progress_bar
                            val mustProgressBar = ViewBindings.findChildViewById<ProgressBar>(view,
                                com.tcyn.stealthmode.R.id.must_progress_bar)
                            if (mustProgressBar != null) {
                                missingId = com.tcyn.stealthmode.R.id.must_recycler_view
                                val mustRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view,
                                    com.tcyn.stealthmode.R.id.must_recycler_view)
                                if (mustRecyclerView != null) {
                                    missingId = com.tcyn.stealthmode.R.id.must_select_all_tv
                                    val mustSelectAllTv = ViewBindings.findChildViewById<TextView>(view,
                                        com.tcyn.stealthmode.R.id.must_select_all_tv)
                                    if (mustSelectAllTv != null) {
                                        missingId = com.tcyn.stealthmode.R.id.must_space_all_tv
                                        val mustSpaceAllTv = ViewBindings.findChildViewById<TextView>(view,
                                            com.tcyn.stealthmode.R.id.must_space_all_tv)
                                        if (mustSpaceAllTv != null) {
                                            missingId = com.tcyn.stealthmode.R.id.must_space_use_tv
                                            val mustSpaceUseTv = ViewBindings.findChildViewById<TextView>(view,
                                                com.tcyn.stealthmode.R.id.must_space_use_tv)
                                            if (mustSpaceUseTv != null) {
                                                missingId = com.tcyn.stealthmode.R.id.must_video_tv
                                                val mustVideoTv = ViewBindings.findChildViewById<TextView>(view,
                                                    com.tcyn.stealthmode.R.id.must_video_tv)
                                                if (mustVideoTv != null) {
                                                    // The layout root must be a LinearLayout. It becomes
                                                    // the binding's root and the fragment's view.
                                                    val root = view as LinearLayout
                                                    mDataBinding = FragmentPrivacyBinding(root, mustBottomAny,
                                                        mustDeleteAny, mustExportAny, mustIamgeTv, mustImportAny,
                                                        mustProgressBar, mustRecyclerView, mustSelectAllTv,
                                                        mustSpaceAllTv, mustSpaceUseTv, mustVideoTv)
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
        }
        // missingId holds the id of the lookup that failed, e.g. must_progress_bar when every view
        // before it was found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        // The guard stops a fragment that never reached onViewCreated from unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Applies a VIP loss, deferred by onVipChangeEvent, once the fragment is resumed.
        if (pendingRefresh) {
            mAdapter.updateHeader(false)
            pendingRefresh = false
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // EventBus throws when the same subscriber registers twice. The guard lets onViewCreated
        // run again for a recreated view, and the fragment stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val activity = requireActivity()
        // A fresh adapter is made for each view, so after view recreation the previous adapter and
        // its listeners are replaced.
        mAdapter = PrivacyAdapter(activity)
        mAdapter.attachRecyclerView(mDataBinding.mustRecyclerView)
        // Each of the four views gets its own PrivacyFragmentAction, told apart by the integer
        // argument.
        ViewUtils.setOnClick(mDataBinding.mustImportAny, PrivacyFragmentAction(this, 6))
        ViewUtils.setOnClick(mDataBinding.mustSelectAllTv, PrivacyFragmentAction(this, 7))
        ViewUtils.setOnClick(mDataBinding.mustExportAny, PrivacyFragmentAction(this, 8))
        ViewUtils.setOnClick(mDataBinding.mustDeleteAny, PrivacyFragmentAction(this, 9))
        // Tap and long-press on list items go to separate PrivacyPreviewHandler instances, again
        // told apart by their integer argument.
        mAdapter.selectListener = PrivacyPreviewHandler(this, 0)
        mAdapter.longClickListener = PrivacyPreviewHandler(this, 1)
    }

    /**
     * Delivered on the main thread, so the adapter calls below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        if (isInitialized) {
            // Gaining VIP updates the header right away. Losing it only sets pendingRefresh, and
            // onResume applies it later.
            if (event.isVip) {
                mAdapter.updateHeader(true)
            } else {
                pendingRefresh = true
            }
        }
    }
}
