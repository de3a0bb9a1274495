/*
 * Adapts Koin's get to the argument order the app's code uses.
 */
package app.di.registry

import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** Koin's scope registry as the app's code reaches it: [resolver] resolves from the root scope. */
class DependencyRegistry(koin: Koin) {
    /**
     * Built once per registry and shares the registry's Koin instance.
     */
    val resolver: Resolver = Resolver(koin)

    /** Resolves a root-scope definition, argument order (qualifier, class, parameters). */
    class Resolver(private val koin: Koin) {
        // The arguments are reordered for Koin's get(clazz, qualifier, parameters); Koin throws
        // when no definition exists, and because T is unchecked, a wrong expected type fails only
        // where the result is used.
        fun <T> resolve(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): T =
            koin.get(clazz, qualifier, parameters)
    }
}
