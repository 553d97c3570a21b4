package com.dorrarex.platform.components.myk.auth.clipboard.api;

/** Inner class file with resources descriptors. */
public final class R$id {
  /**
   * The private constructor means this class is never instantiated; it is only a holder for static
   * constants, read as R$id.NAME. Every field is a static final int set from a literal, so Java
   * copies the value into each class that reads it when that class is compiled. If a value here
   * changes, callers compiled earlier keep the old number until they are recompiled. Each value is
   * meant to be unique within the class, so two names with the same number would refer to the same
   * resource.
   */
  private R$id() {}

  /** Resource identifier: BOTTOM_END. */
  public static final int BOTTOM_END = 2131361793;

  /** Resource identifier: BOTTOM_START. */
  public static final int BOTTOM_START = 2131361794;

  /** Resource identifier: NO_DEBUG. */
  public static final int NO_DEBUG = 2131361800;

  /** Resource identifier: SHOW_ALL. */
  public static final int SHOW_ALL = 2131361802;

  /** Resource identifier: SHOW_PATH. */
  public static final int SHOW_PATH = 2131361803;

  /** Resource identifier: SHOW_PROGRESS. */
  public static final int SHOW_PROGRESS = 2131361804;

  /** Resource identifier: TOP_END. */
  public static final int TOP_END = 2131361806;

  /** Resource identifier: TOP_START. */
  public static final int TOP_START = 2131361807;

  /** Resource identifier: accelerate. */
  public static final int accelerate = 2131361809;

  /** Resource identifier: accessibility_action_clickable_span. */
  public static final int accessibility_action_clickable_span = 2131361817;

  /** Resource identifier: accessibility_custom_action_0. */
  public static final int accessibility_custom_action_0 = 2131361818;

  /** Resource identifier: accessibility_custom_action_1. */
  public static final int accessibility_custom_action_1 = 2131361819;

  /** Resource identifier: accessibility_custom_action_10. */
  public static final int accessibility_custom_action_10 = 2131361820;

  /** Resource identifier: accessibility_custom_action_11. */
  public static final int accessibility_custom_action_11 = 2131361821;

  /** Resource identifier: accessibility_custom_action_12. */
  public static final int accessibility_custom_action_12 = 2131361822;

  /** Resource identifier: accessibility_custom_action_13. */
  public static final int accessibility_custom_action_13 = 2131361823;

  /** Resource identifier: accessibility_custom_action_14. */
  public static final int accessibility_custom_action_14 = 2131361824;

  /** Resource identifier: accessibility_custom_action_15. */
  public static final int accessibility_custom_action_15 = 2131361825;

  /** Resource identifier: accessibility_custom_action_16. */
  public static final int accessibility_custom_action_16 = 2131361826;

  /** Resource identifier: accessibility_custom_action_17. */
  public static final int accessibility_custom_action_17 = 2131361827;

  /** Resource identifier: accessibility_custom_action_18. */
  public static final int accessibility_custom_action_18 = 2131361828;

  /** Resource identifier: accessibility_custom_action_19. */
  public static final int accessibility_custom_action_19 = 2131361829;

  /** Resource identifier: accessibility_custom_action_2. */
  public static final int accessibility_custom_action_2 = 2131361830;

  /** Resource identifier: accessibility_custom_action_20. */
  public static final int accessibility_custom_action_20 = 2131361831;

  /** Resource identifier: accessibility_custom_action_21. */
  public static final int accessibility_custom_action_21 = 2131361832;

  /** Resource identifier: accessibility_custom_action_22. */
  public static final int accessibility_custom_action_22 = 2131361833;

  /** Resource identifier: accessibility_custom_action_23. */
  public static final int accessibility_custom_action_23 = 2131361834;

  /** Resource identifier: accessibility_custom_action_24. */
  public static final int accessibility_custom_action_24 = 2131361835;

  /** Resource identifier: accessibility_custom_action_25. */
  public static final int accessibility_custom_action_25 = 2131361836;

  /** Resource identifier: accessibility_custom_action_26. */
  public static final int accessibility_custom_action_26 = 2131361837;

  /** Resource identifier: accessibility_custom_action_27. */
  public static final int accessibility_custom_action_27 = 2131361838;

  /** Resource identifier: accessibility_custom_action_28. */
  public static final int accessibility_custom_action_28 = 2131361839;

  /** Resource identifier: accessibility_custom_action_29. */
  public static final int accessibility_custom_action_29 = 2131361840;

  /** Resource identifier: accessibility_custom_action_3. */
  public static final int accessibility_custom_action_3 = 2131361841;

  /** Resource identifier: accessibility_custom_action_30. */
  public static final int accessibility_custom_action_30 = 2131361842;

  /** Resource identifier: accessibility_custom_action_31. */
  public static final int accessibility_custom_action_31 = 2131361843;

  /** Resource identifier: accessibility_custom_action_4. */
  public static final int accessibility_custom_action_4 = 2131361844;

  /** Resource identifier: accessibility_custom_action_5. */
  public static final int accessibility_custom_action_5 = 2131361845;

  /** Resource identifier: accessibility_custom_action_6. */
  public static final int accessibility_custom_action_6 = 2131361846;

  /** Resource identifier: accessibility_custom_action_7. */
  public static final int accessibility_custom_action_7 = 2131361847;

  /** Resource identifier: accessibility_custom_action_8. */
  public static final int accessibility_custom_action_8 = 2131361848;

  /** Resource identifier: accessibility_custom_action_9. */
  public static final int accessibility_custom_action_9 = 2131361849;

  /** Resource identifier: account_email. */
  public static final int account_email = 2131361857;

  /** Resource identifier: account_error. */
  public static final int account_error = 2131361858;

  /** Resource identifier: account_icon. */
  public static final int account_icon = 2131361859;

  /** Resource identifier: actionDown. */
  public static final int actionDown = 2131361867;

  /** Resource identifier: actionDownUp. */
  public static final int actionDownUp = 2131361868;

  /** Resource identifier: actionUp. */
  public static final int actionUp = 2131361869;

  /** Resource identifier: action_bar. */
  public static final int action_bar = 2131361870;

  /** Resource identifier: action_bar_activity_content. */
  public static final int action_bar_activity_content = 2131361871;

  /** Resource identifier: action_bar_container. */
  public static final int action_bar_container = 2131361872;

  /** Resource identifier: action_bar_root. */
  public static final int action_bar_root = 2131361873;

  /** Resource identifier: action_bar_spinner. */
  public static final int action_bar_spinner = 2131361874;

  /** Resource identifier: action_bar_subtitle. */
  public static final int action_bar_subtitle = 2131361875;

  /** Resource identifier: action_bar_title. */
  public static final int action_bar_title = 2131361876;

  /** Resource identifier: action_container. */
  public static final int action_container = 2131361880;

  /** Resource identifier: action_context_bar. */
  public static final int action_context_bar = 2131361881;

  /** Resource identifier: action_divider. */
  public static final int action_divider = 2131361882;

  /** Resource identifier: action_image. */
  public static final int action_image = 2131361883;

  /** Resource identifier: action_menu_divider. */
  public static final int action_menu_divider = 2131361884;

  /** Resource identifier: action_menu_presenter. */
  public static final int action_menu_presenter = 2131361885;

  /** Resource identifier: action_mode_bar. */
  public static final int action_mode_bar = 2131361886;

  /** Resource identifier: action_mode_bar_stub. */
  public static final int action_mode_bar_stub = 2131361887;

  /** Resource identifier: action_mode_close_button. */
  public static final int action_mode_close_button = 2131361888;

  /** Resource identifier: action_text. */
  public static final int action_text = 2131361894;

  /** Resource identifier: action_whats_new_item. */
  public static final int action_whats_new_item = 2131361895;

  /** Resource identifier: actions. */
  public static final int actions = 2131361896;

  /** Resource identifier: activity_chooser_view_content. */
  public static final int activity_chooser_view_content = 2131361898;

  /** Resource identifier: add. */
  public static final int add = 2131361899;

  /** Resource identifier: agreement_text_scroll_view. */
  public static final int agreement_text_scroll_view = 2131361906;

  /** Resource identifier: alertTitle. */
  public static final int alertTitle = 2131361907;

  /** Resource identifier: alert_action. */
  public static final int alert_action = 2131361908;

  /** Resource identifier: alert_icon. */
  public static final int alert_icon = 2131361909;

  /** Resource identifier: alert_message. */
  public static final int alert_message = 2131361910;

  /** Resource identifier: alert_title. */
  public static final int alert_title = 2131361911;

  /** Resource identifier: aligned. */
  public static final int aligned = 2131361912;

  /** Resource identifier: allStates. */
  public static final int allStates = 2131361915;

  /** Resource identifier: androidx_compose_ui_view_composition_context. */
  public static final int androidx_compose_ui_view_composition_context = 2131361919;

  /** Resource identifier: animateToEnd. */
  public static final int animateToEnd = 2131361922;

  /** Resource identifier: animateToStart. */
  public static final int animateToStart = 2131361923;

  /** Resource identifier: antiClockwise. */
  public static final int antiClockwise = 2131361927;

  /** Resource identifier: anticipate. */
  public static final int anticipate = 2131361928;

  /** Resource identifier: app_bar. */
  public static final int app_bar = 2131361930;

  /** Resource identifier: app_removal_description. */
  public static final int app_removal_description = 2131361931;

  /** Resource identifier: app_removal_divider. */
  public static final int app_removal_divider = 2131361932;

  /** Resource identifier: app_removal_image. */
  public static final int app_removal_image = 2131361933;

  /** Resource identifier: app_removal_negative_button. */
  public static final int app_removal_negative_button = 2131361934;

  /** Resource identifier: app_removal_nested_scroll. */
  public static final int app_removal_nested_scroll = 2131361935;

  /** Resource identifier: app_removal_positive_button. */
  public static final int app_removal_positive_button = 2131361936;

  /** Resource identifier: app_removal_title. */
  public static final int app_removal_title = 2131361937;

  /** Resource identifier: arc. */
  public static final int arc = 2131361940;

  /** Resource identifier: asConfigured. */
  public static final int asConfigured = 2131361942;

  /** Resource identifier: async. */
  public static final int async = 2131361943;

  /** Resource identifier: auto. */
  public static final int auto = 2131361944;

