/*
 * Tracks activity lifecycle callbacks and a splash-load state held in splashState. Activity
 * callbacks keep a weak reference to the activity most recently started or resumed, reset the
 * state to Idle when a CodeSplashActivity is created, and log under one tag. onStart launches
 * SplashLoadCoroutine in the lazily provided scope unless the state is Loading or Showing, so a
 * load in progress or a splash on screen does not trigger a second load.
 */
package com.welveno.android.ad.core.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import app.splash.CodeSplashActivity;
import app.splash.IdleState;
import app.splash.LoadingState;
import app.splash.ScopeProvider;
import app.splash.ShowingState;
import app.splash.SplashLoadCoroutine;

import java.lang.ref.WeakReference;

import app.ad.AdLogger;

import runtime.CoroutineUtils;
import util.KotlinIntrinsics;

import flow.SettableStateFlow;
import flow.StateFlowFactory;

import lazy.LazyScope;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class SplashAdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    // The reference is weak, so a finished activity is not kept in memory; get() may return null
    // at any time.
    public WeakReference<Activity> currentActivity = new WeakReference<>(null);
    // This is resolved through getValue() in onStart and cast to LifecycleCoroutineScope, so the
    // provider must yield that type or the cast throws.
    public final LazyScope scope = KotlinIntrinsics.lazy(ScopeProvider.INSTANCE);
    // This starts as Idle; onStart compares it with the Loading and Showing singletons.
    public final SettableStateFlow splashState = StateFlowFactory.create(IdleState.INSTANCE);

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof CodeSplashActivity) {
            AdLogger.log("CJAdSdk.AdLoad.Splash", "code splash launch, set splashAdState to Idle");
            // A newly created splash activity resets the state, so a stale Loading or Showing
            // value cannot block the next load in onStart.
            splashState.updateValue(IdleState.INSTANCE);
        }
        AdLogger.log("CJAdSdk.AdLoad.Splash", "onActivityCreated " + activity.getClass().getName());
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The reference is cleared on every destroy callback, whichever activity is passed in.
        currentActivity.clear();
        AdLogger.log("CJAdSdk.AdLoad.Splash", "onActivityDestroyed " + activity.getClass().getName());
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        AdLogger.log("CJAdSdk.AdLoad.Splash", "onActivityPaused " + activity.getClass().getName());
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Both started and resumed replace the reference, so it points at the activity that most
        // recently reached either state.
        currentActivity = new WeakReference<>(activity);
        AdLogger.log("CJAdSdk.AdLoad.Splash", "onActivityResumed " + activity.getClass().getName());
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AdLogger.log("CJAdSdk.AdLoad.Splash", "onActivitySaveInstanceState " + activity.getClass().getName());
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        AdLogger.log("CJAdSdk.AdLoad.Splash", "onActivityStarted " + activity.getClass().getName());
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        AdLogger.log("CJAdSdk.AdLoad.Splash", "onActivityStopped " + activity.getClass().getName());
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        AdLogger.log("CJAdSdk.AdLoad.Splash", "app enter from background, onStart");
        // Any state other than these two, including Idle, falls through to a new load.
        if (KotlinIntrinsics.areEqual(splashState.getValue(), LoadingState.INSTANCE)) {
            AdLogger.log("CJAdSdk.AdLoad.Splash", "Splash is loading , skip load.");
        } else if (KotlinIntrinsics.areEqual(splashState.getValue(), ShowingState.INSTANCE)) {
            AdLogger.log("CJAdSdk.AdLoad.Splash", "Splash is showing , skip load.");
        } else {
            CoroutineUtils.launch((LifecycleCoroutineScope) scope.getValue(), null, 0, new SplashLoadCoroutine(this, null), 3);
        }
    }
}
