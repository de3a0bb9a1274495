/*
 * Holds a countdown value as a state flow starting at 0. On creation it launches
 * CountDownCoroutine on the main dispatcher in viewModelScope, which cancels the coroutine when
 * the ViewModel is cleared.
 */
package com.welveno.android.ad.core.reward;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import countdown.CountDownCoroutine;

import runtime.CoroutineUtils;

import kotlinx.coroutines.Dispatchers;

import flow.SettableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.SharingPolicy;
import flow.StateFlowFactory;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class CountDownViewModel extends ViewModel {
    public final SettableStateFlow _countDown = StateFlowFactory.create(0);
    public final ReadOnlyStateFlow countDown = CoroutineUtils.stateIn(_countDown, ViewModelKt.getViewModelScope(this), SharingPolicy.whileSubscribed(5000L, 2), 0);
    public boolean finished = false;
    /** Counts down only while true (the reward ad sets it once it plays). */
    public boolean isCounting = false;

    {
        // This block comes after the field initializers, so _countDown, countDown and the flags
        // already exist when the coroutine receives this.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 0, new CountDownCoroutine(this, null), 2);
    }
}
