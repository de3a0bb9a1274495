/*
 * Shows a two-button confirmation on top of the base dialog lifecycle: cancel only closes it,
 * while confirm runs onClickCallback and then closes it.
 */
package com.welveno.hidden.dialog

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.welveno.hidden.databinding.DialogLogoutConfirmBinding
import com.welveno.hidden.ui.UserViewModel
import views.ViewUtils

/**
 * 退出二次确认
 *
 */
class LogoutConfirmDialog : BaseDialogFragment<DialogLogoutConfirmBinding>() {

    /**
     * A plain field, so Java callers can assign it before showing; if left unset, confirm only
     * closes the dialog.
     */
    @JvmField
    var onClickCallback: () -> Unit = {} // 回调接口

    private val viewModel: UserViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): DialogLogoutConfirmBinding {
        return DialogLogoutConfirmBinding.inflate(inflater)
    }

    override fun initData() {

    }

    override fun initListeners() {
        ViewUtils.setOnClick(binding!!.btnCancel) {
            dismiss()
        }
        // The callback runs before dismiss, while the dialog is still attached.
        ViewUtils.setOnClick(binding!!.btnConfirm) {
            onClickCallback()
            dismiss()
        }
    }
}
