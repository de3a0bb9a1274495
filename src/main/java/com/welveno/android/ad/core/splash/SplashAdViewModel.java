/*
 * Exposes SplashSource.DEFAULT as a state flow in the ViewModel's scope, and collectors see
 * InitialSplashState until the source emits a value.
 */
package com.welveno.android.ad.core.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import runtime.CoroutineUtils;

import flow.ReadOnlyStateFlow;
import flow.SharingPolicy;

import splashflow.InitialSplashState;
import app.ad.SplashSource;

public final class SplashAdViewModel extends ViewModel {
    public int counter = 0;
    /**
     * Sharing ends with viewModelScope once the ViewModel is cleared.
     */
    public final ReadOnlyStateFlow countDownFlow = CoroutineUtils.stateIn(SplashSource.DEFAULT, ViewModelKt.getViewModelScope(this), SharingPolicy.whileSubscribed(5000L, 2), InitialSplashState.INSTANCE);
}
