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

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = com.tcyn.stealthmode.R.layout.activity_icon;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = com.tcyn.stealthmode.R.layout.activity_password;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = com.tcyn.stealthmode.R.layout.activity_set_icon;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = com.tcyn.stealthmode.R.layout.activity_set_password;
        public static final int Base_V23_Theme_AppCompat_Light = com.tcyn.stealthmode.R.layout.dialog_no_password;
        public static final int Base_V7_Widget_AppCompat_EditText = com.tcyn.stealthmode.R.layout.dialog_password_confirm;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = com.tcyn.stealthmode.R.layout.fragment_password;
        public static final int Base_Widget_AppCompat_ListMenuView = com.tcyn.stealthmode.R.layout.item_icon;
    }
}