  /** Resource identifier: autoComplete. */
  public static final int autoComplete = 2131361945;

  /** Resource identifier: autoCompleteToEnd. */
  public static final int autoCompleteToEnd = 2131361946;

  /** Resource identifier: autoCompleteToStart. */
  public static final int autoCompleteToStart = 2131361947;

  /** Resource identifier: auto_run_permission_explanation_footer_shadow. */
  public static final int auto_run_permission_explanation_footer_shadow = 2131361949;

  /** Resource identifier: auto_run_permission_explanation_header_description. */
  public static final int auto_run_permission_explanation_header_description = 2131361950;

  /** Resource identifier: auto_run_permission_explanation_header_title. */
  public static final int auto_run_permission_explanation_header_title = 2131361951;

  /** Resource identifier: auto_run_permission_explanation_primary_btn. */
  public static final int auto_run_permission_explanation_primary_btn = 2131361952;

  /** Resource identifier: auto_run_permission_explanation_secondary_btn. */
  public static final int auto_run_permission_explanation_secondary_btn = 2131361953;

  /** Resource identifier: auto_run_permission_explanation_step_description. */
  public static final int auto_run_permission_explanation_step_description = 2131361954;

  /** Resource identifier: auto_run_permission_explanation_step_img. */
  public static final int auto_run_permission_explanation_step_img = 2131361955;

  /** Resource identifier: auto_run_permission_explanation_step_number. */
  public static final int auto_run_permission_explanation_step_number = 2131361956;

  /** Resource identifier: auto_run_permission_explanation_step_title. */
  public static final int auto_run_permission_explanation_step_title = 2131361957;

  /** Resource identifier: b_bad_rate_negative. */
  public static final int b_bad_rate_negative = 2131361963;

  /** Resource identifier: b_bad_rate_positive. */
  public static final int b_bad_rate_positive = 2131361964;

  /** Resource identifier: b_good_rate_negative. */
  public static final int b_good_rate_negative = 2131361965;

  /** Resource identifier: b_good_rate_positive. */
  public static final int b_good_rate_positive = 2131361966;

  /** Resource identifier: b_initial_rate_later. */
  public static final int b_initial_rate_later = 2131361967;

  /** Resource identifier: b_initial_rate_now. */
  public static final int b_initial_rate_now = 2131361968;

  /** Resource identifier: b_snack_action. */
  public static final int b_snack_action = 2131361969;

  /** Resource identifier: background_end_line. */
  public static final int background_end_line = 2131361976;

  /** Resource identifier: background_start_line. */
  public static final int background_start_line = 2131361977;

  /** Resource identifier: barrier_name_logo. */
  public static final int barrier_name_logo = 2131361991;

  /** Resource identifier: baseline. */
  public static final int baseline = 2131361992;

  /** Resource identifier: bestChoice. */
  public static final int bestChoice = 2131361995;

  /** Resource identifier: blocking. */
  public static final int blocking = 2131361996;

  /** Resource identifier: bottom. */
  public static final int bottom = 2131361999;

  /** Resource identifier: bottom_dialog_message. */
  public static final int bottom_dialog_message = 2131362003;

  /** Resource identifier: bottom_dialog_negative_button. */
  public static final int bottom_dialog_negative_button = 2131362004;

  /** Resource identifier: bottom_dialog_positive_button. */
  public static final int bottom_dialog_positive_button = 2131362005;

  /** Resource identifier: bottom_dialog_title. */
  public static final int bottom_dialog_title = 2131362006;

  /** Resource identifier: bottom_line. */
  public static final int bottom_line = 2131362007;

  /** Resource identifier: bottom_part. */
  public static final int bottom_part = 2131362008;

  /** Resource identifier: bottom_to_top. */
  public static final int bottom_to_top = 2131362010;

  /** Resource identifier: bounce. */
  public static final int bounce = 2131362011;

  /** Resource identifier: btnCancel. */
  public static final int btnCancel = 2131362024;

  /** Resource identifier: btnDelete. */
  public static final int btnDelete = 2131362025;

  /** Resource identifier: btnOk. */
  public static final int btnOk = 2131362026;

  /** Resource identifier: btnRecord. */
  public static final int btnRecord = 2131362027;

  /** Resource identifier: btnResume. */
  public static final int btnResume = 2131362028;

  /** Resource identifier: btnSend. */
  public static final int btnSend = 2131362029;

  /** Resource identifier: btnSkip. */
  public static final int btnSkip = 2131362030;

  /** Resource identifier: btnView. */
  public static final int btnView = 2131362031;

  /** Resource identifier: buttonPanel. */
  public static final int buttonPanel = 2131362046;

  /** Resource identifier: button_about_terms_and_conditions_off. */
  public static final int button_about_terms_and_conditions_off = 2131362048;

  /** Resource identifier: button_about_terms_and_conditions_on. */
  public static final int button_about_terms_and_conditions_on = 2131362049;

  /** Resource identifier: button_gdpr_terms_and_conditions_confirm. */
  public static final int button_gdpr_terms_and_conditions_confirm = 2131362077;

  /** Resource identifier: button_gdpr_welcome_screen_next. */
  public static final int button_gdpr_welcome_screen_next = 2131362078;

  /** Resource identifier: button_skip. */
  public static final int button_skip = 2131362094;

  /** Resource identifier: button_with_progress. */
  public static final int button_with_progress = 2131362097;

  /** Resource identifier: button_wizard_choose_account_use_another. */
  public static final int button_wizard_choose_account_use_another = 2131362098;

  /** Resource identifier: button_wizard_code_continue. */
  public static final int button_wizard_code_continue = 2131362099;

  /** Resource identifier: button_wizard_code_no_sms. */
  public static final int button_wizard_code_no_sms = 2131362100;

  /** Resource identifier: button_wizard_code_renew_button. */
  public static final int button_wizard_code_renew_button = 2131362101;

  /** Resource identifier: button_wizard_create_account. */
  public static final int button_wizard_create_account = 2131362103;

  /** Resource identifier: button_wizard_final_screen_next. */
  public static final int button_wizard_final_screen_next = 2131362104;

  /** Resource identifier: button_wizard_register_account_goto_signup. */
  public static final int button_wizard_register_account_goto_signup = 2131362105;

  /** Resource identifier: button_wizard_register_account_restore_password_v1. */
  public static final int button_wizard_register_account_restore_password_v1 = 2131362106;

  /** Resource identifier: button_wizard_register_account_restore_password_v2. */
  public static final int button_wizard_register_account_restore_password_v2 = 2131362107;

  /** Resource identifier: button_wizard_register_account_sigin. */
  public static final int button_wizard_register_account_sigin = 2131362108;

  /** Resource identifier: buttons_container. */
  public static final int buttons_container = 2131362109;

  /** Resource identifier: buttons_layout. */
  public static final int buttons_layout = 2131362110;

  /** Resource identifier: buttons_left_guideline. */
  public static final int buttons_left_guideline = 2131362113;

  /** Resource identifier: buttons_right_guideline. */
  public static final int buttons_right_guideline = 2131362114;

  /** Resource identifier: callMeasure. */
  public static final int callMeasure = 2131362124;

  /** Resource identifier: call_filter. */
  public static final int call_filter = 2131362125;

  /** Resource identifier: cancel_button. */
  public static final int cancel_button = 2131362132;

  /** Resource identifier: carryVelocity. */
  public static final int carryVelocity = 2131362146;

  /** Resource identifier: center. */
  public static final int center = 2131362150;

  /** Resource identifier: centerCrop. */
  public static final int centerCrop = 2131362151;

  /** Resource identifier: centerInside. */
  public static final int centerInside = 2131362153;

  /** Resource identifier: chain. */
  public static final int chain = 2131362156;

  /** Resource identifier: chain2. */
  public static final int chain2 = 2131362157;

  /** Resource identifier: checkableCheckBox. */
  public static final int checkableCheckBox = 2131362191;

  /** Resource identifier: checkableRadioButton. */
  public static final int checkableRadioButton = 2131362192;

  /** Resource identifier: checkableSwitch. */
  public static final int checkableSwitch = 2131362193;

  /** Resource identifier: checkbox. */
  public static final int checkbox = 2131362194;

  /** Resource identifier: checkbox_gdpr_check_value. */
  public static final int checkbox_gdpr_check_value = 2131362195;

  /** Resource identifier: checkbox_wizard_create_account_news. */
  public static final int checkbox_wizard_create_account_news = 2131362196;

  /** Resource identifier: checked. */
  public static final int checked = 2131362197;

  /** Resource identifier: chronometer. */
  public static final int chronometer = 2131362209;

  /** Resource identifier: circle_center. */
  public static final int circle_center = 2131362210;

  /** Resource identifier: cl_send_data_btn_container. */
  public static final int cl_send_data_btn_container = 2131362213;

  /** Resource identifier: clear_text. */
  public static final int clear_text = 2131362215;

  /** Resource identifier: clockwise. */
  public static final int clockwise = 2131362218;

  /** Resource identifier: closest. */
  public static final int closest = 2131362223;

  /** Resource identifier: compose_prefetch_scheduler. */
  public static final int compose_prefetch_scheduler = 2131362246;

  /** Resource identifier: compose_view_saveable_id_tag. */
  public static final int compose_view_saveable_id_tag = 2131362247;

  /** Resource identifier: compress. */
  public static final int compress = 2131362249;

  /** Resource identifier: confirm_button. */
  public static final int confirm_button = 2131362250;

  /** Resource identifier: constraint. */
  public static final int constraint = 2131362252;

  /** Resource identifier: constraint_layout_terms_and_conditions. */
  public static final int constraint_layout_terms_and_conditions = 2131362253;

  /** Resource identifier: consume_window_insets_tag. */
  public static final int consume_window_insets_tag = 2131362254;

  /** Resource identifier: container. */
  public static final int container = 2131362255;

  /** Resource identifier: content. */
  public static final int content = 2131362257;

  /** Resource identifier: contentPanel. */
  public static final int contentPanel = 2131362263;

  /** Resource identifier: content_background. */
  public static final int content_background = 2131362264;

  /** Resource identifier: content_container. */
  public static final int content_container = 2131362265;

  /** Resource identifier: content_end_line. */
  public static final int content_end_line = 2131362266;

  /** Resource identifier: content_inner. */
  public static final int content_inner = 2131362267;

