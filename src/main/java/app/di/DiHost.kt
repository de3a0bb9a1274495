/*
 * Gives implementers default getters that all return the global Koin container.
 */
package app.di

/**
 * A class that takes its dependencies from the app's Koin container (Koin's KoinComponent under the
 * app's names). Each implementing screen names the container getter its own way (getDiContext,
 * createConfig, getStatusBarConfig, ...): all of them give the started container.
 */
interface DiHost {
    /**
     * Each call builds a new DiContext over the same Koin instance, so the results act alike but
     * are not the same object.
     */
    fun getContainer(): DiContext = DiContext.get()

    fun getDiContext(): DiContext = getContainer()

    fun createConfig(): DiContext = getContainer()

    fun getStatusBarConfig(): DiContext = getContainer()

    fun getPageConfig(): DiContext = getContainer()

    fun getDiModule(): DiContext = getContainer()

    fun getBarConfig(): DiContext = getContainer()
}
