/*
 * Each constant maps one to one onto the Kotlin mode of the same name.
 */
package lazy;

import kotlin.LazyThreadSafetyMode;

/** How a lazy value guards its first computation: Kotlin's LazyThreadSafetyMode under the code's name. */
public enum LazyMode {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    /**
     * May run the initializer more than once under concurrent access, keeping the first result.
     */
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode mode;

    LazyMode(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
