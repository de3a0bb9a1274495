package workflow

/**
 * The screen that hosts a WorkFlow and its dialogs.
 */
interface WorkFlowCallback
