/*
 * Tracks whether an edit may still be committed; once invalidated, it can never become valid
 * again.
 */
package app.cache

/** An edit of one disk cache entry; an invalidated edit is never committed. */
class CacheEditor {
    var valid = true
        private set

    fun invalidate() {
        valid = false
    }
}
