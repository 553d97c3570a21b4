/*
 * Maps each drawable name to a distinct integer resource identifier, held in public static final
 * int fields on a final class that cannot be instantiated. Most fields are constant expressions
 * set at declaration, so the compiler copies their numbers into any code that reads them. The six
 * platform_app_update_ fields are blank finals filled by the static block instead, so readers
 * fetch them from this class at run time, and the first such read runs that block. Down the file
 * the values strictly increase, and the six static-block values fall in the gap before
 * progress_for_button, so no two fields share a value.
 */
package com.dorrarex.platform.components.appupdate.impl;

/**
 * Being final, with only a private constructor, the class has no subclass and no instances, and
 * every member is static, so it carries no per-object state and needs no call order.
 */
public final class R$drawable {
  /**
   * The abc_ fields from here through abc_vector_test take 79 consecutive values, 2131230930 up to
   * 2131231008, one per field with no gaps. Each is a compile-time constant, so code that reads
   * one keeps its own copy of the number; changing a value here without recompiling that code
   * leaves the old number in use.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230930;
  
  public static final int abc_action_bar_item_background_material = 2131230931;
  
  public static final int abc_btn_borderless_material = 2131230932;
  
  public static final int abc_btn_check_material = 2131230933;
  
  public static final int abc_btn_check_material_anim = 2131230934;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230935;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230936;
  
  public static final int abc_btn_colored_material = 2131230937;
  
  public static final int abc_btn_default_mtrl_shape = 2131230938;
  
  public static final int abc_btn_radio_material = 2131230939;
  
  public static final int abc_btn_radio_material_anim = 2131230940;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230941;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230942;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230943;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230944;
  
  public static final int abc_cab_background_internal_bg = 2131230945;
  
  public static final int abc_cab_background_top_material = 2131230946;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230947;
  
  public static final int abc_control_background_material = 2131230948;
  
  public static final int abc_dialog_material_background = 2131230949;
  
  public static final int abc_edit_text_material = 2131230950;
  
  public static final int abc_ic_ab_back_material = 2131230951;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230952;
  
  public static final int abc_ic_clear_material = 2131230953;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230954;
  
  public static final int abc_ic_go_search_api_material = 2131230955;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230956;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230957;
  
  public static final int abc_ic_menu_overflow_material = 2131230958;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230959;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230960;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230961;
  
  public static final int abc_ic_search_api_material = 2131230962;
  
  public static final int abc_ic_voice_search_api_material = 2131230963;
  
  public static final int abc_item_background_holo_dark = 2131230964;
  
  public static final int abc_item_background_holo_light = 2131230965;
  
  public static final int abc_list_divider_material = 2131230966;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230967;
  
  public static final int abc_list_focused_holo = 2131230968;
  
  public static final int abc_list_longpressed_holo = 2131230969;
  
  public static final int abc_list_pressed_holo_dark = 2131230970;
  
  public static final int abc_list_pressed_holo_light = 2131230971;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230972;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230973;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230974;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230975;
  
  public static final int abc_list_selector_holo_dark = 2131230976;
  
  public static final int abc_list_selector_holo_light = 2131230977;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230978;
  
  public static final int abc_popup_background_mtrl_mult = 2131230979;
  
  public static final int abc_ratingbar_indicator_material = 2131230980;
  
  public static final int abc_ratingbar_material = 2131230981;
  
  public static final int abc_ratingbar_small_material = 2131230982;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230983;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230984;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230985;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230986;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230987;
  
  public static final int abc_seekbar_thumb_material = 2131230988;
  
  public static final int abc_seekbar_tick_mark_material = 2131230989;
  
  public static final int abc_seekbar_track_material = 2131230990;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230991;
  
  public static final int abc_spinner_textfield_background_material = 2131230992;
  
  public static final int abc_star_black_48dp = 2131230993;
  
  public static final int abc_star_half_black_48dp = 2131230994;
  
  public static final int abc_switch_thumb_material = 2131230995;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230996;
  
  public static final int abc_tab_indicator_material = 2131230997;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230998;
  
  public static final int abc_text_cursor_material = 2131230999;
  
  public static final int abc_text_select_handle_left_mtrl = 2131231000;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131231001;
  
  public static final int abc_text_select_handle_right_mtrl = 2131231002;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131231003;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131231004;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231005;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131231006;
  
  public static final int abc_textfield_search_material = 2131231007;
  
  public static final int abc_vector_test = 2131231008;
  
  /**
   * The sequence jumps here from 2131231008 to 2131231025, and no field in this class holds the
   * sixteen numbers between them, so a lookup by value for any of those finds no name here.
   */
  public static final int additional_card_shape = 2131231025;
  
