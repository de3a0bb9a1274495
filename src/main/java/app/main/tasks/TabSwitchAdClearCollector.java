/*
 * Runs with a Lifecycle.State value and empties the view model's insertAdShown collection when
 * that state is RESUMED. create stores the state so invokeSuspend can read it, and invoke runs the
 * body immediately on a fresh instance.
 */
package app.main.tasks;

import androidx.lifecycle.Lifecycle;

import com.welveno.hidden.ui.main.TabSwitchInsertAdViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TabSwitchAdClearCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TabSwitchInsertAdViewModel viewModel;
    /**
     * Set by create and cast without a null check, so the body depends on create having received a
     * real state.
     */
    public Object state;

    public TabSwitchAdClearCollector(TabSwitchInsertAdViewModel tabSwitchInsertAdViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tabSwitchInsertAdViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabSwitchAdClearCollector collector = new TabSwitchAdClearCollector(viewModel, continuation);
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabSwitchAdClearCollector collector = (TabSwitchAdClearCollector) create((Lifecycle.State) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Lifecycle.State state = (Lifecycle.State) this.state;
        // RESUMED is the highest lifecycle state, so isAtLeast(RESUMED) holds only for RESUMED
        // itself; STARTED, CREATED and lower leave the collection untouched.
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.insertAdShown.clear();
        }
        return Unit.INSTANCE;
    }
}
