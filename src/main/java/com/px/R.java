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

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.tcyn.stealthmode.R.layout.activity_privacy;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = com.tcyn.stealthmode.R.layout.item_privacy_container;
        public static final int Base_Widget_AppCompat_PopupMenu = com.tcyn.stealthmode.R.layout.item_privacy_ad;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = com.tcyn.stealthmode.R.layout.item_privacy_data;
        public static final int Base_Widget_AppCompat_PopupWindow = com.tcyn.stealthmode.R.layout.item_privacy_date;
        public static final int Base_Widget_AppCompat_ProgressBar = com.tcyn.stealthmode.R.layout.item_privacy_type;
        public static final int Widget_AppCompat_Light_ListPopupWindow = com.tcyn.stealthmode.R.layout.layout_privacy_empty_view;
    }

    /** Colour ids the code reads under drawable names. */
    public static final class drawable {
        private drawable() {
        }

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = com.tcyn.stealthmode.R.color.media_type_selected;
    }
}
