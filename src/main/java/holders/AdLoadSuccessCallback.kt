/*
 * Clears loading, then stores the result; a result that is not a NativeAd stores null instead of
 * throwing.
 */
package holders

import bean.AdBean

/** Keeps the loaded feed ad on its row's bean; the next bind puts it into the row. */
class AdLoadSuccessCallback(private val item: AdBean) : (Any?) -> Unit {
    override fun invoke(ad: Any?) {
        item.isLoading = false
        item.nativeAd = ad as? AdBean.NativeAd
    }
}
