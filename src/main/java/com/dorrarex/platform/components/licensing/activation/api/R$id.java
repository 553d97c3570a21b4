/*
 * Declares 796 integer identifier constants, each marked with the androidx @IdRes annotation,
 * inside a final class that cannot be instantiated, so every member is reached statically, as in
 * R$id.toolbar. All values share the upper half 0x7f0a. The lower half rises strictly from 0x0001
 * at the first field to 0x0816 at the last, so no two names carry the same number. Each field is a
 * static final int set from a literal, which makes it a compile-time constant: Java copies the
 * number into any class that reads it. A caller compiled against an older copy therefore keeps the
 * older number until it is rebuilt.
 */
package com.dorrarex.platform.components.licensing.activation.api;

import androidx.annotation.IdRes;

/**
 * Turning off every warning category matters here because the field names mix upper snake case,
 * camel case and lower snake case, and naming-convention checks would otherwise report many of
 * them; the suppression covers the whole class body.
 */
@SuppressWarnings("all")
public final class R$id {
  /**
   * The private constructor and the final modifier together rule out both instances and
   * subclasses. The '$' in the class name is a legal Java identifier character, so source that
   * uses these constants must spell R$id literally.
   */
  private R$id() {
  }

  /**
   * 0x7f0a0001 is 2131361793 in decimal (0x7f0a0000 is 2131361792). Because the top byte 0x7f is
   * below 0x80, the sign bit is clear, so every constant here is a positive int between 2131361793
   * and 2131363862. A check such as id <= 0 can therefore never mistake one of them for an unset
   * value.
   */
  @IdRes
  public static final int BOTTOM_END = 0x7f0a0001;

  /**
   * The gap from 0x7f0a0001 to 0x7f0a0002 is one, but the next constant, NO_DEBUG, jumps to
   * 0x7f0a0008. No constant in this class takes 0x7f0a0003 through 0x7f0a0007, so adding one to an
   * id does not reliably land on the next name.
   */
  @IdRes
  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * 0x7f0a0008 is 2131361800. The upper-case names come first in the class because capital letters
   * sort below lower-case letters in ASCII, and the values follow that same textual order.
   */
  @IdRes
  public static final int NO_DEBUG = 0x7f0a0008;

  /**
   * SHOW_ALL is 0x7f0a000a and SHOW_PATH is 0x7f0a000b. The next three constants continue at
   * 0x000b, 0x000c and then 0x000e, skipping 0x000d, so adjacency holds only in places.
   */
  @IdRes
  public static final int SHOW_ALL = 0x7f0a000a;

  @IdRes
  public static final int SHOW_PATH = 0x7f0a000b;

  @IdRes
  public static final int SHOW_PROGRESS = 0x7f0a000c;

  /**
   * TOP_END at 0x7f0a000e and TOP_START at 0x7f0a000f close the upper-case block. The first
   * lower-case name, accelerate, follows at 0x7f0a0011, leaving 0x0010 unassigned here.
   */
  @IdRes
  public static final int TOP_END = 0x7f0a000e;

  @IdRes
  public static final int TOP_START = 0x7f0a000f;

  /**
   * 0x7f0a0011 is 2131361809. In a switch, these constants are valid case labels because they are
   * compile-time constants, and since no two values are equal, listing several of them never
   * produces a duplicate-label compile error.
   */
  @IdRes
  public static final int accelerate = 0x7f0a0011;

  /**
   * accessibility_action_clickable_span is 0x7f0a0019. It sorts before the custom_action group
   * because "action_c" < "custom" fails only after the shared prefix, and 'a' < 'c'. 0x0012
   * through 0x0018 are unused between accelerate and this field.
   */
  @IdRes
  public static final int accessibility_action_clickable_span = 0x7f0a0019;

  /**
   * The 32 custom_action constants, with suffixes _0 through _31, fill 0x7f0a001a to 0x7f0a0039
   * without a gap (0x39 − 0x1a + 1 = 32). Their order is textual, not numeric: _0, _1, _10 … _19,
   * _2, _20 … _29, _3, _30, _31, _4 … _9. So the value is not base plus suffix.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 0x7f0a001a;

  @IdRes
  public static final int accessibility_custom_action_1 = 0x7f0a001b;

  /**
   * _10 sits at 0x7f0a001c, directly after _1 at 0x001b, because "10" sorts before "2" as text.
   * Computing 0x001a + 10 = 0x0024 would instead give _18.
   */
  @IdRes
  public static final int accessibility_custom_action_10 = 0x7f0a001c;

  @IdRes
  public static final int accessibility_custom_action_11 = 0x7f0a001d;

  @IdRes
  public static final int accessibility_custom_action_12 = 0x7f0a001e;

  @IdRes
  public static final int accessibility_custom_action_13 = 0x7f0a001f;

  @IdRes
  public static final int accessibility_custom_action_14 = 0x7f0a0020;

  @IdRes
  public static final int accessibility_custom_action_15 = 0x7f0a0021;

  @IdRes
  public static final int accessibility_custom_action_16 = 0x7f0a0022;

  @IdRes
  public static final int accessibility_custom_action_17 = 0x7f0a0023;

  @IdRes
  public static final int accessibility_custom_action_18 = 0x7f0a0024;

  @IdRes
  public static final int accessibility_custom_action_19 = 0x7f0a0025;

  /**
   * _2 is 0x7f0a0026, one above _19 at 0x0025. A loop that maps n to 0x7f0a001a + n would return
   * _19 when asked for n = 11, and so on, so lookups by suffix must go through the names.
   */
  @IdRes
  public static final int accessibility_custom_action_2 = 0x7f0a0026;

  @IdRes
  public static final int accessibility_custom_action_20 = 0x7f0a0027;

  @IdRes
  public static final int accessibility_custom_action_21 = 0x7f0a0028;

  @IdRes
  public static final int accessibility_custom_action_22 = 0x7f0a0029;

  @IdRes
  public static final int accessibility_custom_action_23 = 0x7f0a002a;

  @IdRes
  public static final int accessibility_custom_action_24 = 0x7f0a002b;

  @IdRes
  public static final int accessibility_custom_action_25 = 0x7f0a002c;

  @IdRes
  public static final int accessibility_custom_action_26 = 0x7f0a002d;

  @IdRes
  public static final int accessibility_custom_action_27 = 0x7f0a002e;

  @IdRes
  public static final int accessibility_custom_action_28 = 0x7f0a002f;

  @IdRes
  public static final int accessibility_custom_action_29 = 0x7f0a0030;

  /**
   * _3 is 0x7f0a0031, placed after _29 at 0x0030. It is followed by _30 and _31 at 0x0032 and
   * 0x0033.
   */
  @IdRes
  public static final int accessibility_custom_action_3 = 0x7f0a0031;

  @IdRes
  public static final int accessibility_custom_action_30 = 0x7f0a0032;

  @IdRes
  public static final int accessibility_custom_action_31 = 0x7f0a0033;

  /**
   * From _4 at 0x7f0a0034 to _9 at 0x7f0a0039, the suffixes are single digits, so here alone the
   * order is numeric and value = 0x7f0a0030 + n holds. For example, _7 gives 0x30 + 7 = 0x37.
   */
  @IdRes
  public static final int accessibility_custom_action_4 = 0x7f0a0034;

  @IdRes
  public static final int accessibility_custom_action_5 = 0x7f0a0035;

  @IdRes
  public static final int accessibility_custom_action_6 = 0x7f0a0036;

  @IdRes
  public static final int accessibility_custom_action_7 = 0x7f0a0037;

  @IdRes
  public static final int accessibility_custom_action_8 = 0x7f0a0038;

  @IdRes
  public static final int accessibility_custom_action_9 = 0x7f0a0039;

  /**
   * account_email jumps to 0x7f0a0041 from 0x0039, leaving seven values (0x003a to 0x0040) unused.
   * The account_* trio then runs contiguously to 0x0043.
   */
  @IdRes
  public static final int account_email = 0x7f0a0041;

  @IdRes
  public static final int account_error = 0x7f0a0042;

  @IdRes
  public static final int account_icon = 0x7f0a0043;

  /**
   * actionDown, actionDownUp and actionUp (0x004b–0x004d) precede action_bar because 'D' (0x44)
   * and 'U' (0x55) sort below '_' (0x5f) in ASCII. The same rule explains camel-case names landing
   * before snake-case names with the same prefix elsewhere.
   */
  @IdRes
  public static final int actionDown = 0x7f0a004b;

  @IdRes
  public static final int actionDownUp = 0x7f0a004c;

  @IdRes
  public static final int actionUp = 0x7f0a004d;

  /**
   * The seven action_bar* constants run 0x7f0a004e through 0x7f0a0054 in one block.
   * action_container then resumes at 0x0058, skipping 0x0055 to 0x0057.
   */
  @IdRes
  public static final int action_bar = 0x7f0a004e;

  @IdRes
  public static final int action_bar_activity_content = 0x7f0a004f;

  @IdRes
  public static final int action_bar_container = 0x7f0a0050;

  @IdRes
  public static final int action_bar_root = 0x7f0a0051;

  @IdRes
  public static final int action_bar_spinner = 0x7f0a0052;

  @IdRes
  public static final int action_bar_subtitle = 0x7f0a0053;

  @IdRes
  public static final int action_bar_title = 0x7f0a0054;

  @IdRes
  public static final int action_container = 0x7f0a0058;

  @IdRes
  public static final int action_context_bar = 0x7f0a0059;

  @IdRes
  public static final int action_divider = 0x7f0a005a;

  @IdRes
  public static final int action_image = 0x7f0a005b;

  @IdRes
  public static final int action_menu_divider = 0x7f0a005c;

