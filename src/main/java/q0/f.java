package q0;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics checks under the short name the code calls them by. */
public final class f {
    private f() {
    }

    public static void r(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void q(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void o(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
