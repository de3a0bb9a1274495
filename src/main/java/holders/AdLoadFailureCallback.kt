/*
 * Clears only the loading flag; any previously stored ad is left untouched and the error is not
 * read.
 */
package holders

import bean.AdBean

/** A failed feed ad request: the row may ask again on a later bind. */
class AdLoadFailureCallback(private val item: AdBean) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        item.isLoading = false
    }
}
