package app.splash

/** Marks the app's own splash screens, whose start resets the splash ad state. */
interface CodeSplashActivity
