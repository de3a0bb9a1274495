/*
 * A single-constant enum used as a marker value.
 */
package holders

/** What an ad row shows while its feed ad loads: DEFAULT leaves the row empty. */
enum class AdLoadingPlaceholder {
    DEFAULT
}
