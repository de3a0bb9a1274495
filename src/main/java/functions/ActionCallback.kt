package functions

/** A callback run with no arguments: Kotlin's () -> Unit under the name the code gives it. */
interface ActionCallback : () -> Unit
