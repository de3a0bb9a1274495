package com.welveno.android.ad.core.reward;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import countdown.CountDownCoroutine;

import runtime.CoroutineUtils;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class CountDownViewModel extends ViewModel {
    public final MutableStateFlow _countDown = StateFlowKt.MutableStateFlow(0);
    // Sharing continues for 5000 ms after the last collector leaves, so a short rebind does not
    // restart the flow; the value starts at 0.
    public final StateFlow countDown = CoroutineUtils.stateIn(_countDown, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 0);
    public boolean finished = false;

    {
        // The countdown starts as soon as the ViewModel is built and is cancelled along with
        // viewModelScope.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 0, new CountDownCoroutine(this, null), 2);
    }
}
