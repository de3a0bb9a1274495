/*
 * Keeps the chain's position in current.
 */
package workflow

/**
 * Walks nodes in order. The caller sets current and shows it; each proceed moves to the next node
 * after current whose canShow is true, and when none is left, onFinish runs once.
 */
class DialogChain(
    val nodes: List<WorkFlowNode>,
    private val onFinish: () -> Any?
) : WorkFlow {
    var current: WorkFlowNode? = null

    override fun proceed() {
        // No current starts past the end, so proceed finishes at once; a current at index 1 scans
        // from 2, and one not in nodes (indexOf -1) scans from 0.
        val from = current?.let { nodes.indexOf(it) + 1 } ?: nodes.size
        val next = nodes.drop(from).firstOrNull { it.canShow() }
        current = next
        if (next != null) {
            next.show(this)
        } else {
            onFinish()
        }
    }
}
