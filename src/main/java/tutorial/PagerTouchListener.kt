/*
 * Stops the parent from intercepting touches while a gesture runs on this view, and allows
 * interception again once the gesture ends or is cancelled.
 */
package tutorial

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Keeps the pages' parent (the help screen's pager) from taking the drags of the paged list. */
class PagerTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> view.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false still lets the view itself handle every event.
        return false
    }
}