  /** Resource identifier: content_start_line. */
  public static final int content_start_line = 2131362271;

  /** Resource identifier: contiguous. */
  public static final int contiguous = 2131362273;

  /** Resource identifier: continuousVelocity. */
  public static final int continuousVelocity = 2131362275;

  /** Resource identifier: coordinator. */
  public static final int coordinator = 2131362276;

  /** Resource identifier: coordinator_layout_root. */
  public static final int coordinator_layout_root = 2131362277;

  /** Resource identifier: corner_badge. */
  public static final int corner_badge = 2131362289;

  /** Resource identifier: cos. */
  public static final int cos = 2131362290;

  /** Resource identifier: counterclockwise. */
  public static final int counterclockwise = 2131362291;

  /** Resource identifier: cradle. */
  public static final int cradle = 2131362294;

  /** Resource identifier: currentState. */
  public static final int currentState = 2131362297;

  /** Resource identifier: current_license_agreement. */
  public static final int current_license_agreement = 2131362298;

  /** Resource identifier: custom. */
  public static final int custom = 2131362299;

  /** Resource identifier: customPanel. */
  public static final int customPanel = 2131362300;

  /** Resource identifier: cut. */
  public static final int cut = 2131362307;

  /** Resource identifier: danger. */
  public static final int danger = 2131362314;

  /** Resource identifier: date_picker_actions. */
  public static final int date_picker_actions = 2131362318;

  /** Resource identifier: decelerate. */
  public static final int decelerate = 2131362322;

  /** Resource identifier: decelerateAndComplete. */
  public static final int decelerateAndComplete = 2131362323;

  /** Resource identifier: decor_content_parent. */
  public static final int decor_content_parent = 2131362324;

  /** Resource identifier: default_activity_button. */
  public static final int default_activity_button = 2131362325;

  /** Resource identifier: deltaRelative. */
  public static final int deltaRelative = 2131362327;

  /** Resource identifier: description. */
  public static final int description = 2131362329;

  /** Resource identifier: description_whats_new_item. */
  public static final int description_whats_new_item = 2131362330;

  /** Resource identifier: design_bottom_sheet. */
  public static final int design_bottom_sheet = 2131362331;

  /** Resource identifier: design_menu_item_action_area. */
  public static final int design_menu_item_action_area = 2131362332;

  /** Resource identifier: design_menu_item_action_area_stub. */
  public static final int design_menu_item_action_area_stub = 2131362333;

  /** Resource identifier: design_menu_item_text. */
  public static final int design_menu_item_text = 2131362334;

  /** Resource identifier: design_navigation_view. */
  public static final int design_navigation_view = 2131362335;

  /** Resource identifier: dialog_button. */
  public static final int dialog_button = 2131362339;

  /** Resource identifier: dialog_content. */
  public static final int dialog_content = 2131362340;

  /** Resource identifier: disjoint. */
  public static final int disjoint = 2131362355;

  /** Resource identifier: down. */
  public static final int down = 2131362363;

  /** Resource identifier: dp_dp. */
  public static final int dp_dp = 2131362386;

  /** Resource identifier: dragAnticlockwise. */
  public static final int dragAnticlockwise = 2131362387;

  /** Resource identifier: dragClockwise. */
  public static final int dragClockwise = 2131362388;

  /** Resource identifier: dragDown. */
  public static final int dragDown = 2131362389;

  /** Resource identifier: dragEnd. */
  public static final int dragEnd = 2131362390;

  /** Resource identifier: dragLeft. */
  public static final int dragLeft = 2131362392;

  /** Resource identifier: dragRight. */
  public static final int dragRight = 2131362393;

  /** Resource identifier: dragStart. */
  public static final int dragStart = 2131362394;

  /** Resource identifier: dragUp. */
  public static final int dragUp = 2131362395;

  /** Resource identifier: dropdown_menu. */
  public static final int dropdown_menu = 2131362402;

  /** Resource identifier: easeIn. */
  public static final int easeIn = 2131362403;

  /** Resource identifier: easeInOut. */
  public static final int easeInOut = 2131362404;

  /** Resource identifier: easeOut. */
  public static final int easeOut = 2131362405;

  /** Resource identifier: east. */
  public static final int east = 2131362406;

  /** Resource identifier: edge. */
  public static final int edge = 2131362407;

  /** Resource identifier: edit_query. */
  public static final int edit_query = 2131362415;

  /** Resource identifier: edit_text_id. */
  public static final int edit_text_id = 2131362416;

  /** Resource identifier: edit_wizard_code_input. */
  public static final int edit_wizard_code_input = 2131362417;

  /** Resource identifier: elastic. */
  public static final int elastic = 2131362418;

  /** Resource identifier: element. */
  public static final int element = 2131362419;

  /** Resource identifier: embed. */
  public static final int embed = 2131362423;

  /** Resource identifier: end. */
  public static final int end = 2131362430;

  /** Resource identifier: endToStart. */
  public static final int endToStart = 2131362431;

  /** Resource identifier: end_line. */
  public static final int end_line = 2131362432;

  /** Resource identifier: end_line_footer. */
  public static final int end_line_footer = 2131362433;

  /** Resource identifier: end_margin_space. */
  public static final int end_margin_space = 2131362434;

  /** Resource identifier: error_layout. */
  public static final int error_layout = 2131362439;

  /** Resource identifier: escape. */
  public static final int escape = 2131362440;

  /** Resource identifier: expand_activities_button. */
  public static final int expand_activities_button = 2131362445;

  /** Resource identifier: expanded_menu. */
  public static final int expanded_menu = 2131362446;

  /** Resource identifier: fade. */
  public static final int fade = 2131362459;

  /** Resource identifier: fill. */
  public static final int fill = 2131362532;

  /** Resource identifier: filled. */
  public static final int filled = 2131362535;

  /** Resource identifier: fitCenter. */
  public static final int fitCenter = 2131362543;

  /** Resource identifier: fitEnd. */
  public static final int fitEnd = 2131362544;

  /** Resource identifier: fitStart. */
  public static final int fitStart = 2131362545;

  /** Resource identifier: fitXY. */
  public static final int fitXY = 2131362547;

  /** Resource identifier: fixed. */
  public static final int fixed = 2131362548;

  /** Resource identifier: flip. */
  public static final int flip = 2131362553;

  /** Resource identifier: floating. */
  public static final int floating = 2131362554;

  /** Resource identifier: footer. */
  public static final int footer = 2131362560;

  /** Resource identifier: footer_container. */
  public static final int footer_container = 2131362561;

  /** Resource identifier: forever. */
  public static final int forever = 2131362562;

  /** Resource identifier: fragment_container_view_tag. */
  public static final int fragment_container_view_tag = 2131362568;

  /** Resource identifier: frost. */
  public static final int frost = 2131362572;

  /** Resource identifier: fullscreen_header. */
  public static final int fullscreen_header = 2131362573;

  /** Resource identifier: gdpr_check_view_call_filter. */
  public static final int gdpr_check_view_call_filter = 2131362576;

  /** Resource identifier: gdpr_check_view_dp_dp. */
  public static final int gdpr_check_view_dp_dp = 2131362577;

  /** Resource identifier: gdpr_check_view_eula. */
  public static final int gdpr_check_view_eula = 2131362578;

  /** Resource identifier: gdpr_check_view_functional. */
  public static final int gdpr_check_view_functional = 2131362579;

  /** Resource identifier: gdpr_check_view_marketing. */
  public static final int gdpr_check_view_marketing = 2131362580;

  /** Resource identifier: gdpr_check_view_privacy_policy. */
  public static final int gdpr_check_view_privacy_policy = 2131362581;

  /** Resource identifier: gdpr_check_view_smart_protection_websites. */
  public static final int gdpr_check_view_smart_protection_websites = 2131362582;

  /** Resource identifier: gdpr_check_view_smart_protection_wifi. */
  public static final int gdpr_check_view_smart_protection_wifi = 2131362583;

  /** Resource identifier: gdpr_check_view_vpn. */
  public static final int gdpr_check_view_vpn = 2131362584;

  /** Resource identifier: gdpr_check_view_web_portal. */
  public static final int gdpr_check_view_web_portal = 2131362585;

  /** Resource identifier: gdpr_license_agreement_detail. */
  public static final int gdpr_license_agreement_detail = 2131362586;

  /** Resource identifier: gdpr_license_agreement_vertical_view_divider. */
  public static final int gdpr_license_agreement_vertical_view_divider = 2131362587;

  /** Resource identifier: ghost_view. */
  public static final int ghost_view = 2131362597;

  /** Resource identifier: ghost_view_holder. */
  public static final int ghost_view_holder = 2131362598;

  /** Resource identifier: gone. */
  public static final int gone = 2131362601;

  /** Resource identifier: group_divider. */
  public static final int group_divider = 2131362608;

  /** Resource identifier: guideline. */
  public static final int guideline = 2131362611;

  /** Resource identifier: guideline3. */
  public static final int guideline3 = 2131362612;

  /** Resource identifier: guideline5. */
  public static final int guideline5 = 2131362613;

  /** Resource identifier: guideline6. */
  public static final int guideline6 = 2131362614;

  /** Resource identifier: guideline7. */
  public static final int guideline7 = 2131362615;

  /** Resource identifier: guideline_left. */
  public static final int guideline_left = 2131362618;

  /** Resource identifier: guideline_right. */
  public static final int guideline_right = 2131362619;

  /** Resource identifier: guideline_top. */
  public static final int guideline_top = 2131362620;

  /** Resource identifier: header_title. */
  public static final int header_title = 2131362626;

  /** Resource identifier: hide_graphics_layer_in_inspector_tag. */
  public static final int hide_graphics_layer_in_inspector_tag = 2131362635;

  /** Resource identifier: hide_ime_id. */
  public static final int hide_ime_id = 2131362636;

  /** Resource identifier: hide_in_inspector_tag. */
  public static final int hide_in_inspector_tag = 2131362637;

  /** Resource identifier: home. */
  public static final int home = 2131362643;

  /** Resource identifier: honorRequest. */
  public static final int honorRequest = 2131362645;

  /** Resource identifier: horizontal_only. */
  public static final int horizontal_only = 2131362647;

  /** Resource identifier: ib_send_data_btn_delete_icon. */
  public static final int ib_send_data_btn_delete_icon = 2131362649;

