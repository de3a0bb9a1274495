package workflow

/**
 * The result callback a start-chain node hands its dialog: a ResultCallback of the node's own
 * kind (200 ends the node; for the VIP offer it is also marked shown), with no other listener.
 */
fun DialogResult(node: DialogNode, workFlow: WorkFlow): ResultCallback =
    ResultCallback({ }, node, workFlow, node.kind)
