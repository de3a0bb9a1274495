/*
 * show defaults to enter; DialogChain checks canShow, then calls show with itself as the flow.
 */
package workflow

/**
 * One step of a WorkFlow: canShow says whether the step is still pending, enter shows it.
 */
interface WorkFlowNode {
    fun canShow(): Boolean

    fun enter(workFlow: WorkFlow)

    /**
     * Makes this node the flow's current step.
     */
    fun show(workFlow: WorkFlow) = enter(workFlow)
}
