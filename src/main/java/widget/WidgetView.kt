package widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A view whose redraws are posted to it as tasks. */
class WidgetView(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
