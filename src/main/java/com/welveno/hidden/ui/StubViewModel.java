package com.welveno.hidden.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import flow.SettableStateFlow;
import flow.StateFlowFactory;

public final class StubViewModel extends ViewModel {
    /**
     * Events go into sharedEvents and are read through events; uiState starts as null.
     */
    public final MutableSharedFlow sharedEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SharedFlow events = FlowKt.asSharedFlow(this.sharedEvents);
    public final SettableStateFlow uiState = StateFlowFactory.create(null);

    /** The arguments of the page StubActivity shows, kept across a configuration change. */
    public android.os.Bundle savedArguments;
    public final StubEvent stubEvent = new StubEvent(this);

    public final void saveArguments(android.os.Bundle bundle) {
        this.savedArguments = bundle;
    }

    /** From now on, an event sent to sharedEvents closes the screen that stubEvent watches. */
    public final void responseClickEvent() {
        stubEvent.respond(androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }
}
