/*
 * Single callback by which a node hands control back to its flow.
 */
package workflow

/**
 * A run of start-up dialogs. A node calls proceed once it is done, and the flow moves on to the
 * next node that can show.
 */
interface WorkFlow {
    fun proceed()
}