  public static final int agreements = 2131231028;
  
  public static final int avd_hide_password = 2131231046;
  
  public static final int avd_show_password = 2131231047;
  
  /**
   * The four background_alert_ fields run consecutively from 2131231048 to 2131231051, then the
   * values skip to 2131231056 for background_grey_web.
   */
  public static final int background_alert_danger = 2131231048;
  
  public static final int background_alert_info = 2131231049;
  
  public static final int background_alert_ok = 2131231050;
  
  public static final int background_alert_warning = 2131231051;
  
  public static final int background_grey_web = 2131231056;
  
  public static final int background_location_dialog_corner_16px = 2131231057;
  
  public static final int background_rounded_gray = 2131231060;
  
  public static final int background_white_web = 2131231065;
  
  public static final int bg_shadow_rounded = 2131231072;
  
  public static final int bg_web_white_phone = 2131231073;
  
  public static final int bottom_sheet_handle = 2131231079;
  
  /**
   * The eight btn_ fields here form an unbroken run, 2131231091 through 2131231098, in the same
   * order as their names.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231091;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231092;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231093;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231094;
  
  public static final int btn_radio_off_mtrl = 2131231095;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231096;
  
  public static final int btn_radio_on_mtrl = 2131231097;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231098;
  
  public static final int button_pane_clickable = 2131231110;
  
  public static final int button_summary_not_pressed = 2131231114;
  
  public static final int button_summary_pressed = 2131231115;
  
  public static final int checkbox_disabled_selector = 2131231150;
  
  public static final int checkbox_selector = 2131231156;
  
  public static final int circle_progress_bar = 2131231163;
  
  public static final int corner_badge = 2131231214;
  
  public static final int corner_badge_top = 2131231215;
  
  /**
   * From design_fab_background to dialog_insert_bg, eight fields take the consecutive values
   * 2131231230 to 2131231237, before a jump to 2131231240.
   */
  public static final int design_fab_background = 2131231230;
  
  public static final int design_ic_visibility = 2131231231;
  
  public static final int design_ic_visibility_off = 2131231232;
  
  public static final int design_password_eye = 2131231233;
  
  public static final int design_snackbar_background = 2131231234;
  
  public static final int dialog_app_removal_image = 2131231235;
  
  public static final int dialog_background_with_corners = 2131231236;
  
  public static final int dialog_insert_bg = 2131231237;
  
  public static final int dialog_origin_shape = 2131231240;
  
  /**
   * The gradient_ fields run from 2131231298 to 2131231306 without gaps, nine fields in all.
   * gradient_yellow then takes 2131231308, so 2131231307 belongs to no field in this class.
   */
  public static final int gradient_btn_delete_record = 2131231298;
  
  public static final int gradient_green = 2131231299;
  
  public static final int gradient_primary_alter_alert = 2131231300;
  
  public static final int gradient_primary_alter_main = 2131231301;
  
  public static final int gradient_primary_attention = 2131231302;
  
  public static final int gradient_primary_auxiliary = 2131231303;
  
  public static final int gradient_primary_main = 2131231304;
  
  public static final int gradient_red = 2131231305;
  
  public static final int gradient_secondary_standard = 2131231306;
  
  public static final int gradient_yellow = 2131231308;
  
  public static final int hms_core_icon = 2131231312;
  
  /**
   * The eleven fields sharing this prefix take consecutive values 2131231314 to 2131231324, and
   * the ic_account_ fields below continue the run to 2131231327 without a break.
   */
  public static final int hw_cloud_dialog_bg = 2131231314;
  
