package app.main.tasks

/**
 * Told every result code of a start-chain dialog before the chain acts on it.
 */
typealias DialogResultListener = (Int) -> Unit
