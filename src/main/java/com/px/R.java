package com.px;

/**
 * The layout ids that the code inflates under their original build's names: each constant of
 * {@code style} is the app's layout of that screen or item.
 */
public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

    }
}