  public static final int hw_cloud_dialog_button_bg = 2131231315;
  
  public static final int hw_cloud_dialog_button_bg_blue = 2131231316;
  
  public static final int hw_cloud_dialog_button_bg_without_insert = 2131231317;
  
  public static final int hw_cloud_dialog_button_bg_without_insert_blue = 2131231318;
  
  public static final int hw_cloud_dialog_button_normal = 2131231319;
  
  public static final int hw_cloud_dialog_button_normal_blue = 2131231320;
  
  public static final int hw_cloud_dialog_button_pressed = 2131231321;
  
  public static final int hw_cloud_dialog_button_pressed_blue = 2131231322;
  
  public static final int hw_cloud_dialog_divider = 2131231323;
  
  public static final int hw_cloud_dialog_insert = 2131231324;
  
  /**
   * The ic_ fields from here to ic_youtube follow name order but are not contiguous. Values rise
   * in uneven steps, for example from 2131231327 for ic_account_error_40dp to 2131231332 for the
   * next field, so the next value cannot be inferred from the previous one.
   */
  public static final int ic_account_40dp = 2131231325;
  
  public static final int ic_account_48dp = 2131231326;
  
  public static final int ic_account_error_40dp = 2131231327;
  
  public static final int ic_apple_logo = 2131231332;
  
  public static final int ic_arrow = 2131231333;
  
  public static final int ic_arrow_back_black_24 = 2131231334;
  
  public static final int ic_arrow_right_rounded = 2131231338;
  
  public static final int ic_bullet_16dp = 2131231354;
  
  /**
   * The six ic_call_ fields are consecutive, 2131231356 through 2131231361, and each plain entry
   * is directly followed by its _low entry, for example ic_call_answer 2131231356 and
   * ic_call_answer_low 2131231357.
   */
  public static final int ic_call_answer = 2131231356;
  
  public static final int ic_call_answer_low = 2131231357;
  
  public static final int ic_call_answer_video = 2131231358;
  
  public static final int ic_call_answer_video_low = 2131231359;
  
  public static final int ic_call_decline = 2131231360;
  
  public static final int ic_call_decline_low = 2131231361;
  
  /**
   * The four ic_checkbox_ fields occupy 2131231368 to 2131231371, and ic_clear follows directly at
   * 2131231372.
   */
  public static final int ic_checkbox_checked = 2131231368;
  
  public static final int ic_checkbox_disabled_checked = 2131231369;
  
  public static final int ic_checkbox_disabled_unchecked = 2131231370;
  
  public static final int ic_checkbox_unchecked = 2131231371;
  
  public static final int ic_clear = 2131231372;
  
  public static final int ic_clear_black_24 = 2131231374;
  
  public static final int ic_clock_black_24dp = 2131231376;
  
  public static final int ic_close = 2131231377;
  
  public static final int ic_danger = 2131231385;
  
  public static final int ic_delete = 2131231386;
  
  public static final int ic_done_16dp = 2131231389;
  
  public static final int ic_email = 2131231394;
  
  public static final int ic_email_new = 2131231395;
  
  public static final int ic_error_16dp = 2131231396;
  
  public static final int ic_eye = 2131231399;
  
  public static final int ic_eye_crossed = 2131231400;
  
  public static final int ic_eye_selector = 2131231401;
  
  public static final int ic_facebook = 2131231402;
  
  public static final int ic_facebook_logo = 2131231403;
  
  public static final int ic_fiber_manual_record = 2131231407;
  
  public static final int ic_gear_48dp = 2131231416;
  
  public static final int ic_google_logo = 2131231418;
  
  public static final int ic_gplus = 2131231422;
  
  public static final int ic_info = 2131231450;
  
  public static final int ic_instagram = 2131231452;
  
  public static final int ic_kaspersky_logo = 2131231453;
  
  public static final int ic_keyboard_black_24dp = 2131231455;
  
  public static final int ic_link = 2131231464;
  
  public static final int ic_linkedin = 2131231466;
  