  @IdRes
  public static final int action_menu_presenter = 0x7f0a005d;

  /**
   * action_mode_bar, action_mode_bar_stub and action_mode_close_button are consecutive at
   * 0x005e–0x0060. After them, action_text jumps to 0x0066.
   */
  @IdRes
  public static final int action_mode_bar = 0x7f0a005e;

  @IdRes
  public static final int action_mode_bar_stub = 0x7f0a005f;

  @IdRes
  public static final int action_mode_close_button = 0x7f0a0060;

  @IdRes
  public static final int action_text = 0x7f0a0066;

  @IdRes
  public static final int action_whats_new_item = 0x7f0a0067;

  @IdRes
  public static final int actions = 0x7f0a0068;

  @IdRes
  public static final int activity_chooser_view_content = 0x7f0a006a;

  /**
   * add is 0x7f0a006b, which is 2131361899 in decimal. The ids are only comparable with ==, and
   * nothing ties a name's meaning to its distance from a neighbour.
   */
  @IdRes
  public static final int add = 0x7f0a006b;

  @IdRes
  public static final int agreement_text_scroll_view = 0x7f0a0072;

  @IdRes
  public static final int alertTitle = 0x7f0a0073;

  @IdRes
  public static final int alert_action = 0x7f0a0074;

  @IdRes
  public static final int alert_icon = 0x7f0a0075;

  @IdRes
  public static final int alert_message = 0x7f0a0076;

  @IdRes
  public static final int alert_title = 0x7f0a0077;

  @IdRes
  public static final int aligned = 0x7f0a0078;

  @IdRes
  public static final int allStates = 0x7f0a007b;

  /**
   * androidx_compose_ui_view_composition_context is 0x7f0a007f, which is 2131361919. It sits
   * between allStates at 0x007b and animateToEnd at 0x0082.
   */
  @IdRes
  public static final int androidx_compose_ui_view_composition_context = 0x7f0a007f;

  @IdRes
  public static final int animateToEnd = 0x7f0a0082;

  @IdRes
  public static final int animateToStart = 0x7f0a0083;

  @IdRes
  public static final int antiClockwise = 0x7f0a0087;

  @IdRes
  public static final int anticipate = 0x7f0a0088;

  @IdRes
  public static final int app_bar = 0x7f0a008a;

  /**
   * The seven app_removal_* constants fill 0x7f0a008b through 0x7f0a0091 contiguously, in this
   * order: description, divider, image, negative_button, nested_scroll, positive_button, title.
   */
  @IdRes
  public static final int app_removal_description = 0x7f0a008b;

  @IdRes
  public static final int app_removal_divider = 0x7f0a008c;

  @IdRes
  public static final int app_removal_image = 0x7f0a008d;

  @IdRes
  public static final int app_removal_negative_button = 0x7f0a008e;

  @IdRes
  public static final int app_removal_nested_scroll = 0x7f0a008f;

  @IdRes
  public static final int app_removal_positive_button = 0x7f0a0090;

  @IdRes
  public static final int app_removal_title = 0x7f0a0091;

  @IdRes
  public static final int arc = 0x7f0a0094;

  @IdRes
  public static final int asConfigured = 0x7f0a0096;

  @IdRes
  public static final int async = 0x7f0a0097;

  @IdRes
  public static final int auto = 0x7f0a0098;

  @IdRes
  public static final int autoComplete = 0x7f0a0099;

  @IdRes
  public static final int autoCompleteToEnd = 0x7f0a009a;

  @IdRes
  public static final int autoCompleteToStart = 0x7f0a009b;

  /**
   * The nine auto_run_permission_explanation_* fields occupy 0x7f0a009d to 0x7f0a00a5 with no
   * holes: footer_shadow, header_description, header_title, primary_btn, secondary_btn,
   * step_description, step_img, step_number, step_title.
   */
  @IdRes
  public static final int auto_run_permission_explanation_footer_shadow = 0x7f0a009d;

  @IdRes
  public static final int auto_run_permission_explanation_header_description = 0x7f0a009e;

  @IdRes
  public static final int auto_run_permission_explanation_header_title = 0x7f0a009f;

  @IdRes
  public static final int auto_run_permission_explanation_primary_btn = 0x7f0a00a0;

  @IdRes
  public static final int auto_run_permission_explanation_secondary_btn = 0x7f0a00a1;

  @IdRes
  public static final int auto_run_permission_explanation_step_description = 0x7f0a00a2;

  @IdRes
  public static final int auto_run_permission_explanation_step_img = 0x7f0a00a3;

  @IdRes
  public static final int auto_run_permission_explanation_step_number = 0x7f0a00a4;

  @IdRes
  public static final int auto_run_permission_explanation_step_title = 0x7f0a00a5;

  /**
   * The six b_*_rate_* fields span 0x7f0a00ab to 0x7f0a00b0, and b_snack_action continues at
   * 0x00b1. The bad, good and initial pairs sort by their middle word, not by any flow between
   * them.
   */
  @IdRes
  public static final int b_bad_rate_negative = 0x7f0a00ab;

  @IdRes
  public static final int b_bad_rate_positive = 0x7f0a00ac;

  @IdRes
  public static final int b_good_rate_negative = 0x7f0a00ad;

  @IdRes
  public static final int b_good_rate_positive = 0x7f0a00ae;

  @IdRes
  public static final int b_initial_rate_later = 0x7f0a00af;

  @IdRes
  public static final int b_initial_rate_now = 0x7f0a00b0;

  @IdRes
  public static final int b_snack_action = 0x7f0a00b1;

  @IdRes
  public static final int background_end_line = 0x7f0a00b8;

  @IdRes
  public static final int background_start_line = 0x7f0a00b9;

  /**
   * barrier_name_logo is 0x7f0a00c7. The jump from background_start_line at 0x00b9 leaves 0x00ba
   * to 0x00c6 (13 values) unused here.
   */
  @IdRes
  public static final int barrier_name_logo = 0x7f0a00c7;

  @IdRes
  public static final int baseline = 0x7f0a00c8;

  @IdRes
  public static final int bestChoice = 0x7f0a00cb;

  @IdRes
  public static final int blocking = 0x7f0a00cc;

  /**
   * bottom is 0x7f0a00cf. It is the shortest of the bottom* names, so it sorts first among them;
   * bottom_dialog_* begins at 0x00d3.
   */
  @IdRes
  public static final int bottom = 0x7f0a00cf;

  @IdRes
  public static final int bottom_dialog_message = 0x7f0a00d3;

  @IdRes
  public static final int bottom_dialog_negative_button = 0x7f0a00d4;

  @IdRes
  public static final int bottom_dialog_positive_button = 0x7f0a00d5;

  @IdRes
  public static final int bottom_dialog_title = 0x7f0a00d6;

  @IdRes
  public static final int bottom_line = 0x7f0a00d7;

  @IdRes
  public static final int bottom_part = 0x7f0a00d8;

  @IdRes
  public static final int bottom_to_top = 0x7f0a00da;

  @IdRes
  public static final int bounce = 0x7f0a00db;

  /**
   * The eight btn* constants (Cancel, Delete, Ok, Record, Resume, Send, Skip, View) are contiguous
   * at 0x7f0a00e8–0x7f0a00ef.
   */
  @IdRes
  public static final int btnCancel = 0x7f0a00e8;

  @IdRes
  public static final int btnDelete = 0x7f0a00e9;

  @IdRes
  public static final int btnOk = 0x7f0a00ea;

  @IdRes
  public static final int btnRecord = 0x7f0a00eb;

  @IdRes
  public static final int btnResume = 0x7f0a00ec;

  @IdRes
  public static final int btnSend = 0x7f0a00ed;

  @IdRes
  public static final int btnSkip = 0x7f0a00ee;

  @IdRes
  public static final int btnView = 0x7f0a00ef;

  /**
   * buttonPanel at 0x7f0a00fe and button_about_terms_and_conditions_off at 0x7f0a0100 straddle the
   * 0xff to 0x100 boundary. Since the largest lower half here is 0x0816, well below 0xffff, no
   * value ever carries into the 0x7f0a prefix.
   */
  @IdRes
  public static final int buttonPanel = 0x7f0a00fe;

  @IdRes
  public static final int button_about_terms_and_conditions_off = 0x7f0a0100;

  @IdRes
  public static final int button_about_terms_and_conditions_on = 0x7f0a0101;

  /**
   * From button_about_terms_and_conditions_on at 0x0101 to this field at 0x011d, 27 values (0x0102
   * to 0x011c) are unassigned in this class.
   */
  @IdRes
  public static final int button_gdpr_terms_and_conditions_confirm = 0x7f0a011d;

  @IdRes
  public static final int button_gdpr_welcome_screen_next = 0x7f0a011e;

  @IdRes
  public static final int button_skip = 0x7f0a012e;

  @IdRes
  public static final int button_with_progress = 0x7f0a0131;

  /**
   * button_wizard_* spans 0x7f0a0132 to 0x7f0a013c, but 0x0136 is skipped between
   * code_renew_button (0x0135) and create_account (0x0137). The span therefore covers 11 values
   * with 10 fields.
   */
  @IdRes
  public static final int button_wizard_choose_account_use_another = 0x7f0a0132;

  @IdRes
  public static final int button_wizard_code_continue = 0x7f0a0133;

  @IdRes
  public static final int button_wizard_code_no_sms = 0x7f0a0134;

  @IdRes
  public static final int button_wizard_code_renew_button = 0x7f0a0135;

  @IdRes
  public static final int button_wizard_create_account = 0x7f0a0137;

  @IdRes
  public static final int button_wizard_final_screen_next = 0x7f0a0138;

  @IdRes
  public static final int button_wizard_register_account_goto_signup = 0x7f0a0139;

