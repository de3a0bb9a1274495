/*
 * A global slot for one listener; setting a new one replaces the old, and null means nobody waits.
 */
package reward

/** The reward ad being shown and who waits for its outcome. */
object RewardSession {
    interface Listener {
        /** The count-down ran out: the reward is earned. */
        fun onReward()

        /** The ad could not be shown (-2: it has no video). */
        fun onError(code: Int)

        /**
         * The empty default lets listeners ignore closing.
         */
        fun onClose() {}
    }

    @JvmStatic
    var listener: Listener? = null
}
