package workflow

/**
 * The screen that hosts a WorkFlow and its dialogs.
 */
interface WorkFlowCallback

/**
 * The same host under the name MainActivity declares.
 */
typealias StatusBarProvider = WorkFlowCallback
