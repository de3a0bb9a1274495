/*
 * When run inside a scope, starts a child MyFragmentObserveCoroutine for the same fragment and
 * returns without waiting for it. create stores the receiving scope so that invokeSuspend can
 * launch into it, and invoke runs that body straight away.
 */
package app.main.tasks;

import com.welveno.hidden.ui.main.MyFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class MyFragmentLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyFragment fragment;
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so an instance not produced by
     * create would have no scope to launch into.
     */
    public Object scope;

    public MyFragmentLaunchCoroutine(MyFragment myFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = myFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MyFragmentLaunchCoroutine myFragmentLaunchCoroutine = new MyFragmentLaunchCoroutine(fragment, continuation);
        myFragmentLaunchCoroutine.scope = obj;
        return myFragmentLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MyFragmentLaunchCoroutine myFragmentLaunchCoroutine = (MyFragmentLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        myFragmentLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The child gets no extra context elements and starts with default scheduling, so it runs
        // under the scope's job and is cancelled with that scope.
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyFragmentObserveCoroutine(fragment, null));
        return Unit.INSTANCE;
    }
}
