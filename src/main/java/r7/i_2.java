package r7;

import kotlin.text.StringsKt;

/** Kotlin's text functions under the short name the code calls them by. */
public final class i_2 {
    private i_2() {
    }

    /** [text] with every [oldValue] replaced by [newValue] (Kotlin's String.replace). */
    public static String I(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
