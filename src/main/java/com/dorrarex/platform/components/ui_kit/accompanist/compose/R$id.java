/*
 * Holds a flat table of named int identifiers under the javadoc's label. Each one is a public
 * static final field with a literal value and no behavior, so callers read a value just by naming
 * the field, as in R$id.title. Nothing is computed or changed at run time, so there is no shared
 * state and no call order to respect. In declaration order the values rise strictly, from
 * 2131361793 for BOTTOM_END to 2131363862 for x_right, so no two fields hold the same number. The
 * dollar sign is an ordinary identifier character, but the binary name R$id is also what a member
 * class id of a top-level class R in this package would get, so the two could not both exist.
 */
package com.dorrarex.platform.components.ui_kit.accompanist.compose;

/** ID external resource. */
public final class R$id {
  /**
   * This is the only constructor and it is private, so outside code cannot create an instance. The
   * class is also final and every field is static, so an instance would carry no data; the fields
   * are reached only through the class name.
   */
  private R$id() {}

  /**
   * This is the lowest value in the table. Because the field is static final with a constant
   * initializer, it is a compile-time constant, so javac copies 2131361793 into each class that
   * reads BOTTOM_END. Changing the number here therefore has no effect on those classes until they
   * are recompiled as well.
   */
  public static final int BOTTOM_END = 2131361793;

  /**
   * This value is one above BOTTOM_END (2131361793 + 1 = 2131361794). The uppercase names come
   * first in the file and hold the smallest values, which matches ordering by character code,
   * where capital letters sort before lowercase ones.
   */
  public static final int BOTTOM_START = 2131361794;

  /**
   * The values are not contiguous: after BOTTOM_START at 2131361794, NO_DEBUG jumps to 2131361800,
   * a gap of six. Code must therefore never infer a field's value from its neighbor's, or walk the
   * table by adding one to a value.
   */
  public static final int NO_DEBUG = 2131361800;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131361802, 2131361803 and 2131361804 back to back.
   * No field in this class holds 2131361801, so only the names identify these constants, not
   * arithmetic on their values.
   */
  public static final int SHOW_ALL = 2131361802;

  public static final int SHOW_PATH = 2131361803;

  public static final int SHOW_PROGRESS = 2131361804;

  /**
   * TOP_END and TOP_START differ from the field top (2131363719) only in case and underscores.
   * Java names are case-sensitive, so each is a separate field with its own value, and a slip in
   * case either picks a different constant or fails to compile.
   */
  public static final int TOP_END = 2131361806;

  public static final int TOP_START = 2131361807;

  /**
   * This is the first lowercase name, at 2131361809. From here to the end, values keep rising in
   * declaration order, so anyone searching for which field holds a given number can bisect the
   * listed order instead of scanning every line.
   */
  public static final int accelerate = 2131361809;

  public static final int accessibility_action_clickable_span = 2131361817;

  /**
   * This field starts a run of thirty-two fields, _0 through _31, with consecutive values from
   * 2131361818 to 2131361849 (2131361849 − 2131361818 + 1 = 32). An inclusive range check on those
   * two numbers therefore matches exactly this group and nothing else.
   */
  public static final int accessibility_custom_action_0 = 2131361818;

  public static final int accessibility_custom_action_1 = 2131361819;

  /**
   * The suffix is not an offset from _0. The run is ordered as text, so _10 (2131361820) directly
   * follows _1 (2131361819) and comes before _2. Computing _0 + 10 gives 2131361828, which is the
   * value of _18, not of _10.
   */
  public static final int accessibility_custom_action_10 = 2131361820;

  public static final int accessibility_custom_action_11 = 2131361821;

  public static final int accessibility_custom_action_12 = 2131361822;

  public static final int accessibility_custom_action_13 = 2131361823;

  public static final int accessibility_custom_action_14 = 2131361824;

  public static final int accessibility_custom_action_15 = 2131361825;

  public static final int accessibility_custom_action_16 = 2131361826;

  public static final int accessibility_custom_action_17 = 2131361827;

  public static final int accessibility_custom_action_18 = 2131361828;

  public static final int accessibility_custom_action_19 = 2131361829;

  /**
   * Because of textual order, _2 comes after _19 and holds 2131361830, twelve above _0
   * (2131361818) rather than two. Any lookup by numeric index must go through the named fields or
   * through a table built from them.
   */
  public static final int accessibility_custom_action_2 = 2131361830;

  public static final int accessibility_custom_action_20 = 2131361831;

  public static final int accessibility_custom_action_21 = 2131361832;

  public static final int accessibility_custom_action_22 = 2131361833;

  public static final int accessibility_custom_action_23 = 2131361834;

  public static final int accessibility_custom_action_24 = 2131361835;

  public static final int accessibility_custom_action_25 = 2131361836;

  public static final int accessibility_custom_action_26 = 2131361837;

  public static final int accessibility_custom_action_27 = 2131361838;

  public static final int accessibility_custom_action_28 = 2131361839;

  public static final int accessibility_custom_action_29 = 2131361840;

  /**
   * The same pattern holds here: _3 is 2131361841, while _0 + 3 would give 2131361821, which is
   * the value of _11.
   */
  public static final int accessibility_custom_action_3 = 2131361841;

  /**
   * _30 and _31 sit between _3 and _4, at 2131361842 and 2131361843. Although 31 is the highest
   * suffix, _9 further down holds the largest value in the block, 2131361849.
   */
  public static final int accessibility_custom_action_30 = 2131361842;

  public static final int accessibility_custom_action_31 = 2131361843;

  public static final int accessibility_custom_action_4 = 2131361844;

  public static final int accessibility_custom_action_5 = 2131361845;

  public static final int accessibility_custom_action_6 = 2131361846;

  public static final int accessibility_custom_action_7 = 2131361847;

  public static final int accessibility_custom_action_8 = 2131361848;

  public static final int accessibility_custom_action_9 = 2131361849;

  /**
   * After the run of thirty-two, the sequence skips from 2131361849 to 2131361857, a gap of eight.
   * No field in this class holds any of the seven numbers in between.
   */
  public static final int account_email = 2131361857;

  public static final int account_error = 2131361858;

  public static final int account_icon = 2131361859;

  /**
   * actionDown, actionDownUp and actionUp (2131361867 to 2131361869) are declared before
   * action_bar (2131361870), and their values keep that order. This is consistent with the letters
   * D and U sorting before the underscore by character code.
   */
  public static final int actionDown = 2131361867;

