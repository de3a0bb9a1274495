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

        public static final int Base_TextAppearance_AppCompat_Medium = com.tcyn.stealthmode.R.layout.activity_about;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = com.tcyn.stealthmode.R.layout.activity_contact;
        public static final int Base_TextAppearance_AppCompat_Small = com.tcyn.stealthmode.R.layout.activity_feedback;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = com.tcyn.stealthmode.R.layout.activity_simple_browser;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = com.tcyn.stealthmode.R.layout.activity_tutorial_issue;
        public static final int Base_V21_Theme_AppCompat = com.tcyn.stealthmode.R.layout.dialog_feedback_success;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = com.tcyn.stealthmode.R.layout.fragment_tutorial;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = com.tcyn.stealthmode.R.layout.item_tutorial_description;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = com.tcyn.stealthmode.R.layout.fragment_tutorial_detail;
        public static final int Base_Widget_AppCompat_ListPopupWindow = com.tcyn.stealthmode.R.layout.item_issue;
        public static final int Base_Widget_AppCompat_RatingBar = com.tcyn.stealthmode.R.layout.item_tutorial;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = com.tcyn.stealthmode.R.layout.item_tutorial_description;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = com.tcyn.stealthmode.R.layout.layout_empty_view;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = com.tcyn.stealthmode.R.color.mytab_tab_selected;
    }
}