  /** Resource identifier: icon. */
  public static final int icon = 2131362650;

  /** Resource identifier: icon_group. */
  public static final int icon_group = 2131362656;

  /** Resource identifier: ignore. */
  public static final int ignore = 2131362660;

  /** Resource identifier: ignoreRequest. */
  public static final int ignoreRequest = 2131362661;

  /** Resource identifier: image. */
  public static final int image = 2131362662;

  /** Resource identifier: image_button_with_progress_spinner. */
  public static final int image_button_with_progress_spinner = 2131362670;

  /** Resource identifier: image_gdpr_terms_and_conditions. */
  public static final int image_gdpr_terms_and_conditions = 2131362673;

  /** Resource identifier: image_gdpr_welcome_screen. */
  public static final int image_gdpr_welcome_screen = 2131362674;

  /** Resource identifier: image_view_gdpr_list_item. */
  public static final int image_view_gdpr_list_item = 2131362679;

  /** Resource identifier: image_welcome_final_screen. */
  public static final int image_welcome_final_screen = 2131362680;

  /** Resource identifier: image_whats_new_item. */
  public static final int image_whats_new_item = 2131362681;

  /** Resource identifier: image_wizard_captcha. */
  public static final int image_wizard_captcha = 2131362682;

  /** Resource identifier: image_wizard_captcha_empty_captcha. */
  public static final int image_wizard_captcha_empty_captcha = 2131362683;

  /** Resource identifier: image_wizard_captcha_progress_bar. */
  public static final int image_wizard_captcha_progress_bar = 2131362684;

  /** Resource identifier: image_wizard_choose_account_gear. */
  public static final int image_wizard_choose_account_gear = 2131362685;

  /** Resource identifier: immediateStop. */
  public static final int immediateStop = 2131362706;

  /** Resource identifier: included. */
  public static final int included = 2131362721;

  /** Resource identifier: indeterminate. */
  public static final int indeterminate = 2131362723;

  /** Resource identifier: info. */
  public static final int info = 2131362724;

  /** Resource identifier: inner_card_button_view. */
  public static final int inner_card_button_view = 2131362727;

  /** Resource identifier: input_layout_wizard_captcha. */
  public static final int input_layout_wizard_captcha = 2131362739;

  /** Resource identifier: input_layout_wizard_code_input. */
  public static final int input_layout_wizard_code_input = 2131362740;

  /** Resource identifier: input_layout_wizard_create_account. */
  public static final int input_layout_wizard_create_account = 2131362741;

  /** Resource identifier: input_layout_wizard_create_account_password. */
  public static final int input_layout_wizard_create_account_password = 2131362742;

  /** Resource identifier: input_layout_wizard_create_account_password_repeat. */
  public static final int input_layout_wizard_create_account_password_repeat = 2131362743;

  /** Resource identifier: input_layout_wizard_register_account_email. */
  public static final int input_layout_wizard_register_account_email = 2131362744;

  /** Resource identifier: input_layout_wizard_register_account_password. */
  public static final int input_layout_wizard_register_account_password = 2131362745;

  /** Resource identifier: input_wizard_captcha. */
  public static final int input_wizard_captcha = 2131362746;

  /** Resource identifier: input_wizard_create_account_email. */
  public static final int input_wizard_create_account_email = 2131362747;

  /** Resource identifier: input_wizard_create_account_password. */
  public static final int input_wizard_create_account_password = 2131362748;

  /** Resource identifier: input_wizard_create_account_password_repeat. */
  public static final int input_wizard_create_account_password_repeat = 2131362749;

  /** Resource identifier: input_wizard_register_account_email. */
  public static final int input_wizard_register_account_email = 2131362750;

  /** Resource identifier: input_wizard_register_account_password. */
  public static final int input_wizard_register_account_password = 2131362751;

  /** Resource identifier: inspection_slot_table_set. */
  public static final int inspection_slot_table_set = 2131362752;

  /** Resource identifier: invisible. */
  public static final int invisible = 2131362760;

  /** Resource identifier: inward. */
  public static final int inward = 2131362761;

  /** Resource identifier: italic. */
  public static final int italic = 2131362765;

  /** Resource identifier: item_touch_helper_previous_elevation. */
  public static final int item_touch_helper_previous_elevation = 2131362769;

  /** Resource identifier: iv_content. */
  public static final int iv_content = 2131362772;

  /** Resource identifier: iv_logo. */
  public static final int iv_logo = 2131362773;

  /** Resource identifier: iv_midori_top. */
  public static final int iv_midori_top = 2131362774;

  /** Resource identifier: iv_snack_icon. */
  public static final int iv_snack_icon = 2131362775;

  /** Resource identifier: jumpToEnd. */
  public static final int jumpToEnd = 2131362776;

  /** Resource identifier: jumpToStart. */
  public static final int jumpToStart = 2131362777;

  /** Resource identifier: ksn_functional. */
  public static final int ksn_functional = 2131362784;

  /** Resource identifier: ksn_marketing. */
  public static final int ksn_marketing = 2131362785;

  /** Resource identifier: l_bad_rate_state_content. */
  public static final int l_bad_rate_state_content = 2131362786;

  /** Resource identifier: l_good_rate_state_content. */
  public static final int l_good_rate_state_content = 2131362787;

  /** Resource identifier: l_initial_state_content. */
  public static final int l_initial_state_content = 2131362788;

  /** Resource identifier: l_rate_us_content. */
  public static final int l_rate_us_content = 2131362789;

  /** Resource identifier: labeled. */
  public static final int labeled = 2131362790;

  /** Resource identifier: layout. */
  public static final int layout = 2131362794;

  /** Resource identifier: layout_bottom_sheet. */
  public static final int layout_bottom_sheet = 2131362798;

  /** Resource identifier: layout_create_account_root_view. */
  public static final int layout_create_account_root_view = 2131362812;

  /** Resource identifier: layout_login_input_container. */
  public static final int layout_login_input_container = 2131362830;

  /** Resource identifier: layout_login_root_view. */
  public static final int layout_login_root_view = 2131362831;

  /** Resource identifier: layout_numerated_text_view_image_view. */
  public static final int layout_numerated_text_view_image_view = 2131362836;

  /** Resource identifier: layout_numerated_text_view_number. */
  public static final int layout_numerated_text_view_number = 2131362837;

  /** Resource identifier: layout_numerated_text_view_text. */
  public static final int layout_numerated_text_view_text = 2131362838;

  /** Resource identifier: layout_select_region_cardview. */
  public static final int layout_select_region_cardview = 2131362847;

  /** Resource identifier: layout_select_region_container. */
  public static final int layout_select_region_container = 2131362848;

  /** Resource identifier: layout_select_region_container_v2. */
  public static final int layout_select_region_container_v2 = 2131362849;

  /** Resource identifier: layout_select_region_progress. */
  public static final int layout_select_region_progress = 2131362850;

  /** Resource identifier: layout_selected_region. */
  public static final int layout_selected_region = 2131362851;

  /** Resource identifier: layout_terms_and_conditions. */
  public static final int layout_terms_and_conditions = 2131362852;

  /** Resource identifier: layout_wizard_bottom_margin. */
  public static final int layout_wizard_bottom_margin = 2131362854;

  /** Resource identifier: layout_wizard_buttons_margin_1. */
  public static final int layout_wizard_buttons_margin_1 = 2131362855;

  /** Resource identifier: layout_wizard_buttons_margin_2. */
  public static final int layout_wizard_buttons_margin_2 = 2131362856;

  /** Resource identifier: layout_wizard_captcha. */
  public static final int layout_wizard_captcha = 2131362857;

  /** Resource identifier: layout_wizard_captcha_scroll_view. */
  public static final int layout_wizard_captcha_scroll_view = 2131362858;

  /** Resource identifier: layout_wizard_captcha_tablet_title. */
  public static final int layout_wizard_captcha_tablet_title = 2131362859;

  /** Resource identifier: layout_wizard_code_title. */
  public static final int layout_wizard_code_title = 2131362860;

  /** Resource identifier: layout_wizard_create_account_news_checkbox. */
  public static final int layout_wizard_create_account_news_checkbox = 2131362861;

  /** Resource identifier: layout_wizard_create_account_tablet_title. */
  public static final int layout_wizard_create_account_tablet_title = 2131362862;

  /** Resource identifier: layout_wizard_register_account_buttons_container. */
  public static final int layout_wizard_register_account_buttons_container = 2131362863;

  /** Resource identifier: lblRecord. */
  public static final int lblRecord = 2131362864;

  /** Resource identifier: lblSupport. */
  public static final int lblSupport = 2131362865;

  /** Resource identifier: left. */
  public static final int left = 2131362866;

  /** Resource identifier: leftToRight. */
  public static final int leftToRight = 2131362868;

  /** Resource identifier: left_guideline. */
  public static final int left_guideline = 2131362869;

  /** Resource identifier: left_line. */
  public static final int left_line = 2131362870;

  /** Resource identifier: legacy. */
  public static final int legacy = 2131362872;

  /** Resource identifier: license_agreement. */
  public static final int license_agreement = 2131362895;

  /** Resource identifier: line1. */
  public static final int line1 = 2131362908;

  /** Resource identifier: line3. */
  public static final int line3 = 2131362909;

  /** Resource identifier: linear. */
  public static final int linear = 2131362910;

  /** Resource identifier: list. */
  public static final int list = 2131362919;

  /** Resource identifier: listMode. */
  public static final int listMode = 2131362920;

  /** Resource identifier: list_item. */
  public static final int list_item = 2131362923;

  /** Resource identifier: loading_layout. */
  public static final int loading_layout = 2131362930;

  /** Resource identifier: loading_progress_bar. */
  public static final int loading_progress_bar = 2131362931;

  /** Resource identifier: loading_text. */
  public static final int loading_text = 2131362932;

  /** Resource identifier: log_layout. */
  public static final int log_layout = 2131362934;

  /** Resource identifier: m3_side_sheet. */
  public static final int m3_side_sheet = 2131362957;

  /** Resource identifier: marquee. */
  public static final int marquee = 2131362975;

  /** Resource identifier: masked. */
  public static final int masked = 2131362976;

  /** Resource identifier: match_constraint. */
  public static final int match_constraint = 2131362977;

  /** Resource identifier: match_parent. */
  public static final int match_parent = 2131362978;