  public static final int actionDownUp = 2131361868;

  public static final int actionUp = 2131361869;

  public static final int action_bar = 2131361870;

  public static final int action_bar_activity_content = 2131361871;

  public static final int action_bar_container = 2131361872;

  public static final int action_bar_root = 2131361873;

  public static final int action_bar_spinner = 2131361874;

  public static final int action_bar_subtitle = 2131361875;

  public static final int action_bar_title = 2131361876;

  public static final int action_container = 2131361880;

  public static final int action_context_bar = 2131361881;

  public static final int action_divider = 2131361882;

  public static final int action_image = 2131361883;

  public static final int action_menu_divider = 2131361884;

  public static final int action_menu_presenter = 2131361885;

  public static final int action_mode_bar = 2131361886;

  public static final int action_mode_bar_stub = 2131361887;

  public static final int action_mode_close_button = 2131361888;

  public static final int action_text = 2131361894;

  public static final int action_whats_new_item = 2131361895;

  public static final int actions = 2131361896;

  public static final int activity_chooser_view_content = 2131361898;

  /**
   * Short common-word names such as add, left or text are easy to clash with. If another class
   * with a same-named static field is also static-imported on demand, an unqualified use becomes
   * ambiguous and fails to compile, so writing R$id.add keeps the reference exact.
   */
  public static final int add = 2131361899;

  public static final int agreement_text_scroll_view = 2131361906;

  public static final int alertTitle = 2131361907;

  public static final int alert_action = 2131361908;

  public static final int alert_icon = 2131361909;

  public static final int alert_message = 2131361910;

  public static final int alert_title = 2131361911;

  public static final int aligned = 2131361912;

  public static final int allStates = 2131361915;

  public static final int androidx_compose_ui_view_composition_context = 2131361919;

  public static final int animateToEnd = 2131361922;

  public static final int animateToStart = 2131361923;

  public static final int antiClockwise = 2131361927;

  public static final int anticipate = 2131361928;

  public static final int app_bar = 2131361930;

  public static final int app_removal_description = 2131361931;

  public static final int app_removal_divider = 2131361932;

  public static final int app_removal_image = 2131361933;

  public static final int app_removal_negative_button = 2131361934;

  public static final int app_removal_nested_scroll = 2131361935;

  public static final int app_removal_positive_button = 2131361936;

  public static final int app_removal_title = 2131361937;

  public static final int arc = 2131361940;

  public static final int asConfigured = 2131361942;

  public static final int async = 2131361943;

  public static final int auto = 2131361944;

  public static final int autoComplete = 2131361945;

  public static final int autoCompleteToEnd = 2131361946;

  public static final int autoCompleteToStart = 2131361947;

  /**
   * The nine auto_run_permission_explanation_ fields take 2131361949 through 2131361957 with no
   * gap, so the count of fields and the width of the range agree.
   */
  public static final int auto_run_permission_explanation_footer_shadow = 2131361949;

  public static final int auto_run_permission_explanation_header_description = 2131361950;

  public static final int auto_run_permission_explanation_header_title = 2131361951;

  public static final int auto_run_permission_explanation_primary_btn = 2131361952;

  public static final int auto_run_permission_explanation_secondary_btn = 2131361953;

  public static final int auto_run_permission_explanation_step_description = 2131361954;

  public static final int auto_run_permission_explanation_step_img = 2131361955;

  public static final int auto_run_permission_explanation_step_number = 2131361956;

  public static final int auto_run_permission_explanation_step_title = 2131361957;

  /**
   * The seven b_ fields, from b_bad_rate_negative to b_snack_action, hold consecutive values from
   * 2131361963 to 2131361969.
   */
  public static final int b_bad_rate_negative = 2131361963;

  public static final int b_bad_rate_positive = 2131361964;

  public static final int b_good_rate_negative = 2131361965;

  public static final int b_good_rate_positive = 2131361966;

  public static final int b_initial_rate_later = 2131361967;

  public static final int b_initial_rate_now = 2131361968;

  public static final int b_snack_action = 2131361969;

  public static final int background_end_line = 2131361976;

  public static final int background_start_line = 2131361977;

  public static final int barrier_name_logo = 2131361991;

  public static final int baseline = 2131361992;

  public static final int bestChoice = 2131361995;

  public static final int blocking = 2131361996;

  public static final int bottom = 2131361999;

  public static final int bottom_dialog_message = 2131362003;

  public static final int bottom_dialog_negative_button = 2131362004;

  public static final int bottom_dialog_positive_button = 2131362005;

  public static final int bottom_dialog_title = 2131362006;

  public static final int bottom_line = 2131362007;

  public static final int bottom_part = 2131362008;

  public static final int bottom_to_top = 2131362010;

  public static final int bounce = 2131362011;

  /**
   * Every field is a constant expression and all values are distinct, so any of them can serve as
   * a case label in a Java switch over an int. Putting btnCancel and btnOk (2131362024 and
   * 2131362026) in one switch compiles without a duplicate-label error.
   */
  public static final int btnCancel = 2131362024;

  public static final int btnDelete = 2131362025;

  public static final int btnOk = 2131362026;

  public static final int btnRecord = 2131362027;

  public static final int btnResume = 2131362028;

  public static final int btnSend = 2131362029;

  public static final int btnSkip = 2131362030;

  public static final int btnView = 2131362031;

  public static final int buttonPanel = 2131362046;

  public static final int button_about_terms_and_conditions_off = 2131362048;

  public static final int button_about_terms_and_conditions_on = 2131362049;

  public static final int button_gdpr_terms_and_conditions_confirm = 2131362077;

  public static final int button_gdpr_welcome_screen_next = 2131362078;

  public static final int button_skip = 2131362094;

  public static final int button_with_progress = 2131362097;

  public static final int button_wizard_choose_account_use_another = 2131362098;

  public static final int button_wizard_code_continue = 2131362099;

  public static final int button_wizard_code_no_sms = 2131362100;

  public static final int button_wizard_code_renew_button = 2131362101;

  /**
   * button_wizard_code_renew_button (2131362101) and button_wizard_create_account (2131362103)
   * leave 2131362102 to no field here. Even a run that shares one prefix can have holes.
   */
  public static final int button_wizard_create_account = 2131362103;

