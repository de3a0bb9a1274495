/*
 * Null-tolerant view helpers: each does nothing on a null view. The alias methods and the View
 * extensions all forward to setOnClick, show or hide, so changing those three changes every form.
 */
package views

import android.view.View

/** Click and visibility helpers that the app's screens call on their views. */
object ViewUtils {
    @JvmStatic
    fun setOnClick(view: View?, block: (View) -> Unit) {
        // Replaces any listener the view already had.
        view?.setOnClickListener { block(it) }
    }

    @JvmStatic
    fun onClick(view: View?, block: (View) -> Unit) = setOnClick(view, block)

    @JvmStatic
    fun setClickListener(view: View?, block: (View) -> Unit) = setOnClick(view, block)

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun visible(view: View?) = show(view)

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun gone(view: View?) = hide(view)

    @JvmStatic
    fun invisible(view: View?) {
        // INVISIBLE keeps the view's space in layout, unlike hide's GONE.
        view?.visibility = View.INVISIBLE
    }
}

fun View.setOnClick(block: (View) -> Unit) = ViewUtils.setOnClick(this, block)

fun View.onClick(block: (View) -> Unit) = ViewUtils.setOnClick(this, block)

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.visible() = ViewUtils.show(this)

fun View.gone() = ViewUtils.hide(this)
