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

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = com.tcyn.stealthmode.R.layout.activity_account_setting;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = com.tcyn.stealthmode.R.layout.activity_login;
        public static final int Base_ThemeOverlay_AppCompat = com.tcyn.stealthmode.R.layout.dialog_can_pay_vip;
        public static final int Base_V21_Theme_AppCompat_Dialog = com.tcyn.stealthmode.R.layout.dialog_first_use;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = com.tcyn.stealthmode.R.layout.dialog_login_agreement;
        public static final int Base_V26_Theme_AppCompat = com.tcyn.stealthmode.R.layout.dialog_vip_gate;
        public static final int Base_V28_Theme_AppCompat_Light = com.tcyn.stealthmode.R.layout.dialog_file_access;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = com.tcyn.stealthmode.R.layout.item_vip_list;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = com.tcyn.stealthmode.R.layout.item_main_function;
        public static final int Base_Widget_AppCompat_ListView_DropDown = com.tcyn.stealthmode.R.layout.item_main_tab;
        public static final int Base_Widget_AppCompat_RatingBar_Small = com.tcyn.stealthmode.R.layout.item_vip_list;
    }
}