  /**
   * The _v1 and _v2 restore_password fields are consecutive at 0x013a and 0x013b. The suffix digit
   * is part of the name text only and adds nothing to the value.
   */
  @IdRes
  public static final int button_wizard_register_account_restore_password_v1 = 0x7f0a013a;

  @IdRes
  public static final int button_wizard_register_account_restore_password_v2 = 0x7f0a013b;

  @IdRes
  public static final int button_wizard_register_account_sigin = 0x7f0a013c;

  @IdRes
  public static final int buttons_container = 0x7f0a013d;

  @IdRes
  public static final int buttons_layout = 0x7f0a013e;

  @IdRes
  public static final int buttons_left_guideline = 0x7f0a0141;

  @IdRes
  public static final int buttons_right_guideline = 0x7f0a0142;

  /**
   * callMeasure at 0x7f0a014c precedes call_filter at 0x014d because 'M' sorts below '_'.
   */
  @IdRes
  public static final int callMeasure = 0x7f0a014c;

  @IdRes
  public static final int call_filter = 0x7f0a014d;

  @IdRes
  public static final int cancel_button = 0x7f0a0154;

  @IdRes
  public static final int carryVelocity = 0x7f0a0162;

  @IdRes
  public static final int center = 0x7f0a0166;

  @IdRes
  public static final int centerCrop = 0x7f0a0167;

  @IdRes
  public static final int centerInside = 0x7f0a0169;

  @IdRes
  public static final int chain = 0x7f0a016c;

  @IdRes
  public static final int chain2 = 0x7f0a016d;

  /**
   * checkableCheckBox at 0x7f0a018f follows chain2 at 0x016d, a jump of 34 that leaves 33 values
   * unassigned. The checkable*, checkbox* and checked fields then run contiguously to 0x0195.
   */
  @IdRes
  public static final int checkableCheckBox = 0x7f0a018f;

  @IdRes
  public static final int checkableRadioButton = 0x7f0a0190;

  @IdRes
  public static final int checkableSwitch = 0x7f0a0191;

  @IdRes
  public static final int checkbox = 0x7f0a0192;

  @IdRes
  public static final int checkbox_gdpr_check_value = 0x7f0a0193;

  @IdRes
  public static final int checkbox_wizard_create_account_news = 0x7f0a0194;

  @IdRes
  public static final int checked = 0x7f0a0195;

  @IdRes
  public static final int chronometer = 0x7f0a01a1;

  @IdRes
  public static final int circle_center = 0x7f0a01a2;

  @IdRes
  public static final int cl_send_data_btn_container = 0x7f0a01a5;

  @IdRes
  public static final int clear_text = 0x7f0a01a7;

  @IdRes
  public static final int clockwise = 0x7f0a01aa;

  @IdRes
  public static final int closest = 0x7f0a01af;

  /**
   * compose_prefetch_scheduler at 0x01c6 and compose_view_saveable_id_tag at 0x01c7 are adjacent.
   * compress then skips 0x01c8 and lands on 0x01c9.
   */
  @IdRes
  public static final int compose_prefetch_scheduler = 0x7f0a01c6;

  @IdRes
  public static final int compose_view_saveable_id_tag = 0x7f0a01c7;

  @IdRes
  public static final int compress = 0x7f0a01c9;

  @IdRes
  public static final int confirm_button = 0x7f0a01ca;

  @IdRes
  public static final int constraint = 0x7f0a01cc;

  @IdRes
  public static final int constraint_layout_terms_and_conditions = 0x7f0a01cd;

  @IdRes
  public static final int consume_window_insets_tag = 0x7f0a01ce;

  @IdRes
  public static final int container = 0x7f0a01cf;

  /**
   * content is 0x7f0a01d1, but contentPanel is 0x01d7 and content_background is 0x01d8. Names
   * sharing a prefix are not guaranteed to sit next to each other, because 'P' < '_' places
   * contentPanel before the snake-case content_* fields.
   */
  @IdRes
  public static final int content = 0x7f0a01d1;

  @IdRes
  public static final int contentPanel = 0x7f0a01d7;

  @IdRes
  public static final int content_background = 0x7f0a01d8;

  @IdRes
  public static final int content_container = 0x7f0a01d9;

  @IdRes
  public static final int content_end_line = 0x7f0a01da;

  @IdRes
  public static final int content_inner = 0x7f0a01db;

  @IdRes
  public static final int content_start_line = 0x7f0a01df;

  @IdRes
  public static final int contiguous = 0x7f0a01e1;

  @IdRes
  public static final int continuousVelocity = 0x7f0a01e3;

  @IdRes
  public static final int coordinator = 0x7f0a01e4;

  @IdRes
  public static final int coordinator_layout_root = 0x7f0a01e5;

  @IdRes
  public static final int corner_badge = 0x7f0a01f1;

  @IdRes
  public static final int cos = 0x7f0a01f2;

  @IdRes
  public static final int counterclockwise = 0x7f0a01f3;

  @IdRes
  public static final int cradle = 0x7f0a01f6;

  @IdRes
  public static final int currentState = 0x7f0a01f9;

  /**
   * current_license_agreement is 0x7f0a01fa, which is 2131362298. It sits between currentState at
   * 0x01f9 and custom at 0x01fb.
   */
  @IdRes
  public static final int current_license_agreement = 0x7f0a01fa;

  @IdRes
  public static final int custom = 0x7f0a01fb;

  @IdRes
  public static final int customPanel = 0x7f0a01fc;

  @IdRes
  public static final int cut = 0x7f0a0203;

  @IdRes
  public static final int danger = 0x7f0a020a;

  @IdRes
  public static final int date_picker_actions = 0x7f0a020e;

  @IdRes
  public static final int decelerate = 0x7f0a0212;

  @IdRes
  public static final int decelerateAndComplete = 0x7f0a0213;

  @IdRes
  public static final int decor_content_parent = 0x7f0a0214;

  @IdRes
  public static final int default_activity_button = 0x7f0a0215;

  @IdRes
  public static final int deltaRelative = 0x7f0a0217;

  @IdRes
  public static final int description = 0x7f0a0219;

  @IdRes
  public static final int description_whats_new_item = 0x7f0a021a;

  @IdRes
  public static final int design_bottom_sheet = 0x7f0a021b;

  @IdRes
  public static final int design_menu_item_action_area = 0x7f0a021c;

  @IdRes
  public static final int design_menu_item_action_area_stub = 0x7f0a021d;

  @IdRes
  public static final int design_menu_item_text = 0x7f0a021e;

  @IdRes
  public static final int design_navigation_view = 0x7f0a021f;

  @IdRes
  public static final int dialog_button = 0x7f0a0223;

  @IdRes
  public static final int dialog_content = 0x7f0a0224;

  @IdRes
  public static final int disjoint = 0x7f0a0233;

  @IdRes
  public static final int down = 0x7f0a023b;

  /**
   * dp_dp at 0x7f0a0252 follows down at 0x023b, leaving 22 values (0x023c to 0x0251) unassigned.
   */
  @IdRes
  public static final int dp_dp = 0x7f0a0252;

  /**
   * The eight drag* constants run from 0x0253 to 0x025b with 0x0257 skipped, between dragEnd
   * (0x0256) and dragLeft (0x0258).
   */
  @IdRes
  public static final int dragAnticlockwise = 0x7f0a0253;

  @IdRes
  public static final int dragClockwise = 0x7f0a0254;

  @IdRes
  public static final int dragDown = 0x7f0a0255;

  @IdRes
  public static final int dragEnd = 0x7f0a0256;

  @IdRes
  public static final int dragLeft = 0x7f0a0258;

  @IdRes
  public static final int dragRight = 0x7f0a0259;

  @IdRes
  public static final int dragStart = 0x7f0a025a;

  @IdRes
  public static final int dragUp = 0x7f0a025b;

  @IdRes
  public static final int dropdown_menu = 0x7f0a0262;

  @IdRes
  public static final int easeIn = 0x7f0a0263;

  @IdRes
  public static final int easeInOut = 0x7f0a0264;

  @IdRes
  public static final int easeOut = 0x7f0a0265;

  @IdRes
  public static final int east = 0x7f0a0266;

  @IdRes
  public static final int edge = 0x7f0a0267;

  @IdRes
  public static final int edit_query = 0x7f0a026f;

  @IdRes
  public static final int edit_text_id = 0x7f0a0270;

  @IdRes
  public static final int edit_wizard_code_input = 0x7f0a0271;

  @IdRes
  public static final int elastic = 0x7f0a0272;

  @IdRes
  public static final int element = 0x7f0a0273;

  @IdRes
  public static final int embed = 0x7f0a0277;

  /**
   * end at 0x7f0a027e is followed by endToStart, end_line, end_line_footer and end_margin_space,
   * all consecutive up to 0x0282.
   */
  @IdRes
  public static final int end = 0x7f0a027e;

  @IdRes
  public static final int endToStart = 0x7f0a027f;

  @IdRes
  public static final int end_line = 0x7f0a0280;

  @IdRes
  public static final int end_line_footer = 0x7f0a0281;

  @IdRes
  public static final int end_margin_space = 0x7f0a0282;

  @IdRes
  public static final int error_layout = 0x7f0a0287;

  @IdRes
  public static final int escape = 0x7f0a0288;

  @IdRes
  public static final int expand_activities_button = 0x7f0a028d;

  @IdRes
  public static final int expanded_menu = 0x7f0a028e;

  /**
   * fade at 0x7f0a029b and fill at 0x7f0a02e4 are 73 apart, with 72 unassigned values between
   * them. This is the widest jump between neighbouring constants in this class.
   */
  @IdRes
  public static final int fade = 0x7f0a029b;

