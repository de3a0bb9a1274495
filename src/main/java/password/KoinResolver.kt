/*
 * Resolves one dependency from the host's DI container, choosing the type by kind. Kinds 0, 2, 4,
 * 5, 6 and 9 give AccountHolder; 1, 3 and 8 the repository; 7 ApiService; 10, 11 and 13 IWXAPI; 12
 * and any other kind PayRepository. Each call fetches the container afresh and casts its registry
 * to DependencyRegistry, so a host whose registry has another type fails with ClassCastException.
 */
package password

import app.account.AccountHolder
import api.ApiService
import app.callback.ActionCallback
import app.repository.UserRepositoryImpl as DataRepository
import app.di.DiHost
import app.di.registry.DependencyRegistry
import payment.PayRepository
import com.tencent.mm.opensdk.openapi.IWXAPI

class KoinResolver(
    private val scope: DiHost,
    private val kind: Int
) : ActionCallback {
    /**
     * The result is typed Any?, so each caller must cast it to the type its kind resolves.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, AccountHolder::class, null)
            1 -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, DataRepository::class, null)
            2 -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, AccountHolder::class, null)
            3 -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, DataRepository::class, null)
            4 -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, AccountHolder::class, null)
            5 -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, AccountHolder::class, null)
            6 -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, AccountHolder::class, null)
            7 -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, ApiService::class, null)
            8 -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, DataRepository::class, null)
            9 -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, AccountHolder::class, null)
            10 -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, IWXAPI::class, null)
            11 -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, IWXAPI::class, null)
            12 -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, PayRepository::class, null)
            13 -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, IWXAPI::class, null)
            else -> (scope.getContainer().registry as DependencyRegistry).resolver.resolve(null, PayRepository::class, null)
        }
}
