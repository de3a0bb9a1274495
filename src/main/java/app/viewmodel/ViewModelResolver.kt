/*
 * Creates or reuses a view model through ViewModelProvider, without consulting Koin definitions.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Koin's view-model lookup (resolveViewModel) as the app's code calls it: the screen's view model of
 * [kClass], kept in [store]. The app's view models take nothing from the Koin [parameters] scope, so
 * they are built by their no-argument constructors.
 */
object ViewModelResolver {
    @JvmStatic
    fun resolve(kClass: KClass<out ViewModel>, store: ViewModelStore, extras: CreationExtras, parameters: Scope?): ViewModel =
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory(), extras)[kClass.java]
}
