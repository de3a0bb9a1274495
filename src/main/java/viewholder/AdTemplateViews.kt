/*
 * Mutable, untyped view slots for one ad template, each null until set; kind is fixed.
 */
package viewholder

/** The views of an ad template that the ad page fills ([kind] is the template kind). */
class AdTemplateViews(val kind: Int) {
    var button: Any? = null
    var platformLabel: Any? = null
    var content: Any? = null
    var title: Any? = null
    var logoImage: Any? = null
}
