/*
 * Holds int identifiers, one public static final int field per name, in a final class that cannot
 * be instantiated, so other code reads them as R$id.name. Most fields carry their value in the
 * declaration and are therefore compile-time constants. The rest are declared without a value and
 * get it in the static initializer at the end, which runs once, before the first read of any of
 * them. Every value in the listing has 0x7f0a in its upper sixteen bits, and values rise as names
 * go in character-code order. There are no methods, and no field can change after class
 * initialization.
 */
package com.dorrarex.passwordmanager.qrscanner;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated, and
 * every member is a static int read through the class name. The '$' is an ordinary identifier
 * character here, so R$id is a top-level class in package com.dorrarex.passwordmanager.qrscanner,
 * and code elsewhere imports or qualifies it under that exact name.
 */
public final class R$id {
    /**
     * A field with an initializer like this one is a constant variable under the Java language
     * rules. Classes that read BOTTOM_END get the value 0x7f0a0001 written into them when they are
     * compiled. Changing the number here therefore leaves already-compiled readers on the old
     * value until they are rebuilt, and reading the field never triggers initialization of R$id.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    /**
     * Ids only need to differ from one another. Nothing in this class ties BOTTOM_START
     * (0x7f0a0002) to BOTTOM_END (0x7f0a0001) except that they are adjacent, so code should
     * compare ids for equality rather than derive one from another by adding or subtracting.
     */
    public static final int BOTTOM_START = 0x7f0a0002;
    /**
     * The listing jumps from 0x7f0a0002 to 0x7f0a0008 here and has many such gaps further on. The
     * ids therefore do not fill a contiguous range, and a loop from the lowest to the highest
     * value would hit numbers that no field holds.
     */
    public static final int NO_DEBUG = 0x7f0a0008;
    public static final int SHOW_ALL = 0x7f0a000a;
    public static final int SHOW_PATH = 0x7f0a000b;
    public static final int SHOW_PROGRESS = 0x7f0a000c;
    public static final int TOP_END = 0x7f0a000e;
    public static final int TOP_START = 0x7f0a000f;
    /**
     * Upper-case names come first because ordering is by character code, where 'Z' (0x5A) is lower
     * than 'a' (0x61). That is why TOP_START at 0x7f0a000f precedes accelerate at 0x7f0a0011.
     */
    public static final int accelerate = 0x7f0a0011;
    public static final int accessibility_action_clickable_span = 0x7f0a0019;
    /**
     * The trailing digits of the accessibility_custom_action_ names are part of the name, not an
     * offset. Because of character-code ordering, _0 is 0x7f0a001a, _1 is 0x7f0a001b and _10 is
     * 0x7f0a001c. Computing _2 as _0 plus 2 gives 0x7f0a001c, which is _10, while the real _2 is
     * 0x7f0a0026.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a001a;
    public static final int accessibility_custom_action_1 = 0x7f0a001b;
    /**
     * _10 through _19 take 0x7f0a001c to 0x7f0a0025 and sit between _1 and _2, since the text "10"
     * sorts before "2".
     */
    public static final int accessibility_custom_action_10 = 0x7f0a001c;
    public static final int accessibility_custom_action_11 = 0x7f0a001d;
    public static final int accessibility_custom_action_12 = 0x7f0a001e;
    public static final int accessibility_custom_action_13 = 0x7f0a001f;
    public static final int accessibility_custom_action_14 = 0x7f0a0020;
    public static final int accessibility_custom_action_15 = 0x7f0a0021;
    public static final int accessibility_custom_action_16 = 0x7f0a0022;
    public static final int accessibility_custom_action_17 = 0x7f0a0023;
    public static final int accessibility_custom_action_18 = 0x7f0a0024;
    public static final int accessibility_custom_action_19 = 0x7f0a0025;
    /**
     * _2 is 0x7f0a0026, directly after _19. Then come _20 to _29, then _3, _30 and _31, and _4 to
     * _9 last. Code that needs the id for a runtime index n therefore has to map each index to its
     * field explicitly, for example through an array filled from the fields in numeric order.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0026;
    public static final int accessibility_custom_action_20 = 0x7f0a0027;
    public static final int accessibility_custom_action_21 = 0x7f0a0028;
    public static final int accessibility_custom_action_22 = 0x7f0a0029;
    public static final int accessibility_custom_action_23 = 0x7f0a002a;
    public static final int accessibility_custom_action_24 = 0x7f0a002b;
    public static final int accessibility_custom_action_25 = 0x7f0a002c;
    public static final int accessibility_custom_action_26 = 0x7f0a002d;
    public static final int accessibility_custom_action_27 = 0x7f0a002e;
    public static final int accessibility_custom_action_28 = 0x7f0a002f;
    public static final int accessibility_custom_action_29 = 0x7f0a0030;
    public static final int accessibility_custom_action_3 = 0x7f0a0031;
    public static final int accessibility_custom_action_30 = 0x7f0a0032;
    public static final int accessibility_custom_action_31 = 0x7f0a0033;
    /**
     * Only here, from _4 at 0x7f0a0034 to _9 at 0x7f0a0039, does a run of single-digit suffixes
     * match consecutive values. _3 at 0x7f0a0031 is separated from them by _30 and _31.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a0034;
    public static final int accessibility_custom_action_5 = 0x7f0a0035;
    public static final int accessibility_custom_action_6 = 0x7f0a0036;
    public static final int accessibility_custom_action_7 = 0x7f0a0037;
    public static final int accessibility_custom_action_8 = 0x7f0a0038;
    public static final int accessibility_custom_action_9 = 0x7f0a0039;
    public static final int account_email = 0x7f0a0041;
    public static final int account_error = 0x7f0a0042;
    public static final int account_icon = 0x7f0a0043;
    public static final int action0 = 0x7f0a0047;
    /**
     * actionDown, actionDownUp and actionUp come before action_bar because upper-case letters are
     * lower than '_' (0x5F). Despite the shared prefix, they are separate ids from action_bar and
     * the other underscore names.
     */
    public static final int actionDown = 0x7f0a004b;
    public static final int actionDownUp = 0x7f0a004c;
    public static final int actionUp = 0x7f0a004d;
    public static final int action_bar = 0x7f0a004e;
    public static final int action_bar_activity_content = 0x7f0a004f;
    public static final int action_bar_container = 0x7f0a0050;
    public static final int action_bar_root = 0x7f0a0051;
    public static final int action_bar_spinner = 0x7f0a0052;
    public static final int action_bar_subtitle = 0x7f0a0053;
    public static final int action_bar_title = 0x7f0a0054;
    /**
     * action_btn has no initializer and receives 0x7f0a0055 in the static block below. Because it
     * is not a constant variable, it cannot be a case label in a switch or an annotation element
     * value. The first read of it, or of any other field assigned in that block, runs the class
     * initializer.
     */
    public static final int action_btn;
    public static final int action_button_top_space = 0x7f0a0056;
    /**
     * The name of this field joins the names of two other fields, cameraPermissionFragment
     * (0x7f0a014e) and scannerMainFragment (0x7f0a0611), but its own value, 0x7f0a0057, is
     * unrelated to either. The three are independent ids, so renumbering one leaves the others
     * unchanged.
     */
    public static final int action_cameraPermissionFragment_to_scannerMainFragment;
    public static final int action_container = 0x7f0a0058;
    public static final int action_context_bar = 0x7f0a0059;
    public static final int action_divider = 0x7f0a005a;
    public static final int action_image = 0x7f0a005b;
    public static final int action_menu_divider = 0x7f0a005c;
    public static final int action_menu_presenter = 0x7f0a005d;
    public static final int action_mode_bar = 0x7f0a005e;
    public static final int action_mode_bar_stub = 0x7f0a005f;
    public static final int action_mode_close_button = 0x7f0a0060;
    /**
     * The three fields whose names start with action_navigationResolutionFragment_to_ receive
     * 0x7f0a0062, 0x7f0a0063 and 0x7f0a0064 in the static block. The value 0x7f0a0061, between
     * action_mode_close_button and them, is held by no field here.
     */
    public static final int action_navigationResolutionFragment_to_cameraPermissionFragment;
    public static final int action_navigationResolutionFragment_to_scannerMainFragment;
    public static final int action_navigationResolutionFragment_to_scannerSettingsFragment;
    /**
     * Like the other fields declared here without a value, this one is read from R$id at run time
     * rather than copied into its readers. A change to its number in the static block therefore
     * reaches readers without recompiling them.
     */
    public static final int action_scannerMainFragment_to_scannerSettingsFragment;
    public static final int action_text = 0x7f0a0066;
    public static final int action_whats_new_item = 0x7f0a0067;
    public static final int actions = 0x7f0a0068;
    public static final int activity_chooser_view_content = 0x7f0a006a;
    public static final int add = 0x7f0a006b;
    public static final int agreement_text_scroll_view = 0x7f0a0072;
    public static final int alertTitle = 0x7f0a0073;
    public static final int alert_action = 0x7f0a0074;
    public static final int alert_icon = 0x7f0a0075;
    public static final int alert_message = 0x7f0a0076;
    public static final int alert_title = 0x7f0a0077;
    public static final int aligned = 0x7f0a0078;
    public static final int allStates = 0x7f0a007b;
    public static final int animateToEnd = 0x7f0a0082;
    public static final int animateToStart = 0x7f0a0083;
    public static final int antiClockwise = 0x7f0a0087;
    public static final int anticipate = 0x7f0a0088;
    /**
     * app_bar is assigned 0x7f0a008a in the static block and falls between anticipate (0x7f0a0088)
     * and app_removal_description (0x7f0a008b). The value 0x7f0a0089 is held by no field.
     */
    public static final int app_bar;
    public static final int app_removal_description = 0x7f0a008b;
    public static final int app_removal_divider = 0x7f0a008c;
    public static final int app_removal_image = 0x7f0a008d;
    public static final int app_removal_negative_button = 0x7f0a008e;
    public static final int app_removal_nested_scroll = 0x7f0a008f;
    public static final int app_removal_positive_button = 0x7f0a0090;
    public static final int app_removal_title = 0x7f0a0091;
    public static final int arc = 0x7f0a0094;
    public static final int asConfigured = 0x7f0a0096;
    public static final int async = 0x7f0a0097;
    public static final int auto = 0x7f0a0098;
    public static final int autoComplete = 0x7f0a0099;
    public static final int autoCompleteToEnd = 0x7f0a009a;
    public static final int autoCompleteToStart = 0x7f0a009b;
    public static final int auto_focus = 0x7f0a009c;
    /**
     * The nine auto_run_permission_explanation_ fields run without a hole from 0x7f0a009d to
     * 0x7f0a00a5 in name order: footer, header, primary, secondary, then the step_ names.
     */
    public static final int auto_run_permission_explanation_footer_shadow = 0x7f0a009d;
    public static final int auto_run_permission_explanation_header_description = 0x7f0a009e;
    public static final int auto_run_permission_explanation_header_title = 0x7f0a009f;
    public static final int auto_run_permission_explanation_primary_btn = 0x7f0a00a0;
    public static final int auto_run_permission_explanation_secondary_btn = 0x7f0a00a1;
    public static final int auto_run_permission_explanation_step_description = 0x7f0a00a2;
    public static final int auto_run_permission_explanation_step_img = 0x7f0a00a3;
    public static final int auto_run_permission_explanation_step_number = 0x7f0a00a4;
    public static final int auto_run_permission_explanation_step_title = 0x7f0a00a5;
    /**
     * The b_bad_rate_ and b_good_rate_ pairs each list negative before positive, with consecutive
     * values 0x7f0a00ab/0x7f0a00ac and 0x7f0a00ad/0x7f0a00ae. The pairing comes only from the
     * names sorting together; no code links them.
     */
    public static final int b_bad_rate_negative = 0x7f0a00ab;
    public static final int b_bad_rate_positive = 0x7f0a00ac;
    public static final int b_good_rate_negative = 0x7f0a00ad;
    public static final int b_good_rate_positive = 0x7f0a00ae;
    public static final int b_initial_rate_later = 0x7f0a00af;
    public static final int b_initial_rate_now = 0x7f0a00b0;
    public static final int b_snack_action = 0x7f0a00b1;
    public static final int back_img_in = 0x7f0a00b4;
    public static final int back_layout = 0x7f0a00b5;
    public static final int back_layout_landscape = 0x7f0a00b6;
    public static final int background_end_line = 0x7f0a00b8;
    public static final int background_start_line = 0x7f0a00b9;
    public static final int barrier_name_logo = 0x7f0a00c7;
    public static final int baseline = 0x7f0a00c8;
    public static final int bestChoice = 0x7f0a00cb;
    public static final int blocking = 0x7f0a00cc;
    public static final int bottom = 0x7f0a00cf;
    public static final int bottom_dialog_message = 0x7f0a00d3;
    public static final int bottom_dialog_negative_button = 0x7f0a00d4;
    public static final int bottom_dialog_positive_button = 0x7f0a00d5;
    public static final int bottom_dialog_title = 0x7f0a00d6;
    public static final int bottom_line = 0x7f0a00d7;
    public static final int bottom_part = 0x7f0a00d8;
    public static final int bottom_to_top = 0x7f0a00da;
    public static final int bounce = 0x7f0a00db;
    /**
     * The btnXxx names sort before btn_next because every upper-case letter is lower than '_'.
     * That puts btn_next, set to 0x7f0a00f2 in the static block, after btnView at 0x7f0a00ef.
     */
    public static final int btnCancel = 0x7f0a00e8;
    public static final int btnDelete = 0x7f0a00e9;
    public static final int btnOk = 0x7f0a00ea;
    public static final int btnRecord = 0x7f0a00eb;
    public static final int btnResume = 0x7f0a00ec;
    public static final int btnSend = 0x7f0a00ed;
    public static final int btnSkip = 0x7f0a00ee;
    public static final int btnView = 0x7f0a00ef;
    public static final int btn_next;
    public static final int buttonPanel = 0x7f0a00fe;
    public static final int button_about_terms_and_conditions_off = 0x7f0a0100;
    public static final int button_about_terms_and_conditions_on = 0x7f0a0101;
    public static final int button_gdpr_terms_and_conditions_confirm = 0x7f0a011d;
    public static final int button_gdpr_welcome_screen_next = 0x7f0a011e;
    public static final int button_skip = 0x7f0a012e;
    public static final int button_with_progress = 0x7f0a0131;
    /**
     * The button_wizard_ fields run from 0x7f0a0132 to 0x7f0a013c, but 0x7f0a0135 is followed by
     * 0x7f0a0137, so 0x7f0a0136 belongs to no field. Counting positions from the first of them
     * therefore does not give each value.
     */
    public static final int button_wizard_choose_account_use_another = 0x7f0a0132;
    public static final int button_wizard_code_continue = 0x7f0a0133;
    public static final int button_wizard_code_no_sms = 0x7f0a0134;
    public static final int button_wizard_code_renew_button = 0x7f0a0135;
    public static final int button_wizard_create_account = 0x7f0a0137;
    public static final int button_wizard_final_screen_next = 0x7f0a0138;
    public static final int button_wizard_register_account_goto_signup = 0x7f0a0139;
    public static final int button_wizard_register_account_restore_password_v1 = 0x7f0a013a;
    public static final int button_wizard_register_account_restore_password_v2 = 0x7f0a013b;
    public static final int button_wizard_register_account_sigin = 0x7f0a013c;
    public static final int buttons_container = 0x7f0a013d;
    public static final int buttons_layout = 0x7f0a013e;
    public static final int buttons_left_guideline = 0x7f0a0141;
    public static final int buttons_right_guideline = 0x7f0a0142;
    public static final int callMeasure = 0x7f0a014c;
    public static final int call_filter = 0x7f0a014d;
    /**
     * cameraPermissionFragment carries its value in its declaration, so unlike the action_ fields
     * whose names mention it, it is a constant that can serve as a switch case label. A switch
     * that also used, say, scanner_help as a label would fail to compile on that label.
     */
    public static final int cameraPermissionFragment = 0x7f0a014e;
    /**
     * camera_rim, assigned 0x7f0a014f below, follows cameraPermissionFragment (0x7f0a014e)
     * directly because 'P' is lower than '_'.
     */
    public static final int camera_rim;
    public static final int cancel_action = 0x7f0a0152;
    public static final int cancel_button = 0x7f0a0154;
    public static final int carryVelocity = 0x7f0a0162;
    public static final int center = 0x7f0a0166;
    public static final int centerCrop = 0x7f0a0167;
    public static final int centerInside = 0x7f0a0169;
    public static final int chain = 0x7f0a016c;
    public static final int chain2 = 0x7f0a016d;
    public static final int checkableCheckBox = 0x7f0a018f;
    public static final int checkableRadioButton = 0x7f0a0190;
    public static final int checkableSwitch = 0x7f0a0191;
    public static final int checkbox = 0x7f0a0192;
    public static final int checkbox_gdpr_check_value = 0x7f0a0193;
    public static final int checkbox_wizard_create_account_news = 0x7f0a0194;
    public static final int checked = 0x7f0a0195;
    public static final int chronometer = 0x7f0a01a1;
    public static final int circle_center = 0x7f0a01a2;
    public static final int cl_send_data_btn_container = 0x7f0a01a5;
    public static final int clear_text = 0x7f0a01a7;
    public static final int clockwise = 0x7f0a01aa;
    public static final int closest = 0x7f0a01af;
    public static final int compress = 0x7f0a01c9;
    public static final int confirm_button = 0x7f0a01ca;
    public static final int constraint = 0x7f0a01cc;
    public static final int constraint_layout_terms_and_conditions = 0x7f0a01cd;
    public static final int container = 0x7f0a01cf;
    public static final int content = 0x7f0a01d1;
    public static final int contentPanel = 0x7f0a01d7;
    public static final int content_background = 0x7f0a01d8;
    public static final int content_container = 0x7f0a01d9;
    public static final int content_end_line = 0x7f0a01da;
    public static final int content_inner = 0x7f0a01db;
    public static final int content_start_line = 0x7f0a01df;
    public static final int contiguous = 0x7f0a01e1;
    public static final int continuousVelocity = 0x7f0a01e3;
    public static final int coordinator = 0x7f0a01e4;
    public static final int coordinator_layout_root = 0x7f0a01e5;
    public static final int corner_badge = 0x7f0a01f1;
    public static final int cos = 0x7f0a01f2;
    public static final int counterclockwise = 0x7f0a01f3;
    public static final int cradle = 0x7f0a01f6;
    public static final int currentState = 0x7f0a01f9;
    public static final int current_license_agreement = 0x7f0a01fa;
    public static final int custom = 0x7f0a01fb;
    public static final int customPanel = 0x7f0a01fc;
    public static final int cut = 0x7f0a0203;
    public static final int danger = 0x7f0a020a;
    public static final int date_picker_actions = 0x7f0a020e;
    public static final int decelerate = 0x7f0a0212;
    public static final int decelerateAndComplete = 0x7f0a0213;
    public static final int decor_content_parent = 0x7f0a0214;
    public static final int default_activity_button = 0x7f0a0215;
    public static final int deltaRelative = 0x7f0a0217;
    public static final int description = 0x7f0a0219;
    public static final int description_whats_new_item = 0x7f0a021a;
    public static final int design_bottom_sheet = 0x7f0a021b;
    public static final int design_menu_item_action_area = 0x7f0a021c;
    public static final int design_menu_item_action_area_stub = 0x7f0a021d;
    public static final int design_menu_item_text = 0x7f0a021e;
    public static final int design_navigation_view = 0x7f0a021f;
    public static final int dialog_button = 0x7f0a0223;
    public static final int dialog_content = 0x7f0a0224;
    public static final int dialog_message = 0x7f0a0225;
    public static final int dialog_negative = 0x7f0a0226;
    public static final int dialog_positive = 0x7f0a0227;
    public static final int dialog_sure_btn = 0x7f0a0228;
    /**
     * dialog_tilte (0x7f0a0229) and dialog_title (0x7f0a022a) are two distinct fields with
     * adjacent values, so an equality test between them is always false.
     */
    public static final int dialog_tilte = 0x7f0a0229;
    public static final int dialog_title = 0x7f0a022a;
    public static final int disjoint = 0x7f0a0233;
    public static final int down = 0x7f0a023b;
    public static final int dp_dp = 0x7f0a0252;
    public static final int dragAnticlockwise = 0x7f0a0253;
    public static final int dragClockwise = 0x7f0a0254;
    public static final int dragDown = 0x7f0a0255;
    public static final int dragEnd = 0x7f0a0256;
    public static final int dragHandle = 0x7f0a0257;
    public static final int dragLeft = 0x7f0a0258;
    public static final int dragRight = 0x7f0a0259;
    public static final int dragStart = 0x7f0a025a;
    public static final int dragUp = 0x7f0a025b;
    public static final int dropdown_menu = 0x7f0a0262;
    public static final int easeIn = 0x7f0a0263;
    public static final int easeInOut = 0x7f0a0264;
    public static final int easeOut = 0x7f0a0265;
    public static final int east = 0x7f0a0266;
    public static final int edge = 0x7f0a0267;
    public static final int edit_query = 0x7f0a026f;
    public static final int edit_text_id = 0x7f0a0270;
    public static final int edit_wizard_code_input = 0x7f0a0271;
    public static final int elastic = 0x7f0a0272;
    public static final int element = 0x7f0a0273;
    public static final int embed = 0x7f0a0277;
    public static final int end = 0x7f0a027e;
    public static final int endToStart = 0x7f0a027f;
    public static final int end_line = 0x7f0a0280;
    public static final int end_line_footer = 0x7f0a0281;
    public static final int end_margin_space = 0x7f0a0282;
    public static final int end_padder = 0x7f0a0283;
    public static final int error_layout = 0x7f0a0287;
    public static final int escape = 0x7f0a0288;
    public static final int expand_activities_button = 0x7f0a028d;
    public static final int expanded_menu = 0x7f0a028e;
    public static final int fade = 0x7f0a029b;
    public static final int fill = 0x7f0a02e4;
    public static final int filled = 0x7f0a02e7;
    public static final int fitCenter = 0x7f0a02ef;
    public static final int fitEnd = 0x7f0a02f0;
    public static final int fitStart = 0x7f0a02f1;
    public static final int fitXY = 0x7f0a02f3;
    public static final int fixed = 0x7f0a02f4;
    /**
     * The three flash_light_ fields are constants, while flashlight_btn, without the underscore,
     * is assigned 0x7f0a02f8 in the static block. The names differ only by that underscore, and
     * since '_' is lower than 'l', flash_light_text (0x7f0a02f7) sorts first.
     */
    public static final int flash_light_layout = 0x7f0a02f5;
    public static final int flash_light_ll = 0x7f0a02f6;
    public static final int flash_light_text = 0x7f0a02f7;
    public static final int flashlight_btn;
    public static final int flip = 0x7f0a02f9;
    public static final int floating = 0x7f0a02fa;
    /**
     * focus_view is assigned 0x7f0a02fd below. Between floating (0x7f0a02fa) and folder_to_choose
     * (0x7f0a02ff), the values 0x7f0a02fb, 0x7f0a02fc and 0x7f0a02fe belong to no field.
     */
    public static final int focus_view;
    public static final int folder_to_choose = 0x7f0a02ff;
    public static final int footer = 0x7f0a0300;
    public static final int footer_container = 0x7f0a0301;
    public static final int forever = 0x7f0a0302;
    /**
     * fragment_container_view (0x7f0a0307, set below) and fragment_container_view_tag (0x7f0a0308)
     * differ only by a suffix but are unrelated ids. The first cannot be used where a constant
     * expression is required; the second can.
     */
    public static final int fragment_container_view;
    public static final int fragment_container_view_tag = 0x7f0a0308;
    public static final int frost = 0x7f0a030c;
    public static final int fullscreen_header = 0x7f0a030d;
    /**
     * Names are case-sensitive. gallery_Layout and gallery_Layout_landscape keep the upper-case
     * 'L', so a reference spelled gallery_layout would not compile.
     */
    public static final int gallery_Layout = 0x7f0a030e;
    public static final int gallery_Layout_landscape = 0x7f0a030f;
    /**
     * The ten gdpr_check_view_ fields hold consecutive values 0x7f0a0310 to 0x7f0a0319. Their
     * suffixes also appear as separate fields, such as call_filter (0x7f0a014d), dp_dp
     * (0x7f0a0252) and vpn (0x7f0a07f7), and those are different ids from the prefixed ones.
     */
    public static final int gdpr_check_view_call_filter = 0x7f0a0310;
    public static final int gdpr_check_view_dp_dp = 0x7f0a0311;
    public static final int gdpr_check_view_eula = 0x7f0a0312;
    public static final int gdpr_check_view_functional = 0x7f0a0313;
    public static final int gdpr_check_view_marketing = 0x7f0a0314;
    public static final int gdpr_check_view_privacy_policy = 0x7f0a0315;
    public static final int gdpr_check_view_smart_protection_websites = 0x7f0a0316;
    public static final int gdpr_check_view_smart_protection_wifi = 0x7f0a0317;
    public static final int gdpr_check_view_vpn = 0x7f0a0318;
    public static final int gdpr_check_view_web_portal = 0x7f0a0319;
    public static final int gdpr_license_agreement_detail = 0x7f0a031a;
    public static final int gdpr_license_agreement_vertical_view_divider = 0x7f0a031b;
    public static final int ghost_view = 0x7f0a0325;
    public static final int ghost_view_holder = 0x7f0a0326;
    /**
     * go_to_settings_btn is set to 0x7f0a0328 below, immediately before gone at 0x7f0a0329,
     * because 'go_' sorts before 'gon' ('_' is lower than 'n').
     */
    public static final int go_to_settings_btn;
    public static final int gone = 0x7f0a0329;
    public static final int grid = 0x7f0a032c;
    public static final int group_divider = 0x7f0a0330;
    /**
     * The digits in guideline3, guideline5, guideline6 and guideline7 are not indices. There is no
     * guideline4, and the four values run from 0x7f0a0334 to 0x7f0a0337 without a hole, so
     * guideline3 plus 2 gives guideline6, not guideline5.
     */
    public static final int guideline = 0x7f0a0333;
    public static final int guideline3 = 0x7f0a0334;
    public static final int guideline5 = 0x7f0a0335;
    public static final int guideline6 = 0x7f0a0336;
    public static final int guideline7 = 0x7f0a0337;
    public static final int guideline_left = 0x7f0a033a;
    public static final int guideline_right = 0x7f0a033b;
    public static final int guideline_top = 0x7f0a033c;
    public static final int header_title = 0x7f0a0342;
    /**
     * help_icon_ and help_item_ each skip 3. help_icon_1 is 0x7f0a0343 and help_icon_5 is
     * 0x7f0a0346, so help_icon_1 plus 4 lands on 0x7f0a0347, which is help_item_1.
     */
    public static final int help_icon_1 = 0x7f0a0343;
    public static final int help_icon_2 = 0x7f0a0344;
    public static final int help_icon_4 = 0x7f0a0345;
    public static final int help_icon_5 = 0x7f0a0346;
    public static final int help_item_1 = 0x7f0a0347;
    public static final int help_item_2 = 0x7f0a0348;
    public static final int help_item_4 = 0x7f0a0349;
    public static final int help_item_5 = 0x7f0a034a;
    public static final int hide_ime_id = 0x7f0a034c;
    public static final int home = 0x7f0a0353;
    public static final int honorRequest = 0x7f0a0355;
    public static final int horizontal_only = 0x7f0a0357;
    public static final int ib_send_data_btn_delete_icon = 0x7f0a0359;
    public static final int icon = 0x7f0a035a;
    public static final int icon_group = 0x7f0a0360;
    public static final int ignore = 0x7f0a0364;
    public static final int ignoreRequest = 0x7f0a0365;
    public static final int image = 0x7f0a0366;
    public static final int image_button_with_progress_spinner = 0x7f0a036e;
    public static final int image_gdpr_terms_and_conditions = 0x7f0a0371;
    public static final int image_gdpr_welcome_screen = 0x7f0a0372;
    public static final int image_view_gdpr_list_item = 0x7f0a0377;
    public static final int image_welcome_final_screen = 0x7f0a0378;
    public static final int image_whats_new_item = 0x7f0a0379;
    public static final int image_wizard_captcha = 0x7f0a037a;
    public static final int image_wizard_captcha_empty_captcha = 0x7f0a037b;
    public static final int image_wizard_captcha_progress_bar = 0x7f0a037c;
    public static final int image_wizard_choose_account_gear = 0x7f0a037d;
    public static final int img_btn = 0x7f0a0391;
    public static final int immediateStop = 0x7f0a0392;
    public static final int included = 0x7f0a03a1;
    public static final int indeterminate = 0x7f0a03a3;
    public static final int info = 0x7f0a03a4;
    public static final int inner_card_button_view = 0x7f0a03a7;
    public static final int input_layout_wizard_captcha = 0x7f0a03b3;
    public static final int input_layout_wizard_code_input = 0x7f0a03b4;
    public static final int input_layout_wizard_create_account = 0x7f0a03b5;
    public static final int input_layout_wizard_create_account_password = 0x7f0a03b6;
    public static final int input_layout_wizard_create_account_password_repeat = 0x7f0a03b7;
    public static final int input_layout_wizard_register_account_email = 0x7f0a03b8;
    public static final int input_layout_wizard_register_account_password = 0x7f0a03b9;
    public static final int input_wizard_captcha = 0x7f0a03ba;
    public static final int input_wizard_create_account_email = 0x7f0a03bb;
    public static final int input_wizard_create_account_password = 0x7f0a03bc;
    public static final int input_wizard_create_account_password_repeat = 0x7f0a03bd;
    public static final int input_wizard_register_account_email = 0x7f0a03be;
    public static final int input_wizard_register_account_password = 0x7f0a03bf;
    public static final int invisible = 0x7f0a03c8;
    public static final int inward = 0x7f0a03c9;
    public static final int italic = 0x7f0a03cd;
    public static final int item_touch_helper_previous_elevation = 0x7f0a03d1;
    public static final int ivFlash = 0x7f0a03d2;
    public static final int ivScan = 0x7f0a03d3;
    public static final int iv_content = 0x7f0a03d4;
    public static final int iv_logo = 0x7f0a03d5;
    public static final int iv_midori_top = 0x7f0a03d6;
    public static final int iv_snack_icon = 0x7f0a03d7;
    public static final int jumpToEnd = 0x7f0a03d8;
    public static final int jumpToStart = 0x7f0a03d9;
    public static final int ksn_functional = 0x7f0a03e0;
    public static final int ksn_marketing = 0x7f0a03e1;
    public static final int l_bad_rate_state_content = 0x7f0a03e2;
    public static final int l_good_rate_state_content = 0x7f0a03e3;
    public static final int l_initial_state_content = 0x7f0a03e4;
    public static final int l_rate_us_content = 0x7f0a03e5;
    public static final int labeled = 0x7f0a03e6;
    public static final int layout = 0x7f0a03ea;
    public static final int layout_bottom_sheet = 0x7f0a03ee;
    public static final int layout_create_account_root_view = 0x7f0a03fc;
    public static final int layout_login_input_container = 0x7f0a040e;
    public static final int layout_login_root_view = 0x7f0a040f;
    public static final int layout_numerated_text_view_image_view = 0x7f0a0414;
    public static final int layout_numerated_text_view_number = 0x7f0a0415;
    public static final int layout_numerated_text_view_text = 0x7f0a0416;
    public static final int layout_select_region_cardview = 0x7f0a041f;
    public static final int layout_select_region_container = 0x7f0a0420;
    public static final int layout_select_region_container_v2 = 0x7f0a0421;
    public static final int layout_select_region_progress = 0x7f0a0422;
    public static final int layout_selected_region = 0x7f0a0423;
    public static final int layout_terms_and_conditions = 0x7f0a0424;
    public static final int layout_wizard_bottom_margin = 0x7f0a0426;
    public static final int layout_wizard_buttons_margin_1 = 0x7f0a0427;
    public static final int layout_wizard_buttons_margin_2 = 0x7f0a0428;
    public static final int layout_wizard_captcha = 0x7f0a0429;
    public static final int layout_wizard_captcha_scroll_view = 0x7f0a042a;
    public static final int layout_wizard_captcha_tablet_title = 0x7f0a042b;
    public static final int layout_wizard_code_title = 0x7f0a042c;
    public static final int layout_wizard_create_account_news_checkbox = 0x7f0a042d;
    public static final int layout_wizard_create_account_tablet_title = 0x7f0a042e;
    public static final int layout_wizard_register_account_buttons_container = 0x7f0a042f;
    public static final int lblRecord = 0x7f0a0430;
    public static final int lblSupport = 0x7f0a0431;
    public static final int left = 0x7f0a0432;
    public static final int leftToRight = 0x7f0a0434;
    public static final int left_guideline = 0x7f0a0435;
    public static final int left_line = 0x7f0a0436;
    public static final int legacy = 0x7f0a0438;
    public static final int license_agreement = 0x7f0a044f;
    /**
     * line, line1, line3 and linear take 0x7f0a045b to 0x7f0a045e in that order. There is no
     * line2, and linear follows line3 because digits are lower than letters.
     */
    public static final int line = 0x7f0a045b;
    public static final int line1 = 0x7f0a045c;
    public static final int line3 = 0x7f0a045d;
    public static final int linear = 0x7f0a045e;
    public static final int list = 0x7f0a0467;
    public static final int listMode = 0x7f0a0468;
    public static final int list_item = 0x7f0a046b;
    public static final int ll_top = 0x7f0a0470;
    public static final int loading_layout = 0x7f0a0472;
    public static final int loading_progress_bar = 0x7f0a0473;
    public static final int loading_text = 0x7f0a0474;
    public static final int log_layout = 0x7f0a0476;
    public static final int m3_side_sheet = 0x7f0a048d;
    public static final int main_screen_bottom_explanation_tv = 0x7f0a0492;
    /**
     * main_screen_subtitle_tv and main_screen_title_tv are assigned 0x7f0a0494 and 0x7f0a0495
     * below, while main_screen_bottom_explanation_tv just above is a constant at 0x7f0a0492.
     * Despite the shared prefix, only that last one can be used as a case label.
     */
    public static final int main_screen_subtitle_tv;
    public static final int main_screen_title_tv;
    public static final int marquee = 0x7f0a049f;
    public static final int masked = 0x7f0a04a0;
    public static final int match_constraint = 0x7f0a04a1;
    public static final int match_parent = 0x7f0a04a2;
    public static final int material_clock_display = 0x7f0a04a3;
    public static final int material_clock_display_and_toggle = 0x7f0a04a4;
    public static final int material_clock_face = 0x7f0a04a5;
    public static final int material_clock_hand = 0x7f0a04a6;
    public static final int material_clock_level = 0x7f0a04a7;
    public static final int material_clock_period_am_button = 0x7f0a04a8;
    public static final int material_clock_period_pm_button = 0x7f0a04a9;
    public static final int material_clock_period_toggle = 0x7f0a04aa;
    public static final int material_hour_text_input = 0x7f0a04ab;
    public static final int material_hour_tv = 0x7f0a04ac;
    public static final int material_label = 0x7f0a04ad;
    public static final int material_minute_text_input = 0x7f0a04ae;
    public static final int material_minute_tv = 0x7f0a04af;
    public static final int material_textinput_timepicker = 0x7f0a04b0;
    public static final int material_timepicker_cancel_button = 0x7f0a04b1;
    public static final int material_timepicker_container = 0x7f0a04b2;
    public static final int material_timepicker_mode_button = 0x7f0a04b3;
    public static final int material_timepicker_ok_button = 0x7f0a04b4;
    public static final int material_timepicker_view = 0x7f0a04b5;
    public static final int material_value_index = 0x7f0a04b6;
    public static final int matrix = 0x7f0a04b7;
    public static final int media_actions = 0x7f0a04b8;
    public static final int message = 0x7f0a04bd;
    public static final int middle = 0x7f0a04be;
    public static final int mini = 0x7f0a04c1;
    public static final int month_grid = 0x7f0a04c2;
    public static final int month_navigation_bar = 0x7f0a04c3;
    public static final int month_navigation_fragment_toggle = 0x7f0a04c4;
    public static final int month_navigation_next = 0x7f0a04c5;
    public static final int month_navigation_previous = 0x7f0a04c6;
    public static final int month_title = 0x7f0a04c8;
    public static final int motion_base = 0x7f0a04c9;
    public static final int mtrl_anchor_parent = 0x7f0a04cc;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a04cd;
    public static final int mtrl_calendar_days_of_week = 0x7f0a04ce;
    public static final int mtrl_calendar_frame = 0x7f0a04cf;
    public static final int mtrl_calendar_main_pane = 0x7f0a04d0;
    public static final int mtrl_calendar_months = 0x7f0a04d1;
    public static final int mtrl_calendar_selection_frame = 0x7f0a04d2;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a04d3;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a04d4;
    public static final int mtrl_card_checked_layer_id = 0x7f0a04d5;
    public static final int mtrl_child_content_container = 0x7f0a04d6;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a04d7;
    public static final int mtrl_motion_snapshot_view = 0x7f0a04d8;
    public static final int mtrl_picker_fullscreen = 0x7f0a04d9;
    public static final int mtrl_picker_header = 0x7f0a04da;
    public static final int mtrl_picker_header_selection_text = 0x7f0a04db;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a04dc;
    public static final int mtrl_picker_header_toggle = 0x7f0a04dd;
    public static final int mtrl_picker_text_input_date = 0x7f0a04de;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a04df;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a04e0;
    public static final int mtrl_picker_title_text = 0x7f0a04e1;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a04e2;
    public static final int multiply = 0x7f0a04e3;
    public static final int nav_controller_view_tag = 0x7f0a04e9;
    public static final int nav_graph = 0x7f0a04ea;
    public static final int nav_host_fragment_container = 0x7f0a04ed;
    /**
     * navigationResolutionFragment is a constant at 0x7f0a04f4, while the three fields named
     * action_navigationResolutionFragment_to_ are set in the static block. Both kinds still
     * compare with == at run time like any other int.
     */
    public static final int navigationResolutionFragment = 0x7f0a04f4;
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a04f5;
    public static final int navigation_bar_item_icon_container = 0x7f0a04f6;
    public static final int navigation_bar_item_icon_view = 0x7f0a04f7;
    public static final int navigation_bar_item_labels_group = 0x7f0a04f8;
    public static final int navigation_bar_item_large_label_view = 0x7f0a04f9;
    public static final int navigation_bar_item_small_label_view = 0x7f0a04fa;
    public static final int navigation_header_container = 0x7f0a04fb;
    public static final int nestedScrollView = 0x7f0a04fc;
    public static final int nested_scroll = 0x7f0a04fd;
    public static final int neverCompleteToEnd = 0x7f0a04ff;
    public static final int neverCompleteToStart = 0x7f0a0500;
    public static final int no = 0x7f0a0504;
    public static final int noIcon = 0x7f0a0505;
    public static final int noState = 0x7f0a0507;
    public static final int none = 0x7f0a0509;
    public static final int normal = 0x7f0a050a;
    public static final int north = 0x7f0a050b;
    public static final int notification_background = 0x7f0a050d;
    public static final int notification_main_column = 0x7f0a050e;
    public static final int notification_main_column_container = 0x7f0a050f;
    public static final int off = 0x7f0a0516;
    public static final int ok = 0x7f0a0517;
    public static final int on = 0x7f0a0518;
    public static final int open_search_bar_text_view = 0x7f0a051e;
    public static final int open_search_view_background = 0x7f0a051f;
    public static final int open_search_view_clear_button = 0x7f0a0520;
    public static final int open_search_view_content_container = 0x7f0a0521;
    public static final int open_search_view_divider = 0x7f0a0522;
    public static final int open_search_view_dummy_toolbar = 0x7f0a0523;
    public static final int open_search_view_edit_text = 0x7f0a0524;
    public static final int open_search_view_header_container = 0x7f0a0525;
    public static final int open_search_view_root = 0x7f0a0526;
    public static final int open_search_view_scrim = 0x7f0a0527;
    public static final int open_search_view_search_prefix = 0x7f0a0528;
    public static final int open_search_view_status_bar_spacer = 0x7f0a0529;
    public static final int open_search_view_toolbar = 0x7f0a052a;
    public static final int open_search_view_toolbar_container = 0x7f0a052b;
    public static final int outline = 0x7f0a053f;
    public static final int outward = 0x7f0a0540;
    public static final int overshoot = 0x7f0a0541;
    public static final int packed = 0x7f0a0542;
    public static final int parallax = 0x7f0a0544;
    public static final int parent = 0x7f0a0545;
    public static final int parentPanel = 0x7f0a0546;
    public static final int parentRelative = 0x7f0a0547;
    public static final int parent_matrix = 0x7f0a0548;
    public static final int password_toggle = 0x7f0a0575;
    public static final int path = 0x7f0a0579;
    public static final int pathRelative = 0x7f0a057a;
    public static final int percent = 0x7f0a057e;
    /**
     * permission_denied_explanation_tv (0x7f0a0580, set below) sorts before
     * permission_description_tv (0x7f0a0581) because, at the first differing character, 'n' is
     * lower than 's'.
     */
    public static final int permission_denied_explanation_tv;
    public static final int permission_description_tv = 0x7f0a0581;
    public static final int permission_icon_iv = 0x7f0a0582;
    public static final int permission_title_tv = 0x7f0a0584;
    public static final int persistent_footer_buttons = 0x7f0a0589;
    public static final int persistent_footer_buttons_gdpr = 0x7f0a058a;
    public static final int persistent_footer_include = 0x7f0a058b;
    public static final int pin = 0x7f0a0591;
    public static final int position = 0x7f0a059b;
    public static final int postLayout = 0x7f0a059d;
    public static final int pressed = 0x7f0a05a3;
    public static final int privacy_policy = 0x7f0a05a8;
    public static final int progress_bar = 0x7f0a05ac;
    public static final int progress_circular = 0x7f0a05ad;
    public static final int progress_dialog_complete_icon = 0x7f0a05ae;
    public static final int progress_dialog_image_layout = 0x7f0a05af;
    public static final int progress_dialog_message = 0x7f0a05b0;
    public static final int progress_dialog_spinner = 0x7f0a05b1;
    public static final int progress_dialog_title = 0x7f0a05b2;
    public static final int progress_horizontal = 0x7f0a05b3;
    public static final int purchase = 0x7f0a05be;
    public static final int qr_finder_frame_view = 0x7f0a05c1;
    public static final int qr_scan_button = 0x7f0a05c2;
    public static final int radio = 0x7f0a05c3;
    public static final int radio_button = 0x7f0a05c4;
    public static final int rating_bar = 0x7f0a05c5;
    public static final int rectangles = 0x7f0a05ca;
    public static final int recycler_wizard_choose_account_list = 0x7f0a05cc;
    public static final int region_v2_country = 0x7f0a05d1;
    public static final int region_v2_title = 0x7f0a05d2;
    public static final int report_drawn = 0x7f0a05d7;
    public static final int requestNumber = 0x7f0a05d8;
    public static final int requestNumberTextView = 0x7f0a05d9;
    public static final int reverseSawtooth = 0x7f0a05dc;
    public static final int right = 0x7f0a05dd;
    public static final int rightToLeft = 0x7f0a05df;
    public static final int right_guideline = 0x7f0a05e0;
    public static final int right_icon = 0x7f0a05e1;
    public static final int right_line = 0x7f0a05e2;
    public static final int right_side = 0x7f0a05e4;
    public static final int root = 0x7f0a05e5;
    public static final int root_constraint = 0x7f0a05e7;
    public static final int rounded = 0x7f0a05e9;
    public static final int row_index_key = 0x7f0a05ea;
    public static final int rv_about_terms_and_conditions = 0x7f0a05ec;
    public static final int rv_menu = 0x7f0a05ed;
    public static final int save_non_transition_alpha = 0x7f0a05fb;
    public static final int save_overlay_view = 0x7f0a05fc;
    public static final int sawtooth = 0x7f0a05fd;
    public static final int scale = 0x7f0a05fe;
    public static final int scanLayout = 0x7f0a05ff;
    public static final int scan_parent_view = 0x7f0a0601;
    public static final int scan_title = 0x7f0a0602;
    public static final int scan_title_landscape = 0x7f0a0603;
    public static final int scan_title_layout = 0x7f0a0604;
    public static final int scankit_back_img_in_land = 0x7f0a0605;
    public static final int scankit_decode = 0x7f0a0606;
    public static final int scankit_decode_failed = 0x7f0a0607;
    public static final int scankit_decode_succeeded = 0x7f0a0608;
    public static final int scankit_img_btn_in_land = 0x7f0a0609;
    public static final int scankit_launch_product_query = 0x7f0a060a;
    public static final int scankit_quit = 0x7f0a060b;
    public static final int scankit_restart_preview = 0x7f0a060c;
    public static final int scankit_return_scan_result = 0x7f0a060d;
    public static final int scankit_title_frame = 0x7f0a060e;
    public static final int scankit_title_scan_land = 0x7f0a060f;
    public static final int scankit_title_scan_land_level_two = 0x7f0a0610;
    /**
     * scannerMainFragment (0x7f0a0611) and scannerSettingsFragment (0x7f0a0612) are constants. The
     * next two names, scanner_help and scanner_settings, come after them because 'M' and 'S' are
     * lower than '_'.
     */
    public static final int scannerMainFragment = 0x7f0a0611;
    public static final int scannerSettingsFragment = 0x7f0a0612;
    /**
     * scanner_help and scanner_settings differ from scannerSettingsFragment only in case and
     * separator, and each is its own id. Because these two are not constant variables, reading
     * either one runs the R$id class initializer if it has not yet run.
     */
    public static final int scanner_help;
    public static final int scanner_settings;
    public static final int screen = 0x7f0a0615;
    public static final int scrollIndicatorDown = 0x7f0a0618;
    public static final int scrollIndicatorUp = 0x7f0a0619;
    public static final int scrollView = 0x7f0a061a;
    public static final int scroll_view_terms_and_conditions = 0x7f0a061e;
    public static final int scrollable = 0x7f0a061f;
    public static final int search_badge = 0x7f0a0628;
    public static final int search_bar = 0x7f0a0629;
    public static final int search_button = 0x7f0a062a;
    public static final int search_close_btn = 0x7f0a062b;
    public static final int search_edit_frame = 0x7f0a062c;
    public static final int search_go_btn = 0x7f0a062d;
    public static final int search_mag_icon = 0x7f0a062f;
    public static final int search_plate = 0x7f0a0630;
    public static final int search_src_text = 0x7f0a0631;
    public static final int search_voice_btn = 0x7f0a0632;
    public static final int secondary_action_whats_new_item = 0x7f0a063a;
    public static final int select_dialog_listview = 0x7f0a0646;
    public static final int select_region_description_view = 0x7f0a0647;
    public static final int select_region_name_view = 0x7f0a0648;
    public static final int selected = 0x7f0a0649;
    public static final int selection_type = 0x7f0a064b;
    public static final int self = 0x7f0a064c;
    public static final int shadowView = 0x7f0a065d;
    public static final int shadow_compat = 0x7f0a065e;
    public static final int sharedValueSet = 0x7f0a065f;
    public static final int sharedValueUnset = 0x7f0a0660;
    public static final int shortcut = 0x7f0a0662;
    public static final int sin = 0x7f0a0667;
    public static final int skipped = 0x7f0a066c;
    public static final int slide = 0x7f0a066d;
    public static final int sliding_pane_detail_container = 0x7f0a066e;
    public static final int sliding_pane_layout = 0x7f0a066f;
    public static final int smart_protection_websites = 0x7f0a0671;
    public static final int smart_protection_wifi = 0x7f0a0672;
    public static final int snackbar_action = 0x7f0a0679;
    public static final int snackbar_text = 0x7f0a067a;
    /**
     * sound_settings_container_ll and sound_settings_switch receive 0x7f0a067f and 0x7f0a0680
     * below. The vibration_settings_ pair later follows the same container-then-switch order with
     * 0x7f0a07d9 and 0x7f0a07da, so in both pairs the switch id is the container id plus one, but
     * nothing here enforces that relation.
     */
    public static final int sound_settings_container_ll;
    public static final int sound_settings_switch;
    public static final int south = 0x7f0a0681;
    public static final int spacer = 0x7f0a0682;
    public static final int special_effects_controller_view_tag = 0x7f0a0683;
    public static final int spline = 0x7f0a0685;
    public static final int split_action_bar = 0x7f0a0686;
    public static final int spread = 0x7f0a0687;
    public static final int spread_inside = 0x7f0a0688;
    public static final int spring = 0x7f0a0689;
    public static final int square = 0x7f0a068a;
    public static final int src_atop = 0x7f0a068b;
    public static final int src_in = 0x7f0a068c;
    public static final int src_over = 0x7f0a068d;
    public static final int sso_agreement = 0x7f0a068e;
    public static final int sso_another_service_text = 0x7f0a068f;
    public static final int sso_apple_button = 0x7f0a0690;
    public static final int sso_description = 0x7f0a0691;
    public static final int sso_divider = 0x7f0a0692;
    public static final int sso_email_button = 0x7f0a0693;
    public static final int sso_facebook_button = 0x7f0a0694;
    public static final int sso_google_button = 0x7f0a0695;
    public static final int sso_icons_container = 0x7f0a0696;
    public static final int sso_kaspersky_logo = 0x7f0a0697;
    public static final int sso_redirect_btn = 0x7f0a0698;
    public static final int sso_title = 0x7f0a0699;
    public static final int sso_troubleshooting_text = 0x7f0a069a;
    public static final int sso_vk_button = 0x7f0a069b;
    public static final int sso_yandex_button = 0x7f0a069c;
    public static final int standard = 0x7f0a069d;
    public static final int start = 0x7f0a069e;
    public static final int startHorizontal = 0x7f0a069f;
    public static final int startToEnd = 0x7f0a06a0;
    public static final int startVertical = 0x7f0a06a1;
    public static final int start_line = 0x7f0a06a2;
    public static final int start_line_footer = 0x7f0a06a3;
    public static final int start_margin_space = 0x7f0a06a4;
    public static final int staticLayout = 0x7f0a06a7;
    public static final int staticPostLayout = 0x7f0a06a8;
    public static final int status_bar_latest_event_content = 0x7f0a06ad;
    public static final int steps = 0x7f0a06ae;
    public static final int stop = 0x7f0a06b0;
    public static final int stopLoggingInfo = 0x7f0a06b1;
    public static final int stopLoggingTitle = 0x7f0a06b2;
    public static final int stretch = 0x7f0a06b3;
    public static final int submenuarrow = 0x7f0a06b8;
    public static final int submit_area = 0x7f0a06b9;
    public static final int surfaceView = 0x7f0a06bc;
    public static final int sw_footer_shadow = 0x7f0a06be;
    public static final int swipeLayout = 0x7f0a06bf;
    public static final int switch_view = 0x7f0a06c3;
    public static final int switch_view_layout = 0x7f0a06c4;
    public static final int tabMode = 0x7f0a06c8;
    /**
     * The fifteen tag_ fields run without a hole from 0x7f0a06cb to 0x7f0a06d9. Like every field
     * here, they are plain ints with no behaviour attached in this class.
     */
    public static final int tag_accessibility_actions = 0x7f0a06cb;
    public static final int tag_accessibility_clickable_spans = 0x7f0a06cc;
    public static final int tag_accessibility_heading = 0x7f0a06cd;
    public static final int tag_accessibility_pane_title = 0x7f0a06ce;
    public static final int tag_compat_insets_dispatch = 0x7f0a06cf;
    public static final int tag_on_apply_window_listener = 0x7f0a06d0;
    public static final int tag_on_receive_content_listener = 0x7f0a06d1;
    public static final int tag_on_receive_content_mime_types = 0x7f0a06d2;
    public static final int tag_screen_reader_focusable = 0x7f0a06d3;
    public static final int tag_state_description = 0x7f0a06d4;
    public static final int tag_system_bar_state_monitor = 0x7f0a06d5;
    public static final int tag_transition_group = 0x7f0a06d6;
    public static final int tag_unhandled_key_event_manager = 0x7f0a06d7;
    public static final int tag_unhandled_key_listeners = 0x7f0a06d8;
    public static final int tag_window_insets_animation_callback = 0x7f0a06d9;
    /**
     * text at 0x7f0a06da and text2 at 0x7f0a06dc leave 0x7f0a06db unused by this class. textError
     * and the textSpacer names come before text_agreement_link because upper-case letters are
     * lower than '_'.
     */
    public static final int text = 0x7f0a06da;
    public static final int text2 = 0x7f0a06dc;
    public static final int textError = 0x7f0a06e5;
    public static final int textSpacerNoButtons = 0x7f0a06f0;
    public static final int textSpacerNoTitle = 0x7f0a06f1;
    public static final int text_agreement_link = 0x7f0a06f9;
    public static final int text_description = 0x7f0a0703;
    public static final int text_input_end_icon = 0x7f0a070a;
    public static final int text_input_error_icon = 0x7f0a070b;
    public static final int text_input_start_icon = 0x7f0a070c;
    public static final int text_title = 0x7f0a070e;
    public static final int text_view_about_terms_and_conditions_data_transfer_label = 0x7f0a0710;
    public static final int text_view_gdpr_accept_eula_sub_title = 0x7f0a0711;
    public static final int text_view_gdpr_additional_text = 0x7f0a0712;
    public static final int text_view_gdpr_check_subtitle = 0x7f0a0713;
    public static final int text_view_gdpr_check_title = 0x7f0a0714;
    public static final int text_view_gdpr_list_item = 0x7f0a0715;
    public static final int text_view_gdpr_terms_and_conditions_additional = 0x7f0a0716;
    public static final int text_view_gdpr_terms_and_conditions_additional_subtitle = 0x7f0a0717;
    public static final int text_view_gdpr_terms_and_conditions_main = 0x7f0a0718;
    public static final int text_view_gdpr_terms_and_conditions_non_gdpr_content = 0x7f0a0719;
    public static final int text_view_gdpr_terms_and_conditions_non_gdpr_next = 0x7f0a071a;
    public static final int text_view_gdpr_terms_and_conditions_non_gdpr_title = 0x7f0a071b;
    public static final int text_view_gdpr_welcome_screen_bottom_text = 0x7f0a071c;
    public static final int text_view_gdpr_welcome_screen_description = 0x7f0a071d;
    public static final int text_view_gdpr_welcome_screen_title = 0x7f0a071e;
    public static final int text_wizard_captcha = 0x7f0a071f;
    public static final int text_wizard_captcha_download_error = 0x7f0a0720;
    public static final int text_wizard_choose_account_agreement = 0x7f0a0721;
    public static final int text_wizard_choose_account_title = 0x7f0a0722;
    public static final int text_wizard_code_renew_timer_text = 0x7f0a0723;
    public static final int text_wizard_code_text = 0x7f0a0724;
    public static final int text_wizard_create_account_agreement = 0x7f0a0725;
    public static final int text_wizard_create_account_news = 0x7f0a0726;
    public static final int text_wizard_final_screen_description = 0x7f0a0727;
    public static final int text_wizard_final_screen_title = 0x7f0a0728;
    public static final int text_wizard_register_account_agreement_bottom = 0x7f0a0729;
    public static final int text_wizard_register_account_legal_declaimer = 0x7f0a072a;
    public static final int text_wizard_register_account_subtitle = 0x7f0a072b;
    public static final int text_wizard_register_account_title = 0x7f0a072c;
    public static final int text_wizard_register_account_title_error = 0x7f0a072d;
    /**
     * All textinput_ names follow every text_ name because '_' (0x5F) is lower than 'i' (0x69).
     * The six of them take 0x7f0a072e to 0x7f0a0733.
     */
    public static final int textinput_counter = 0x7f0a072e;
    public static final int textinput_error = 0x7f0a072f;
    public static final int textinput_helper_text = 0x7f0a0730;
    public static final int textinput_placeholder = 0x7f0a0731;
    public static final int textinput_prefix_text = 0x7f0a0732;
    public static final int textinput_suffix_text = 0x7f0a0733;
    /**
     * Between textinput_suffix_text and time the values jump from 0x7f0a0733 to 0x7f0a076b, a gap
     * of 0x37 numbers that no field here holds.
     */
    public static final int time = 0x7f0a076b;
    public static final int title = 0x7f0a076c;
    public static final int titleDividerNoCustom = 0x7f0a076d;
    public static final int title_scan = 0x7f0a0772;
    public static final int title_scan_level_two = 0x7f0a0773;
    public static final int title_template = 0x7f0a0775;
    public static final int title_tv = 0x7f0a0776;
    public static final int title_whats_new_item = 0x7f0a0777;
    public static final int tl_whats_new_indicator = 0x7f0a0779;
    /**
     * toolbar is assigned 0x7f0a077c below and sorts before toolbar_right_button (0x7f0a0780)
     * because it is a prefix of that name. tl_whats_new_indicator at 0x7f0a0779 precedes both
     * because 'l' is lower than 'o'.
     */
    public static final int toolbar;
    public static final int toolbar_right_button = 0x7f0a0780;
    public static final int top = 0x7f0a0787;
    public static final int topPanel = 0x7f0a0789;
    public static final int top_agreement_disclaimer = 0x7f0a078a;
    public static final int top_line = 0x7f0a078c;
    public static final int top_part = 0x7f0a078d;
    public static final int top_to_bottom = 0x7f0a078e;
    public static final int touch_outside = 0x7f0a0791;
    public static final int transition_clip = 0x7f0a0794;
    public static final int transition_current_scene = 0x7f0a0795;
    public static final int transition_image_transform = 0x7f0a0796;
    public static final int transition_layout_save = 0x7f0a0797;
    public static final int transition_pause_alpha = 0x7f0a0798;
    public static final int transition_position = 0x7f0a0799;
    public static final int transition_scene_layoutid_cache = 0x7f0a079a;
    public static final int transition_transform = 0x7f0a079b;
    public static final int triangle = 0x7f0a079c;
    public static final int tv_about_app = 0x7f0a07a0;
    public static final int tv_agreement = 0x7f0a07a1;
    public static final int tv_app_name = 0x7f0a07a2;
    public static final int tv_app_version = 0x7f0a07a3;
    public static final int tv_bad_rate_header = 0x7f0a07a4;
    public static final int tv_bad_rate_text = 0x7f0a07a5;
    public static final int tv_content = 0x7f0a07a7;
    public static final int tv_good_rate_header = 0x7f0a07a9;
    public static final int tv_good_rate_text = 0x7f0a07aa;
    public static final int tv_icp_disclaimer = 0x7f0a07ab;
    public static final int tv_initial_header = 0x7f0a07ac;
    public static final int tv_send_data_btn_description = 0x7f0a07ae;
    public static final int tv_send_data_btn_title = 0x7f0a07af;
    public static final int tv_send_data_portal_btn = 0x7f0a07b0;
    public static final int tv_send_data_toggle = 0x7f0a07b1;
    public static final int tv_snack_message = 0x7f0a07b2;
    /**
     * uikit_linear_layout (0x7f0a07b3) precedes the uikitv2_ group because '_' is lower than 'v'.
     * The twelve uikitv2_ fields then run without a hole to 0x7f0a07bf.
     */
    public static final int uikit_linear_layout = 0x7f0a07b3;
    public static final int uikitv2_additional_card_text_view = 0x7f0a07b4;
    public static final int uikitv2_button_standard_title = 0x7f0a07b5;
    public static final int uikitv2_button_subtitle = 0x7f0a07b6;
    public static final int uikitv2_button_title = 0x7f0a07b7;
    public static final int uikitv2_indeterminate_progress = 0x7f0a07b8;
    public static final int uikitv2_inner_button_secondary_title = 0x7f0a07b9;
    public static final int uikitv2_inner_button_subtitle = 0x7f0a07ba;
    public static final int uikitv2_inner_button_title = 0x7f0a07bb;
    public static final int uikitv2_inner_radio_button = 0x7f0a07bc;
    public static final int uikitv2_inner_segmented_button_checked_indicator = 0x7f0a07bd;
    public static final int uikitv2_inner_segmented_button_drawable = 0x7f0a07be;
    public static final int uikitv2_inner_segmented_button_title = 0x7f0a07bf;
    public static final int unchecked = 0x7f0a07c1;
    public static final int uniform = 0x7f0a07c3;
    public static final int unlabeled = 0x7f0a07c5;
    public static final int up = 0x7f0a07c7;
    public static final int v_dialog_background = 0x7f0a07cf;
    public static final int v_snack_background = 0x7f0a07d0;
    public static final int v_snack_root = 0x7f0a07d1;
    public static final int vertical_only = 0x7f0a07d7;
    /**
     * Assigned 0x7f0a07d9 and 0x7f0a07da below, these two fall between vertical_only (0x7f0a07d7)
     * and view_gdpr_check_clickable_area_check_box (0x7f0a07e2), since 'ver' sorts before 'vib'
     * and 'vib' before 'vie'.
     */
    public static final int vibration_settings_container_ll;
    public static final int vibration_settings_switch;
    public static final int view_gdpr_check_clickable_area_check_box = 0x7f0a07e2;
    public static final int view_location_permission_button = 0x7f0a07e3;
    public static final int view_location_permission_dialog_image_view = 0x7f0a07e4;
    public static final int view_location_permission_dialog_text_view = 0x7f0a07e5;
    public static final int view_location_permission_dialog_view = 0x7f0a07e6;
    public static final int view_location_permission_main = 0x7f0a07e7;
    public static final int view_location_permission_step_1_numerated_text_view = 0x7f0a07e8;
    public static final int view_location_permission_step_2_numerated_text_view = 0x7f0a07e9;
    public static final int view_location_permission_title = 0x7f0a07ea;
    public static final int view_offset_helper = 0x7f0a07eb;
    public static final int view_pager_whats_new_content = 0x7f0a07ec;
    public static final int view_social_networks = 0x7f0a07ed;
    public static final int view_transition = 0x7f0a07ee;
    public static final int view_tree_disjoint_parent = 0x7f0a07ef;
    public static final int view_tree_lifecycle_owner = 0x7f0a07f0;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a07f1;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a07f2;
    public static final int view_tree_view_model_store_owner = 0x7f0a07f3;
    public static final int viewfinderView = 0x7f0a07f4;
    public static final int visible = 0x7f0a07f5;
    public static final int visible_removing_fragment_view_tag = 0x7f0a07f6;
    public static final int vpn = 0x7f0a07f7;
    public static final int warning = 0x7f0a07f9;
    public static final int web_portal = 0x7f0a07fc;
    public static final int west = 0x7f0a0803;
    /**
     * withIcon (0x7f0a0805) and with_icon (0x7f0a0807) are separate ids despite reading alike.
     * withinBounds (0x7f0a0808) comes after both because lower-case 'i' is higher than both 'I'
     * and '_'.
     */
    public static final int withIcon = 0x7f0a0805;
    public static final int with_icon = 0x7f0a0807;
    public static final int withinBounds = 0x7f0a0808;
    public static final int wizard_default_button = 0x7f0a0809;
    public static final int wizard_default_image_view = 0x7f0a080a;
    public static final int wizard_default_inner_constraint_layout = 0x7f0a080b;
    public static final int wizard_default_secondary_button = 0x7f0a080c;
    public static final int wizard_default_subtitle = 0x7f0a080d;
    public static final int wizard_default_title = 0x7f0a080e;
    public static final int wrap = 0x7f0a0811;
    public static final int wrap_content = 0x7f0a0812;
    public static final int wrap_content_constrained = 0x7f0a0813;
    /**
     * x_left and x_right, at 0x7f0a0815 and 0x7f0a0816, hold the highest values in the listing.
     * Because of the gaps inside the span from 0x7f0a0001 to 0x7f0a0816, a bounds test over that
     * span does not show that an int is one of these ids.
     */
    public static final int x_left = 0x7f0a0815;
    public static final int x_right = 0x7f0a0816;

