/*
 * Thin forwards to GlideImageEngine, so callers can use them without the object name.
 */
package app.dialog

/** The VIP rule of GlideImageEngine, as top-level functions. */
fun isVip(): Boolean = GlideImageEngine.isVip()

fun hasVipDueTime(): Boolean = GlideImageEngine.hasVipDueTime()
