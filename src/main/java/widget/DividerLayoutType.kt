/*
 * Selects one of three spacing layouts for a list decoration.
 */
package widget

/** How a DefaultDecoration spaces a list: between rows, between columns, or around grid cells. */
enum class DividerLayoutType {
    HORIZONTAL,
    VERTICAL,
    GRID,
}
