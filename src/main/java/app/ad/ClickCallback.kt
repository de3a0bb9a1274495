package app.ad

import com.welveno.android.ad.repository.localcache.AdLocalCache

/**
 * A dialog's agree answer. Kind 7: the privacy dialog of the main screen's start chain; the
 * agreement is stored and the node's result callback gets 200, so the chain goes on.
 */
class ClickCallback(
    private val kind: Int,
    private val target: Any?,
    private val result: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> {
                AdLocalCache.isPrivacyAgree = true
                @Suppress("UNCHECKED_CAST")
                (result as (Any?) -> Any?).invoke(200)
            }
        }
    }
}
