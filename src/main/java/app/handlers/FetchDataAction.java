/*
 * Coroutine body, in Kotlin's suspend-lambda form, that fetches the signed-in user's info through
 * ApiRequests.execute using the view model's API service. create copies the captured view model
 * into a fresh instance for each start, and invoke builds that instance and runs its
 * invokeSuspend. invokeSuspend returns the request's result as the coroutine's value.
 */
package app.handlers;

import com.welveno.hidden.ui.UserViewModel;

import app.result.ApiRequests;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Body of UserViewModel.fetchData: asks the server for the signed-in user; the answer reaches dataFlow. */
public final class FetchDataAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserViewModel viewModel;

    public FetchDataAction(UserViewModel userViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = userViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchDataAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchDataAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any request is made.
        ResultKt.throwOnFailure(obj);
        return ApiRequests.execute(this.viewModel.getApiService(), api -> api.getUserInfo(), null, null);
    }
}