  @IdRes
  public static final int fill = 0x7f0a02e4;

  @IdRes
  public static final int filled = 0x7f0a02e7;

  /**
   * fitCenter, fitEnd and fitStart are consecutive at 0x02ef–0x02f1. fitXY then skips 0x02f2 and
   * lands on 0x02f3.
   */
  @IdRes
  public static final int fitCenter = 0x7f0a02ef;

  @IdRes
  public static final int fitEnd = 0x7f0a02f0;

  @IdRes
  public static final int fitStart = 0x7f0a02f1;

  @IdRes
  public static final int fitXY = 0x7f0a02f3;

  @IdRes
  public static final int fixed = 0x7f0a02f4;

  @IdRes
  public static final int flip = 0x7f0a02f9;

  @IdRes
  public static final int floating = 0x7f0a02fa;

  @IdRes
  public static final int footer = 0x7f0a0300;

  @IdRes
  public static final int footer_container = 0x7f0a0301;

  @IdRes
  public static final int forever = 0x7f0a0302;

  @IdRes
  public static final int fragment_container_view_tag = 0x7f0a0308;

  @IdRes
  public static final int frost = 0x7f0a030c;

  @IdRes
  public static final int fullscreen_header = 0x7f0a030d;

  /**
   * The ten gdpr_check_view_* fields fill 0x7f0a0310 to 0x7f0a0319. The two
   * gdpr_license_agreement_* fields continue at 0x031a and 0x031b, so 12 gdpr_ names form one
   * unbroken block.
   */
  @IdRes
  public static final int gdpr_check_view_call_filter = 0x7f0a0310;

  @IdRes
  public static final int gdpr_check_view_dp_dp = 0x7f0a0311;

  @IdRes
  public static final int gdpr_check_view_eula = 0x7f0a0312;

  @IdRes
  public static final int gdpr_check_view_functional = 0x7f0a0313;

  @IdRes
  public static final int gdpr_check_view_marketing = 0x7f0a0314;

  @IdRes
  public static final int gdpr_check_view_privacy_policy = 0x7f0a0315;

  @IdRes
  public static final int gdpr_check_view_smart_protection_websites = 0x7f0a0316;

  @IdRes
  public static final int gdpr_check_view_smart_protection_wifi = 0x7f0a0317;

  @IdRes
  public static final int gdpr_check_view_vpn = 0x7f0a0318;

  @IdRes
  public static final int gdpr_check_view_web_portal = 0x7f0a0319;

  @IdRes
  public static final int gdpr_license_agreement_detail = 0x7f0a031a;

  @IdRes
  public static final int gdpr_license_agreement_vertical_view_divider = 0x7f0a031b;

  @IdRes
  public static final int ghost_view = 0x7f0a0325;

  @IdRes
  public static final int ghost_view_holder = 0x7f0a0326;

  @IdRes
  public static final int gone = 0x7f0a0329;

  @IdRes
  public static final int group_divider = 0x7f0a0330;

  /**
   * guideline, guideline3, guideline5, guideline6 and guideline7 are contiguous at 0x0333–0x0337,
   * even though no guideline4 exists. The digit in the name does not encode an offset.
   */
  @IdRes
  public static final int guideline = 0x7f0a0333;

  @IdRes
  public static final int guideline3 = 0x7f0a0334;

  @IdRes
  public static final int guideline5 = 0x7f0a0335;

  @IdRes
  public static final int guideline6 = 0x7f0a0336;

  @IdRes
  public static final int guideline7 = 0x7f0a0337;

  @IdRes
  public static final int guideline_left = 0x7f0a033a;

  @IdRes
  public static final int guideline_right = 0x7f0a033b;

  @IdRes
  public static final int guideline_top = 0x7f0a033c;

  @IdRes
  public static final int header_title = 0x7f0a0342;

  /**
   * The three hide_* fields are consecutive at 0x034b–0x034d, after a gap of eight from
   * header_title at 0x0342.
   */
  @IdRes
  public static final int hide_graphics_layer_in_inspector_tag = 0x7f0a034b;

  @IdRes
  public static final int hide_ime_id = 0x7f0a034c;

  @IdRes
  public static final int hide_in_inspector_tag = 0x7f0a034d;

  @IdRes
  public static final int home = 0x7f0a0353;

  @IdRes
  public static final int honorRequest = 0x7f0a0355;

  @IdRes
  public static final int horizontal_only = 0x7f0a0357;

  @IdRes
  public static final int ib_send_data_btn_delete_icon = 0x7f0a0359;

  @IdRes
  public static final int icon = 0x7f0a035a;

  @IdRes
  public static final int icon_group = 0x7f0a0360;

  @IdRes
  public static final int ignore = 0x7f0a0364;

  @IdRes
  public static final int ignoreRequest = 0x7f0a0365;

  @IdRes
  public static final int image = 0x7f0a0366;

  @IdRes
  public static final int image_button_with_progress_spinner = 0x7f0a036e;

  @IdRes
  public static final int image_gdpr_terms_and_conditions = 0x7f0a0371;

  @IdRes
  public static final int image_gdpr_welcome_screen = 0x7f0a0372;

  /**
   * image_view_gdpr_list_item at 0x0377 begins a run to 0x037d covering the welcome, whats_new and
   * wizard image fields. The four image_wizard_* entries take 0x037a to 0x037d.
   */
  @IdRes
  public static final int image_view_gdpr_list_item = 0x7f0a0377;

  @IdRes
  public static final int image_welcome_final_screen = 0x7f0a0378;

  @IdRes
  public static final int image_whats_new_item = 0x7f0a0379;

  @IdRes
  public static final int image_wizard_captcha = 0x7f0a037a;

  @IdRes
  public static final int image_wizard_captcha_empty_captcha = 0x7f0a037b;

  @IdRes
  public static final int image_wizard_captcha_progress_bar = 0x7f0a037c;

  @IdRes
  public static final int image_wizard_choose_account_gear = 0x7f0a037d;

  @IdRes
  public static final int immediateStop = 0x7f0a0392;

  @IdRes
  public static final int included = 0x7f0a03a1;

  @IdRes
  public static final int indeterminate = 0x7f0a03a3;

  @IdRes
  public static final int info = 0x7f0a03a4;

  @IdRes
  public static final int inner_card_button_view = 0x7f0a03a7;

  /**
   * The seven input_layout_wizard_* fields (0x03b3–0x03b9) and the five input_wizard_* fields
   * (0x03ba–0x03be) are followed by input_wizard_register_account_password at 0x03bf, so 13 input_
   * names run unbroken.
   */
  @IdRes
  public static final int input_layout_wizard_captcha = 0x7f0a03b3;

  @IdRes
  public static final int input_layout_wizard_code_input = 0x7f0a03b4;

  @IdRes
  public static final int input_layout_wizard_create_account = 0x7f0a03b5;

  @IdRes
  public static final int input_layout_wizard_create_account_password = 0x7f0a03b6;

  @IdRes
  public static final int input_layout_wizard_create_account_password_repeat = 0x7f0a03b7;

  @IdRes
  public static final int input_layout_wizard_register_account_email = 0x7f0a03b8;

  @IdRes
  public static final int input_layout_wizard_register_account_password = 0x7f0a03b9;

  @IdRes
  public static final int input_wizard_captcha = 0x7f0a03ba;

  @IdRes
  public static final int input_wizard_create_account_email = 0x7f0a03bb;

  @IdRes
  public static final int input_wizard_create_account_password = 0x7f0a03bc;

  @IdRes
  public static final int input_wizard_create_account_password_repeat = 0x7f0a03bd;

  @IdRes
  public static final int input_wizard_register_account_email = 0x7f0a03be;

  @IdRes
  public static final int input_wizard_register_account_password = 0x7f0a03bf;

  @IdRes
  public static final int inspection_slot_table_set = 0x7f0a03c0;

  @IdRes
  public static final int invisible = 0x7f0a03c8;

  @IdRes
  public static final int inward = 0x7f0a03c9;

  @IdRes
  public static final int italic = 0x7f0a03cd;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 0x7f0a03d1;

  @IdRes
  public static final int iv_content = 0x7f0a03d4;

  @IdRes
  public static final int iv_logo = 0x7f0a03d5;

  @IdRes
  public static final int iv_midori_top = 0x7f0a03d6;

  @IdRes
  public static final int iv_snack_icon = 0x7f0a03d7;

  @IdRes
  public static final int jumpToEnd = 0x7f0a03d8;

  @IdRes
  public static final int jumpToStart = 0x7f0a03d9;

  @IdRes
  public static final int ksn_functional = 0x7f0a03e0;

  @IdRes
  public static final int ksn_marketing = 0x7f0a03e1;

  /**
   * The l_*_content fields at 0x03e2–0x03e5 follow ksn_marketing at 0x03e1 directly. labeled at
   * 0x03e6 continues the run.
   */
  @IdRes
  public static final int l_bad_rate_state_content = 0x7f0a03e2;

  @IdRes
  public static final int l_good_rate_state_content = 0x7f0a03e3;

  @IdRes
  public static final int l_initial_state_content = 0x7f0a03e4;

  @IdRes
  public static final int l_rate_us_content = 0x7f0a03e5;

  @IdRes
  public static final int labeled = 0x7f0a03e6;

  @IdRes
  public static final int layout = 0x7f0a03ea;

  @IdRes
  public static final int layout_bottom_sheet = 0x7f0a03ee;

  /**
   * layout_create_account_root_view is 0x7f0a03fc, and layout_login_input_container jumps to
   * 0x040e. That leaves 17 values (0x03fd to 0x040d) unassigned between them.
   */
  @IdRes
  public static final int layout_create_account_root_view = 0x7f0a03fc;

