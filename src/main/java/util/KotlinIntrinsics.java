package util;

import android.text.TextUtils;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import lazy.LazyMode;
import lazy.LazyScope;

/**
 * The Kotlin runtime checks and lazy helpers that the Java code calls, handing on to Kotlin's own
 * Intrinsics and lazy.
 */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedProperty(name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    public static <T> LazyScope<T> lazy(Function0<? extends T> initializer) {
        return new LazyScope<>(LazyKt.lazy(initializer));
    }

    public static <T> LazyScope<T> lazy(LazyMode mode, Function0<? extends T> initializer) {
        return new LazyScope<>(LazyKt.lazy(mode.mode, initializer));
    }

    public static <T> LazyScope<T> lazyWithMode(LazyMode mode, Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }
}
