package app.callback

/**
 * A callback taking nothing: an action run on a click or after a dialog, or a value computed on
 * first use. What it returns, if anything, is up to the caller that asked for it.
 */
interface ActionCallback : () -> Any?