  public static final int button_wizard_final_screen_next = 2131362104;

  public static final int button_wizard_register_account_goto_signup = 2131362105;

  /**
   * v1 and v2 are separate constants with the adjacent values 2131362106 and 2131362107. The
   * suffix is only part of the name; neither value is derived from the other.
   */
  public static final int button_wizard_register_account_restore_password_v1 = 2131362106;

  public static final int button_wizard_register_account_restore_password_v2 = 2131362107;

  public static final int button_wizard_register_account_sigin = 2131362108;

  public static final int buttons_container = 2131362109;

  public static final int buttons_layout = 2131362110;

  public static final int buttons_left_guideline = 2131362113;

  public static final int buttons_right_guideline = 2131362114;

  public static final int callMeasure = 2131362124;

  public static final int call_filter = 2131362125;

  public static final int cancel_button = 2131362132;

  public static final int carryVelocity = 2131362146;

  public static final int center = 2131362150;

  public static final int centerCrop = 2131362151;

  public static final int centerInside = 2131362153;

  public static final int chain = 2131362156;

  public static final int chain2 = 2131362157;

  public static final int checkableCheckBox = 2131362191;

  public static final int checkableRadioButton = 2131362192;

  public static final int checkableSwitch = 2131362193;

  /**
   * checkbox (2131362194) and checkableCheckBox (2131362191) are different constants three apart,
   * so the exact name decides which value is read.
   */
  public static final int checkbox = 2131362194;

  public static final int checkbox_gdpr_check_value = 2131362195;

  public static final int checkbox_wizard_create_account_news = 2131362196;

  public static final int checked = 2131362197;

  public static final int chronometer = 2131362209;

  public static final int circle_center = 2131362210;

  public static final int cl_send_data_btn_container = 2131362213;

  public static final int clear_text = 2131362215;

  public static final int clockwise = 2131362218;

  public static final int closest = 2131362223;

  public static final int compose_prefetch_scheduler = 2131362246;

  public static final int compose_view_saveable_id_tag = 2131362247;

  public static final int compress = 2131362249;

  public static final int confirm_button = 2131362250;

  public static final int constraint = 2131362252;

  public static final int constraint_layout_terms_and_conditions = 2131362253;

  public static final int consume_window_insets_tag = 2131362254;

  public static final int container = 2131362255;

  public static final int content = 2131362257;

  public static final int contentPanel = 2131362263;

  public static final int content_background = 2131362264;

  public static final int content_container = 2131362265;

  public static final int content_end_line = 2131362266;

  public static final int content_inner = 2131362267;

  public static final int content_start_line = 2131362271;

  public static final int contiguous = 2131362273;

  public static final int continuousVelocity = 2131362275;

  public static final int coordinator = 2131362276;

  public static final int coordinator_layout_root = 2131362277;

  public static final int corner_badge = 2131362289;

  public static final int cos = 2131362290;

  public static final int counterclockwise = 2131362291;

  public static final int cradle = 2131362294;

  public static final int currentState = 2131362297;

  public static final int current_license_agreement = 2131362298;

  public static final int custom = 2131362299;

  public static final int customPanel = 2131362300;

  public static final int cut = 2131362307;

  public static final int danger = 2131362314;

  public static final int date_picker_actions = 2131362318;

  public static final int decelerate = 2131362322;

  public static final int decelerateAndComplete = 2131362323;

  public static final int decor_content_parent = 2131362324;

  public static final int default_activity_button = 2131362325;

  public static final int deltaRelative = 2131362327;

  public static final int description = 2131362329;

  public static final int description_whats_new_item = 2131362330;

  public static final int design_bottom_sheet = 2131362331;

  public static final int design_menu_item_action_area = 2131362332;

  public static final int design_menu_item_action_area_stub = 2131362333;

  public static final int design_menu_item_text = 2131362334;

  public static final int design_navigation_view = 2131362335;

  public static final int dialog_button = 2131362339;

  public static final int dialog_content = 2131362340;

  public static final int disjoint = 2131362355;

  public static final int down = 2131362363;

  public static final int dp_dp = 2131362386;

  public static final int dragAnticlockwise = 2131362387;

  public static final int dragClockwise = 2131362388;

  public static final int dragDown = 2131362389;

  public static final int dragEnd = 2131362390;

  public static final int dragLeft = 2131362392;

  public static final int dragRight = 2131362393;

  public static final int dragStart = 2131362394;

  public static final int dragUp = 2131362395;

  public static final int dropdown_menu = 2131362402;

  public static final int easeIn = 2131362403;

  public static final int easeInOut = 2131362404;

  public static final int easeOut = 2131362405;

  public static final int east = 2131362406;

  public static final int edge = 2131362407;

  public static final int edit_query = 2131362415;

  public static final int edit_text_id = 2131362416;

  public static final int edit_wizard_code_input = 2131362417;

  public static final int elastic = 2131362418;

  public static final int element = 2131362419;

  public static final int embed = 2131362423;

  /**
   * end (2131362430) and start (2131363486) are unrelated numbers despite their paired names; any
   * pairing exists only in the names.
   */
  public static final int end = 2131362430;

  public static final int endToStart = 2131362431;

  public static final int end_line = 2131362432;

  public static final int end_line_footer = 2131362433;

  public static final int end_margin_space = 2131362434;

  public static final int error_layout = 2131362439;

  public static final int escape = 2131362440;

  public static final int expand_activities_button = 2131362445;

  public static final int expanded_menu = 2131362446;

  /**
   * The gap from fade (2131362459) to fill (2131362532) is the widest in the table. The two values
   * are 73 apart, and the 72 numbers between them belong to no field in this class.
   */
  public static final int fade = 2131362459;

  public static final int fill = 2131362532;

  public static final int filled = 2131362535;

  public static final int fitCenter = 2131362543;

  public static final int fitEnd = 2131362544;

  public static final int fitStart = 2131362545;

  public static final int fitXY = 2131362547;

  public static final int fixed = 2131362548;

  public static final int flip = 2131362553;

  public static final int floating = 2131362554;

  public static final int footer = 2131362560;

  public static final int footer_container = 2131362561;

  public static final int forever = 2131362562;

  public static final int fragment_container_view_tag = 2131362568;

  public static final int frost = 2131362572;

  public static final int fullscreen_header = 2131362573;

