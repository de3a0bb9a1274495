/*
 * Click handler that closes a full-screen dialog when its view is clicked. The integer type is
 * stored and switched on, but every branch makes the same dismiss call.
 */
package app.dialog

import android.view.View
import app.pay.FullScreenDialog

class DismissClickListener(val dialog: FullScreenDialog,class_:Int):Function1<View,Unit> {
    /**
     * The caller picks the type code; GlideImageEngine passes 16 for the close icon of the
     * storage-access dialog.
     */
    val type=class_
    override fun invoke(p1: View) {
            // Any value, listed or not, reaches a dismiss call, so a click never leaves the dialog
            // open.
            when (type) {
                0,1,2->{
                    dialog.dismiss()
                 }
                4->{
                    dialog.dismiss()
                }
                5->{
                    dialog.dismiss()
                }
                6->{
                    dialog.dismiss()
                }
                7->{
                    dialog.dismiss()
                }
                8->{
                    dialog.dismiss()
                }
                10->{
                    dialog.dismiss()
                }
                12->{
                    dialog.dismiss()
                }
                13->{
                    dialog.dismiss()
                }
                15->{
                    dialog.dismiss()
                }
                16->{
                    dialog.dismiss()
                }
                18->{
                    dialog.dismiss()
                 }
                20->{
                    dialog.dismiss()
                }
                21->{
                    dialog.dismiss()
                }
                else->{
                    dialog.dismiss()
                }
            }
    }
}
