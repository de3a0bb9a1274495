package com.welveno.hidden.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import flow.LoginResultFlow;
import flow.MutableEventFlow;
import flow.SharedFlowView;
import flow.StateFlowFactory;

public final class StubViewModel extends ViewModel {
    /**
     * Events go into sharedEvents and are read through events; uiState starts as null.
     */
    public final MutableEventFlow sharedEvents = StateFlowFactory.sharedFlow(0, 0, 0, 7);
    public final SharedFlowView events = new SharedFlowView(this.sharedEvents);
    public final LoginResultFlow uiState = StateFlowFactory.stateFlow(null);

    /** The arguments of the page StubActivity shows, kept across a configuration change. */
    public Bundle savedArguments;
    public final StubEvent stubEvent = new StubEvent();

    public final void saveTask(Bundle bundle) {
        this.savedArguments = bundle;
    }

    /** From now on, an event sent through stubEvent closes the screen that stubEvent watches. */
    public final void responseClickEvent() {
        stubEvent.respond(ViewModelKt.getViewModelScope(this));
    }
}
