/*
 * Gives Java code static forms of Kotlin's null checks, equality and lazy delegates, plus Android
 * text-empty tests, each forwarding to the call it wraps; lazy results come wrapped in LazyScope.
 * openJump stands apart, turning an ad's jump type and URL into an Intent.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.welveno.android.ad.activity.AdWebViewActivity;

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
        // Throws when value is null, with name in the message.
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
        // Null-aware: two nulls are equal, otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEmpty(CharSequence text) {
        // TextUtils counts both null and zero length as empty.
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    public static <T> LazyScope<T> lazy(Function0<? extends T> initializer) {
        // Kotlin's default lazy is synchronized, so the initializer runs at most once even across
        // threads.
        return new LazyScope<>(LazyKt.lazy(initializer));
    }

    public static <T> LazyScope<T> lazy(LazyMode mode, Function0<? extends T> initializer) {
        // mode.mode chooses the thread-safety mode of the wrapped lazy.
        return new LazyScope<>(LazyKt.lazy(mode.mode, initializer));
    }

    /**
     * Follows an ad's link: jump type "2" hands it to the app that opens it (a deep link or a
     * store page); any other type opens a web address in the ad page.
     */
    public static void openJump(Context context, String jumpType, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Type "2" or a URL not starting with "http" goes to ACTION_VIEW; e.g. type "1" with an
        // https URL opens AdWebViewActivity with the URL in extra "url".
        Intent intent = "2".equals(jumpType) || !url.startsWith("http")
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                : new Intent(context, AdWebViewActivity.class).putExtra("url", url);
        // Starting an activity from a non-Activity context, such as the application, needs the
        // new-task flag.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // No app opens this link: the tap does nothing.
        }
    }
}
