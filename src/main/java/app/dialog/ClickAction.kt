/*
 * Click handler for a dialog button: for types 6, 7 and 8 it runs the callback and then closes the
 * dialog itself, and for other types it passes the click to a shared helper.
 */
package app.dialog

import android.view.View
import app.pay.FullScreenDialog

public class ClickAction(val dialog: FullScreenDialog,val callback: () -> Any?, class_:Int):Function1<View,Unit> {
    val type=class_

    /**
     * Takes the same arguments as the primary constructor with the first two swapped.
     */
    constructor(callback: () -> Any?, dialog: FullScreenDialog, class_: Int) : this(dialog, callback, class_)

    override fun invoke(p1: View) {
         when (type) {
            6,7,8 -> {
                        callback()
                        dialog.dismiss()
                     }
                
            else -> {
                    common.DialogHelpers.onButtonClick(p1, "it", dialog, callback)

                }
                }
    }
}
