package com.welveno.hidden.ui;

import androidx.lifecycle.ViewModel;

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
}
