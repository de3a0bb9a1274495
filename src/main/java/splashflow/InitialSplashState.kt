package splashflow

/** The splash count-down before its first value. */
object InitialSplashState
