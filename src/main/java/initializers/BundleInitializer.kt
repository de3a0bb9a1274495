package initializers

import com.allen.library.data.AttributeSetData
import com.welveno.android.ad.repository.model.InsertBean
import common.ViewTextUtils

/**
 * The app's small one-argument actions; [kind] picks what [target] is. 4: an insert ad's button
 * takes the ad's button colour.
 */
class BundleInitializer(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            4 -> ViewTextUtils.parseColor((target as InsertBean).buttonColor)?.let { (arg as AttributeSetData).solidColor = it }
        }
    }
}
