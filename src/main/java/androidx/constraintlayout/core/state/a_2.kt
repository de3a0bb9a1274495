package androidx.constraintlayout.core.state

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import results.ResultCallbackRegistry

/**
 * The app's shared callback under the short name its code uses; [kind] picks what it answers.
 * Kind 10: an activity's result, handed to its ResultCallbackRegistry.
 */
class a_2(
    private val target: Any,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            10 -> (target as ResultCallbackRegistry).onResult(result)
        }
    }
}
