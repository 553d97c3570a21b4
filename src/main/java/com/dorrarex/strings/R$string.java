/*
 * Assigns each named text entry a fixed int identifier, held as static final fields of a class
 * that can be neither instantiated nor subclassed. No method computes or looks anything up. The
 * fields are constant expressions, so javac copies their values into every class that reads them,
 * and a changed number reaches a reader only once that reader is recompiled. Down the list the
 * values strictly rise, from 2132017179 at about_additional to 2132019984 at
 * whats_new_bottom_sheet_behavior, so every field is distinct. The sequence has many gaps, so no
 * identifier can be found by stepping from a neighbour.
 */
package com.dorrarex.strings;

/**
 * Being final, with a lone private constructor, the class only holds its static fields. The $ is
 * an ordinary Java identifier character here, so R$string is one top-level class name in package
 * com.dorrarex.strings and is written with the $ wherever it is referenced.
 */
public final class R$string {
    /**
     * A field added anywhere in the list keeps the rising order only if its number falls strictly
     * between the numbers of the fields above and below it. The distinctness of all values rests
     * on that order, so a number placed out of sequence needs a check against every other field.
     */
    public static final int about_additional = 2132017179;
    public static final int about_agreements = 2132017180;
    public static final int about_contact_technical_support = 2132017181;
    /**
     * about_main_copyright and its _non_eur variant sit on adjacent numbers, 2132017182 and
     * 2132017183. Nothing in the class ties a variant to its base, so a caller that picks one or
     * the other is choosing between two unrelated ints.
     */
    public static final int about_main_copyright = 2132017182;
    public static final int about_main_copyright_non_eur = 2132017183;
    public static final int about_other_apps_from_kaspersky_lab = 2132017184;
    /**
     * The three about_screen_log_viewer_ fields take 2132017185 to 2132017187, in the alphabetical
     * order of their suffixes: error_message, loading_message, title.
     */
    public static final int about_screen_log_viewer_error_message = 2132017185;
    public static final int about_screen_log_viewer_loading_message = 2132017186;
    public static final int about_screen_log_viewer_title = 2132017187;
    /**
     * From here through about_screen_logging_title, the about_screen_logging_ fields fill
     * 2132017188 to 2132017208 without a gap: 21 fields on 21 consecutive numbers. Within this run
     * each value equals the one above plus one, but that pattern fails elsewhere in the class.
     */
    public static final int about_screen_logging_delete_log_files_btn_cancel = 2132017188;
    public static final int about_screen_logging_delete_log_files_btn_delete = 2132017189;
    public static final int about_screen_logging_delete_log_files_info = 2132017190;
    public static final int about_screen_logging_delete_log_files_title = 2132017191;
    public static final int about_screen_logging_log_record_title = 2132017192;
    public static final int about_screen_logging_request_number_dialog_btn_cancel = 2132017193;
    public static final int about_screen_logging_request_number_dialog_btn_ok = 2132017194;
    public static final int about_screen_logging_request_number_dialog_btn_skip = 2132017195;
    public static final int about_screen_logging_request_number_dialog_enter_request_number = 2132017196;
    public static final int about_screen_logging_request_number_dialog_request_number_hint = 2132017197;
    public static final int about_screen_logging_request_number_dialog_technical_support_info = 2132017198;
    public static final int about_screen_logging_request_number_dialog_technical_support_link = 2132017199;
    public static final int about_screen_logging_start_log_record_toast = 2132017200;
    public static final int about_screen_logging_stop_log_record_title = 2132017201;
    public static final int about_screen_logging_stop_logging_btn_resume_record = 2132017202;
    public static final int about_screen_logging_stop_logging_btn_send = 2132017203;
    public static final int about_screen_logging_stop_logging_btn_view_logs = 2132017204;
    public static final int about_screen_logging_stop_logging_info = 2132017205;
    public static final int about_screen_logging_stop_logging_title = 2132017206;
    public static final int about_screen_logging_technical_support_portal = 2132017207;
    public static final int about_screen_logging_title = 2132017208;
    public static final int about_url_not_ready = 2132017209;
    /**
     * The step from about_url_not_ready at 2132017209 to this 2132017211 leaves 2132017210 held by
     * no field in the class, the first of many such holes. An identifier computed as a neighbour
     * plus one can therefore land on a number nothing here declares.
     */
    public static final int additional_info_button_copy = 2132017211;
    public static final int additional_info_dialog_message_body = 2132017212;
    /**
     * The seven all_ fields run contiguously from 2132017214 to 2132017220, while 2132017213 just
     * before them is unused, since additional_info_dialog_message_body ends at 2132017212.
     */
    public static final int all_confirm = 2132017214;
    public static final int all_next = 2132017215;
    public static final int all_settings = 2132017216;
    public static final int all_show_condition = 2132017217;
    public static final int all_skip = 2132017218;
    public static final int all_turn_off = 2132017219;
    public static final int all_turn_on = 2132017220;
    /**
     * As a compile-time constant, app_name can serve as a case label in a switch over an int. Java
     * rejects duplicate labels, and the rising values here mean no two of these fields used as
     * labels collide. Numbers 2132017221 to 2132017223, between all_turn_on and here, belong to no
     * field.
     */
    public static final int app_name = 2132017224;
    /**
     * The five app_removal_ fields occupy 2132017228 to 2132017232, after a further three-number
     * hole from 2132017225 to 2132017227.
     */
    public static final int app_removal_description = 2132017228;
    public static final int app_removal_floating_action_button = 2132017229;
    public static final int app_removal_negative_button = 2132017230;
    public static final int app_removal_positive_button = 2132017231;
    public static final int app_removal_title = 2132017232;
    /**
     * company_name_copyright jumps to 2132017307 from app_removal_title at 2132017232, so 74
     * numbers, 2132017233 through 2132017306, go unused here.
     */
    public static final int company_name_copyright = 2132017307;
    public static final int create_my_kaspersky_agree_privacy_policy_checkbox = 2132017310;
    public static final int default_wait_loading_message = 2132017315;
    public static final int eula_toolbar_text = 2132017337;
    /**
     * From gdpr_accept_eula_dp_dp at 2132017417 to gdpr_welcome_screen_title at 2132017456, the
     * gdpr_ fields form one unbroken run. There are 40 fields, and 2132017456 minus 2132017417 is
     * 39, exactly one step per field after the first.
     */
    public static final int gdpr_accept_eula_dp_dp = 2132017417;
    public static final int gdpr_accept_eula_dp_dp_describing = 2132017418;
    public static final int gdpr_accept_eula_eula_sub_describing = 2132017419;
    public static final int gdpr_accept_eula_privacy_policy_describing = 2132017420;
    public static final int gdpr_accept_eula_privacy_policy_sub_describing = 2132017421;
    public static final int gdpr_accept_eula_term_and_condition = 2132017422;
    public static final int gdpr_accept_eula_title = 2132017423;
    public static final int gdpr_terms_and_conditions_additional_free_app_text = 2132017424;
    public static final int gdpr_terms_and_conditions_call_filter = 2132017425;
    public static final int gdpr_terms_and_conditions_data_provision_base = 2132017426;
    public static final int gdpr_terms_and_conditions_data_provision_marketing = 2132017427;
    public static final int gdpr_terms_and_conditions_data_provision_protection = 2132017428;
    public static final int gdpr_terms_and_conditions_data_provision_turned_off = 2132017429;
    public static final int gdpr_terms_and_conditions_data_provision_turned_on = 2132017430;
    public static final int gdpr_terms_and_conditions_data_provision_vpn = 2132017431;
    public static final int gdpr_terms_and_conditions_data_provision_websites = 2132017432;
    public static final int gdpr_terms_and_conditions_data_provision_wifi = 2132017433;
    public static final int gdpr_terms_and_conditions_marketing_title = 2132017434;
    public static final int gdpr_terms_and_conditions_opt_in_to_data_processing = 2132017435;
    public static final int gdpr_terms_and_conditions_optional_check_view_subtitle = 2132017436;
    public static final int gdpr_terms_and_conditions_optional_text = 2132017437;
    public static final int gdpr_terms_and_conditions_protection_title = 2132017438;
    public static final int gdpr_terms_and_conditions_smart_protection_websites_title = 2132017439;
    public static final int gdpr_terms_and_conditions_smart_protection_wifi_title = 2132017440;
    public static final int gdpr_terms_and_conditions_title = 2132017441;
    public static final int gdpr_terms_and_conditions_updated_title = 2132017442;
    public static final int gdpr_upgrade_welcome_screen_title = 2132017443;
    /**
     * The gdpr_welcome_screen_bottom_text field and its suffixed forms, 2132017444 to 2132017449,
     * are six separate constants. A suffix such as _with_href gives a different number, not a
     * derived one, so switching forms means naming a different field.
     */
    public static final int gdpr_welcome_screen_bottom_text = 2132017444;
    public static final int gdpr_welcome_screen_bottom_text_new = 2132017445;
    public static final int gdpr_welcome_screen_bottom_text_new_with_full_href = 2132017446;
    public static final int gdpr_welcome_screen_bottom_text_new_with_full_href_new_vietnam = 2132017447;
    public static final int gdpr_welcome_screen_bottom_text_new_with_href = 2132017448;
    public static final int gdpr_welcome_screen_bottom_text_with_href = 2132017449;
    public static final int gdpr_welcome_screen_non_gdpr_text_2 = 2132017450;
    public static final int gdpr_welcome_screen_non_gdpr_text_3 = 2132017451;
    public static final int gdpr_welcome_screen_non_gdpr_text_license_agreement = 2132017452;
    public static final int gdpr_welcome_screen_non_gdpr_text_license_data_provision = 2132017453;
    public static final int gdpr_welcome_screen_non_gdpr_text_license_privacy_policy = 2132017454;
    public static final int gdpr_welcome_screen_non_gdpr_text_license_web_portal = 2132017455;
    public static final int gdpr_welcome_screen_title = 2132017456;
    public static final int hint_device_name = 2132017469;
    /**
     * internet_required at 2132017515 follows hint_device_name at 2132017469, so 45 numbers,
     * 2132017470 to 2132017514, separate the two.
     */
    public static final int internet_required = 2132017515;
    public static final int internet_required_action = 2132017516;
    /**
     * kl_done_text is 2132017518 and kl_rate_us_rate_confirm is 2132017520. Number 2132017519
     * falls in between with no field, and the kl_ fields after it step by one up to
     * kl_wizard_settings at 2132017523.
     */
    public static final int kl_done_text = 2132017518;
    public static final int kl_rate_us_rate_confirm = 2132017520;
    public static final int kl_rate_us_rate_later = 2132017521;
    public static final int kl_skip_text = 2132017522;
    public static final int kl_wizard_settings = 2132017523;
    /**
     * After 2132017524 and 2132017525 go unused, the three ksk_only_sso_ fields take 2132017526 to
     * 2132017528, and license_expiration_summary follows at once at 2132017529.
     */
    public static final int ksk_only_sso_account_text = 2132017526;
    public static final int ksk_only_sso_link_ru_region_text = 2132017527;
    public static final int ksk_only_sso_link_text = 2132017528;
    public static final int license_expiration_summary = 2132017529;
    /**
     * After license_expiration_summary at 2132017529 the next value is this 2132017717, a hole of
     * 187 numbers. The seven non_gdpr_welcome_screen_bottom_text fields then run unbroken to
     * 2132017723.
     */
    public static final int non_gdpr_welcome_screen_bottom_text = 2132017717;
    public static final int non_gdpr_welcome_screen_bottom_text_new = 2132017718;
    public static final int non_gdpr_welcome_screen_bottom_text_new_vietnam = 2132017719;
    public static final int non_gdpr_welcome_screen_bottom_text_new_with_full_href = 2132017720;
    public static final int non_gdpr_welcome_screen_bottom_text_new_with_full_href_new_vietnam = 2132017721;
    public static final int non_gdpr_welcome_screen_bottom_text_new_with_href = 2132017722;
    public static final int non_gdpr_welcome_screen_bottom_text_with_href = 2132017723;
    /**
     * policy_toolbar_text at 2132018108 is the widest jump so far, with 384 unused numbers after
     * 2132017723. portal_name follows directly at 2132018109.
     */
    public static final int policy_toolbar_text = 2132018108;
    public static final int portal_name = 2132018109;
    public static final int purchase_statement_toolbar_text = 2132018112;
    /**
     * The three send_log_files_to_tech_support_email_ fields use 2132018152 to 2132018154. The
     * four statement_ fields that follow use 2132018163 to 2132018166, and each group is
     * contiguous within itself.
     */
    public static final int send_log_files_to_tech_support_email_body = 2132018152;
    public static final int send_log_files_to_tech_support_email_free_license_mode = 2132018153;
    public static final int send_log_files_to_tech_support_email_premium_license_mode = 2132018154;
    public static final int statement_marketing_toolbar_text = 2132018163;
    public static final int statement_protection_toolbar_text = 2132018164;
    public static final int statement_smart_protection_websites_toolbar_text = 2132018165;
    public static final int statement_smart_protection_wifi_toolbar_text = 2132018166;
    public static final int str_all_agreements_changed_notification_message = 2132018229;
    /**
     * The ten str_array_about_agreements_list_ fields spread over twelve numbers, 2132018236 to
     * 2132018247. Numbers 2132018239 and 2132018246 are skipped, so the group's ids are not a
     * dense range that could be indexed by offset.
     */
    public static final int str_array_about_agreements_list_eula_base = 2132018236;
    public static final int str_array_about_agreements_list_eula_gdpr = 2132018237;
    public static final int str_array_about_agreements_list_eula_supplement = 2132018238;
    public static final int str_array_about_agreements_list_ksn_base = 2132018240;
    public static final int str_array_about_agreements_list_ksn_gdpr = 2132018241;
    public static final int str_array_about_agreements_list_ksn_marketing = 2132018242;
    public static final int str_array_about_agreements_list_pp = 2132018243;
    public static final int str_array_about_agreements_list_smart_protection_websites_base = 2132018244;
    public static final int str_array_about_agreements_list_smart_protection_wifi_base = 2132018245;
    public static final int str_array_about_agreements_list_third_party_code = 2132018247;
    /**
     * The str_dialog_about_agreement_ fields, from the accept and decline ones through the enable_
     * ones, fill 2132018544 to 2132018558 with no hole: 15 fields on 15 consecutive numbers.
     */
    public static final int str_dialog_about_agreement_accept_the_statement = 2132018544;
    public static final int str_dialog_about_agreement_decline_the_statement = 2132018545;
    public static final int str_dialog_about_agreement_disable_cancel = 2132018546;
    public static final int str_dialog_about_agreement_disable_data_provision_websites = 2132018547;
    public static final int str_dialog_about_agreement_disable_data_provision_wifi = 2132018548;
    public static final int str_dialog_about_agreement_disable_ok = 2132018549;
    public static final int str_dialog_about_agreement_disable_title = 2132018550;
    public static final int str_dialog_about_agreement_enable_cancel = 2132018551;
    public static final int str_dialog_about_agreement_enable_data_provision_base = 2132018552;
    public static final int str_dialog_about_agreement_enable_data_provision_marketing = 2132018553;
    public static final int str_dialog_about_agreement_enable_data_provision_protection = 2132018554;
    public static final int str_dialog_about_agreement_enable_data_provision_websites = 2132018555;
    public static final int str_dialog_about_agreement_enable_data_provision_wifi = 2132018556;
    public static final int str_dialog_about_agreement_enable_ok = 2132018557;
    public static final int str_dialog_about_agreement_enable_title = 2132018558;
    /**
     * The three str_*_agreements_changed_notification_message fields sit far apart, at 2132018229,
     * 2132018786 and 2132018921. They follow the order of their full names among the str_ fields
     * rather than standing beside one another.
     */
    public static final int str_eula_agreements_changed_notification_message = 2132018786;
    public static final int str_ksn_agreements_changed_notification_message = 2132018921;
    /**
     * str_region_dialog_hint at 2132019353 and str_region_loading at 2132019358 leave 2132019354
     * to 2132019357 unused. str_region_loading_error then follows directly at 2132019359.
     */
    public static final int str_region_dialog_hint = 2132019353;
    public static final int str_region_loading = 2132019358;
    public static final int str_region_loading_error = 2132019359;
    public static final int third_party_toolbar_text = 2132019670;
    public static final int ucp_shared_progress_text = 2132019673;
    /**
     * The uikit2_ fields begin here at 2132019674, one past ucp_shared_progress_text, and end at
     * uikit2_vpn_confirm_agreement_dialog_message, 2132019944. That is 197 fields across 271
     * numbers, so 74 numbers inside that span belong to no field.
     */
    public static final int uikit2_activation_cant_query_huawei_inventory_message = 2132019674;
    public static final int uikit2_activation_cant_query_inventory_message = 2132019675;
    public static final int uikit2_activation_no_google_account_message = 2132019676;
    public static final int uikit2_activation_no_huawei_account_message = 2132019677;
    public static final int uikit2_auth_dialog_negative_button = 2132019678;
    /**
     * Several uikit2_ neighbours differ by two rather than one, such as
     * uikit2_auth_generic_dialog_message at 2132019680 and its _title at 2132019682. Code must
     * treat such gaps as carrying no meaning and never assume that a message and its title are
     * adjacent.
     */
    public static final int uikit2_auth_generic_dialog_message = 2132019680;
    public static final int uikit2_auth_generic_dialog_title = 2132019682;
    public static final int uikit2_auth_personal_dialog_bad_certificate_message = 2132019683;
    public static final int uikit2_auth_personal_dialog_bad_request_message = 2132019684;
    public static final int uikit2_auth_personal_dialog_bad_request_title = 2132019685;
    public static final int uikit2_auth_personal_dialog_bad_token_message = 2132019686;
    public static final int uikit2_auth_personal_dialog_bad_token_positive_button_text = 2132019687;
    public static final int uikit2_auth_personal_dialog_bad_token_title = 2132019688;
    public static final int uikit2_auth_personal_dialog_connection_error_message = 2132019689;
    /**
     * uikit2_auth_personal_dialog_connection_error_title and the email_already_used_ pair run
     * 2132019691, 2132019693 and 2132019695, then on to 2132019697. These four values are two
     * apart before the step returns to one.
     */
    public static final int uikit2_auth_personal_dialog_connection_error_title = 2132019691;
    public static final int uikit2_auth_personal_dialog_email_already_used_message = 2132019693;
    public static final int uikit2_auth_personal_dialog_email_already_used_title = 2132019695;
    public static final int uikit2_auth_personal_dialog_lisense_limit_error_message = 2132019697;
    public static final int uikit2_auth_personal_dialog_lisense_limit_error_title = 2132019698;
    public static final int uikit2_auth_personal_dialog_password_blacklisted_error_message = 2132019699;
    public static final int uikit2_auth_personal_dialog_password_blacklisted_error_title = 2132019700;
    public static final int uikit2_auth_personal_dialog_positive_button = 2132019701;
    public static final int uikit2_auto_renewal_unavailable_india = 2132019703;
    public static final int uikit2_auto_renewal_unavailable_india_with_moneyback = 2132019704;
    public static final int uikit2_button_create_account = 2132019705;
    public static final int uikit2_button_forget_password = 2132019707;
    public static final int uikit2_button_login = 2132019709;
    public static final int uikit2_button_no_account_yet = 2132019711;
    public static final int uikit2_button_wizard_skip = 2132019712;
    public static final int uikit2_create_my_kaspersky = 2132019713;
    public static final int uikit2_create_my_kaspersky_news_checkbox = 2132019714;
    /**
     * The four uikit2_custom_about_main_copyright fields, the base plus _non_eur, _non_eur_new and
     * _non_eur_new_vietnam, hold 2132019717 to 2132019720. They are separate ints from
     * about_main_copyright and its _non_eur form at 2132017182 and 2132017183.
     */
    public static final int uikit2_custom_about_main_copyright = 2132019717;
    public static final int uikit2_custom_about_main_copyright_non_eur = 2132019718;
    public static final int uikit2_custom_about_main_copyright_non_eur_new = 2132019719;
    public static final int uikit2_custom_about_main_copyright_non_eur_new_vietnam = 2132019720;
    public static final int uikit2_custom_auth_generic_dialog_title = 2132019721;
    public static final int uikit2_custom_auth_personal_dialog_bad_request_title = 2132019723;
    public static final int uikit2_custom_auth_personal_dialog_connection_error_title = 2132019724;
    /**
     * uikit2_custom_signin_2fa_progreas_dialog_connection_successful_title is 2132019726, while
     * the same name without _custom_ is 2132019802. The two names differ only by that segment, yet
     * their numbers are unrelated.
     */
    public static final int uikit2_custom_signin_2fa_progreas_dialog_connection_successful_title = 2132019726;
    public static final int uikit2_custom_signin_create_account_text = 2132019728;
    public static final int uikit2_custom_signin_dialog_error_cannot_connect_title = 2132019729;
    public static final int uikit2_custom_signin_error_session_expired = 2132019730;
    public static final int uikit2_custom_signin_my_kaspersky = 2132019731;
    public static final int uikit2_custom_signin_register_account_text = 2132019732;
    public static final int uikit2_custom_ucp_shared_progress_text = 2132019733;
    public static final int uikit2_dialog_services_provider_changed_restart_app_ok = 2132019734;
    public static final int uikit2_dialog_services_provider_changed_restart_app_text = 2132019735;
    public static final int uikit2_dialog_services_provider_changed_restart_app_title = 2132019736;
    public static final int uikit2_gdpr_accept_agreements_title_google = 2132019737;
    public static final int uikit2_gdpr_accept_agreements_title_huawei = 2132019738;
    public static final int uikit2_gdpr_welcome_screen_eula_updated_text = 2132019739;
    /**
     * uikit2_hint_email, uikit2_hint_password and uikit2_hint_repeat_password are 2132019740,
     * 2132019742 and 2132019744, again two apart.
     */
    public static final int uikit2_hint_email = 2132019740;
    public static final int uikit2_hint_password = 2132019742;
    public static final int uikit2_hint_repeat_password = 2132019744;
    public static final int uikit2_in_app_trial_description_huawei = 2132019745;
    public static final int uikit2_ksn_discovery_service_notification_text = 2132019746;
    public static final int uikit2_location_permission_continue_button_text = 2132019747;
    public static final int uikit2_location_permission_dialog_text = 2132019748;
    public static final int uikit2_location_permission_step_1 = 2132019749;
    public static final int uikit2_location_permission_step_1_android_12 = 2132019750;
    public static final int uikit2_location_permission_step_2 = 2132019751;
    public static final int uikit2_myk_choose_region_search_icon = 2132019752;
    public static final int uikit2_myk_choose_region_toolbar_title = 2132019753;
    /**
     * The three uikit2_password_condition_ fields here take 2132019754 to 2132019756.
     * uikit2_password_condition_length is not among them but lives in R$plurals as 2131886121, a
     * value below every field in this class, so the two classes share no number.
     */
    public static final int uikit2_password_condition_allowable_symbols = 2132019754;
    public static final int uikit2_password_condition_at_least_one_numeric = 2132019755;
    public static final int uikit2_password_condition_uppercase_lowercase = 2132019756;
    public static final int uikit2_permission_explanation_title = 2132019757;
    public static final int uikit2_permission_explanation_todo_list = 2132019758;
    public static final int uikit2_permission_explanation_todo_title = 2132019759;
    public static final int uikit2_send_data_portal = 2132019760;
    public static final int uikit2_send_logging_disable = 2132019761;
    public static final int uikit2_send_logging_enable = 2132019762;
    public static final int uikit2_send_logging_send = 2132019763;
    public static final int uikit2_sign_up_region_hint = 2132019764;
    public static final int uikit2_sign_up_region_progress = 2132019766;
    public static final int uikit2_sign_up_select_region_title = 2132019767;
    public static final int uikit2_sign_up_top_agreement_disclaimer = 2132019768;
    public static final int uikit2_signin_2fa_captcha_wrong_code = 2132019769;
    /**
     * The uikit2_signin_2fa_code_ fields mostly climb by two, from 2132019771 to 2132019781.
     * error_wrong_code breaks the pattern at 2132019782, and the step returns to two from
     * 2132019784 up to uikit2_signin_2fa_code_title at 2132019796.
     */
    public static final int uikit2_signin_2fa_code_continue_button_text = 2132019771;
    public static final int uikit2_signin_2fa_code_enter_hint = 2132019773;
    public static final int uikit2_signin_2fa_code_error_attempts_exceeded = 2132019775;
    public static final int uikit2_signin_2fa_code_error_cannot_verify = 2132019777;
    public static final int uikit2_signin_2fa_code_error_code_expired = 2132019779;
    public static final int uikit2_signin_2fa_code_error_code_too_many_sms = 2132019781;
    public static final int uikit2_signin_2fa_code_error_wrong_code = 2132019782;
    public static final int uikit2_signin_2fa_code_no_sms_button_text = 2132019784;
    public static final int uikit2_signin_2fa_code_resend_button_text = 2132019786;
    public static final int uikit2_signin_2fa_code_resend_text = 2132019788;
    public static final int uikit2_signin_2fa_code_text = 2132019790;
    public static final int uikit2_signin_2fa_code_text_title = 2132019792;
    public static final int uikit2_signin_2fa_code_text_with_phone = 2132019794;
    public static final int uikit2_signin_2fa_code_title = 2132019796;
    /**
     * The four uikit2_signin_2fa_progreas_dialog_ titles are 2132019798, 2132019800, 2132019802
     * and 2132019804. uikit2_signin_2fa_progress_dialog_default_message follows them at
     * 2132019806.
     */
    public static final int uikit2_signin_2fa_progreas_dialog_checking_license_title = 2132019798;
    public static final int uikit2_signin_2fa_progreas_dialog_connect_to_my_kaspersky_title = 2132019800;
    public static final int uikit2_signin_2fa_progreas_dialog_connection_successful_title = 2132019802;
    public static final int uikit2_signin_2fa_progreas_dialog_requesting_license_title = 2132019804;
    public static final int uikit2_signin_2fa_progress_dialog_default_message = 2132019806;
    public static final int uikit2_signin_captcha_continue_button_text = 2132019807;
    public static final int uikit2_signin_captcha_enter_hint = 2132019809;
    public static final int uikit2_signin_captcha_error_cannot_verify = 2132019811;
    public static final int uikit2_signin_captcha_loading_error = 2132019813;
    public static final int uikit2_signin_captcha_text = 2132019815;
    public static final int uikit2_signin_captcha_text_title = 2132019817;
    public static final int uikit2_signin_captcha_title = 2132019818;
    public static final int uikit2_signin_choose_account_button_select_another = 2132019819;
    public static final int uikit2_signin_choose_account_error = 2132019821;
    public static final int uikit2_signin_choose_account_text = 2132019822;
    public static final int uikit2_signin_create_account_text = 2132019823;
    public static final int uikit2_signin_dialog_error_account_exists_option_signin = 2132019824;
    public static final int uikit2_signin_dialog_error_account_exists_option_use_another = 2132019825;
    public static final int uikit2_signin_dialog_error_account_exists_text = 2132019826;
    public static final int uikit2_signin_dialog_error_account_exists_title = 2132019827;
    public static final int uikit2_signin_dialog_error_cannot_connect_option_close = 2132019828;
    public static final int uikit2_signin_dialog_error_cannot_connect_option_try_again = 2132019829;
    public static final int uikit2_signin_dialog_error_cannot_connect_text = 2132019830;
    public static final int uikit2_signin_dialog_error_cannot_connect_title = 2132019831;
    public static final int uikit2_signin_dialog_fatal_error_default_text = 2132019832;
    public static final int uikit2_signin_error_account_exists = 2132019833;
    /**
     * uikit2_signin_error_email_is_empty at 2132019834 and
     * uikit2_signin_error_invalid_email_format at 2132019836 skip 2132019835, so even fields in
     * one error group can be separated by an unused number.
     */
    public static final int uikit2_signin_error_email_is_empty = 2132019834;
    public static final int uikit2_signin_error_invalid_email_format = 2132019836;
    public static final int uikit2_signin_error_password_is_blacklisted = 2132019838;
    public static final int uikit2_signin_error_password_is_too_weak = 2132019839;
    public static final int uikit2_signin_error_session_expired = 2132019840;
    public static final int uikit2_signin_my_kaspersky = 2132019841;
    public static final int uikit2_signin_progress_account_created_title = 2132019842;
    public static final int uikit2_signin_progress_account_registered_title = 2132019843;
    public static final int uikit2_signin_progress_create_account_text = 2132019844;
    public static final int uikit2_signin_progress_create_account_title = 2132019846;
    public static final int uikit2_signin_progress_register_account_text = 2132019848;
    public static final int uikit2_signin_progress_register_account_title = 2132019849;
    public static final int uikit2_signin_register_account_text = 2132019850;
    public static final int uikit2_sso_another_service = 2132019851;
    public static final int uikit2_sso_apple_button = 2132019853;
    /**
     * The four uikit2_sso_custom_country_code_ fields, with suffixes _lm, _mi, _xt and _xx, hold
     * the consecutive numbers 2132019855 to 2132019858.
     */
    public static final int uikit2_sso_custom_country_code_lm = 2132019855;
    public static final int uikit2_sso_custom_country_code_mi = 2132019856;
    public static final int uikit2_sso_custom_country_code_xt = 2132019857;
    public static final int uikit2_sso_custom_country_code_xx = 2132019858;
    public static final int uikit2_sso_description = 2132019859;
    public static final int uikit2_sso_description_agreement = 2132019860;
    public static final int uikit2_sso_dialog_auth_failed_description = 2132019862;
    public static final int uikit2_sso_dialog_auth_failed_negative_button = 2132019864;
    public static final int uikit2_sso_dialog_auth_failed_positive_button = 2132019866;
    public static final int uikit2_sso_dialog_auth_failed_title = 2132019868;
    public static final int uikit2_sso_dialog_email_permission_denied_description = 2132019870;
    public static final int uikit2_sso_dialog_email_permission_denied_negative_button = 2132019872;
    public static final int uikit2_sso_dialog_email_permission_denied_title = 2132019874;
    public static final int uikit2_sso_dialog_general_description = 2132019876;
    public static final int uikit2_sso_dialog_general_negative_button = 2132019877;
    public static final int uikit2_sso_dialog_general_title = 2132019878;
    /**
     * The seven uikit2_sso_dialog_mfa_required_description fields, the base and six _auth_provider
     * forms, span 2132019879 to 2132019886, with 2132019883 unused. Choosing the form for a given
     * provider means naming that field, since no form can be reached from the base by offset.
     */
    public static final int uikit2_sso_dialog_mfa_required_description = 2132019879;
    public static final int uikit2_sso_dialog_mfa_required_description_apple_auth_provider = 2132019880;
    public static final int uikit2_sso_dialog_mfa_required_description_facebook_auth_provider = 2132019881;
    public static final int uikit2_sso_dialog_mfa_required_description_google_auth_provider = 2132019882;
    public static final int uikit2_sso_dialog_mfa_required_description_vk_auth_provider = 2132019884;
    public static final int uikit2_sso_dialog_mfa_required_description_wechat_auth_provider = 2132019885;
    public static final int uikit2_sso_dialog_mfa_required_description_yandex_auth_provider = 2132019886;
    public static final int uikit2_sso_dialog_mfa_required_negative_button = 2132019887;
    public static final int uikit2_sso_dialog_mfa_required_positive_button = 2132019889;
    public static final int uikit2_sso_dialog_mfa_required_title = 2132019891;
    public static final int uikit2_sso_dialog_no_internet_close_button = 2132019893;
    public static final int uikit2_sso_dialog_no_internet_description = 2132019894;
    public static final int uikit2_sso_dialog_no_internet_title = 2132019895;
    public static final int uikit2_sso_dialog_unconfirmed_email_description = 2132019896;
    public static final int uikit2_sso_dialog_unconfirmed_email_negative_button = 2132019898;
    public static final int uikit2_sso_dialog_unconfirmed_email_positive_button = 2132019900;
    public static final int uikit2_sso_dialog_unconfirmed_email_title = 2132019902;
    public static final int uikit2_sso_divider = 2132019904;
    /**
     * The seven uikit2_sso_ button fields are scattered. One sits at 2132019853, then come
     * 2132019906, 2132019908 and 2132019910, then 2132019919, 2132019921 and 2132019922, in the
     * order of their names with other uikit2_sso_ fields between them.
     */
    public static final int uikit2_sso_email_button = 2132019906;
    public static final int uikit2_sso_facebook_button = 2132019908;
    public static final int uikit2_sso_google_button = 2132019910;
    public static final int uikit2_sso_sign_up_confirm_button = 2132019912;
    public static final int uikit2_sso_sign_up_toolbar_title = 2132019914;
    public static final int uikit2_sso_title = 2132019915;
    public static final int uikit2_sso_troubleshooting_footer = 2132019917;
    public static final int uikit2_sso_vk_button = 2132019919;
    public static final int uikit2_sso_wechat_button = 2132019921;
    public static final int uikit2_sso_yandex_button = 2132019922;
    public static final int uikit2_str_enter_code_repeat_code_incorrect = 2132019924;
    public static final int uikit2_str_gplay_grace_expiring_body = 2132019925;
    public static final int uikit2_str_grace_expiring_body_huawei = 2132019926;
    public static final int uikit2_str_premium_feature_buy_activation_code = 2132019927;
    public static final int uikit2_str_premium_feature_buy_activation_code_additional_string = 2132019928;
    public static final int uikit2_str_premium_feature_i_have_a_code = 2132019929;
    public static final int uikit2_str_premium_feature_sku_error = 2132019930;
    public static final int uikit2_str_premium_feature_sku_error_huawei = 2132019931;
    /**
     * The five uikit2_str_premium_feature_sku_subscription_price_disclaimer fields, the base and
     * four suffixed forms, hold the unbroken run 2132019932 to 2132019936.
     */
    public static final int uikit2_str_premium_feature_sku_subscription_price_disclaimer = 2132019932;
    public static final int uikit2_str_premium_feature_sku_subscription_price_disclaimer_continue = 2132019933;
    public static final int uikit2_str_premium_feature_sku_subscription_price_disclaimer_continue_huawei = 2132019934;
    public static final int uikit2_str_premium_feature_sku_subscription_price_disclaimer_continue_huawei_ref = 2132019935;
    public static final int uikit2_str_premium_feature_sku_subscription_price_disclaimer_huawei = 2132019936;
    public static final int uikit2_str_rate_good_dialog_hms_action = 2132019937;
    public static final int uikit2_str_rate_good_dialog_hms_text = 2132019938;
    public static final int uikit2_ucp_create_account_region_load_error_text = 2132019939;
    public static final int uikit2_ucp_error_bad_credentials = 2132019940;
    /**
     * uikit2_vpn_agreement_title at 2132019942 follows uikit2_ucp_error_bad_credentials at
     * 2132019940, skipping 2132019941. The three uikit2_vpn_ fields then close the uikit2_ span at
     * 2132019944.
     */
    public static final int uikit2_vpn_agreement_title = 2132019942;
    public static final int uikit2_vpn_agreement_title_about = 2132019943;
    public static final int uikit2_vpn_confirm_agreement_dialog_message = 2132019944;
    /**
     * view_about_log_viewer_btn_send at 2132019977 is 33 above the last uikit2_ value, so the 32
     * numbers from 2132019945 to 2132019976 have no field.
     */
    public static final int view_about_log_viewer_btn_send = 2132019977;
    public static final int view_about_log_viewer_delete_btn_delete_logs = 2132019978;
    /**
     * webportal_statement_toolbar_text at 2132019983 comes after
     * view_about_log_viewer_delete_btn_delete_logs at 2132019978, skipping 2132019979 to
     * 2132019982.
     */
    public static final int webportal_statement_toolbar_text = 2132019983;
    /**
     * The 353 fields spread over the 2806 numbers counted from 2132017179 up to this value, which
     * leaves 2453 unused. This value is 15463663 below Integer.MAX_VALUE, so every value here fits
     * as a positive int.
     */
    public static final int whats_new_bottom_sheet_behavior = 2132019984;

    /**
     * This constructor is private and never called inside the class, so outside code cannot create
     * an instance through normal access. Every field is reached statically, as R$string followed
     * by the field name.
     */
    private R$string() {
    }
}
