/*
 * Coroutine body, in Kotlin's suspend-lambda form, that returns the current user as a
 * PaymentResult, reusing the repository's held user unless a fresh fetch is forced. create copies
 * the view model and flag into a new instance, and invoke runs it. invokeSuspend then chooses
 * between the held value and a server call.
 */
package app.handlers;

import com.welveno.hidden.ui.UserViewModel;

import app.repository.UserRepositoryImpl;
import app.result.ApiRequests;
import app.result.PaymentSuccess;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Body of UserViewModel.refreshUser (what refresh runs): asks the server for the signed-in user again,
 * always when flag is set, else only while no user is kept. The answer reaches the repository's
 * user flow, so dataFlow; the result is that PaymentResult.
 */
public final class UserViewModelSetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserViewModel viewModel;
    public final boolean flag;

    public UserViewModelSetFlagCoroutine(UserViewModel userViewModel, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.viewModel = userViewModel;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserViewModelSetFlagCoroutine(this.viewModel, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UserViewModelSetFlagCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with, before the cache is read or a request
        // is made.
        ResultKt.throwOnFailure(obj);
        // The view model's service must be a UserRepositoryImpl; any other type makes the cast
        // throw.
        UserRepositoryImpl repository = (UserRepositoryImpl) this.viewModel.getApiService();
        // A cache hit wraps the held user in PaymentSuccess, so callers get the same result type
        // whether or not a request was made.
        if (!this.flag && repository.getData().getValue() != null) {
            return new PaymentSuccess(repository.getData().getValue());
        }
        // Here the repository itself is the API target handed to ApiRequests.execute.
        return ApiRequests.execute(repository, api -> api.getUserInfo(), null, null);
    }
}