  /**
   * The ten gdpr_check_view_ fields run consecutively from 2131362576 to 2131362585. The two
   * gdpr_license_agreement_ fields continue to 2131362587, so this prefix group spans twelve
   * adjacent values.
   */
  public static final int gdpr_check_view_call_filter = 2131362576;

  public static final int gdpr_check_view_dp_dp = 2131362577;

  public static final int gdpr_check_view_eula = 2131362578;

  public static final int gdpr_check_view_functional = 2131362579;

  public static final int gdpr_check_view_marketing = 2131362580;

  public static final int gdpr_check_view_privacy_policy = 2131362581;

  public static final int gdpr_check_view_smart_protection_websites = 2131362582;

  public static final int gdpr_check_view_smart_protection_wifi = 2131362583;

  /**
   * gdpr_check_view_vpn (2131362584) and vpn (2131363831) share a word but not a value. The same
   * holds for the call_filter, dp_dp, smart_protection_ and web_portal pairs, so switching a
   * reference between the prefixed and plain name changes the number read.
   */
  public static final int gdpr_check_view_vpn = 2131362584;

  public static final int gdpr_check_view_web_portal = 2131362585;

  public static final int gdpr_license_agreement_detail = 2131362586;

  public static final int gdpr_license_agreement_vertical_view_divider = 2131362587;

  public static final int ghost_view = 2131362597;

  public static final int ghost_view_holder = 2131362598;

  public static final int gone = 2131362601;

  public static final int group_divider = 2131362608;

  public static final int guideline = 2131362611;

  /**
   * guideline3, guideline5, guideline6 and guideline7 take the consecutive values 2131362612 to
   * 2131362615, even though the suffixes skip 4. The digits in a name say nothing about its value.
   */
  public static final int guideline3 = 2131362612;

  public static final int guideline5 = 2131362613;

  public static final int guideline6 = 2131362614;

  public static final int guideline7 = 2131362615;

  /**
   * guideline_left (2131362618) and left_guideline (2131362869) use the same words in a different
   * order. They are separate fields 251 apart.
   */
  public static final int guideline_left = 2131362618;

  public static final int guideline_right = 2131362619;

  public static final int guideline_top = 2131362620;

  public static final int header_title = 2131362626;

  public static final int hide_graphics_layer_in_inspector_tag = 2131362635;

  public static final int hide_ime_id = 2131362636;

  public static final int hide_in_inspector_tag = 2131362637;

  public static final int home = 2131362643;

  public static final int honorRequest = 2131362645;

  public static final int horizontal_only = 2131362647;

  public static final int ib_send_data_btn_delete_icon = 2131362649;

  public static final int icon = 2131362650;

  public static final int icon_group = 2131362656;

  public static final int ignore = 2131362660;

  public static final int ignoreRequest = 2131362661;

  public static final int image = 2131362662;

  public static final int image_button_with_progress_spinner = 2131362670;

  public static final int image_gdpr_terms_and_conditions = 2131362673;

  public static final int image_gdpr_welcome_screen = 2131362674;

  public static final int image_view_gdpr_list_item = 2131362679;

  public static final int image_welcome_final_screen = 2131362680;

  public static final int image_whats_new_item = 2131362681;

  public static final int image_wizard_captcha = 2131362682;

  public static final int image_wizard_captcha_empty_captcha = 2131362683;

  public static final int image_wizard_captcha_progress_bar = 2131362684;

  public static final int image_wizard_choose_account_gear = 2131362685;

  public static final int immediateStop = 2131362706;

  public static final int included = 2131362721;

  public static final int indeterminate = 2131362723;

  public static final int info = 2131362724;

  public static final int inner_card_button_view = 2131362727;

  /**
   * The seven input_layout_wizard_ fields (2131362739 to 2131362745) are followed directly by six
   * input_wizard_ fields (2131362746 to 2131362751). A layout field and a similarly named input
   * field never share a value.
   */
  public static final int input_layout_wizard_captcha = 2131362739;

  public static final int input_layout_wizard_code_input = 2131362740;

  public static final int input_layout_wizard_create_account = 2131362741;

  public static final int input_layout_wizard_create_account_password = 2131362742;

  public static final int input_layout_wizard_create_account_password_repeat = 2131362743;

  public static final int input_layout_wizard_register_account_email = 2131362744;

  public static final int input_layout_wizard_register_account_password = 2131362745;

  public static final int input_wizard_captcha = 2131362746;

  public static final int input_wizard_create_account_email = 2131362747;

  public static final int input_wizard_create_account_password = 2131362748;

  public static final int input_wizard_create_account_password_repeat = 2131362749;

  public static final int input_wizard_register_account_email = 2131362750;

  public static final int input_wizard_register_account_password = 2131362751;

  public static final int inspection_slot_table_set = 2131362752;

  public static final int invisible = 2131362760;

  public static final int inward = 2131362761;

  public static final int italic = 2131362765;

  public static final int item_touch_helper_previous_elevation = 2131362769;

  public static final int iv_content = 2131362772;

  public static final int iv_logo = 2131362773;

  public static final int iv_midori_top = 2131362774;

  public static final int iv_snack_icon = 2131362775;

  public static final int jumpToEnd = 2131362776;

  public static final int jumpToStart = 2131362777;

  public static final int ksn_functional = 2131362784;

  public static final int ksn_marketing = 2131362785;

  public static final int l_bad_rate_state_content = 2131362786;

  public static final int l_good_rate_state_content = 2131362787;

  public static final int l_initial_state_content = 2131362788;

  public static final int l_rate_us_content = 2131362789;

  public static final int labeled = 2131362790;

  public static final int layout = 2131362794;

  public static final int layout_bottom_sheet = 2131362798;

  public static final int layout_create_account_root_view = 2131362812;

  public static final int layout_login_input_container = 2131362830;

  public static final int layout_login_root_view = 2131362831;

  public static final int layout_numerated_text_view_image_view = 2131362836;

  public static final int layout_numerated_text_view_number = 2131362837;

  public static final int layout_numerated_text_view_text = 2131362838;

  public static final int layout_select_region_cardview = 2131362847;

  public static final int layout_select_region_container = 2131362848;

  public static final int layout_select_region_container_v2 = 2131362849;

  public static final int layout_select_region_progress = 2131362850;

  public static final int layout_selected_region = 2131362851;

