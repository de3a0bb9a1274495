/*
 * Gives view-binding dialogs a fixed lifecycle: onCreateView inflates the subclass binding,
 * onViewCreated runs initListeners and then initData, sets the enter animation and the show
 * callback, and onStart sizes and styles the window from the subclass's gravity and dimAmount.
 * Showing and dismissing both use state-loss-tolerant paths, so neither throws once the host has
 * saved its state. On dismiss the soft keyboard is hidden before dismissTransition runs. binding
 * is non-null only between onCreateView and onDestroyView.
 */
package com.welveno.hidden.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.tcyn.stealthmode.R
import java.lang.reflect.Field

/**
 * 基础弹窗基类
 *
 */
abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {

    /**
     * view binding 对象
     */
    var binding: T? = null

    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0

        fun loadDisplayMetrics(context: Context) {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(DisplayMetrics())
        }

        /**
         * The tag joins the simple class name with the instance hash code, so a
         * LogoffConfirmDialog with hash 1234 is added as "LogoffConfirmDialog1234".
         */
        fun showFragment(fragmentDialog: BaseDialogFragment<*>, fragmentManager: FragmentManager) {
            fragmentDialog.show(fragmentManager, fragmentDialog.javaClass.simpleName + fragmentDialog.hashCode())
        }
    }

    /**
     * dialog 位置
     */
    open val gravity: Int = Gravity.CENTER

    /**
     * dialog 进入动画
     */
    open val enterAnimation: Int = R.style.DialogEnterDefault

    /**
     * dialog 取消动画
     */
    open val exitAnimation: Int = R.style.DialogExitDefault

    /**
     * dialog 背景暗淡数量
     */
    open val dimAmount: Float = 0.5f

    /**
     * dialog 显示回调
     */
    open val showTransition: () -> Unit = {}

    /**
     * dialog 消失回调
     */
    open val dismissTransition: () -> Unit = {}

    /**
     * 设置binding 对象
     */
    abstract fun inflateBinding(inflater: LayoutInflater): T

    /**
     * 初始化数据
     *
     */
    abstract fun initData()

    /**
     * view 监听
     *
     */
    abstract fun initListeners()

    /**
     * 使用 dismissAllowingStateLoss 关闭弹窗
     *
     */
    final override fun dismiss() {
        // Every dismiss, including the subclasses' button handlers, goes through here, so closing
        // after onSaveInstanceState does not throw.
        dismissAllowingStateLoss()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before onViewCreated runs, which lets initListeners and initData use binding!!
        // safely.
        binding = inflateBinding(inflater)
        return binding!!.root
    }

    /**
     * 初始化监听、数据与窗口动画
     *
     * @param savedInstanceState
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initData()
        dialog?.window?.setWindowAnimations(enterAnimation) //添加动画

        // Runs each time the dialog window is shown.
        dialog?.setOnShowListener { showTransition() }
    }

    /**
     * 设置窗口宽高、背景与位置
     *
     */
    final override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                loadDisplayMetrics(context)
                // Full screen width, height only as tall as the inflated layout.
                width = WindowManager.LayoutParams.MATCH_PARENT
                loadDisplayMetrics(context)
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            setDimAmount(dimAmount)//背景灰暗
            // A transparent window background leaves the layout root's own background as the
            // visible shape.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(gravity) //dialog 显示位置
        }
    }

    /**
     * 通过反射设置 mDismissed、mShownByMe 后,
     * 以 commitAllowingStateLoss 添加弹窗
     *
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            val fragment = this
            // This override skips super.show, so it sets the two flags that DialogFragment.show
            // would set itself; if reflection fails the error is only printed and the fragment is
            // still added.
            var field: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            field.apply {
                isAccessible = true
                set(fragment, false)
            }
            field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            field.apply {
                isAccessible = true
                set(fragment, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Unlike commit, this does not throw when the manager's state is already saved.
        ft.commitAllowingStateLoss()
    }

    /**
     * 隐藏软键盘并执行消失回调
     *
     * @param dialog
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        //隐藏软键盘
        requireActivity().apply {
            // requireActivity throws if the fragment is no longer attached.
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager.isActive) {
                // With no window token nothing is hidden.
                window.decorView.windowToken?.let { inputMethodManager.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS) }
            }
        }

        dismissTransition()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the views are not held after destruction; any binding!! after this point
        // throws.
        binding = null
    }
}
