package app.handlers

import app.result.Failure
import app.result.PaymentSuccess
import app.util.ToastUtils
import com.welveno.android.repository.network.api.model.VipListResponse
import com.welveno.hidden.ui.VipActivity
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the VIP list into the activity and marks the saved index as selected in the adapter.
suspend fun loadVipList(activity: VipActivity, indexRef: IntRef) {
    val vm = activity.userViewModel
    // Only the request runs on the IO dispatcher. The code after it resumes on the caller's
    // context, so the adapter is updated there.
    val result = withContext(Dispatchers.IO) { vm.vipList() }
    when (result) {
        is PaymentSuccess -> {
            val data = result.data as VipListResponse
            // A null list adds nothing. Items are appended, not replaced, so a second load
            // duplicates entries.
            activity.vipList.addAll(data.list ?: arrayListOf())
            val list = data.list
            if (!list.isNullOrEmpty()) {
                // indexRef.element must be a valid index into the returned list, or
                // list[selectedIndex] throws.
                val selectedIndex = indexRef.element
                activity.vipAdapter.selectedPosition = selectedIndex
                activity.vipAdapter.notifyDataSetChanged()
                val item = list[selectedIndex]
            }
        }
        is Failure -> {
            ToastUtils.show(activity, "获取失败")
        }
    }
}

/** The VIP screen's list load; [selected] (0 or 1, the number of trial entries put first) is the plan selected. */
suspend fun VipListLoadCoroutine(activity: VipActivity, selected: Int) =
    loadVipList(activity, IntRef().apply { element = selected })