  /** Resource identifier: material_clock_display. */
  public static final int material_clock_display = 2131362979;

  /** Resource identifier: material_clock_display_and_toggle. */
  public static final int material_clock_display_and_toggle = 2131362980;

  /** Resource identifier: material_clock_face. */
  public static final int material_clock_face = 2131362981;

  /** Resource identifier: material_clock_hand. */
  public static final int material_clock_hand = 2131362982;

  /** Resource identifier: material_clock_level. */
  public static final int material_clock_level = 2131362983;

  /** Resource identifier: material_clock_period_am_button. */
  public static final int material_clock_period_am_button = 2131362984;

  /** Resource identifier: material_clock_period_pm_button. */
  public static final int material_clock_period_pm_button = 2131362985;

  /** Resource identifier: material_clock_period_toggle. */
  public static final int material_clock_period_toggle = 2131362986;

  /** Resource identifier: material_hour_text_input. */
  public static final int material_hour_text_input = 2131362987;

  /** Resource identifier: material_hour_tv. */
  public static final int material_hour_tv = 2131362988;

  /** Resource identifier: material_label. */
  public static final int material_label = 2131362989;

  /** Resource identifier: material_minute_text_input. */
  public static final int material_minute_text_input = 2131362990;

  /** Resource identifier: material_minute_tv. */
  public static final int material_minute_tv = 2131362991;

  /** Resource identifier: material_textinput_timepicker. */
  public static final int material_textinput_timepicker = 2131362992;

  /** Resource identifier: material_timepicker_cancel_button. */
  public static final int material_timepicker_cancel_button = 2131362993;

  /** Resource identifier: material_timepicker_container. */
  public static final int material_timepicker_container = 2131362994;

  /** Resource identifier: material_timepicker_mode_button. */
  public static final int material_timepicker_mode_button = 2131362995;

  /** Resource identifier: material_timepicker_ok_button. */
  public static final int material_timepicker_ok_button = 2131362996;

  /** Resource identifier: material_timepicker_view. */
  public static final int material_timepicker_view = 2131362997;

  /** Resource identifier: material_value_index. */
  public static final int material_value_index = 2131362998;

  /** Resource identifier: matrix. */
  public static final int matrix = 2131362999;

  /** Resource identifier: message. */
  public static final int message = 2131363005;

  /** Resource identifier: middle. */
  public static final int middle = 2131363006;

  /** Resource identifier: mini. */
  public static final int mini = 2131363009;

  /** Resource identifier: month_grid. */
  public static final int month_grid = 2131363010;

  /** Resource identifier: month_navigation_bar. */
  public static final int month_navigation_bar = 2131363011;

  /** Resource identifier: month_navigation_fragment_toggle. */
  public static final int month_navigation_fragment_toggle = 2131363012;

  /** Resource identifier: month_navigation_next. */
  public static final int month_navigation_next = 2131363013;

  /** Resource identifier: month_navigation_previous. */
  public static final int month_navigation_previous = 2131363014;

  /** Resource identifier: month_title. */
  public static final int month_title = 2131363016;

  /** Resource identifier: motion_base. */
  public static final int motion_base = 2131363017;

  /** Resource identifier: mtrl_anchor_parent. */
  public static final int mtrl_anchor_parent = 2131363020;

  /** Resource identifier: mtrl_calendar_day_selector_frame. */
  public static final int mtrl_calendar_day_selector_frame = 2131363021;

  /** Resource identifier: mtrl_calendar_days_of_week. */
  public static final int mtrl_calendar_days_of_week = 2131363022;

  /** Resource identifier: mtrl_calendar_frame. */
  public static final int mtrl_calendar_frame = 2131363023;

  /** Resource identifier: mtrl_calendar_main_pane. */
  public static final int mtrl_calendar_main_pane = 2131363024;

  /** Resource identifier: mtrl_calendar_months. */
  public static final int mtrl_calendar_months = 2131363025;

  /** Resource identifier: mtrl_calendar_selection_frame. */
  public static final int mtrl_calendar_selection_frame = 2131363026;

  /** Resource identifier: mtrl_calendar_text_input_frame. */
  public static final int mtrl_calendar_text_input_frame = 2131363027;

  /** Resource identifier: mtrl_calendar_year_selector_frame. */
  public static final int mtrl_calendar_year_selector_frame = 2131363028;

  /** Resource identifier: mtrl_card_checked_layer_id. */
  public static final int mtrl_card_checked_layer_id = 2131363029;

  /** Resource identifier: mtrl_child_content_container. */
  public static final int mtrl_child_content_container = 2131363030;

  /** Resource identifier: mtrl_internal_children_alpha_tag. */
  public static final int mtrl_internal_children_alpha_tag = 2131363031;

  /** Resource identifier: mtrl_motion_snapshot_view. */
  public static final int mtrl_motion_snapshot_view = 2131363032;

  /** Resource identifier: mtrl_picker_fullscreen. */
  public static final int mtrl_picker_fullscreen = 2131363033;

  /** Resource identifier: mtrl_picker_header. */
  public static final int mtrl_picker_header = 2131363034;

  /** Resource identifier: mtrl_picker_header_selection_text. */
  public static final int mtrl_picker_header_selection_text = 2131363035;

  /** Resource identifier: mtrl_picker_header_title_and_selection. */
  public static final int mtrl_picker_header_title_and_selection = 2131363036;

  /** Resource identifier: mtrl_picker_header_toggle. */
  public static final int mtrl_picker_header_toggle = 2131363037;

  /** Resource identifier: mtrl_picker_text_input_date. */
  public static final int mtrl_picker_text_input_date = 2131363038;

  /** Resource identifier: mtrl_picker_text_input_range_end. */
  public static final int mtrl_picker_text_input_range_end = 2131363039;

  /** Resource identifier: mtrl_picker_text_input_range_start. */
  public static final int mtrl_picker_text_input_range_start = 2131363040;

  /** Resource identifier: mtrl_picker_title_text. */
  public static final int mtrl_picker_title_text = 2131363041;

  /** Resource identifier: mtrl_view_tag_bottom_padding. */
  public static final int mtrl_view_tag_bottom_padding = 2131363042;

  /** Resource identifier: multiply. */
  public static final int multiply = 2131363043;

  /** Resource identifier: navigation_bar_item_active_indicator_view. */
  public static final int navigation_bar_item_active_indicator_view = 2131363061;

  /** Resource identifier: navigation_bar_item_icon_container. */
  public static final int navigation_bar_item_icon_container = 2131363062;

  /** Resource identifier: navigation_bar_item_icon_view. */
  public static final int navigation_bar_item_icon_view = 2131363063;

  /** Resource identifier: navigation_bar_item_labels_group. */
  public static final int navigation_bar_item_labels_group = 2131363064;

  /** Resource identifier: navigation_bar_item_large_label_view. */
  public static final int navigation_bar_item_large_label_view = 2131363065;

  /** Resource identifier: navigation_bar_item_small_label_view. */
  public static final int navigation_bar_item_small_label_view = 2131363066;

  /** Resource identifier: navigation_header_container. */
  public static final int navigation_header_container = 2131363067;

  /** Resource identifier: nestedScrollView. */
  public static final int nestedScrollView = 2131363068;

  /** Resource identifier: nested_scroll. */
  public static final int nested_scroll = 2131363069;

  /** Resource identifier: neverCompleteToEnd. */
  public static final int neverCompleteToEnd = 2131363071;

  /** Resource identifier: neverCompleteToStart. */
  public static final int neverCompleteToStart = 2131363072;

  /** Resource identifier: no. */
  public static final int no = 2131363076;

  /** Resource identifier: noIcon. */
  public static final int noIcon = 2131363077;

  /** Resource identifier: noState. */
  public static final int noState = 2131363079;

  /** Resource identifier: none. */
  public static final int none = 2131363081;

  /** Resource identifier: normal. */
  public static final int normal = 2131363082;

  /** Resource identifier: north. */
  public static final int north = 2131363083;

  /** Resource identifier: notification_background. */
  public static final int notification_background = 2131363085;

  /** Resource identifier: notification_main_column. */
  public static final int notification_main_column = 2131363086;

  /** Resource identifier: notification_main_column_container. */
  public static final int notification_main_column_container = 2131363087;

  /** Resource identifier: off. */
  public static final int off = 2131363094;

  /** Resource identifier: ok. */
  public static final int ok = 2131363095;

  /** Resource identifier: on. */
  public static final int on = 2131363096;

  /** Resource identifier: open_search_bar_text_view. */
  public static final int open_search_bar_text_view = 2131363102;

  /** Resource identifier: open_search_view_background. */
  public static final int open_search_view_background = 2131363103;

  /** Resource identifier: open_search_view_clear_button. */
  public static final int open_search_view_clear_button = 2131363104;

  /** Resource identifier: open_search_view_content_container. */
  public static final int open_search_view_content_container = 2131363105;

  /** Resource identifier: open_search_view_divider. */
  public static final int open_search_view_divider = 2131363106;

  /** Resource identifier: open_search_view_dummy_toolbar. */
  public static final int open_search_view_dummy_toolbar = 2131363107;

  /** Resource identifier: open_search_view_edit_text. */
  public static final int open_search_view_edit_text = 2131363108;

  /** Resource identifier: open_search_view_header_container. */
  public static final int open_search_view_header_container = 2131363109;

  /** Resource identifier: open_search_view_root. */
  public static final int open_search_view_root = 2131363110;

  /** Resource identifier: open_search_view_scrim. */
  public static final int open_search_view_scrim = 2131363111;

  /** Resource identifier: open_search_view_search_prefix. */
  public static final int open_search_view_search_prefix = 2131363112;

  /** Resource identifier: open_search_view_status_bar_spacer. */
  public static final int open_search_view_status_bar_spacer = 2131363113;

  /** Resource identifier: open_search_view_toolbar. */
  public static final int open_search_view_toolbar = 2131363114;

  /** Resource identifier: open_search_view_toolbar_container. */
  public static final int open_search_view_toolbar_container = 2131363115;

  /** Resource identifier: outline. */
  public static final int outline = 2131363135;

  /** Resource identifier: outward. */
  public static final int outward = 2131363136;

  /** Resource identifier: overshoot. */
  public static final int overshoot = 2131363137;

  /** Resource identifier: packed. */
  public static final int packed = 2131363138;