  public static final int layout_terms_and_conditions = 2131362852;

  public static final int layout_wizard_bottom_margin = 2131362854;

  public static final int layout_wizard_buttons_margin_1 = 2131362855;

  public static final int layout_wizard_buttons_margin_2 = 2131362856;

  public static final int layout_wizard_captcha = 2131362857;

  public static final int layout_wizard_captcha_scroll_view = 2131362858;

  public static final int layout_wizard_captcha_tablet_title = 2131362859;

  public static final int layout_wizard_code_title = 2131362860;

  public static final int layout_wizard_create_account_news_checkbox = 2131362861;

  public static final int layout_wizard_create_account_tablet_title = 2131362862;

  public static final int layout_wizard_register_account_buttons_container = 2131362863;

  public static final int lblRecord = 2131362864;

  public static final int lblSupport = 2131362865;

  public static final int left = 2131362866;

  public static final int leftToRight = 2131362868;

  public static final int left_guideline = 2131362869;

  public static final int left_line = 2131362870;

  public static final int legacy = 2131362872;

  public static final int license_agreement = 2131362895;

  public static final int line1 = 2131362908;

  /**
   * line1 and line3 hold 2131362908 and 2131362909, one apart, although their suffixes are two
   * apart.
   */
  public static final int line3 = 2131362909;

  public static final int linear = 2131362910;

  public static final int list = 2131362919;

  public static final int listMode = 2131362920;

  public static final int list_item = 2131362923;

  public static final int loading_layout = 2131362930;

  public static final int loading_progress_bar = 2131362931;

  public static final int loading_text = 2131362932;

  public static final int log_layout = 2131362934;

  public static final int m3_side_sheet = 2131362957;

  public static final int marquee = 2131362975;

  public static final int masked = 2131362976;

  public static final int match_constraint = 2131362977;

  public static final int match_parent = 2131362978;

  /**
   * From material_clock_display (2131362979) through material_value_index (2131362998), the values
   * run without a gap, twenty fields in a row. matrix (2131362999) continues the run directly.
   */
  public static final int material_clock_display = 2131362979;

  public static final int material_clock_display_and_toggle = 2131362980;

  public static final int material_clock_face = 2131362981;

  public static final int material_clock_hand = 2131362982;

  public static final int material_clock_level = 2131362983;

  public static final int material_clock_period_am_button = 2131362984;

  public static final int material_clock_period_pm_button = 2131362985;

  public static final int material_clock_period_toggle = 2131362986;

  public static final int material_hour_text_input = 2131362987;

  public static final int material_hour_tv = 2131362988;

  public static final int material_label = 2131362989;

  public static final int material_minute_text_input = 2131362990;

  public static final int material_minute_tv = 2131362991;

  public static final int material_textinput_timepicker = 2131362992;

  public static final int material_timepicker_cancel_button = 2131362993;

  public static final int material_timepicker_container = 2131362994;

  public static final int material_timepicker_mode_button = 2131362995;

  public static final int material_timepicker_ok_button = 2131362996;

  public static final int material_timepicker_view = 2131362997;

  public static final int material_value_index = 2131362998;

  public static final int matrix = 2131362999;

  public static final int message = 2131363005;

  public static final int middle = 2131363006;

  public static final int mini = 2131363009;

  public static final int month_grid = 2131363010;

  public static final int month_navigation_bar = 2131363011;

  public static final int month_navigation_fragment_toggle = 2131363012;

  public static final int month_navigation_next = 2131363013;

  public static final int month_navigation_previous = 2131363014;

  public static final int month_title = 2131363016;

  public static final int motion_base = 2131363017;

  /**
   * The twenty-three mtrl_ fields occupy 2131363020 through 2131363042 with no hole, and multiply
   * (2131363043) follows directly.
   */
  public static final int mtrl_anchor_parent = 2131363020;

  public static final int mtrl_calendar_day_selector_frame = 2131363021;

  public static final int mtrl_calendar_days_of_week = 2131363022;

  public static final int mtrl_calendar_frame = 2131363023;

  public static final int mtrl_calendar_main_pane = 2131363024;

  public static final int mtrl_calendar_months = 2131363025;

  public static final int mtrl_calendar_selection_frame = 2131363026;

  public static final int mtrl_calendar_text_input_frame = 2131363027;

  public static final int mtrl_calendar_year_selector_frame = 2131363028;

  public static final int mtrl_card_checked_layer_id = 2131363029;

  public static final int mtrl_child_content_container = 2131363030;

  public static final int mtrl_internal_children_alpha_tag = 2131363031;

  public static final int mtrl_motion_snapshot_view = 2131363032;

  public static final int mtrl_picker_fullscreen = 2131363033;

  public static final int mtrl_picker_header = 2131363034;

  public static final int mtrl_picker_header_selection_text = 2131363035;

  public static final int mtrl_picker_header_title_and_selection = 2131363036;

  public static final int mtrl_picker_header_toggle = 2131363037;

  public static final int mtrl_picker_text_input_date = 2131363038;

  public static final int mtrl_picker_text_input_range_end = 2131363039;

  public static final int mtrl_picker_text_input_range_start = 2131363040;

  public static final int mtrl_picker_title_text = 2131363041;

  public static final int mtrl_view_tag_bottom_padding = 2131363042;

  public static final int multiply = 2131363043;

  public static final int navigation_bar_item_active_indicator_view = 2131363061;

  public static final int navigation_bar_item_icon_container = 2131363062;

  public static final int navigation_bar_item_icon_view = 2131363063;

  public static final int navigation_bar_item_labels_group = 2131363064;

  public static final int navigation_bar_item_large_label_view = 2131363065;

  public static final int navigation_bar_item_small_label_view = 2131363066;

  public static final int navigation_header_container = 2131363067;

  public static final int nestedScrollView = 2131363068;

  public static final int nested_scroll = 2131363069;

  public static final int neverCompleteToEnd = 2131363071;

  public static final int neverCompleteToStart = 2131363072;

  public static final int no = 2131363076;

  public static final int noIcon = 2131363077;

  public static final int noState = 2131363079;

  public static final int none = 2131363081;

  public static final int normal = 2131363082;

  public static final int north = 2131363083;

  public static final int notification_background = 2131363085;

  public static final int notification_main_column = 2131363086;

  public static final int notification_main_column_container = 2131363087;

  public static final int off = 2131363094;