  public static final int ic_loader_active = 2131231468;
  
  public static final int ic_loader_inactive = 2131231469;
  
  public static final int ic_location_permission_dialog = 2131231470;
  
  public static final int ic_m3_chip_check = 2131231472;
  
  public static final int ic_m3_chip_checked_circle = 2131231473;
  
  public static final int ic_m3_chip_close = 2131231474;
  
  public static final int ic_mini_play_green = 2131231481;
  
  public static final int ic_mtrl_checked_circle = 2131231486;
  
  public static final int ic_mtrl_chip_checked_black = 2131231487;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231488;
  
  public static final int ic_mtrl_chip_close_circle = 2131231489;
  
  public static final int ic_ok = 2131231511;
  
  public static final int ic_play = 2131231525;
  
  public static final int ic_plus = 2131231526;
  
  public static final int ic_progress_green_16dp = 2131231531;
  
  public static final int ic_progress_yellow_48dp = 2131231532;
  
  public static final int ic_qr_scan_button = 2131231533;
  
  public static final int ic_red_cross = 2131231535;
  
  public static final int ic_refresh = 2131231536;
  
  public static final int ic_refresh_pressed = 2131231538;
  
  public static final int ic_refresh_sync = 2131231539;
  
  public static final int ic_right_mini = 2131231545;
  
  public static final int ic_round = 2131231547;
  
  public static final int ic_search_black_24 = 2131231554;
  
  public static final int ic_star = 2131231569;
  
  public static final int ic_star_empty = 2131231570;
  
  public static final int ic_tick_64dp = 2131231579;
  
  public static final int ic_twitter = 2131231584;
  
  public static final int ic_vk = 2131231586;
  
  public static final int ic_vk_logo = 2131231587;
  
  public static final int ic_warning = 2131231588;
  
  public static final int ic_website = 2131231589;
  
  public static final int ic_wechat_logo = 2131231590;
  
  public static final int ic_whats_new_midori = 2131231591;
  
  public static final int ic_wizard_final_step = 2131231594;
  
  public static final int ic_yandex_logo = 2131231595;
  
  public static final int ic_youtube = 2131231596;
  
  /**
   * After ic_youtube at 2131231596 the ico_ fields continue upward from 2131231599, so the strict
   * increase holds across the change of prefix. Their run breaks once, skipping 2131231603 before
   * ico_start_recording.
   */
  public static final int ico_delete_record = 2131231599;
  
  public static final int ico_folder_default = 2131231600;
  
  public static final int ico_folder_disabled = 2131231601;
  
  public static final int ico_folder_selector = 2131231602;
  
  public static final int ico_start_recording = 2131231604;
  
  public static final int ico_stop_recording = 2131231605;
  
  public static final int image_web_gray = 2131231623;
  
  public static final int image_web_white = 2131231624;
  
  public static final int img_midori_rate_us = 2131231625;
  
  public static final int indeterminate_static = 2131231629;
  
  public static final int logo = 2131231652;
  
  /**
   * The m3_ fields form one unbroken run of eleven values, 2131231653 through 2131231663, directly
   * after logo at 2131231652.
   */
  public static final int m3_avd_hide_password = 2131231653;
  
  public static final int m3_avd_show_password = 2131231654;
  
  public static final int m3_bottom_sheet_drag_handle = 2131231655;
  
  public static final int m3_password_eye = 2131231656;
  
  public static final int m3_popupmenu_background_overlay = 2131231657;
  
  public static final int m3_radiobutton_ripple = 2131231658;
  
  public static final int m3_selection_control_ripple = 2131231659;
  
  public static final int m3_tabs_background = 2131231660;
  
  public static final int m3_tabs_line_indicator = 2131231661;
  
  public static final int m3_tabs_rounded_line_indicator = 2131231662;
  
  public static final int m3_tabs_transparent_background = 2131231663;
  
  /**
   * The ten material_ fields take the consecutive values 2131231668 through 2131231677.
   */
  public static final int material_cursor_drawable = 2131231668;
  
  public static final int material_ic_calendar_black_24dp = 2131231669;
  
