/*
 * Supplies small handlers, chosen by kind, for divider setup and for clicks that post
 * MainJumpEvent through EventBus. Kinds 0 and 5 and above configure a DefaultDecoration, while
 * kinds 1 to 4 expect a View.
 */
package app.main.tasks

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import event.MainJumpEvent as ClickEvent
import com.welveno.hidden.extensions.DefaultDecoration
import org.greenrobot.eventbus.EventBus
import kotlin.math.roundToInt

class DividerClickActions(private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> configureDivider(p0 as DefaultDecoration)
            // Kind 1 posts MainJumpEvent 2, kinds 2 and 3 both post 1, and kind 4 posts nothing.
            1 -> invoke(p0 as View, 1)
            2 -> invoke(p0 as View, 2)
            3 -> invoke(p0 as View, 3)
            4 -> invoke(p0 as View, kind)
            5 -> configureDivider(p0 as DefaultDecoration)
            else -> configureDivider(p0 as DefaultDecoration)
        }
    }

    private fun invoke(it: View, i: Int) {
        when (i) {
            1 -> {
                EventBus.getDefault().post(ClickEvent(2))
            }

            2 -> {
                EventBus.getDefault().post(ClickEvent(1))
            }

            3 -> {
                EventBus.getDefault().post(ClickEvent(1))
            }

            else -> {}
        }
    }

    /**
     * Reached for kind 0 and for kinds 5 and above; kind 5 sets size 30 and the higher kinds size
     * 10, and only kind 0 adds colour and margins.
     */
    private fun configureDivider(divider: DefaultDecoration) {
        when (kind) {
            0 -> {
                // 1 像素的浅灰色分割线，两侧各留 16dp 边距
                divider.setDividerSize(1)
                divider.dividerDrawable = ColorDrawable(Color.parseColor("#FFEEEEEE"))
                // 16dp becomes pixels through the density. At density 3.0 this gives 48f, which is
                // rounded to whole pixels.
                val dp16toPx = 16 * divider.context.resources.displayMetrics.density
                // Both margins use the same rounded value, so start and end stay equal; at density
                // 2.625, for example, this gives 42.
                divider.marginStart = dp16toPx.roundToInt()
                divider.marginEnd = dp16toPx.roundToInt()
            }

            5 -> {
                divider.setDividerSize(30)
            }

            else -> {
                divider.setDividerSize(10)
            }
        }
    }

    companion object {
        /**
         * DIVIDER_INSTANCE has kind 2, so given a View it posts MainJumpEvent 1, and given a
         * DefaultDecoration the cast to View fails.
         */
        @JvmField
        val DIVIDER_INSTANCE = DividerClickActions(2)
    }
}