  public static final int ok = 2131363095;

  public static final int on = 2131363096;

  /**
   * The fourteen open_search_ fields hold 2131363102 through 2131363115 consecutively.
   */
  public static final int open_search_bar_text_view = 2131363102;

  public static final int open_search_view_background = 2131363103;

  public static final int open_search_view_clear_button = 2131363104;

  public static final int open_search_view_content_container = 2131363105;

  public static final int open_search_view_divider = 2131363106;

  public static final int open_search_view_dummy_toolbar = 2131363107;

  public static final int open_search_view_edit_text = 2131363108;

  public static final int open_search_view_header_container = 2131363109;

  public static final int open_search_view_root = 2131363110;

  public static final int open_search_view_scrim = 2131363111;

  public static final int open_search_view_search_prefix = 2131363112;

  public static final int open_search_view_status_bar_spacer = 2131363113;

  public static final int open_search_view_toolbar = 2131363114;

  public static final int open_search_view_toolbar_container = 2131363115;

  public static final int outline = 2131363135;

  public static final int outward = 2131363136;

  public static final int overshoot = 2131363137;

  public static final int packed = 2131363138;

  public static final int parallax = 2131363140;

  public static final int parent = 2131363141;

  public static final int parentPanel = 2131363142;

  public static final int parentRelative = 2131363143;

  public static final int parent_matrix = 2131363144;

  /**
   * password_toggle (2131363189) sits 45 above parent_matrix (2131363144), the second widest gap
   * in the table.
   */
  public static final int password_toggle = 2131363189;

  public static final int path = 2131363193;

  public static final int pathRelative = 2131363194;

  public static final int percent = 2131363198;

  public static final int persistent_footer_buttons = 2131363209;

  public static final int persistent_footer_buttons_gdpr = 2131363210;

  public static final int persistent_footer_include = 2131363211;

  public static final int pin = 2131363217;

  public static final int position = 2131363227;

  public static final int postLayout = 2131363229;

  public static final int pressed = 2131363235;

  public static final int privacy_policy = 2131363240;

  public static final int progress_bar = 2131363244;

  public static final int progress_circular = 2131363245;

  public static final int progress_dialog_complete_icon = 2131363246;

  public static final int progress_dialog_image_layout = 2131363247;

  public static final int progress_dialog_message = 2131363248;

  public static final int progress_dialog_spinner = 2131363249;

  public static final int progress_dialog_title = 2131363250;

  public static final int progress_horizontal = 2131363251;

  public static final int purchase = 2131363262;

  public static final int qr_scan_button = 2131363266;

  public static final int radio = 2131363267;

  public static final int radio_button = 2131363268;

  public static final int rating_bar = 2131363269;

  public static final int rectangles = 2131363274;

  public static final int recycler_wizard_choose_account_list = 2131363276;

  public static final int region_v2_country = 2131363281;

  public static final int region_v2_title = 2131363282;

  public static final int report_drawn = 2131363287;

  public static final int requestNumber = 2131363288;

  public static final int requestNumberTextView = 2131363289;

  public static final int reverseSawtooth = 2131363292;

  public static final int right = 2131363293;

  public static final int rightToLeft = 2131363295;

  public static final int right_guideline = 2131363296;

  public static final int right_icon = 2131363297;

  public static final int right_line = 2131363298;

  public static final int right_side = 2131363300;

  public static final int root = 2131363301;

  public static final int root_constraint = 2131363303;

  public static final int rounded = 2131363305;

  public static final int row_index_key = 2131363306;

  public static final int rv_about_terms_and_conditions = 2131363308;

  public static final int rv_menu = 2131363309;

  public static final int save_non_transition_alpha = 2131363323;

  public static final int save_overlay_view = 2131363324;

  public static final int sawtooth = 2131363325;

  public static final int scale = 2131363326;

  public static final int screen = 2131363349;

  public static final int scrollIndicatorDown = 2131363352;

  public static final int scrollIndicatorUp = 2131363353;

  public static final int scrollView = 2131363354;

  public static final int scroll_view_terms_and_conditions = 2131363358;

  public static final int scrollable = 2131363359;

  public static final int search_badge = 2131363368;

  public static final int search_bar = 2131363369;

  public static final int search_button = 2131363370;

  public static final int search_close_btn = 2131363371;

  public static final int search_edit_frame = 2131363372;

  public static final int search_go_btn = 2131363373;

  public static final int search_mag_icon = 2131363375;

  public static final int search_plate = 2131363376;

  public static final int search_src_text = 2131363377;

  public static final int search_voice_btn = 2131363378;

  public static final int secondary_action_whats_new_item = 2131363386;

  public static final int select_dialog_listview = 2131363398;

  public static final int select_region_description_view = 2131363399;

  public static final int select_region_name_view = 2131363400;

  public static final int selected = 2131363401;

  public static final int selection_type = 2131363403;

  public static final int self = 2131363404;

  public static final int shadowView = 2131363421;

  public static final int shadow_compat = 2131363422;

  public static final int sharedValueSet = 2131363423;

  public static final int sharedValueUnset = 2131363424;

  public static final int shortcut = 2131363426;

  public static final int sin = 2131363431;

  public static final int skipped = 2131363436;

  public static final int slide = 2131363437;

  public static final int smart_protection_websites = 2131363441;

  public static final int smart_protection_wifi = 2131363442;

  public static final int snackbar_action = 2131363449;

  public static final int snackbar_text = 2131363450;

  public static final int south = 2131363457;

  public static final int spacer = 2131363458;

  public static final int special_effects_controller_view_tag = 2131363459;

  public static final int spline = 2131363461;

  public static final int split_action_bar = 2131363462;

  public static final int spread = 2131363463;

  public static final int spread_inside = 2131363464;

  public static final int spring = 2131363465;

  public static final int square = 2131363466;

  public static final int src_atop = 2131363467;

  public static final int src_in = 2131363468;

  public static final int src_over = 2131363469;

  /**
   * The fifteen sso_ fields take 2131363470 through 2131363484 without a break. standard and start
   * then continue the count at 2131363485 and 2131363486, so a range check on this prefix must
   * stop at 2131363484.
   */
  public static final int sso_agreement = 2131363470;

  public static final int sso_another_service_text = 2131363471;

  public static final int sso_apple_button = 2131363472;

  public static final int sso_description = 2131363473;

