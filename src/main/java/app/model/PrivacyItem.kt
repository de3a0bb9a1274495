/*
 * Plain mutable tab model; @JvmField lets Java read the fields directly.
 */
package app.model

/** A type tab of the privacy list (PrivacyTypeAdapter); [selected] marks the current one. */
class PrivacyItem {
    @JvmField
    var title: String = ""

    @JvmField
    var selected: Boolean = false
}