  @IdRes
  public static final int layout_login_input_container = 0x7f0a040e;

  @IdRes
  public static final int layout_login_root_view = 0x7f0a040f;

  @IdRes
  public static final int layout_numerated_text_view_image_view = 0x7f0a0414;

  @IdRes
  public static final int layout_numerated_text_view_number = 0x7f0a0415;

  @IdRes
  public static final int layout_numerated_text_view_text = 0x7f0a0416;

  @IdRes
  public static final int layout_select_region_cardview = 0x7f0a041f;

  @IdRes
  public static final int layout_select_region_container = 0x7f0a0420;

  @IdRes
  public static final int layout_select_region_container_v2 = 0x7f0a0421;

  @IdRes
  public static final int layout_select_region_progress = 0x7f0a0422;

  @IdRes
  public static final int layout_selected_region = 0x7f0a0423;

  @IdRes
  public static final int layout_terms_and_conditions = 0x7f0a0424;

  /**
   * The ten layout_wizard_* fields fill 0x0426 to 0x042f contiguously. lblRecord and lblSupport
   * follow at 0x0430 and 0x0431.
   */
  @IdRes
  public static final int layout_wizard_bottom_margin = 0x7f0a0426;

  @IdRes
  public static final int layout_wizard_buttons_margin_1 = 0x7f0a0427;

  @IdRes
  public static final int layout_wizard_buttons_margin_2 = 0x7f0a0428;

  @IdRes
  public static final int layout_wizard_captcha = 0x7f0a0429;

  @IdRes
  public static final int layout_wizard_captcha_scroll_view = 0x7f0a042a;

  @IdRes
  public static final int layout_wizard_captcha_tablet_title = 0x7f0a042b;

  @IdRes
  public static final int layout_wizard_code_title = 0x7f0a042c;

  @IdRes
  public static final int layout_wizard_create_account_news_checkbox = 0x7f0a042d;

  @IdRes
  public static final int layout_wizard_create_account_tablet_title = 0x7f0a042e;

  @IdRes
  public static final int layout_wizard_register_account_buttons_container = 0x7f0a042f;

  @IdRes
  public static final int lblRecord = 0x7f0a0430;

  @IdRes
  public static final int lblSupport = 0x7f0a0431;

  /**
   * left is 0x7f0a0432, but leftToRight is 0x0434, so 0x0433 is skipped. left_guideline and
   * left_line then sit at 0x0435 and 0x0436.
   */
  @IdRes
  public static final int left = 0x7f0a0432;

  @IdRes
  public static final int leftToRight = 0x7f0a0434;

  @IdRes
  public static final int left_guideline = 0x7f0a0435;

  @IdRes
  public static final int left_line = 0x7f0a0436;

  @IdRes
  public static final int legacy = 0x7f0a0438;

  /**
   * license_agreement at 0x7f0a044f follows legacy at 0x0438, with 22 unassigned values between
   * them. In decimal it is 2131362895.
   */
  @IdRes
  public static final int license_agreement = 0x7f0a044f;

  @IdRes
  public static final int line1 = 0x7f0a045c;

  @IdRes
  public static final int line3 = 0x7f0a045d;

  @IdRes
  public static final int linear = 0x7f0a045e;

  @IdRes
  public static final int list = 0x7f0a0467;

  @IdRes
  public static final int listMode = 0x7f0a0468;

  @IdRes
  public static final int list_item = 0x7f0a046b;

  @IdRes
  public static final int loading_layout = 0x7f0a0472;

  @IdRes
  public static final int loading_progress_bar = 0x7f0a0473;

  @IdRes
  public static final int loading_text = 0x7f0a0474;

  @IdRes
  public static final int log_layout = 0x7f0a0476;

  @IdRes
  public static final int m3_side_sheet = 0x7f0a048d;

  @IdRes
  public static final int marquee = 0x7f0a049f;

  @IdRes
  public static final int masked = 0x7f0a04a0;

  @IdRes
  public static final int match_constraint = 0x7f0a04a1;

  @IdRes
  public static final int match_parent = 0x7f0a04a2;

  /**
   * The 20 material_* fields run from 0x04a3 to 0x04b6 (0x04b6 − 0x04a3 + 1 = 20). matrix
   * continues directly at 0x04b7.
   */
  @IdRes
  public static final int material_clock_display = 0x7f0a04a3;

  @IdRes
  public static final int material_clock_display_and_toggle = 0x7f0a04a4;

  @IdRes
  public static final int material_clock_face = 0x7f0a04a5;

  @IdRes
  public static final int material_clock_hand = 0x7f0a04a6;

  @IdRes
  public static final int material_clock_level = 0x7f0a04a7;

  @IdRes
  public static final int material_clock_period_am_button = 0x7f0a04a8;

  @IdRes
  public static final int material_clock_period_pm_button = 0x7f0a04a9;

  @IdRes
  public static final int material_clock_period_toggle = 0x7f0a04aa;

  @IdRes
  public static final int material_hour_text_input = 0x7f0a04ab;

  @IdRes
  public static final int material_hour_tv = 0x7f0a04ac;

  @IdRes
  public static final int material_label = 0x7f0a04ad;

  @IdRes
  public static final int material_minute_text_input = 0x7f0a04ae;

  @IdRes
  public static final int material_minute_tv = 0x7f0a04af;

  @IdRes
  public static final int material_textinput_timepicker = 0x7f0a04b0;

  @IdRes
  public static final int material_timepicker_cancel_button = 0x7f0a04b1;

  @IdRes
  public static final int material_timepicker_container = 0x7f0a04b2;

  @IdRes
  public static final int material_timepicker_mode_button = 0x7f0a04b3;

  @IdRes
  public static final int material_timepicker_ok_button = 0x7f0a04b4;

  @IdRes
  public static final int material_timepicker_view = 0x7f0a04b5;

  @IdRes
  public static final int material_value_index = 0x7f0a04b6;

  @IdRes
  public static final int matrix = 0x7f0a04b7;

  @IdRes
  public static final int message = 0x7f0a04bd;

  @IdRes
  public static final int middle = 0x7f0a04be;

  @IdRes
  public static final int mini = 0x7f0a04c1;

  @IdRes
  public static final int month_grid = 0x7f0a04c2;

  @IdRes
  public static final int month_navigation_bar = 0x7f0a04c3;

  @IdRes
  public static final int month_navigation_fragment_toggle = 0x7f0a04c4;

  @IdRes
  public static final int month_navigation_next = 0x7f0a04c5;

  @IdRes
  public static final int month_navigation_previous = 0x7f0a04c6;

  @IdRes
  public static final int month_title = 0x7f0a04c8;

  @IdRes
  public static final int motion_base = 0x7f0a04c9;

  /**
   * The 23 mtrl_* fields fill 0x04cc through 0x04e2 without a hole, and multiply follows at
   * 0x04e3.
   */
  @IdRes
  public static final int mtrl_anchor_parent = 0x7f0a04cc;

  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a04cd;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 0x7f0a04ce;

  @IdRes
  public static final int mtrl_calendar_frame = 0x7f0a04cf;

  @IdRes
  public static final int mtrl_calendar_main_pane = 0x7f0a04d0;

  @IdRes
  public static final int mtrl_calendar_months = 0x7f0a04d1;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 0x7f0a04d2;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 0x7f0a04d3;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a04d4;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 0x7f0a04d5;

  @IdRes
  public static final int mtrl_child_content_container = 0x7f0a04d6;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a04d7;

  @IdRes
  public static final int mtrl_motion_snapshot_view = 0x7f0a04d8;

  @IdRes
  public static final int mtrl_picker_fullscreen = 0x7f0a04d9;

  @IdRes
  public static final int mtrl_picker_header = 0x7f0a04da;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 0x7f0a04db;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a04dc;

  @IdRes
  public static final int mtrl_picker_header_toggle = 0x7f0a04dd;

  @IdRes
  public static final int mtrl_picker_text_input_date = 0x7f0a04de;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 0x7f0a04df;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 0x7f0a04e0;

  @IdRes
  public static final int mtrl_picker_title_text = 0x7f0a04e1;

  @IdRes
  public static final int mtrl_view_tag_bottom_padding = 0x7f0a04e2;

  @IdRes
  public static final int multiply = 0x7f0a04e3;

  /**
   * The six navigation_bar_item_* fields span 0x04f5 to 0x04fa. navigation_header_container,
   * nestedScrollView and nested_scroll continue at 0x04fb to 0x04fd.
   */
  @IdRes
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a04f5;

  @IdRes
  public static final int navigation_bar_item_icon_container = 0x7f0a04f6;

  @IdRes
  public static final int navigation_bar_item_icon_view = 0x7f0a04f7;

  @IdRes
  public static final int navigation_bar_item_labels_group = 0x7f0a04f8;

  @IdRes
  public static final int navigation_bar_item_large_label_view = 0x7f0a04f9;

  @IdRes
  public static final int navigation_bar_item_small_label_view = 0x7f0a04fa;

  @IdRes
  public static final int navigation_header_container = 0x7f0a04fb;

  @IdRes
  public static final int nestedScrollView = 0x7f0a04fc;

  @IdRes
  public static final int nested_scroll = 0x7f0a04fd;

  @IdRes
  public static final int neverCompleteToEnd = 0x7f0a04ff;

  @IdRes
  public static final int neverCompleteToStart = 0x7f0a0500;

  /**
   * no is 0x7f0a0504, which is 2131363076. noIcon is 0x0505, but noState skips to 0x0507 and none
   * to 0x0509, so these short names are not spaced evenly.
   */
  @IdRes
  public static final int no = 0x7f0a0504;

  @IdRes
  public static final int noIcon = 0x7f0a0505;

  @IdRes
  public static final int noState = 0x7f0a0507;

