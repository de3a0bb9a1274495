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
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = com.tcyn.stealthmode.R.layout.activity_account_setting;
        public static final int Base_TextAppearance_AppCompat_SearchResult = com.tcyn.stealthmode.R.layout.activity_add_note;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = com.tcyn.stealthmode.R.layout.activity_contact;
        public static final int Base_TextAppearance_AppCompat_Small = com.tcyn.stealthmode.R.layout.activity_feedback;
        public static final int Base_TextAppearance_AppCompat_Subhead = com.tcyn.stealthmode.R.layout.activity_help2;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = com.tcyn.stealthmode.R.layout.activity_icon;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = com.tcyn.stealthmode.R.layout.activity_local_insert_ad;
        public static final int Base_TextAppearance_AppCompat_Tooltip = com.tcyn.stealthmode.R.layout.activity_local_reward;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = com.tcyn.stealthmode.R.layout.activity_login;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = com.tcyn.stealthmode.R.layout.activity_note;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = com.tcyn.stealthmode.R.layout.activity_password;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.tcyn.stealthmode.R.layout.activity_privacy;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = com.tcyn.stealthmode.R.layout.activity_set_icon;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = com.tcyn.stealthmode.R.layout.activity_set_password;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = com.tcyn.stealthmode.R.layout.activity_simple_browser;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = com.tcyn.stealthmode.R.layout.activity_tutorial_issue;
        public static final int Base_ThemeOverlay_AppCompat = com.tcyn.stealthmode.R.layout.dialog_can_pay_vip;
        public static final int Base_V21_Theme_AppCompat = com.tcyn.stealthmode.R.layout.dialog_feedback_success;
        public static final int Base_V21_Theme_AppCompat_Dialog = com.tcyn.stealthmode.R.layout.dialog_first_use;
        public static final int Base_V21_Theme_AppCompat_Light = com.tcyn.stealthmode.R.layout.layout_dialog_stealth_mall_loading;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = com.tcyn.stealthmode.R.layout.dialog_login_agreement;
        public static final int Base_V23_Theme_AppCompat_Light = com.tcyn.stealthmode.R.layout.dialog_no_password;
        public static final int Base_V26_Theme_AppCompat = com.tcyn.stealthmode.R.layout.dialog_vip_gate;
        public static final int Base_V28_Theme_AppCompat_Light = com.tcyn.stealthmode.R.layout.dialog_file_access;
        public static final int Base_V7_Theme_AppCompat = com.tcyn.stealthmode.R.layout.dialog_privacy_fragment;
        public static final int Base_V7_Widget_AppCompat_EditText = com.tcyn.stealthmode.R.layout.dialog_password_confirm;
        public static final int Base_Widget_AppCompat_ActionMode = com.tcyn.stealthmode.R.layout.fragment_main;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = com.tcyn.stealthmode.R.layout.fragment_main_whide;
        public static final int Base_Widget_AppCompat_Button_Borderless = com.tcyn.stealthmode.R.layout.fragment_my_app;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = com.tcyn.stealthmode.R.layout.fragment_password;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = com.tcyn.stealthmode.R.layout.fragment_backup;
        public static final int Base_Widget_AppCompat_Button_Colored = com.tcyn.stealthmode.R.layout.fragment_privacy;
        public static final int Base_Widget_AppCompat_Button_Small = com.tcyn.stealthmode.R.layout.fragment_problem;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = com.tcyn.stealthmode.R.layout.fragment_tutorial;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = com.tcyn.stealthmode.R.layout.item_tutorial_description;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = com.tcyn.stealthmode.R.layout.fragment_tutorial_detail;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = com.tcyn.stealthmode.R.layout.fragment_backup;
        public static final int Base_Widget_AppCompat_ImageButton = com.tcyn.stealthmode.R.layout.item_add_application;
        public static final int Base_Widget_AppCompat_Light_ActionBar = com.tcyn.stealthmode.R.layout.item_add_application_ad;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = com.tcyn.stealthmode.R.layout.item_add_application_hot_child;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = com.tcyn.stealthmode.R.layout.item_add_application_child;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = com.tcyn.stealthmode.R.layout.item_vip_list;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = com.tcyn.stealthmode.R.layout.item_privacy_container;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = com.tcyn.stealthmode.R.layout.item_main_function;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = com.tcyn.stealthmode.R.layout.item_hot_application;
        public static final int Base_Widget_AppCompat_ListMenuView = com.tcyn.stealthmode.R.layout.item_icon;
        public static final int Base_Widget_AppCompat_ListPopupWindow = com.tcyn.stealthmode.R.layout.item_issue;
        public static final int Base_Widget_AppCompat_ListView = com.tcyn.stealthmode.R.layout.item_main_add_application;
        public static final int Base_Widget_AppCompat_ListView_DropDown = com.tcyn.stealthmode.R.layout.item_main_tab;
        public static final int Base_Widget_AppCompat_ListView_Menu = com.tcyn.stealthmode.R.layout.item_note;
        public static final int Base_Widget_AppCompat_PopupMenu = com.tcyn.stealthmode.R.layout.item_privacy_ad;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = com.tcyn.stealthmode.R.layout.item_privacy_data;
        public static final int Base_Widget_AppCompat_PopupWindow = com.tcyn.stealthmode.R.layout.item_privacy_date;
        public static final int Base_Widget_AppCompat_ProgressBar = com.tcyn.stealthmode.R.layout.item_privacy_type;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = com.tcyn.stealthmode.R.layout.item_problem;
        public static final int Base_Widget_AppCompat_RatingBar = com.tcyn.stealthmode.R.layout.item_tutorial;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = com.tcyn.stealthmode.R.layout.item_tutorial_description;
        public static final int Base_Widget_AppCompat_RatingBar_Small = com.tcyn.stealthmode.R.layout.item_vip_list;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = com.tcyn.stealthmode.R.layout.layout_empty_view;
        public static final int Widget_AppCompat_Light_ActivityChooserView = com.tcyn.stealthmode.R.layout.item_main_add_application_ad;
        public static final int Widget_AppCompat_Light_ListPopupWindow = com.tcyn.stealthmode.R.layout.layout_privacy_empty_view;
        public static final int Widget_AppCompat_PopupWindow = com.tcyn.stealthmode.R.layout.activity_ad_web_view;
    }

    /** LetterIndexView reads its default letters under this id: the A-Z and # array. */
    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = com.tcyn.stealthmode.R.array.apps_letter_index;
    }

    /** Colour ids the code reads under drawable names. */
    public static final class drawable {
        private drawable() {
        }

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = com.tcyn.stealthmode.R.color.media_type_selected;
    }
}