    // Assigned at class initialization so these ids are not inlined as compile-time constants
    static {
        // Each field declared above without a value must be assigned exactly once here. Leaving
        // one out, or also giving it an initializer at its declaration, is a compile error under
        // the definite-assignment rules. The statements are independent, so their order within the
        // block affects no value.
        action_btn = 0x7f0a0055;
        // Values assigned in this block keep the same ordering as the constants. This field's
        // 0x7f0a0057 falls between action_button_top_space (0x7f0a0056) and action_container
        // (0x7f0a0058).
        action_cameraPermissionFragment_to_scannerMainFragment = 0x7f0a0057;
        action_navigationResolutionFragment_to_cameraPermissionFragment = 0x7f0a0062;
        action_navigationResolutionFragment_to_scannerMainFragment = 0x7f0a0063;
        action_navigationResolutionFragment_to_scannerSettingsFragment = 0x7f0a0064;
        action_scannerMainFragment_to_scannerSettingsFragment = 0x7f0a0065;
        // The block lists fields in name order, so its values rise from 0x7f0a0055 to 0x7f0a07da,
        // and each lands on a number that no constant above holds.
        app_bar = 0x7f0a008a;
        btn_next = 0x7f0a00f2;
        camera_rim = 0x7f0a014f;
        flashlight_btn = 0x7f0a02f8;
        focus_view = 0x7f0a02fd;
        fragment_container_view = 0x7f0a0307;
        go_to_settings_btn = 0x7f0a0328;
        main_screen_subtitle_tv = 0x7f0a0494;
        main_screen_title_tv = 0x7f0a0495;
        permission_denied_explanation_tv = 0x7f0a0580;
        scanner_help = 0x7f0a0613;
        scanner_settings = 0x7f0a0614;
        sound_settings_container_ll = 0x7f0a067f;
        sound_settings_switch = 0x7f0a0680;
        toolbar = 0x7f0a077c;
        vibration_settings_container_ll = 0x7f0a07d9;
        // This is the last assignment. Once the block completes, every field of the class holds
        // its final value and none can change, and class initialization ensures that any thread
        // reading a field afterwards sees these numbers.
        vibration_settings_switch = 0x7f0a07da;
    }

    /**
     * The only constructor is private and nothing in the class calls it, so no instance of R$id is
     * ever created and all access goes through the static fields.
     */
    private R$id() {}
}