  @IdRes
  public static final int none = 0x7f0a0509;

  @IdRes
  public static final int normal = 0x7f0a050a;

  @IdRes
  public static final int north = 0x7f0a050b;

  @IdRes
  public static final int notification_background = 0x7f0a050d;

  @IdRes
  public static final int notification_main_column = 0x7f0a050e;

  @IdRes
  public static final int notification_main_column_container = 0x7f0a050f;

  @IdRes
  public static final int off = 0x7f0a0516;

  @IdRes
  public static final int ok = 0x7f0a0517;

  @IdRes
  public static final int on = 0x7f0a0518;

  /**
   * The 14 open_search_* fields occupy 0x051e through 0x052b contiguously. outline then jumps to
   * 0x053f.
   */
  @IdRes
  public static final int open_search_bar_text_view = 0x7f0a051e;

  @IdRes
  public static final int open_search_view_background = 0x7f0a051f;

  @IdRes
  public static final int open_search_view_clear_button = 0x7f0a0520;

  @IdRes
  public static final int open_search_view_content_container = 0x7f0a0521;

  @IdRes
  public static final int open_search_view_divider = 0x7f0a0522;

  @IdRes
  public static final int open_search_view_dummy_toolbar = 0x7f0a0523;

  @IdRes
  public static final int open_search_view_edit_text = 0x7f0a0524;

  @IdRes
  public static final int open_search_view_header_container = 0x7f0a0525;

  @IdRes
  public static final int open_search_view_root = 0x7f0a0526;

  @IdRes
  public static final int open_search_view_scrim = 0x7f0a0527;

  @IdRes
  public static final int open_search_view_search_prefix = 0x7f0a0528;

  @IdRes
  public static final int open_search_view_status_bar_spacer = 0x7f0a0529;

  @IdRes
  public static final int open_search_view_toolbar = 0x7f0a052a;

  @IdRes
  public static final int open_search_view_toolbar_container = 0x7f0a052b;

  @IdRes
  public static final int outline = 0x7f0a053f;

  @IdRes
  public static final int outward = 0x7f0a0540;

  @IdRes
  public static final int overshoot = 0x7f0a0541;

  @IdRes
  public static final int packed = 0x7f0a0542;

  @IdRes
  public static final int parallax = 0x7f0a0544;

  @IdRes
  public static final int parent = 0x7f0a0545;

  @IdRes
  public static final int parentPanel = 0x7f0a0546;

  @IdRes
  public static final int parentRelative = 0x7f0a0547;

  @IdRes
  public static final int parent_matrix = 0x7f0a0548;

  /**
   * password_toggle at 0x0575 follows parent_matrix at 0x0548, leaving 44 values unassigned
   * between them.
   */
  @IdRes
  public static final int password_toggle = 0x7f0a0575;

  @IdRes
  public static final int path = 0x7f0a0579;

  @IdRes
  public static final int pathRelative = 0x7f0a057a;

  @IdRes
  public static final int percent = 0x7f0a057e;

  @IdRes
  public static final int persistent_footer_buttons = 0x7f0a0589;

  @IdRes
  public static final int persistent_footer_buttons_gdpr = 0x7f0a058a;

  @IdRes
  public static final int persistent_footer_include = 0x7f0a058b;

  @IdRes
  public static final int pin = 0x7f0a0591;

  @IdRes
  public static final int position = 0x7f0a059b;

  @IdRes
  public static final int postLayout = 0x7f0a059d;

  @IdRes
  public static final int pressed = 0x7f0a05a3;

  @IdRes
  public static final int privacy_policy = 0x7f0a05a8;

  @IdRes
  public static final int progress_bar = 0x7f0a05ac;

  @IdRes
  public static final int progress_circular = 0x7f0a05ad;

  /**
   * The five progress_dialog_* fields run 0x05ae to 0x05b2, bracketed by progress_circular at
   * 0x05ad and progress_horizontal at 0x05b3, so seven progress_ names form one run.
   */
  @IdRes
  public static final int progress_dialog_complete_icon = 0x7f0a05ae;

  @IdRes
  public static final int progress_dialog_image_layout = 0x7f0a05af;

  @IdRes
  public static final int progress_dialog_message = 0x7f0a05b0;

  @IdRes
  public static final int progress_dialog_spinner = 0x7f0a05b1;

  @IdRes
  public static final int progress_dialog_title = 0x7f0a05b2;

  @IdRes
  public static final int progress_horizontal = 0x7f0a05b3;

  @IdRes
  public static final int purchase = 0x7f0a05be;

  @IdRes
  public static final int qr_scan_button = 0x7f0a05c2;

  @IdRes
  public static final int radio = 0x7f0a05c3;

  @IdRes
  public static final int radio_button = 0x7f0a05c4;

  @IdRes
  public static final int rating_bar = 0x7f0a05c5;

  @IdRes
  public static final int rectangles = 0x7f0a05ca;

  @IdRes
  public static final int recycler_wizard_choose_account_list = 0x7f0a05cc;

  @IdRes
  public static final int region_v2_country = 0x7f0a05d1;

  @IdRes
  public static final int region_v2_title = 0x7f0a05d2;

  @IdRes
  public static final int report_drawn = 0x7f0a05d7;

  /**
   * requestNumber at 0x05d8 and requestNumberTextView at 0x05d9 differ only by a suffix and by one
   * in value. Swapping them compiles without complaint.
   */
  @IdRes
  public static final int requestNumber = 0x7f0a05d8;

  @IdRes
  public static final int requestNumberTextView = 0x7f0a05d9;

  @IdRes
  public static final int reverseSawtooth = 0x7f0a05dc;

  @IdRes
  public static final int right = 0x7f0a05dd;

  @IdRes
  public static final int rightToLeft = 0x7f0a05df;

  @IdRes
  public static final int right_guideline = 0x7f0a05e0;

  @IdRes
  public static final int right_icon = 0x7f0a05e1;

  @IdRes
  public static final int right_line = 0x7f0a05e2;

  @IdRes
  public static final int right_side = 0x7f0a05e4;

  @IdRes
  public static final int root = 0x7f0a05e5;

  @IdRes
  public static final int root_constraint = 0x7f0a05e7;

  @IdRes
  public static final int rounded = 0x7f0a05e9;

  @IdRes
  public static final int row_index_key = 0x7f0a05ea;

  @IdRes
  public static final int rv_about_terms_and_conditions = 0x7f0a05ec;

  @IdRes
  public static final int rv_menu = 0x7f0a05ed;

  @IdRes
  public static final int save_non_transition_alpha = 0x7f0a05fb;

  @IdRes
  public static final int save_overlay_view = 0x7f0a05fc;

  @IdRes
  public static final int sawtooth = 0x7f0a05fd;

  @IdRes
  public static final int scale = 0x7f0a05fe;

  /**
   * screen at 0x7f0a0615 follows scale at 0x05fe, a gap of 22 unassigned values.
   */
  @IdRes
  public static final int screen = 0x7f0a0615;

  @IdRes
  public static final int scrollIndicatorDown = 0x7f0a0618;

  @IdRes
  public static final int scrollIndicatorUp = 0x7f0a0619;

  @IdRes
  public static final int scrollView = 0x7f0a061a;

  @IdRes
  public static final int scroll_view_terms_and_conditions = 0x7f0a061e;

  @IdRes
  public static final int scrollable = 0x7f0a061f;

  /**
   * The ten search_* fields span 0x0628 to 0x0632, skipping 0x062e between search_go_btn (0x062d)
   * and search_mag_icon (0x062f).
   */
  @IdRes
  public static final int search_badge = 0x7f0a0628;

  @IdRes
  public static final int search_bar = 0x7f0a0629;

  @IdRes
  public static final int search_button = 0x7f0a062a;

  @IdRes
  public static final int search_close_btn = 0x7f0a062b;

  @IdRes
  public static final int search_edit_frame = 0x7f0a062c;

  @IdRes
  public static final int search_go_btn = 0x7f0a062d;

  @IdRes
  public static final int search_mag_icon = 0x7f0a062f;

  @IdRes
  public static final int search_plate = 0x7f0a0630;

  @IdRes
  public static final int search_src_text = 0x7f0a0631;

  @IdRes
  public static final int search_voice_btn = 0x7f0a0632;

  @IdRes
  public static final int secondary_action_whats_new_item = 0x7f0a063a;

  @IdRes
  public static final int select_dialog_listview = 0x7f0a0646;

  @IdRes
  public static final int select_region_description_view = 0x7f0a0647;

  @IdRes
  public static final int select_region_name_view = 0x7f0a0648;

  @IdRes
  public static final int selected = 0x7f0a0649;

  @IdRes
  public static final int selection_type = 0x7f0a064b;

  @IdRes
  public static final int self = 0x7f0a064c;

  @IdRes
  public static final int shadowView = 0x7f0a065d;

  @IdRes
  public static final int shadow_compat = 0x7f0a065e;

  @IdRes
  public static final int sharedValueSet = 0x7f0a065f;

  @IdRes
  public static final int sharedValueUnset = 0x7f0a0660;

  @IdRes
  public static final int shortcut = 0x7f0a0662;

  @IdRes
  public static final int sin = 0x7f0a0667;

  @IdRes
  public static final int skipped = 0x7f0a066c;

  @IdRes
  public static final int slide = 0x7f0a066d;

  @IdRes
  public static final int smart_protection_websites = 0x7f0a0671;

  @IdRes
  public static final int smart_protection_wifi = 0x7f0a0672;

  @IdRes
  public static final int snackbar_action = 0x7f0a0679;

  @IdRes
  public static final int snackbar_text = 0x7f0a067a;

  @IdRes
  public static final int south = 0x7f0a0681;