  /** Resource identifier: parallax. */
  public static final int parallax = 2131363140;

  /** Resource identifier: parent. */
  public static final int parent = 2131363141;

  /** Resource identifier: parentPanel. */
  public static final int parentPanel = 2131363142;

  /** Resource identifier: parentRelative. */
  public static final int parentRelative = 2131363143;

  /** Resource identifier: parent_matrix. */
  public static final int parent_matrix = 2131363144;

  /** Resource identifier: password_toggle. */
  public static final int password_toggle = 2131363189;

  /** Resource identifier: path. */
  public static final int path = 2131363193;

  /** Resource identifier: pathRelative. */
  public static final int pathRelative = 2131363194;

  /** Resource identifier: percent. */
  public static final int percent = 2131363198;

  /** Resource identifier: persistent_footer_buttons. */
  public static final int persistent_footer_buttons = 2131363209;

  /** Resource identifier: persistent_footer_buttons_gdpr. */
  public static final int persistent_footer_buttons_gdpr = 2131363210;

  /** Resource identifier: persistent_footer_include. */
  public static final int persistent_footer_include = 2131363211;

  /** Resource identifier: pin. */
  public static final int pin = 2131363217;

  /** Resource identifier: position. */
  public static final int position = 2131363227;

  /** Resource identifier: postLayout. */
  public static final int postLayout = 2131363229;

  /** Resource identifier: pressed. */
  public static final int pressed = 2131363235;

  /** Resource identifier: privacy_policy. */
  public static final int privacy_policy = 2131363240;

  /** Resource identifier: progress_bar. */
  public static final int progress_bar = 2131363244;

  /** Resource identifier: progress_circular. */
  public static final int progress_circular = 2131363245;

  /** Resource identifier: progress_dialog_complete_icon. */
  public static final int progress_dialog_complete_icon = 2131363246;

  /** Resource identifier: progress_dialog_image_layout. */
  public static final int progress_dialog_image_layout = 2131363247;

  /** Resource identifier: progress_dialog_message. */
  public static final int progress_dialog_message = 2131363248;

  /** Resource identifier: progress_dialog_spinner. */
  public static final int progress_dialog_spinner = 2131363249;

  /** Resource identifier: progress_dialog_title. */
  public static final int progress_dialog_title = 2131363250;

  /** Resource identifier: progress_horizontal. */
  public static final int progress_horizontal = 2131363251;

  /** Resource identifier: purchase. */
  public static final int purchase = 2131363262;

  /** Resource identifier: qr_scan_button. */
  public static final int qr_scan_button = 2131363266;

  /** Resource identifier: radio. */
  public static final int radio = 2131363267;

  /** Resource identifier: radio_button. */
  public static final int radio_button = 2131363268;

  /** Resource identifier: rating_bar. */
  public static final int rating_bar = 2131363269;

  /** Resource identifier: rectangles. */
  public static final int rectangles = 2131363274;

  /** Resource identifier: recycler_wizard_choose_account_list. */
  public static final int recycler_wizard_choose_account_list = 2131363276;

  /** Resource identifier: region_v2_country. */
  public static final int region_v2_country = 2131363281;

  /** Resource identifier: region_v2_title. */
  public static final int region_v2_title = 2131363282;

  /** Resource identifier: report_drawn. */
  public static final int report_drawn = 2131363287;

  /** Resource identifier: requestNumber. */
  public static final int requestNumber = 2131363288;

  /** Resource identifier: requestNumberTextView. */
  public static final int requestNumberTextView = 2131363289;

  /** Resource identifier: reverseSawtooth. */
  public static final int reverseSawtooth = 2131363292;

  /** Resource identifier: right. */
  public static final int right = 2131363293;

  /** Resource identifier: rightToLeft. */
  public static final int rightToLeft = 2131363295;

  /** Resource identifier: right_guideline. */
  public static final int right_guideline = 2131363296;

  /** Resource identifier: right_icon. */
  public static final int right_icon = 2131363297;

  /** Resource identifier: right_line. */
  public static final int right_line = 2131363298;

  /** Resource identifier: right_side. */
  public static final int right_side = 2131363300;

  /** Resource identifier: root. */
  public static final int root = 2131363301;

  /** Resource identifier: root_constraint. */
  public static final int root_constraint = 2131363303;

  /** Resource identifier: rounded. */
  public static final int rounded = 2131363305;

  /** Resource identifier: row_index_key. */
  public static final int row_index_key = 2131363306;

  /** Resource identifier: rv_about_terms_and_conditions. */
  public static final int rv_about_terms_and_conditions = 2131363308;

  /** Resource identifier: rv_menu. */
  public static final int rv_menu = 2131363309;

  /** Resource identifier: save_non_transition_alpha. */
  public static final int save_non_transition_alpha = 2131363323;

  /** Resource identifier: save_overlay_view. */
  public static final int save_overlay_view = 2131363324;

  /** Resource identifier: sawtooth. */
  public static final int sawtooth = 2131363325;

  /** Resource identifier: scale. */
  public static final int scale = 2131363326;

  /** Resource identifier: screen. */
  public static final int screen = 2131363349;

  /** Resource identifier: scrollIndicatorDown. */
  public static final int scrollIndicatorDown = 2131363352;

  /** Resource identifier: scrollIndicatorUp. */
  public static final int scrollIndicatorUp = 2131363353;

  /** Resource identifier: scrollView. */
  public static final int scrollView = 2131363354;

  /** Resource identifier: scroll_view_terms_and_conditions. */
  public static final int scroll_view_terms_and_conditions = 2131363358;

  /** Resource identifier: scrollable. */
  public static final int scrollable = 2131363359;

  /** Resource identifier: search_badge. */
  public static final int search_badge = 2131363368;

  /** Resource identifier: search_bar. */
  public static final int search_bar = 2131363369;

  /** Resource identifier: search_button. */
  public static final int search_button = 2131363370;

  /** Resource identifier: search_close_btn. */
  public static final int search_close_btn = 2131363371;

  /** Resource identifier: search_edit_frame. */
  public static final int search_edit_frame = 2131363372;

  /** Resource identifier: search_go_btn. */
  public static final int search_go_btn = 2131363373;

  /** Resource identifier: search_mag_icon. */
  public static final int search_mag_icon = 2131363375;

  /** Resource identifier: search_plate. */
  public static final int search_plate = 2131363376;

  /** Resource identifier: search_src_text. */
  public static final int search_src_text = 2131363377;

  /** Resource identifier: search_voice_btn. */
  public static final int search_voice_btn = 2131363378;

  /** Resource identifier: secondary_action_whats_new_item. */
  public static final int secondary_action_whats_new_item = 2131363386;

  /** Resource identifier: select_dialog_listview. */
  public static final int select_dialog_listview = 2131363398;

  /** Resource identifier: select_region_description_view. */
  public static final int select_region_description_view = 2131363399;

  /** Resource identifier: select_region_name_view. */
  public static final int select_region_name_view = 2131363400;

  /** Resource identifier: selected. */
  public static final int selected = 2131363401;

  /** Resource identifier: selection_type. */
  public static final int selection_type = 2131363403;

  /** Resource identifier: self. */
  public static final int self = 2131363404;

  /** Resource identifier: shadowView. */
  public static final int shadowView = 2131363421;

  /** Resource identifier: shadow_compat. */
  public static final int shadow_compat = 2131363422;

  /** Resource identifier: sharedValueSet. */
  public static final int sharedValueSet = 2131363423;

  /** Resource identifier: sharedValueUnset. */
  public static final int sharedValueUnset = 2131363424;

  /** Resource identifier: shortcut. */
  public static final int shortcut = 2131363426;

  /** Resource identifier: sin. */
  public static final int sin = 2131363431;

  /** Resource identifier: skipped. */
  public static final int skipped = 2131363436;

  /** Resource identifier: slide. */
  public static final int slide = 2131363437;

  /** Resource identifier: smart_protection_websites. */
  public static final int smart_protection_websites = 2131363441;

  /** Resource identifier: smart_protection_wifi. */
  public static final int smart_protection_wifi = 2131363442;

  /** Resource identifier: snackbar_action. */
  public static final int snackbar_action = 2131363449;

  /** Resource identifier: snackbar_text. */
  public static final int snackbar_text = 2131363450;

  /** Resource identifier: south. */
  public static final int south = 2131363457;

  /** Resource identifier: spacer. */
  public static final int spacer = 2131363458;

  /** Resource identifier: special_effects_controller_view_tag. */
  public static final int special_effects_controller_view_tag = 2131363459;

  /** Resource identifier: spline. */
  public static final int spline = 2131363461;

  /** Resource identifier: split_action_bar. */
  public static final int split_action_bar = 2131363462;

  /** Resource identifier: spread. */
  public static final int spread = 2131363463;

  /** Resource identifier: spread_inside. */
  public static final int spread_inside = 2131363464;

  /** Resource identifier: spring. */
  public static final int spring = 2131363465;

  /** Resource identifier: square. */
  public static final int square = 2131363466;

  /** Resource identifier: src_atop. */
  public static final int src_atop = 2131363467;

  /** Resource identifier: src_in. */
  public static final int src_in = 2131363468;

  /** Resource identifier: src_over. */
  public static final int src_over = 2131363469;

  /** Resource identifier: sso_agreement. */
  public static final int sso_agreement = 2131363470;

  /** Resource identifier: sso_another_service_text. */
  public static final int sso_another_service_text = 2131363471;

  /** Resource identifier: sso_apple_button. */
  public static final int sso_apple_button = 2131363472;

  /** Resource identifier: sso_description. */
  public static final int sso_description = 2131363473;

  /** Resource identifier: sso_divider. */
  public static final int sso_divider = 2131363474;

  /** Resource identifier: sso_email_button. */
  public static final int sso_email_button = 2131363475;

  /** Resource identifier: sso_facebook_button. */
  public static final int sso_facebook_button = 2131363476;

  /** Resource identifier: sso_google_button. */
  public static final int sso_google_button = 2131363477;

  /** Resource identifier: sso_icons_container. */
  public static final int sso_icons_container = 2131363478;

  /** Resource identifier: sso_kaspersky_logo. */
  public static final int sso_kaspersky_logo = 2131363479;

  /** Resource identifier: sso_redirect_btn. */
  public static final int sso_redirect_btn = 2131363480;

