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

        public static final int Base_V21_Theme_AppCompat_Dialog = com.tcyn.stealthmode.R.layout.dialog_first_use;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = com.tcyn.stealthmode.R.layout.item_main_function;
        public static final int Base_Widget_AppCompat_ListView_DropDown = com.tcyn.stealthmode.R.layout.item_main_tab;
    }
}