  public static final int material_ic_clear_black_24dp = 2131231670;
  
  public static final int material_ic_edit_black_24dp = 2131231671;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231672;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231673;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231674;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231675;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231676;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231677;
  
  /**
   * From mtrl_bottomsheet_drag_handle through mtrl_tabs_default_indicator, 37 fields take the
   * consecutive values 2131231684 to 2131231720, and navigation_empty_icon continues the run at
   * 2131231721.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231684;
  
  public static final int mtrl_checkbox_button = 2131231685;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 2131231686;
  
  public static final int mtrl_checkbox_button_icon = 2131231687;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231688;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231689;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231690;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231691;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231692;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231693;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 2131231694;
  
  public static final int mtrl_dialog_background = 2131231695;
  
  public static final int mtrl_dropdown_arrow = 2131231696;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231697;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231698;
  
  public static final int mtrl_ic_cancel = 2131231699;
  
  public static final int mtrl_ic_check_mark = 2131231700;
  
  public static final int mtrl_ic_checkbox_checked = 2131231701;
  
  public static final int mtrl_ic_checkbox_unchecked = 2131231702;
  
  public static final int mtrl_ic_error = 2131231703;
  
  public static final int mtrl_ic_indeterminate = 2131231704;
  
  public static final int mtrl_navigation_bar_item_background = 2131231705;
  
  public static final int mtrl_popupmenu_background = 2131231706;
  
  public static final int mtrl_popupmenu_background_overlay = 2131231707;
  
  public static final int mtrl_switch_thumb = 2131231708;
  
  public static final int mtrl_switch_thumb_checked = 2131231709;
  
  public static final int mtrl_switch_thumb_checked_pressed = 2131231710;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 2131231711;
  
  public static final int mtrl_switch_thumb_pressed = 2131231712;
  
  public static final int mtrl_switch_thumb_pressed_checked = 2131231713;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231714;
  
  public static final int mtrl_switch_thumb_unchecked = 2131231715;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 2131231716;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231717;
  
  public static final int mtrl_switch_track = 2131231718;
  
  public static final int mtrl_switch_track_decoration = 2131231719;
  
  public static final int mtrl_tabs_default_indicator = 2131231720;
  
  public static final int navigation_empty_icon = 2131231721;
  
  /**
   * The twelve notification_ fields are consecutive, 2131231723 through 2131231734. The next field
   * jumps to 2131231738.
   */
  public static final int notification_action_background = 2131231723;
  
  public static final int notification_bg = 2131231724;
  
  public static final int notification_bg_low = 2131231725;
  
  public static final int notification_bg_low_normal = 2131231726;
  
  public static final int notification_bg_low_pressed = 2131231727;
  
  public static final int notification_bg_normal = 2131231728;
  
  public static final int notification_bg_normal_pressed = 2131231729;
  
  public static final int notification_icon_background = 2131231730;
  
  public static final int notification_oversize_large_icon_bg = 2131231731;
  
  public static final int notification_template_icon_bg = 2131231732;
  
  public static final int notification_template_icon_low_bg = 2131231733;
  
  public static final int notification_tile_bg = 2131231734;
  
  public static final int notify_panel_notification_icon_bg = 2131231738;
  
  public static final int phone_web_tablet_white = 2131231753;
  
  /**
   * These two constants, at 2131231758 and 2131231759, hold the last values below the six
   * static-block fields that follow.
   */
  public static final int platform__dialog_generic_error_logo = 2131231758;
  
  public static final int platform__dialog_network_error = 2131231759;
  
  /**
   * Declared without an initializer, this field is not a constant expression. Code cannot use it
   * as a switch case label, and every read goes to this field rather than being copied in at
   * compile time. Java requires the static block to assign it exactly once, and there it receives
   * 2131231771.
   */
  public static final int platform_app_update_cancel_icon;
  
  public static final int platform_app_update_error_cross;
  
  public static final int platform_app_update_error_status;
  
  public static final int platform_app_update_refresh_icon;
  
