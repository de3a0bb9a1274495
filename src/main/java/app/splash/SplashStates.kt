package app.splash

/** No splash ad is loading or showing. */
object IdleState

/** A splash ad is being loaded. */
object LoadingState

/** A splash ad is on screen. */
object ShowingState
