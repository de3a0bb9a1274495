package app.repository

import api.ApiService
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Koin definitions of the server layer: one [UserRepositoryImpl] for the app, given as [ApiService]. */
val backendModule = module {
    single<ApiService> { UserRepositoryImpl(androidContext()) }
}