  /**
   * The static block gives these two 2131231775 and 2131231776, so, counting from 2131231771 for
   * platform_app_update_cancel_icon, all six values still rise in declaration order.
   */
  public static final int platform_app_update_starter;
  
  public static final int platform_app_update_status;
  
  /**
   * progress_for_button resumes the constant fields at 2131231781. Of the numbers 2131231760 to
   * 2131231780 that follow platform__dialog_network_error, only 2131231771 to 2131231776 are held,
   * by the six static-block fields.
   */
  public static final int progress_for_button = 2131231781;
  
  public static final int rect_snackbar_background_black = 2131231792;
  
  public static final int refresh_selector = 2131231793;
  
  public static final int shadow_view_down = 2131231835;
  
  public static final int shadow_view_up = 2131231836;
  
  public static final int switcher_progress_wave = 2131231839;
  
  public static final int switcher_regress_wave = 2131231840;
  
  /**
   * From tab_indicator_default through tile_ripple_top, eight fields take the consecutive values
   * 2131231842 to 2131231849.
   */
  public static final int tab_indicator_default = 2131231842;
  
  public static final int tab_indicator_selected = 2131231843;
  
  public static final int tab_indicator_selector = 2131231844;
  
  public static final int test_level_drawable = 2131231845;
  
  public static final int tile_ripple_bottom = 2131231846;
  
  public static final int tile_ripple_middle = 2131231847;
  
  public static final int tile_ripple_single = 2131231848;
  
  public static final int tile_ripple_top = 2131231849;
  
  public static final int toggle_disabled_mode_unchecked_checked = 2131231851;
  
  public static final int toggle_unchecked_checked = 2131231852;
  
  public static final int tooltip_frame_dark = 2131231853;
  
  public static final int tooltip_frame_light = 2131231854;
  
  /**
   * From uikit_bottom_dialog_shape to ukit_btn_borderless_material, nine fields take the
   * consecutive values 2131231857 through 2131231865.
   */
  public static final int uikit_bottom_dialog_shape = 2131231857;
  
  public static final int uikit_btn_default_mtrl_shape = 2131231858;
  
  public static final int uikit_btn_raised_outline_material = 2131231859;
  
  public static final int uikit_dialog_shape = 2131231860;
  
  public static final int uikit_gradient_banner_bg_deep_purple = 2131231861;
  
  public static final int uikit_v2_ic_segmented_button_indicator = 2131231862;
  
  public static final int uikit_v2_segmented_button_background = 2131231863;
  
  public static final int uikit_v2_segmented_button_background_ripple = 2131231864;
  
  public static final int ukit_btn_borderless_material = 2131231865;
  
  /**
   * The four upsdk_ fields run from 2131231867 to 2131231870 without gaps.
   */
  public static final int upsdk_cancel_bg = 2131231867;
  
  public static final int upsdk_cancel_normal = 2131231868;
  
  public static final int upsdk_cancel_pressed_bg = 2131231869;
  
  public static final int upsdk_third_download_bg = 2131231870;
  
  /**
   * welcome holds 2131231874. Because values increase down the file, this is the largest value in
   * the class.
   */
  public static final int welcome = 2131231874;
  
  /**
   * Being private, the constructor cannot be called with new from outside, and nothing in this
   * class calls it.
   */
  private R$drawable() {}
  
  static {
    // The static block runs once, when the class is initialized. That happens on the first read of
    // one of these six fields. Reading a constant field such as logo does not trigger it, because
    // that value is copied into the reader. Java requires each blank final to be assigned exactly
    // once here, so deleting or duplicating a line fails to compile.
    platform_app_update_error_status = 2131231773;
    platform_app_update_refresh_icon = 2131231774;
    platform_app_update_status = 2131231776;
    // The assignments do not follow declaration order (starter comes after status here), and they
    // need not: nothing reads the fields inside the block, so each line stands alone.
    platform_app_update_starter = 2131231775;
    platform_app_update_cancel_icon = 2131231771;
    // After this last assignment, all six fields hold the distinct values 2131231771 to
    // 2131231776, in the same increasing order as their names.
    platform_app_update_error_cross = 2131231772;
  }
}