  /** Resource identifier: sso_title. */
  public static final int sso_title = 2131363481;

  /** Resource identifier: sso_troubleshooting_text. */
  public static final int sso_troubleshooting_text = 2131363482;

  /** Resource identifier: sso_vk_button. */
  public static final int sso_vk_button = 2131363483;

  /** Resource identifier: sso_yandex_button. */
  public static final int sso_yandex_button = 2131363484;

  /** Resource identifier: standard. */
  public static final int standard = 2131363485;

  /** Resource identifier: start. */
  public static final int start = 2131363486;

  /** Resource identifier: startHorizontal. */
  public static final int startHorizontal = 2131363487;

  /** Resource identifier: startToEnd. */
  public static final int startToEnd = 2131363488;

  /** Resource identifier: startVertical. */
  public static final int startVertical = 2131363489;

  /** Resource identifier: start_line. */
  public static final int start_line = 2131363490;

  /** Resource identifier: start_line_footer. */
  public static final int start_line_footer = 2131363491;

  /** Resource identifier: start_margin_space. */
  public static final int start_margin_space = 2131363492;

  /** Resource identifier: staticLayout. */
  public static final int staticLayout = 2131363495;

  /** Resource identifier: staticPostLayout. */
  public static final int staticPostLayout = 2131363496;

  /** Resource identifier: steps. */
  public static final int steps = 2131363502;

  /** Resource identifier: stop. */
  public static final int stop = 2131363504;

  /** Resource identifier: stopLoggingInfo. */
  public static final int stopLoggingInfo = 2131363505;

  /** Resource identifier: stopLoggingTitle. */
  public static final int stopLoggingTitle = 2131363506;

  /** Resource identifier: stretch. */
  public static final int stretch = 2131363507;

  /** Resource identifier: submenuarrow. */
  public static final int submenuarrow = 2131363512;

  /** Resource identifier: submit_area. */
  public static final int submit_area = 2131363513;

  /** Resource identifier: sw_footer_shadow. */
  public static final int sw_footer_shadow = 2131363518;

  /** Resource identifier: swipeLayout. */
  public static final int swipeLayout = 2131363519;

  /** Resource identifier: switch_view. */
  public static final int switch_view = 2131363523;

  /** Resource identifier: switch_view_layout. */
  public static final int switch_view_layout = 2131363524;

  /** Resource identifier: tabMode. */
  public static final int tabMode = 2131363528;

  /** Resource identifier: tag_accessibility_actions. */
  public static final int tag_accessibility_actions = 2131363531;

  /** Resource identifier: tag_accessibility_clickable_spans. */
  public static final int tag_accessibility_clickable_spans = 2131363532;

  /** Resource identifier: tag_accessibility_heading. */
  public static final int tag_accessibility_heading = 2131363533;

  /** Resource identifier: tag_accessibility_pane_title. */
  public static final int tag_accessibility_pane_title = 2131363534;

  /** Resource identifier: tag_compat_insets_dispatch. */
  public static final int tag_compat_insets_dispatch = 2131363535;

  /** Resource identifier: tag_on_apply_window_listener. */
  public static final int tag_on_apply_window_listener = 2131363536;

  /** Resource identifier: tag_on_receive_content_listener. */
  public static final int tag_on_receive_content_listener = 2131363537;

  /** Resource identifier: tag_on_receive_content_mime_types. */
  public static final int tag_on_receive_content_mime_types = 2131363538;

  /** Resource identifier: tag_screen_reader_focusable. */
  public static final int tag_screen_reader_focusable = 2131363539;

  /** Resource identifier: tag_state_description. */
  public static final int tag_state_description = 2131363540;

  /** Resource identifier: tag_system_bar_state_monitor. */
  public static final int tag_system_bar_state_monitor = 2131363541;

  /** Resource identifier: tag_transition_group. */
  public static final int tag_transition_group = 2131363542;

  /** Resource identifier: tag_unhandled_key_event_manager. */
  public static final int tag_unhandled_key_event_manager = 2131363543;

  /** Resource identifier: tag_unhandled_key_listeners. */
  public static final int tag_unhandled_key_listeners = 2131363544;

  /** Resource identifier: tag_window_insets_animation_callback. */
  public static final int tag_window_insets_animation_callback = 2131363545;

  /** Resource identifier: text. */
  public static final int text = 2131363546;

  /** Resource identifier: text2. */
  public static final int text2 = 2131363548;

  /** Resource identifier: textError. */
  public static final int textError = 2131363557;

  /** Resource identifier: textSpacerNoButtons. */
  public static final int textSpacerNoButtons = 2131363568;

  /** Resource identifier: textSpacerNoTitle. */
  public static final int textSpacerNoTitle = 2131363569;

  /** Resource identifier: text_agreement_link. */
  public static final int text_agreement_link = 2131363577;

  /** Resource identifier: text_description. */
  public static final int text_description = 2131363587;

  /** Resource identifier: text_input_end_icon. */
  public static final int text_input_end_icon = 2131363594;

  /** Resource identifier: text_input_error_icon. */
  public static final int text_input_error_icon = 2131363595;

  /** Resource identifier: text_input_start_icon. */
  public static final int text_input_start_icon = 2131363596;

  /** Resource identifier: text_title. */
  public static final int text_title = 2131363598;

  /** Resource identifier: text_view_about_terms_and_conditions_data_transfer_label. */
  public static final int text_view_about_terms_and_conditions_data_transfer_label = 2131363600;

  /** Resource identifier: text_view_gdpr_accept_eula_sub_title. */
  public static final int text_view_gdpr_accept_eula_sub_title = 2131363601;

  /** Resource identifier: text_view_gdpr_additional_text. */
  public static final int text_view_gdpr_additional_text = 2131363602;

  /** Resource identifier: text_view_gdpr_check_subtitle. */
  public static final int text_view_gdpr_check_subtitle = 2131363603;

  /** Resource identifier: text_view_gdpr_check_title. */
  public static final int text_view_gdpr_check_title = 2131363604;

  /** Resource identifier: text_view_gdpr_list_item. */
  public static final int text_view_gdpr_list_item = 2131363605;

  /** Resource identifier: text_view_gdpr_terms_and_conditions_additional. */
  public static final int text_view_gdpr_terms_and_conditions_additional = 2131363606;

  /** Resource identifier: text_view_gdpr_terms_and_conditions_additional_subtitle. */
  public static final int text_view_gdpr_terms_and_conditions_additional_subtitle = 2131363607;

  /** Resource identifier: text_view_gdpr_terms_and_conditions_main. */
  public static final int text_view_gdpr_terms_and_conditions_main = 2131363608;

  /** Resource identifier: text_view_gdpr_terms_and_conditions_non_gdpr_content. */
  public static final int text_view_gdpr_terms_and_conditions_non_gdpr_content = 2131363609;

  /** Resource identifier: text_view_gdpr_terms_and_conditions_non_gdpr_next. */
  public static final int text_view_gdpr_terms_and_conditions_non_gdpr_next = 2131363610;

  /** Resource identifier: text_view_gdpr_terms_and_conditions_non_gdpr_title. */
  public static final int text_view_gdpr_terms_and_conditions_non_gdpr_title = 2131363611;

  /** Resource identifier: text_view_gdpr_welcome_screen_bottom_text. */
  public static final int text_view_gdpr_welcome_screen_bottom_text = 2131363612;

  /** Resource identifier: text_view_gdpr_welcome_screen_description. */
  public static final int text_view_gdpr_welcome_screen_description = 2131363613;

  /** Resource identifier: text_view_gdpr_welcome_screen_title. */
  public static final int text_view_gdpr_welcome_screen_title = 2131363614;

  /** Resource identifier: text_wizard_captcha. */
  public static final int text_wizard_captcha = 2131363615;

  /** Resource identifier: text_wizard_captcha_download_error. */
  public static final int text_wizard_captcha_download_error = 2131363616;

  /** Resource identifier: text_wizard_choose_account_agreement. */
  public static final int text_wizard_choose_account_agreement = 2131363617;

  /** Resource identifier: text_wizard_choose_account_title. */
  public static final int text_wizard_choose_account_title = 2131363618;

  /** Resource identifier: text_wizard_code_renew_timer_text. */
  public static final int text_wizard_code_renew_timer_text = 2131363619;

  /** Resource identifier: text_wizard_code_text. */
  public static final int text_wizard_code_text = 2131363620;

  /** Resource identifier: text_wizard_create_account_agreement. */
  public static final int text_wizard_create_account_agreement = 2131363621;

  /** Resource identifier: text_wizard_create_account_news. */
  public static final int text_wizard_create_account_news = 2131363622;

  /** Resource identifier: text_wizard_final_screen_description. */
  public static final int text_wizard_final_screen_description = 2131363623;

  /** Resource identifier: text_wizard_final_screen_title. */
  public static final int text_wizard_final_screen_title = 2131363624;

  /** Resource identifier: text_wizard_register_account_agreement_bottom. */
  public static final int text_wizard_register_account_agreement_bottom = 2131363625;

  /** Resource identifier: text_wizard_register_account_legal_declaimer. */
  public static final int text_wizard_register_account_legal_declaimer = 2131363626;

  /** Resource identifier: text_wizard_register_account_subtitle. */
  public static final int text_wizard_register_account_subtitle = 2131363627;

  /** Resource identifier: text_wizard_register_account_title. */
  public static final int text_wizard_register_account_title = 2131363628;

  /** Resource identifier: text_wizard_register_account_title_error. */
  public static final int text_wizard_register_account_title_error = 2131363629;

  /** Resource identifier: textinput_counter. */
  public static final int textinput_counter = 2131363630;

  /** Resource identifier: textinput_error. */
  public static final int textinput_error = 2131363631;

  /** Resource identifier: textinput_helper_text. */
  public static final int textinput_helper_text = 2131363632;

  /** Resource identifier: textinput_placeholder. */
  public static final int textinput_placeholder = 2131363633;

  /** Resource identifier: textinput_prefix_text. */
  public static final int textinput_prefix_text = 2131363634;

  /** Resource identifier: textinput_suffix_text. */
  public static final int textinput_suffix_text = 2131363635;

  /** Resource identifier: time. */
  public static final int time = 2131363691;

  /** Resource identifier: title. */
  public static final int title = 2131363692;

  /** Resource identifier: titleDividerNoCustom. */
  public static final int titleDividerNoCustom = 2131363693;

