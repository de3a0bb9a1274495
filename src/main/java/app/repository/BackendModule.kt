/*
 * Koin module to load at start; both bindings are singletons.
 */
package app.repository

import api.ApiService
import app.config.AppConfig
import launcher.LauncherInfo
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin definitions of the server layer: one [UserRepositoryImpl] for the app, given as [ApiService]
 * and made at start (the stored user's VIP state sets the gates), and the [LauncherInfo] from [AppConfig].
 */
val backendModule = module {
    single<ApiService>(createdAtStart = true) { UserRepositoryImpl(androidContext()) }
    // Built lazily on first request; a missing or non-String config value fails then, at this
    // cast.
    single { LauncherInfo(AppConfig.get("projectId") as String, AppConfig.get("appClient") as String) }
}