  @IdRes
  public static final int spacer = 0x7f0a0682;

  @IdRes
  public static final int special_effects_controller_view_tag = 0x7f0a0683;

  @IdRes
  public static final int spline = 0x7f0a0685;

  @IdRes
  public static final int split_action_bar = 0x7f0a0686;

  @IdRes
  public static final int spread = 0x7f0a0687;

  @IdRes
  public static final int spread_inside = 0x7f0a0688;

  @IdRes
  public static final int spring = 0x7f0a0689;

  @IdRes
  public static final int square = 0x7f0a068a;

  @IdRes
  public static final int src_atop = 0x7f0a068b;

  @IdRes
  public static final int src_in = 0x7f0a068c;

  @IdRes
  public static final int src_over = 0x7f0a068d;

  /**
   * The 15 sso_* fields fill 0x068e through 0x069c without a gap, and standard continues at
   * 0x069d. In decimal the block spans 2131363470 to 2131363484.
   */
  @IdRes
  public static final int sso_agreement = 0x7f0a068e;

  @IdRes
  public static final int sso_another_service_text = 0x7f0a068f;

  @IdRes
  public static final int sso_apple_button = 0x7f0a0690;

  @IdRes
  public static final int sso_description = 0x7f0a0691;

  @IdRes
  public static final int sso_divider = 0x7f0a0692;

  @IdRes
  public static final int sso_email_button = 0x7f0a0693;

  @IdRes
  public static final int sso_facebook_button = 0x7f0a0694;

  @IdRes
  public static final int sso_google_button = 0x7f0a0695;

  @IdRes
  public static final int sso_icons_container = 0x7f0a0696;

  @IdRes
  public static final int sso_kaspersky_logo = 0x7f0a0697;

  @IdRes
  public static final int sso_redirect_btn = 0x7f0a0698;

  @IdRes
  public static final int sso_title = 0x7f0a0699;

  @IdRes
  public static final int sso_troubleshooting_text = 0x7f0a069a;

  @IdRes
  public static final int sso_vk_button = 0x7f0a069b;

  @IdRes
  public static final int sso_yandex_button = 0x7f0a069c;

  @IdRes
  public static final int standard = 0x7f0a069d;

  /**
   * start at 0x069e heads a run through start_margin_space at 0x06a4. startHorizontal, startToEnd
   * and startVertical sort before start_line because capital letters sort below '_'.
   */
  @IdRes
  public static final int start = 0x7f0a069e;

  @IdRes
  public static final int startHorizontal = 0x7f0a069f;

  @IdRes
  public static final int startToEnd = 0x7f0a06a0;

  @IdRes
  public static final int startVertical = 0x7f0a06a1;

  @IdRes
  public static final int start_line = 0x7f0a06a2;

  @IdRes
  public static final int start_line_footer = 0x7f0a06a3;

  @IdRes
  public static final int start_margin_space = 0x7f0a06a4;

  @IdRes
  public static final int staticLayout = 0x7f0a06a7;

  @IdRes
  public static final int staticPostLayout = 0x7f0a06a8;

  @IdRes
  public static final int steps = 0x7f0a06ae;

  @IdRes
  public static final int stop = 0x7f0a06b0;

  @IdRes
  public static final int stopLoggingInfo = 0x7f0a06b1;

  @IdRes
  public static final int stopLoggingTitle = 0x7f0a06b2;

  @IdRes
  public static final int stretch = 0x7f0a06b3;

  @IdRes
  public static final int submenuarrow = 0x7f0a06b8;

  @IdRes
  public static final int submit_area = 0x7f0a06b9;

  @IdRes
  public static final int sw_footer_shadow = 0x7f0a06be;

  @IdRes
  public static final int swipeLayout = 0x7f0a06bf;

  @IdRes
  public static final int switch_view = 0x7f0a06c3;

  @IdRes
  public static final int switch_view_layout = 0x7f0a06c4;

  @IdRes
  public static final int tabMode = 0x7f0a06c8;

  /**
   * The 15 tag_* fields occupy 0x06cb to 0x06d9 contiguously, and text follows immediately at
   * 0x06da.
   */
  @IdRes
  public static final int tag_accessibility_actions = 0x7f0a06cb;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 0x7f0a06cc;

  @IdRes
  public static final int tag_accessibility_heading = 0x7f0a06cd;

  @IdRes
  public static final int tag_accessibility_pane_title = 0x7f0a06ce;

  @IdRes
  public static final int tag_compat_insets_dispatch = 0x7f0a06cf;

  @IdRes
  public static final int tag_on_apply_window_listener = 0x7f0a06d0;

  @IdRes
  public static final int tag_on_receive_content_listener = 0x7f0a06d1;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 0x7f0a06d2;

  @IdRes
  public static final int tag_screen_reader_focusable = 0x7f0a06d3;

  @IdRes
  public static final int tag_state_description = 0x7f0a06d4;

  @IdRes
  public static final int tag_system_bar_state_monitor = 0x7f0a06d5;

  @IdRes
  public static final int tag_transition_group = 0x7f0a06d6;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 0x7f0a06d7;

  @IdRes
  public static final int tag_unhandled_key_listeners = 0x7f0a06d8;

  @IdRes
  public static final int tag_window_insets_animation_callback = 0x7f0a06d9;

  /**
   * text is 0x06da and text2 is 0x06dc, skipping 0x06db. textError then jumps to 0x06e5.
   */
  @IdRes
  public static final int text = 0x7f0a06da;

  @IdRes
  public static final int text2 = 0x7f0a06dc;

  @IdRes
  public static final int textError = 0x7f0a06e5;

  @IdRes
  public static final int textSpacerNoButtons = 0x7f0a06f0;

  @IdRes
  public static final int textSpacerNoTitle = 0x7f0a06f1;

  @IdRes
  public static final int text_agreement_link = 0x7f0a06f9;

  @IdRes
  public static final int text_description = 0x7f0a0703;

  @IdRes
  public static final int text_input_end_icon = 0x7f0a070a;

  @IdRes
  public static final int text_input_error_icon = 0x7f0a070b;

  @IdRes
  public static final int text_input_start_icon = 0x7f0a070c;

  @IdRes
  public static final int text_title = 0x7f0a070e;

  /**
   * The 15 text_view_* fields fill 0x0710 to 0x071e. The 15 text_wizard_* fields then run 0x071f
   * to 0x072d, so 30 consecutive values belong to these two groups.
   */
  @IdRes
  public static final int text_view_about_terms_and_conditions_data_transfer_label = 0x7f0a0710;

  @IdRes
  public static final int text_view_gdpr_accept_eula_sub_title = 0x7f0a0711;

  @IdRes
  public static final int text_view_gdpr_additional_text = 0x7f0a0712;

  @IdRes
  public static final int text_view_gdpr_check_subtitle = 0x7f0a0713;

  @IdRes
  public static final int text_view_gdpr_check_title = 0x7f0a0714;

  @IdRes
  public static final int text_view_gdpr_list_item = 0x7f0a0715;

  @IdRes
  public static final int text_view_gdpr_terms_and_conditions_additional = 0x7f0a0716;

  @IdRes
  public static final int text_view_gdpr_terms_and_conditions_additional_subtitle = 0x7f0a0717;

  @IdRes
  public static final int text_view_gdpr_terms_and_conditions_main = 0x7f0a0718;

  @IdRes
  public static final int text_view_gdpr_terms_and_conditions_non_gdpr_content = 0x7f0a0719;

  @IdRes
  public static final int text_view_gdpr_terms_and_conditions_non_gdpr_next = 0x7f0a071a;

  @IdRes
  public static final int text_view_gdpr_terms_and_conditions_non_gdpr_title = 0x7f0a071b;

  @IdRes
  public static final int text_view_gdpr_welcome_screen_bottom_text = 0x7f0a071c;

  @IdRes
  public static final int text_view_gdpr_welcome_screen_description = 0x7f0a071d;

  @IdRes
  public static final int text_view_gdpr_welcome_screen_title = 0x7f0a071e;

  @IdRes
  public static final int text_wizard_captcha = 0x7f0a071f;

  @IdRes
  public static final int text_wizard_captcha_download_error = 0x7f0a0720;

  @IdRes
  public static final int text_wizard_choose_account_agreement = 0x7f0a0721;

  @IdRes
  public static final int text_wizard_choose_account_title = 0x7f0a0722;

  @IdRes
  public static final int text_wizard_code_renew_timer_text = 0x7f0a0723;

  @IdRes
  public static final int text_wizard_code_text = 0x7f0a0724;

  @IdRes
  public static final int text_wizard_create_account_agreement = 0x7f0a0725;

  @IdRes
  public static final int text_wizard_create_account_news = 0x7f0a0726;

  @IdRes
  public static final int text_wizard_final_screen_description = 0x7f0a0727;

  @IdRes
  public static final int text_wizard_final_screen_title = 0x7f0a0728;

  @IdRes
  public static final int text_wizard_register_account_agreement_bottom = 0x7f0a0729;

  @IdRes
  public static final int text_wizard_register_account_legal_declaimer = 0x7f0a072a;

  @IdRes
  public static final int text_wizard_register_account_subtitle = 0x7f0a072b;

  @IdRes
  public static final int text_wizard_register_account_title = 0x7f0a072c;

  @IdRes
  public static final int text_wizard_register_account_title_error = 0x7f0a072d;

  /**
   * The six textinput_* fields span 0x072e to 0x0733. The next constant, time, does not appear
   * until 0x076b, 55 unassigned values later.
   */
  @IdRes
  public static final int textinput_counter = 0x7f0a072e;

  @IdRes
  public static final int textinput_error = 0x7f0a072f;

  @IdRes
  public static final int textinput_helper_text = 0x7f0a0730;

