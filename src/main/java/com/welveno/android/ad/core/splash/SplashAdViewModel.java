package com.welveno.android.ad.core.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import runtime.CoroutineUtils;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import splashflow.InitialSplashState;
import app.ad.SplashSource;

public final class SplashAdViewModel extends ViewModel {
    public int counter = 0;
    /**
     * Starts at InitialSplashState and keeps SplashSource.DEFAULT shared for 5000 ms after the
     * last collector leaves.
     */
    public final StateFlow countDownFlow = CoroutineUtils.stateIn(SplashSource.DEFAULT, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), InitialSplashState.INSTANCE);
}