  public static final int sso_divider = 2131363474;

  public static final int sso_email_button = 2131363475;

  public static final int sso_facebook_button = 2131363476;

  public static final int sso_google_button = 2131363477;

  public static final int sso_icons_container = 2131363478;

  public static final int sso_kaspersky_logo = 2131363479;

  public static final int sso_redirect_btn = 2131363480;

  public static final int sso_title = 2131363481;

  public static final int sso_troubleshooting_text = 2131363482;

  public static final int sso_vk_button = 2131363483;

  public static final int sso_yandex_button = 2131363484;

  public static final int standard = 2131363485;

  public static final int start = 2131363486;

  public static final int startHorizontal = 2131363487;

  public static final int startToEnd = 2131363488;

  public static final int startVertical = 2131363489;

  public static final int start_line = 2131363490;

  public static final int start_line_footer = 2131363491;

  public static final int start_margin_space = 2131363492;

  public static final int staticLayout = 2131363495;

  public static final int staticPostLayout = 2131363496;

  public static final int steps = 2131363502;

  public static final int stop = 2131363504;

  public static final int stopLoggingInfo = 2131363505;

  public static final int stopLoggingTitle = 2131363506;

  public static final int stretch = 2131363507;

  public static final int submenuarrow = 2131363512;

  public static final int submit_area = 2131363513;

  public static final int sw_footer_shadow = 2131363518;

  public static final int swipeLayout = 2131363519;

  public static final int switch_view = 2131363523;

  public static final int switch_view_layout = 2131363524;

  public static final int tabMode = 2131363528;

  /**
   * The fifteen tag_ fields run from 2131363531 to 2131363545, and text (2131363546) follows
   * directly.
   */
  public static final int tag_accessibility_actions = 2131363531;

  public static final int tag_accessibility_clickable_spans = 2131363532;

  public static final int tag_accessibility_heading = 2131363533;

  public static final int tag_accessibility_pane_title = 2131363534;

  public static final int tag_compat_insets_dispatch = 2131363535;

  public static final int tag_on_apply_window_listener = 2131363536;

  public static final int tag_on_receive_content_listener = 2131363537;

  public static final int tag_on_receive_content_mime_types = 2131363538;

  public static final int tag_screen_reader_focusable = 2131363539;

  public static final int tag_state_description = 2131363540;

  public static final int tag_system_bar_state_monitor = 2131363541;

  public static final int tag_transition_group = 2131363542;

  public static final int tag_unhandled_key_event_manager = 2131363543;

  public static final int tag_unhandled_key_listeners = 2131363544;

  public static final int tag_window_insets_animation_callback = 2131363545;

  public static final int text = 2131363546;

  /**
   * text2 is 2131363548, two above text (2131363546); the digit in the name is not an offset from
   * text.
   */
  public static final int text2 = 2131363548;

  public static final int textError = 2131363557;

  public static final int textSpacerNoButtons = 2131363568;

  public static final int textSpacerNoTitle = 2131363569;

  public static final int text_agreement_link = 2131363577;

  public static final int text_description = 2131363587;

  public static final int text_input_end_icon = 2131363594;

  public static final int text_input_error_icon = 2131363595;

  public static final int text_input_start_icon = 2131363596;

  public static final int text_title = 2131363598;

  /**
   * From text_view_about_terms_and_conditions_data_transfer_label (2131363600) through
   * textinput_suffix_text (2131363635), thirty-six fields hold thirty-six consecutive values
   * (2131363635 − 2131363600 + 1 = 36).
   */
  public static final int text_view_about_terms_and_conditions_data_transfer_label = 2131363600;

  public static final int text_view_gdpr_accept_eula_sub_title = 2131363601;

  public static final int text_view_gdpr_additional_text = 2131363602;

  public static final int text_view_gdpr_check_subtitle = 2131363603;

  public static final int text_view_gdpr_check_title = 2131363604;

  public static final int text_view_gdpr_list_item = 2131363605;

  public static final int text_view_gdpr_terms_and_conditions_additional = 2131363606;

  public static final int text_view_gdpr_terms_and_conditions_additional_subtitle = 2131363607;

  public static final int text_view_gdpr_terms_and_conditions_main = 2131363608;

  public static final int text_view_gdpr_terms_and_conditions_non_gdpr_content = 2131363609;

  public static final int text_view_gdpr_terms_and_conditions_non_gdpr_next = 2131363610;

  public static final int text_view_gdpr_terms_and_conditions_non_gdpr_title = 2131363611;

  public static final int text_view_gdpr_welcome_screen_bottom_text = 2131363612;

  public static final int text_view_gdpr_welcome_screen_description = 2131363613;

  public static final int text_view_gdpr_welcome_screen_title = 2131363614;

  public static final int text_wizard_captcha = 2131363615;

  public static final int text_wizard_captcha_download_error = 2131363616;

  public static final int text_wizard_choose_account_agreement = 2131363617;

  public static final int text_wizard_choose_account_title = 2131363618;

  public static final int text_wizard_code_renew_timer_text = 2131363619;

  public static final int text_wizard_code_text = 2131363620;

  public static final int text_wizard_create_account_agreement = 2131363621;

  public static final int text_wizard_create_account_news = 2131363622;

  public static final int text_wizard_final_screen_description = 2131363623;

  public static final int text_wizard_final_screen_title = 2131363624;

  public static final int text_wizard_register_account_agreement_bottom = 2131363625;

  public static final int text_wizard_register_account_legal_declaimer = 2131363626;

  public static final int text_wizard_register_account_subtitle = 2131363627;

  public static final int text_wizard_register_account_title = 2131363628;

  public static final int text_wizard_register_account_title_error = 2131363629;

  public static final int textinput_counter = 2131363630;

  public static final int textinput_error = 2131363631;

  public static final int textinput_helper_text = 2131363632;

  public static final int textinput_placeholder = 2131363633;

  public static final int textinput_prefix_text = 2131363634;

  public static final int textinput_suffix_text = 2131363635;

  /**
   * time (2131363691) lies 56 above textinput_suffix_text (2131363635). This gap is second in size
   * only to the gap between fade and fill.
   */
  public static final int time = 2131363691;

  public static final int title = 2131363692;

  public static final int titleDividerNoCustom = 2131363693;

  public static final int title_template = 2131363701;

  public static final int title_whats_new_item = 2131363703;