  @IdRes
  public static final int textinput_placeholder = 0x7f0a0731;

  @IdRes
  public static final int textinput_prefix_text = 0x7f0a0732;

  @IdRes
  public static final int textinput_suffix_text = 0x7f0a0733;

  /**
   * time is 0x7f0a076b, which is 2131363691, and title follows at 0x076c.
   */
  @IdRes
  public static final int time = 0x7f0a076b;

  @IdRes
  public static final int title = 0x7f0a076c;

  @IdRes
  public static final int titleDividerNoCustom = 0x7f0a076d;

  @IdRes
  public static final int title_template = 0x7f0a0775;

  @IdRes
  public static final int title_whats_new_item = 0x7f0a0777;

  @IdRes
  public static final int tl_whats_new_indicator = 0x7f0a0779;

  @IdRes
  public static final int toolbar = 0x7f0a077c;

  @IdRes
  public static final int toolbar_right_button = 0x7f0a0780;

  @IdRes
  public static final int top = 0x7f0a0787;

  @IdRes
  public static final int topPanel = 0x7f0a0789;

  @IdRes
  public static final int top_agreement_disclaimer = 0x7f0a078a;

  @IdRes
  public static final int top_line = 0x7f0a078c;

  @IdRes
  public static final int top_part = 0x7f0a078d;

  @IdRes
  public static final int top_to_bottom = 0x7f0a078e;

  @IdRes
  public static final int touch_outside = 0x7f0a0791;

  /**
   * The eight transition_* fields run contiguously from 0x0794 to 0x079b, and triangle continues
   * at 0x079c.
   */
  @IdRes
  public static final int transition_clip = 0x7f0a0794;

  @IdRes
  public static final int transition_current_scene = 0x7f0a0795;

  @IdRes
  public static final int transition_image_transform = 0x7f0a0796;

  @IdRes
  public static final int transition_layout_save = 0x7f0a0797;

  @IdRes
  public static final int transition_pause_alpha = 0x7f0a0798;

  @IdRes
  public static final int transition_position = 0x7f0a0799;

  @IdRes
  public static final int transition_scene_layoutid_cache = 0x7f0a079a;

  @IdRes
  public static final int transition_transform = 0x7f0a079b;

  @IdRes
  public static final int triangle = 0x7f0a079c;

  /**
   * The 16 tv_* fields span 0x07a0 to 0x07b2, skipping 0x07a6, 0x07a8 and 0x07ad.
   */
  @IdRes
  public static final int tv_about_app = 0x7f0a07a0;

  @IdRes
  public static final int tv_agreement = 0x7f0a07a1;

  @IdRes
  public static final int tv_app_name = 0x7f0a07a2;

  @IdRes
  public static final int tv_app_version = 0x7f0a07a3;

  @IdRes
  public static final int tv_bad_rate_header = 0x7f0a07a4;

  @IdRes
  public static final int tv_bad_rate_text = 0x7f0a07a5;

  @IdRes
  public static final int tv_content = 0x7f0a07a7;

  @IdRes
  public static final int tv_good_rate_header = 0x7f0a07a9;

  @IdRes
  public static final int tv_good_rate_text = 0x7f0a07aa;

  @IdRes
  public static final int tv_icp_disclaimer = 0x7f0a07ab;

  @IdRes
  public static final int tv_initial_header = 0x7f0a07ac;

  @IdRes
  public static final int tv_send_data_btn_description = 0x7f0a07ae;

  @IdRes
  public static final int tv_send_data_btn_title = 0x7f0a07af;

  @IdRes
  public static final int tv_send_data_portal_btn = 0x7f0a07b0;

  @IdRes
  public static final int tv_send_data_toggle = 0x7f0a07b1;

  @IdRes
  public static final int tv_snack_message = 0x7f0a07b2;

  /**
   * uikit_linear_layout at 0x07b3 sorts before the uikitv2_* fields because '_' (0x5f) is below
   * 'v' (0x76). The 12 uikitv2_* fields then fill 0x07b4 to 0x07bf.
   */
  @IdRes
  public static final int uikit_linear_layout = 0x7f0a07b3;

  @IdRes
  public static final int uikitv2_additional_card_text_view = 0x7f0a07b4;

  @IdRes
  public static final int uikitv2_button_standard_title = 0x7f0a07b5;

  @IdRes
  public static final int uikitv2_button_subtitle = 0x7f0a07b6;

  @IdRes
  public static final int uikitv2_button_title = 0x7f0a07b7;

  @IdRes
  public static final int uikitv2_indeterminate_progress = 0x7f0a07b8;

  @IdRes
  public static final int uikitv2_inner_button_secondary_title = 0x7f0a07b9;

  @IdRes
  public static final int uikitv2_inner_button_subtitle = 0x7f0a07ba;

  @IdRes
  public static final int uikitv2_inner_button_title = 0x7f0a07bb;

  @IdRes
  public static final int uikitv2_inner_radio_button = 0x7f0a07bc;

  @IdRes
  public static final int uikitv2_inner_segmented_button_checked_indicator = 0x7f0a07bd;

  @IdRes
  public static final int uikitv2_inner_segmented_button_drawable = 0x7f0a07be;

  @IdRes
  public static final int uikitv2_inner_segmented_button_title = 0x7f0a07bf;

  @IdRes
  public static final int unchecked = 0x7f0a07c1;

  @IdRes
  public static final int uniform = 0x7f0a07c3;

  @IdRes
  public static final int unlabeled = 0x7f0a07c5;

  @IdRes
  public static final int up = 0x7f0a07c7;

  @IdRes
  public static final int v_dialog_background = 0x7f0a07cf;

  @IdRes
  public static final int v_snack_background = 0x7f0a07d0;

  @IdRes
  public static final int v_snack_root = 0x7f0a07d1;

  @IdRes
  public static final int vertical_only = 0x7f0a07d7;

  /**
   * From view_gdpr_check_clickable_area_check_box at 0x07e2 to view_tree_view_model_store_owner at
   * 0x07f3, 18 view_* fields sit in one unbroken run.
   */
  @IdRes
  public static final int view_gdpr_check_clickable_area_check_box = 0x7f0a07e2;

  @IdRes
  public static final int view_location_permission_button = 0x7f0a07e3;

  @IdRes
  public static final int view_location_permission_dialog_image_view = 0x7f0a07e4;

  @IdRes
  public static final int view_location_permission_dialog_text_view = 0x7f0a07e5;

  @IdRes
  public static final int view_location_permission_dialog_view = 0x7f0a07e6;

  @IdRes
  public static final int view_location_permission_main = 0x7f0a07e7;

  @IdRes
  public static final int view_location_permission_step_1_numerated_text_view = 0x7f0a07e8;

  @IdRes
  public static final int view_location_permission_step_2_numerated_text_view = 0x7f0a07e9;

  @IdRes
  public static final int view_location_permission_title = 0x7f0a07ea;

  @IdRes
  public static final int view_offset_helper = 0x7f0a07eb;

  @IdRes
  public static final int view_pager_whats_new_content = 0x7f0a07ec;

  @IdRes
  public static final int view_social_networks = 0x7f0a07ed;

  @IdRes
  public static final int view_transition = 0x7f0a07ee;

  @IdRes
  public static final int view_tree_disjoint_parent = 0x7f0a07ef;

  @IdRes
  public static final int view_tree_lifecycle_owner = 0x7f0a07f0;

  @IdRes
  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a07f1;

  @IdRes
  public static final int view_tree_saved_state_registry_owner = 0x7f0a07f2;

  @IdRes
  public static final int view_tree_view_model_store_owner = 0x7f0a07f3;

  @IdRes
  public static final int visible = 0x7f0a07f5;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 0x7f0a07f6;

  @IdRes
  public static final int vpn = 0x7f0a07f7;

  @IdRes
  public static final int warning = 0x7f0a07f9;

  @IdRes
  public static final int web_portal = 0x7f0a07fc;

  @IdRes
  public static final int west = 0x7f0a0803;

  /**
   * withIcon (0x0805) and with_icon (0x0807) differ only in case and an underscore, yet carry
   * different values. Choosing the wrong one compiles but refers to a different id.
   */
  @IdRes
  public static final int withIcon = 0x7f0a0805;

  @IdRes
  public static final int with_icon = 0x7f0a0807;

  @IdRes
  public static final int withinBounds = 0x7f0a0808;

  /**
   * The six wizard_default_* fields run 0x0809 to 0x080e, and the three wrap* fields follow at
   * 0x0811 to 0x0813.
   */
  @IdRes
  public static final int wizard_default_button = 0x7f0a0809;

  @IdRes
  public static final int wizard_default_image_view = 0x7f0a080a;

  @IdRes
  public static final int wizard_default_inner_constraint_layout = 0x7f0a080b;

  @IdRes
  public static final int wizard_default_secondary_button = 0x7f0a080c;

  @IdRes
  public static final int wizard_default_subtitle = 0x7f0a080d;

  @IdRes
  public static final int wizard_default_title = 0x7f0a080e;

  @IdRes
  public static final int wrap = 0x7f0a0811;

  @IdRes
  public static final int wrap_content = 0x7f0a0812;

  @IdRes
  public static final int wrap_content_constrained = 0x7f0a0813;

  @IdRes
  public static final int wrapped_composition_tag = 0x7f0a0814;

  /**
   * x_left at 0x0815 and x_right at 0x0816 end the class. 0x7f0a0816 is 2131363862, the largest
   * value here, so the 796 constants use 796 of the 2070 lower-half slots from 0x0001 to 0x0816.
   */
  @IdRes
  public static final int x_left = 0x7f0a0815;

  @IdRes
  public static final int x_right = 0x7f0a0816;
}
