/*
 * Forwards getValue and isInitialized to the wrapped Kotlin Lazy, so computation, thread safety
 * and caching are the wrapped one's.
 */
package lazy;

import kotlin.Lazy;

/** The lazy value that KotlinIntrinsics.lazy hands out, backed by Kotlin's own lazy. */
public final class LazyScope<T> implements LazyValue<T> {
    private final Lazy<T> lazy;

    public LazyScope(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