  public static final int tl_whats_new_indicator = 2131363705;

  public static final int toolbar = 2131363708;

  public static final int toolbar_right_button = 2131363712;

  public static final int top = 2131363719;

  public static final int topPanel = 2131363721;

  public static final int top_agreement_disclaimer = 2131363722;

  public static final int top_line = 2131363724;

  public static final int top_part = 2131363725;

  public static final int top_to_bottom = 2131363726;

  public static final int touch_outside = 2131363729;

  /**
   * The eight transition_ fields hold 2131363732 through 2131363739, and triangle (2131363740)
   * follows directly.
   */
  public static final int transition_clip = 2131363732;

  public static final int transition_current_scene = 2131363733;

  public static final int transition_image_transform = 2131363734;

  public static final int transition_layout_save = 2131363735;

  public static final int transition_pause_alpha = 2131363736;

  public static final int transition_position = 2131363737;

  public static final int transition_scene_layoutid_cache = 2131363738;

  public static final int transition_transform = 2131363739;

  public static final int triangle = 2131363740;

  /**
   * The tv_ fields run from 2131363744 to 2131363762 but skip 2131363750, 2131363752 and
   * 2131363757. The range therefore spans nineteen numbers but only sixteen fields.
   */
  public static final int tv_about_app = 2131363744;

  public static final int tv_agreement = 2131363745;

  public static final int tv_app_name = 2131363746;

  public static final int tv_app_version = 2131363747;

  public static final int tv_bad_rate_header = 2131363748;

  public static final int tv_bad_rate_text = 2131363749;

  public static final int tv_content = 2131363751;

  public static final int tv_good_rate_header = 2131363753;

  public static final int tv_good_rate_text = 2131363754;

  public static final int tv_icp_disclaimer = 2131363755;

  public static final int tv_initial_header = 2131363756;

  public static final int tv_send_data_btn_description = 2131363758;

  public static final int tv_send_data_btn_title = 2131363759;

  public static final int tv_send_data_portal_btn = 2131363760;

  public static final int tv_send_data_toggle = 2131363761;

  public static final int tv_snack_message = 2131363762;

  public static final int uikit_linear_layout = 2131363763;

  /**
   * The twelve uikitv2_ fields take 2131363764 through 2131363775 consecutively.
   */
  public static final int uikitv2_additional_card_text_view = 2131363764;

  public static final int uikitv2_button_standard_title = 2131363765;

  public static final int uikitv2_button_subtitle = 2131363766;

  public static final int uikitv2_button_title = 2131363767;

  public static final int uikitv2_indeterminate_progress = 2131363768;

  public static final int uikitv2_inner_button_secondary_title = 2131363769;

  public static final int uikitv2_inner_button_subtitle = 2131363770;

  public static final int uikitv2_inner_button_title = 2131363771;

  public static final int uikitv2_inner_radio_button = 2131363772;

  public static final int uikitv2_inner_segmented_button_checked_indicator = 2131363773;

  public static final int uikitv2_inner_segmented_button_drawable = 2131363774;

  public static final int uikitv2_inner_segmented_button_title = 2131363775;

  public static final int unchecked = 2131363777;

  public static final int uniform = 2131363779;

  public static final int unlabeled = 2131363781;

  /**
   * up (2131363783) and down (2131362363) are 1420 apart. Like the other name pairs in this table,
   * they have no numeric relation.
   */
  public static final int up = 2131363783;

  public static final int v_dialog_background = 2131363791;

  public static final int v_snack_background = 2131363792;

  public static final int v_snack_root = 2131363793;

  public static final int vertical_only = 2131363799;

  /**
   * The eighteen view_ fields from view_gdpr_check_clickable_area_check_box to
   * view_tree_view_model_store_owner hold 2131363810 through 2131363827 with no gap.
   */
  public static final int view_gdpr_check_clickable_area_check_box = 2131363810;

  public static final int view_location_permission_button = 2131363811;

  public static final int view_location_permission_dialog_image_view = 2131363812;

  public static final int view_location_permission_dialog_text_view = 2131363813;

  public static final int view_location_permission_dialog_view = 2131363814;

  public static final int view_location_permission_main = 2131363815;

  public static final int view_location_permission_step_1_numerated_text_view = 2131363816;

  public static final int view_location_permission_step_2_numerated_text_view = 2131363817;

  public static final int view_location_permission_title = 2131363818;

  public static final int view_offset_helper = 2131363819;

  public static final int view_pager_whats_new_content = 2131363820;

  public static final int view_social_networks = 2131363821;

  public static final int view_transition = 2131363822;

  public static final int view_tree_disjoint_parent = 2131363823;

  public static final int view_tree_lifecycle_owner = 2131363824;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363825;

  public static final int view_tree_saved_state_registry_owner = 2131363826;

  public static final int view_tree_view_model_store_owner = 2131363827;

  public static final int visible = 2131363829;

  public static final int visible_removing_fragment_view_tag = 2131363830;

  public static final int vpn = 2131363831;

  public static final int warning = 2131363833;

  public static final int web_portal = 2131363836;

  public static final int west = 2131363843;

  public static final int withIcon = 2131363845;

  /**
   * withIcon (2131363845) and with_icon (2131363847) differ only in case and underscore, yet they
   * are separate fields two apart.
   */
  public static final int with_icon = 2131363847;

  public static final int withinBounds = 2131363848;

  /**
   * The six wizard_default_ fields hold 2131363849 through 2131363854 in a row.
   */
  public static final int wizard_default_button = 2131363849;

  public static final int wizard_default_image_view = 2131363850;

  public static final int wizard_default_inner_constraint_layout = 2131363851;

  public static final int wizard_default_secondary_button = 2131363852;

  public static final int wizard_default_subtitle = 2131363853;

  public static final int wizard_default_title = 2131363854;

  public static final int wrap = 2131363857;

  public static final int wrap_content = 2131363858;

  public static final int wrap_content_constrained = 2131363859;

  public static final int wrapped_composition_tag = 2131363860;

  public static final int x_left = 2131363861;

  /**
   * This is the highest value in the table, and wrap through x_right form a final run of six
   * (2131363857 to 2131363862). Every value is positive and far below Integer.MAX_VALUE
   * (2147483647 − 2131363862 = 16119785), so storing any of them in an int never wraps.
   */
  public static final int x_right = 2131363862;
}