  /** Resource identifier: title_template. */
  public static final int title_template = 2131363701;

  /** Resource identifier: title_whats_new_item. */
  public static final int title_whats_new_item = 2131363703;

  /** Resource identifier: tl_whats_new_indicator. */
  public static final int tl_whats_new_indicator = 2131363705;

  /** Resource identifier: toolbar. */
  public static final int toolbar = 2131363708;

  /** Resource identifier: toolbar_right_button. */
  public static final int toolbar_right_button = 2131363712;

  /** Resource identifier: top. */
  public static final int top = 2131363719;

  /** Resource identifier: topPanel. */
  public static final int topPanel = 2131363721;

  /** Resource identifier: top_agreement_disclaimer. */
  public static final int top_agreement_disclaimer = 2131363722;

  /** Resource identifier: top_line. */
  public static final int top_line = 2131363724;

  /** Resource identifier: top_part. */
  public static final int top_part = 2131363725;

  /** Resource identifier: top_to_bottom. */
  public static final int top_to_bottom = 2131363726;

  /** Resource identifier: touch_outside. */
  public static final int touch_outside = 2131363729;

  /** Resource identifier: transition_clip. */
  public static final int transition_clip = 2131363732;

  /** Resource identifier: transition_current_scene. */
  public static final int transition_current_scene = 2131363733;

  /** Resource identifier: transition_image_transform. */
  public static final int transition_image_transform = 2131363734;

  /** Resource identifier: transition_layout_save. */
  public static final int transition_layout_save = 2131363735;

  /** Resource identifier: transition_pause_alpha. */
  public static final int transition_pause_alpha = 2131363736;

  /** Resource identifier: transition_position. */
  public static final int transition_position = 2131363737;

  /** Resource identifier: transition_scene_layoutid_cache. */
  public static final int transition_scene_layoutid_cache = 2131363738;

  /** Resource identifier: transition_transform. */
  public static final int transition_transform = 2131363739;

  /** Resource identifier: triangle. */
  public static final int triangle = 2131363740;

  /** Resource identifier: tv_about_app. */
  public static final int tv_about_app = 2131363744;

  /** Resource identifier: tv_agreement. */
  public static final int tv_agreement = 2131363745;

  /** Resource identifier: tv_app_name. */
  public static final int tv_app_name = 2131363746;

  /** Resource identifier: tv_app_version. */
  public static final int tv_app_version = 2131363747;

  /** Resource identifier: tv_bad_rate_header. */
  public static final int tv_bad_rate_header = 2131363748;

  /** Resource identifier: tv_bad_rate_text. */
  public static final int tv_bad_rate_text = 2131363749;

  /** Resource identifier: tv_content. */
  public static final int tv_content = 2131363751;

  /** Resource identifier: tv_good_rate_header. */
  public static final int tv_good_rate_header = 2131363753;

  /** Resource identifier: tv_good_rate_text. */
  public static final int tv_good_rate_text = 2131363754;

  /** Resource identifier: tv_icp_disclaimer. */
  public static final int tv_icp_disclaimer = 2131363755;

  /** Resource identifier: tv_initial_header. */
  public static final int tv_initial_header = 2131363756;

  /** Resource identifier: tv_send_data_btn_description. */
  public static final int tv_send_data_btn_description = 2131363758;

  /** Resource identifier: tv_send_data_btn_title. */
  public static final int tv_send_data_btn_title = 2131363759;

  /** Resource identifier: tv_send_data_portal_btn. */
  public static final int tv_send_data_portal_btn = 2131363760;

  /** Resource identifier: tv_send_data_toggle. */
  public static final int tv_send_data_toggle = 2131363761;

  /** Resource identifier: tv_snack_message. */
  public static final int tv_snack_message = 2131363762;

  /** Resource identifier: uikit_linear_layout. */
  public static final int uikit_linear_layout = 2131363763;

  /** Resource identifier: uikitv2_additional_card_text_view. */
  public static final int uikitv2_additional_card_text_view = 2131363764;

  /** Resource identifier: uikitv2_button_standard_title. */
  public static final int uikitv2_button_standard_title = 2131363765;

  /** Resource identifier: uikitv2_button_subtitle. */
  public static final int uikitv2_button_subtitle = 2131363766;

  /** Resource identifier: uikitv2_button_title. */
  public static final int uikitv2_button_title = 2131363767;

  /** Resource identifier: uikitv2_indeterminate_progress. */
  public static final int uikitv2_indeterminate_progress = 2131363768;

  /** Resource identifier: uikitv2_inner_button_secondary_title. */
  public static final int uikitv2_inner_button_secondary_title = 2131363769;

  /** Resource identifier: uikitv2_inner_button_subtitle. */
  public static final int uikitv2_inner_button_subtitle = 2131363770;

  /** Resource identifier: uikitv2_inner_button_title. */
  public static final int uikitv2_inner_button_title = 2131363771;

  /** Resource identifier: uikitv2_inner_radio_button. */
  public static final int uikitv2_inner_radio_button = 2131363772;

  /** Resource identifier: uikitv2_inner_segmented_button_checked_indicator. */
  public static final int uikitv2_inner_segmented_button_checked_indicator = 2131363773;

  /** Resource identifier: uikitv2_inner_segmented_button_drawable. */
  public static final int uikitv2_inner_segmented_button_drawable = 2131363774;

  /** Resource identifier: uikitv2_inner_segmented_button_title. */
  public static final int uikitv2_inner_segmented_button_title = 2131363775;

  /** Resource identifier: unchecked. */
  public static final int unchecked = 2131363777;

  /** Resource identifier: uniform. */
  public static final int uniform = 2131363779;

  /** Resource identifier: unlabeled. */
  public static final int unlabeled = 2131363781;

  /** Resource identifier: up. */
  public static final int up = 2131363783;

  /** Resource identifier: v_dialog_background. */
  public static final int v_dialog_background = 2131363791;

  /** Resource identifier: v_snack_background. */
  public static final int v_snack_background = 2131363792;

  /** Resource identifier: v_snack_root. */
  public static final int v_snack_root = 2131363793;

  /** Resource identifier: vertical_only. */
  public static final int vertical_only = 2131363799;

  /** Resource identifier: view_gdpr_check_clickable_area_check_box. */
  public static final int view_gdpr_check_clickable_area_check_box = 2131363810;

  /** Resource identifier: view_location_permission_button. */
  public static final int view_location_permission_button = 2131363811;

  /** Resource identifier: view_location_permission_dialog_image_view. */
  public static final int view_location_permission_dialog_image_view = 2131363812;

  /** Resource identifier: view_location_permission_dialog_text_view. */
  public static final int view_location_permission_dialog_text_view = 2131363813;

  /** Resource identifier: view_location_permission_dialog_view. */
  public static final int view_location_permission_dialog_view = 2131363814;

  /** Resource identifier: view_location_permission_main. */
  public static final int view_location_permission_main = 2131363815;

  /** Resource identifier: view_location_permission_step_1_numerated_text_view. */
  public static final int view_location_permission_step_1_numerated_text_view = 2131363816;

  /** Resource identifier: view_location_permission_step_2_numerated_text_view. */
  public static final int view_location_permission_step_2_numerated_text_view = 2131363817;

  /** Resource identifier: view_location_permission_title. */
  public static final int view_location_permission_title = 2131363818;

  /** Resource identifier: view_offset_helper. */
  public static final int view_offset_helper = 2131363819;

  /** Resource identifier: view_pager_whats_new_content. */
  public static final int view_pager_whats_new_content = 2131363820;

  /** Resource identifier: view_social_networks. */
  public static final int view_social_networks = 2131363821;

  /** Resource identifier: view_transition. */
  public static final int view_transition = 2131363822;

  /** Resource identifier: view_tree_disjoint_parent. */
  public static final int view_tree_disjoint_parent = 2131363823;

  /** Resource identifier: view_tree_lifecycle_owner. */
  public static final int view_tree_lifecycle_owner = 2131363824;

  /** Resource identifier: view_tree_on_back_pressed_dispatcher_owner. */
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363825;

  /** Resource identifier: view_tree_saved_state_registry_owner. */
  public static final int view_tree_saved_state_registry_owner = 2131363826;

  /** Resource identifier: view_tree_view_model_store_owner. */
  public static final int view_tree_view_model_store_owner = 2131363827;

  /** Resource identifier: visible. */
  public static final int visible = 2131363829;

  /** Resource identifier: visible_removing_fragment_view_tag. */
  public static final int visible_removing_fragment_view_tag = 2131363830;

  /** Resource identifier: vpn. */
  public static final int vpn = 2131363831;

  /** Resource identifier: warning. */
  public static final int warning = 2131363833;

  /** Resource identifier: web_portal. */
  public static final int web_portal = 2131363836;

  /** Resource identifier: west. */
  public static final int west = 2131363843;

  /** Resource identifier: withIcon. */
  public static final int withIcon = 2131363845;

  /** Resource identifier: with_icon. */
  public static final int with_icon = 2131363847;

  /** Resource identifier: withinBounds. */
  public static final int withinBounds = 2131363848;

  /** Resource identifier: wizard_default_button. */
  public static final int wizard_default_button = 2131363849;

  /** Resource identifier: wizard_default_image_view. */
  public static final int wizard_default_image_view = 2131363850;

  /** Resource identifier: wizard_default_inner_constraint_layout. */
  public static final int wizard_default_inner_constraint_layout = 2131363851;

  /** Resource identifier: wizard_default_secondary_button. */
  public static final int wizard_default_secondary_button = 2131363852;

  /** Resource identifier: wizard_default_subtitle. */
  public static final int wizard_default_subtitle = 2131363853;

  /** Resource identifier: wizard_default_title. */
  public static final int wizard_default_title = 2131363854;

  /** Resource identifier: wrap. */
  public static final int wrap = 2131363857;

  /** Resource identifier: wrap_content. */
  public static final int wrap_content = 2131363858;

  /** Resource identifier: wrap_content_constrained. */
  public static final int wrap_content_constrained = 2131363859;

  /** Resource identifier: wrapped_composition_tag. */
  public static final int wrapped_composition_tag = 2131363860;

  /** Resource identifier: x_left. */
  public static final int x_left = 2131363861;

  /** Resource identifier: x_right. */
  public static final int x_right = 2131363862;
}
