/*
 * Wraps the started Koin instance for the app's code.
 */
package app.di

import app.di.registry.DependencyRegistry
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * The app's Koin container (org.koin.core.Koin) as its code reaches it: [registry] resolves the
 * definitions of the root scope. [get] (also current/create) is the container Koin was started with
 * (startKoin in the Application).
 */
class DiContext(val koin: Koin) {
    /**
     * A new registry wrapper is built on each read; it holds no state of its own.
     */
    val registry: DependencyRegistry
        get() = DependencyRegistry(koin)

    companion object {
        // GlobalContext.get() throws IllegalStateException when Koin has not been started, and
        // each call wraps the container in a new DiContext.
        @JvmStatic
        fun get(): DiContext = DiContext(GlobalContext.get())

        @JvmStatic
        fun current(): DiContext = get()

        @JvmStatic
        fun create(): DiContext = get()
    }
}
