/*
 * Holds a fixed table of 325 public int constants, one per drawable name, which other code reads
 * by field name to get an identifier. Every value starts with 0x7f08 and the values rise strictly
 * with the alphabetical order of the names, so no two fields share an ID. The values are not
 * contiguous, so callers must use each field by name and never derive one ID from another by
 * adding an offset. No field is ever written at run time, there is no mutable state, and no call
 * order applies.
 */
package com.dorrarex.platform.components.licensing.activation.di_connector;

/**
 * Being final and having only a private constructor, this class cannot be subclassed or
 * instantiated; every use is a static field read such as R$drawable.ic_close.
 */
public final class R$drawable {
  /**
   * As a static final int set to a constant expression, this is a compile-time constant that javac
   * inlines into any class that reads it, so changing the value here only affects callers once
   * they are recompiled. In decimal, 0x7f0800d2 is 2131230930: 0x7f080000 is 2131230720, and 0xd2
   * adds 210.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f0800d2;
  
  /**
   * One above the previous field (0x7f0800d3 minus 0x7f0800d2 is 1); from here through
   * abc_vector_test each ID is the previous one plus one.
   */
  public static final int abc_action_bar_item_background_material=0x7f0800d3;
  
  public static final int abc_btn_borderless_material=0x7f0800d4;
  
  public static final int abc_btn_check_material=0x7f0800d5;
  
  public static final int abc_btn_check_material_anim=0x7f0800d6;
  
  /**
   * The _000 and _015 suffixes pair this field with the next one; they are separate IDs, and
   * 0x7f0800d8 follows 0x7f0800d7 only by alphabetical order, not by any link between the two
   * drawables.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f0800d7;
  
  public static final int abc_btn_check_to_on_mtrl_015=0x7f0800d8;
  
  public static final int abc_btn_colored_material=0x7f0800d9;
  
  public static final int abc_btn_default_mtrl_shape=0x7f0800da;
  
  public static final int abc_btn_radio_material=0x7f0800db;
  
  public static final int abc_btn_radio_material_anim=0x7f0800dc;
  
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f0800dd;
  
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f0800de;
  
  /**
   * The suffixes here are _00001 and _00012, unlike the three-digit suffixes of the check and
   * radio pairs above, so code that builds names from a suffix pattern cannot cover all of these
   * pairs with one format.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f0800df;
  
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f0800e0;
  
  public static final int abc_cab_background_internal_bg=0x7f0800e1;
  
  public static final int abc_cab_background_top_material=0x7f0800e2;
  
  public static final int abc_cab_background_top_mtrl_alpha=0x7f0800e3;
  
  public static final int abc_control_background_material=0x7f0800e4;
  
  public static final int abc_dialog_material_background=0x7f0800e5;
  
  public static final int abc_edit_text_material=0x7f0800e6;
  
  public static final int abc_ic_ab_back_material=0x7f0800e7;
  
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f0800e8;
  
  public static final int abc_ic_clear_material=0x7f0800e9;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f0800ea;
  
  public static final int abc_ic_go_search_api_material=0x7f0800eb;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f0800ec;
  
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f0800ed;
  
  public static final int abc_ic_menu_overflow_material=0x7f0800ee;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f0800ef;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f0800f0;
  
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f0800f1;
  
  public static final int abc_ic_search_api_material=0x7f0800f2;
  
  public static final int abc_ic_voice_search_api_material=0x7f0800f3;
  
  public static final int abc_item_background_holo_dark=0x7f0800f4;
  
  public static final int abc_item_background_holo_light=0x7f0800f5;
  
  public static final int abc_list_divider_material=0x7f0800f6;
  
  public static final int abc_list_divider_mtrl_alpha=0x7f0800f7;
  
  public static final int abc_list_focused_holo=0x7f0800f8;
  
  public static final int abc_list_longpressed_holo=0x7f0800f9;
  
  public static final int abc_list_pressed_holo_dark=0x7f0800fa;
  
  public static final int abc_list_pressed_holo_light=0x7f0800fb;
  
  /**
   * The dark and light variants of each list selector sit next to each other and differ by one,
   * but a caller choosing a theme should pick the field by name rather than add 1 to the dark ID.
   */
  public static final int abc_list_selector_background_transition_holo_dark=0x7f0800fc;
  
  public static final int abc_list_selector_background_transition_holo_light=0x7f0800fd;
  
  public static final int abc_list_selector_disabled_holo_dark=0x7f0800fe;
  
  public static final int abc_list_selector_disabled_holo_light=0x7f0800ff;
  
  public static final int abc_list_selector_holo_dark=0x7f080100;
  
  public static final int abc_list_selector_holo_light=0x7f080101;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080102;
  
  public static final int abc_popup_background_mtrl_mult=0x7f080103;
  
  public static final int abc_ratingbar_indicator_material=0x7f080104;
  
  public static final int abc_ratingbar_material=0x7f080105;
  
  public static final int abc_ratingbar_small_material=0x7f080106;
  
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080107;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080108;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080109;
  
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f08010a;
  
  public static final int abc_scrubber_track_mtrl_alpha=0x7f08010b;
  
  public static final int abc_seekbar_thumb_material=0x7f08010c;
  
  public static final int abc_seekbar_tick_mark_material=0x7f08010d;
  
  public static final int abc_seekbar_track_material=0x7f08010e;
  
  public static final int abc_spinner_mtrl_am_alpha=0x7f08010f;
  
  public static final int abc_spinner_textfield_background_material=0x7f080110;
  
  public static final int abc_star_black_48dp=0x7f080111;
  
  public static final int abc_star_half_black_48dp=0x7f080112;
  
  public static final int abc_switch_thumb_material=0x7f080113;
  
  public static final int abc_switch_track_mtrl_alpha=0x7f080114;
  
  public static final int abc_tab_indicator_material=0x7f080115;
  
  public static final int abc_tab_indicator_mtrl_alpha=0x7f080116;
  
  public static final int abc_text_cursor_material=0x7f080117;
  
  public static final int abc_text_select_handle_left_mtrl=0x7f080118;
  
  public static final int abc_text_select_handle_middle_mtrl=0x7f080119;
  
  public static final int abc_text_select_handle_right_mtrl=0x7f08011a;
  
  public static final int abc_textfield_activated_mtrl_alpha=0x7f08011b;
  
  public static final int abc_textfield_default_mtrl_alpha=0x7f08011c;
  
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f08011d;
  
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f08011e;
  
  public static final int abc_textfield_search_material=0x7f08011f;
  
  /**
   * Last field of the unbroken run that began at 0x7f0800d2; the next value is not 0x7f080121.
   */
  public static final int abc_vector_test=0x7f080120;
  
  /**
   * The ID jumps from 0x7f080120 to 0x7f080131, a gap of 0x11 (17), which shows that adjacent
   * names need not have adjacent values.
   */
  public static final int additional_card_shape=0x7f080131;
  
  /**
   * Another gap: 0x7f080134 minus 0x7f080131 is 3.
   */
  public static final int agreements=0x7f080134;
  
  /**
   * avd_hide_password and avd_show_password are two separate IDs (0x7f080146 and 0x7f080147); code
   * that toggles between them must keep both fields, since neither can be computed from the other
   * safely across the gaps in this table.
   */
  public static final int avd_hide_password=0x7f080146;
  
  public static final int avd_show_password=0x7f080147;
  
  /**
   * The four background_alert_ fields (danger, info, ok, warning) take the consecutive IDs
   * 0x7f080148 to 0x7f08014b in alphabetical order of their suffixes, not in any order of
   * severity.
   */
  public static final int background_alert_danger=0x7f080148;
  
  public static final int background_alert_info=0x7f080149;
  
  public static final int background_alert_ok=0x7f08014a;
  
  public static final int background_alert_warning=0x7f08014b;
  
  public static final int background_grey_web=0x7f080150;
  
  public static final int background_location_dialog_corner_16px=0x7f080151;
  
  public static final int background_rounded_gray=0x7f080154;
  
  public static final int background_white_web=0x7f080159;
  
  public static final int bg_shadow_rounded=0x7f080160;
  
  public static final int bg_web_white_phone=0x7f080161;
  
  public static final int bottom_sheet_handle=0x7f080167;
  
  /**
   * The checkbox and radio fields from here to btn_radio_on_to_off_mtrl_animation fill the run
   * 0x7f080173 to 0x7f08017a. Each state and each transition has its own ID.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f080173;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080174;
  
  public static final int btn_checkbox_unchecked_mtrl=0x7f080175;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080176;
  
  public static final int btn_radio_off_mtrl=0x7f080177;
  
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080178;
  
  public static final int btn_radio_on_mtrl=0x7f080179;
  
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f08017a;
  
  public static final int button_pane_clickable=0x7f080186;
  
  public static final int button_summary_not_pressed=0x7f08018a;
  
  public static final int button_summary_pressed=0x7f08018b;
  
  /**
   * checkbox_disabled_selector (0x7f0801ae) and checkbox_selector (0x7f0801b4) are six apart
   * although the names sort next to each other, so the spacing of values says nothing about how
   * names relate.
   */
  public static final int checkbox_disabled_selector=0x7f0801ae;
  
  public static final int checkbox_selector=0x7f0801b4;
  
  public static final int circle_progress_bar=0x7f0801bb;
  
  public static final int corner_badge=0x7f0801ee;
  
  public static final int corner_badge_top=0x7f0801ef;
  
  public static final int design_fab_background=0x7f0801fe;
  
  public static final int design_ic_visibility=0x7f0801ff;
  
  public static final int design_ic_visibility_off=0x7f080200;
  
  public static final int design_password_eye=0x7f080201;
  
  public static final int design_snackbar_background=0x7f080202;
  
  public static final int dialog_app_removal_image=0x7f080203;
  
  public static final int dialog_background_with_corners=0x7f080204;
  
  /**
   * The gradient_ fields run from 0x7f080242 to 0x7f08024a, then gradient_yellow is 0x7f08024c;
   * the skip of one value is another case where arithmetic on IDs would land on an entry not named
   * here.
   */
  public static final int gradient_btn_delete_record=0x7f080242;
  
  public static final int gradient_green=0x7f080243;
  
  public static final int gradient_primary_alter_alert=0x7f080244;
  
  public static final int gradient_primary_alter_main=0x7f080245;
  
  public static final int gradient_primary_attention=0x7f080246;
  
  public static final int gradient_primary_auxiliary=0x7f080247;
  
  public static final int gradient_primary_main=0x7f080248;
  
  public static final int gradient_red=0x7f080249;
  
  public static final int gradient_secondary_standard=0x7f08024a;
  
  public static final int gradient_yellow=0x7f08024c;
  
  /**
   * Several icon families carry the size in the name (40dp, 48dp, 24dp, 16dp); each size is a
   * distinct ID, so a caller needing a different size must reference a different field.
   */
  public static final int ic_account_40dp=0x7f08025d;
  
  public static final int ic_account_48dp=0x7f08025e;
  
  public static final int ic_account_error_40dp=0x7f08025f;
  
  public static final int ic_apple_logo=0x7f080264;
  
  public static final int ic_arrow=0x7f080265;
  
  public static final int ic_arrow_back_black_24=0x7f080266;
  
  public static final int ic_arrow_right_rounded=0x7f08026a;
  
  public static final int ic_bullet_16dp=0x7f08027a;
  
  /**
   * The six call answer and decline fields take 0x7f08027c to 0x7f080281 in a row, and each _low
   * variant is one above its base name.
   */
  public static final int ic_call_answer=0x7f08027c;
  
  public static final int ic_call_answer_low=0x7f08027d;
  
  public static final int ic_call_answer_video=0x7f08027e;
  
  public static final int ic_call_answer_video_low=0x7f08027f;
  
  public static final int ic_call_decline=0x7f080280;
  
  public static final int ic_call_decline_low=0x7f080281;
  
  /**
   * The four checkbox icon states (checked, disabled checked, disabled unchecked, unchecked) take
   * 0x7f080288 to 0x7f08028b; ic_clear then continues at 0x7f08028c.
   */
  public static final int ic_checkbox_checked=0x7f080288;
  
  public static final int ic_checkbox_disabled_checked=0x7f080289;
  
  public static final int ic_checkbox_disabled_unchecked=0x7f08028a;
  
  public static final int ic_checkbox_unchecked=0x7f08028b;
  
  public static final int ic_clear=0x7f08028c;
  
  public static final int ic_clear_black_24=0x7f08028e;
  
  public static final int ic_clock_black_24dp=0x7f080290;
  
  public static final int ic_close=0x7f080291;
  
  public static final int ic_danger=0x7f080299;
  
  public static final int ic_delete=0x7f08029a;
  
  public static final int ic_done_16dp=0x7f08029d;
  
  public static final int ic_email=0x7f0802a2;
  
  public static final int ic_email_new=0x7f0802a3;
  
  public static final int ic_error_16dp=0x7f0802a4;
  
  public static final int ic_eye=0x7f0802a7;
  
  public static final int ic_eye_crossed=0x7f0802a8;
  
  /**
   * ic_eye_selector (0x7f0802a9) sits right after ic_eye and ic_eye_crossed, but it is a separate
   * ID from both.
   */
  public static final int ic_eye_selector=0x7f0802a9;
  
  public static final int ic_facebook=0x7f0802aa;
  
  public static final int ic_facebook_logo=0x7f0802ab;
  
  public static final int ic_fiber_manual_record=0x7f0802af;
  
  public static final int ic_gear_48dp=0x7f0802b8;
  
  public static final int ic_google_logo=0x7f0802ba;
  
  public static final int ic_gplus=0x7f0802be;
  
  public static final int ic_info=0x7f0802da;
  
  public static final int ic_instagram=0x7f0802dc;
  
  public static final int ic_kaspersky_logo=0x7f0802dd;
  
  public static final int ic_keyboard_black_24dp=0x7f0802df;
  
  public static final int ic_link=0x7f0802e8;
  
  public static final int ic_linkedin=0x7f0802ea;
  
  public static final int ic_loader_active=0x7f0802ec;
  
  public static final int ic_loader_inactive=0x7f0802ed;
  
  public static final int ic_location_permission_dialog=0x7f0802ee;
  
  /**
   * ic_m3_ and ic_mtrl_ chip icons are separate sets: the m3 ones are 0x7f0802f0 to 0x7f0802f2,
   * the mtrl ones 0x7f0802fe to 0x7f080301.
   */
  public static final int ic_m3_chip_check=0x7f0802f0;
  
  public static final int ic_m3_chip_checked_circle=0x7f0802f1;
  
  public static final int ic_m3_chip_close=0x7f0802f2;
  
  public static final int ic_mini_play_green=0x7f0802f9;
  
  public static final int ic_mtrl_checked_circle=0x7f0802fe;
  
  public static final int ic_mtrl_chip_checked_black=0x7f0802ff;
  
  public static final int ic_mtrl_chip_checked_circle=0x7f080300;
  
  public static final int ic_mtrl_chip_close_circle=0x7f080301;
  
  public static final int ic_ok=0x7f080317;
  
  public static final int ic_play=0x7f080325;
  
  public static final int ic_plus=0x7f080326;
  
  public static final int ic_progress_green_16dp=0x7f08032b;
  
  public static final int ic_progress_yellow_48dp=0x7f08032c;
  
  public static final int ic_qr_scan_button=0x7f08032d;
  
  public static final int ic_red_cross=0x7f08032f;
  
  public static final int ic_refresh=0x7f080330;
  
  /**
   * ic_refresh is 0x7f080330 and ic_refresh_pressed is 0x7f080332, two apart, so a pressed variant
   * is not always its base ID plus one.
   */
  public static final int ic_refresh_pressed=0x7f080332;
  
  public static final int ic_refresh_sync=0x7f080333;
  
  public static final int ic_right_mini=0x7f080339;
  
  public static final int ic_round=0x7f08033b;
  
  public static final int ic_search_black_24=0x7f080342;
  
  public static final int ic_star=0x7f080351;
  
  public static final int ic_star_empty=0x7f080352;
  
  public static final int ic_tick_64dp=0x7f08035b;
  
  public static final int ic_twitter=0x7f080360;
  
  public static final int ic_vk=0x7f080362;
  
  public static final int ic_vk_logo=0x7f080363;
  
  public static final int ic_warning=0x7f080364;
  
  public static final int ic_website=0x7f080365;
  
  public static final int ic_wechat_logo=0x7f080366;
  
  public static final int ic_whats_new_midori=0x7f080367;
  
  public static final int ic_wizard_final_step=0x7f08036a;
  
  public static final int ic_yandex_logo=0x7f08036b;
  
  public static final int ic_youtube=0x7f08036c;
  
  public static final int ico_delete_record=0x7f08036f;
  
  public static final int ico_folder_default=0x7f080370;
  
  public static final int ico_folder_disabled=0x7f080371;
  
  public static final int ico_folder_selector=0x7f080372;
  
  public static final int ico_start_recording=0x7f080374;
  
  public static final int ico_stop_recording=0x7f080375;
  
  public static final int image_web_gray=0x7f080387;
  
  public static final int image_web_white=0x7f080388;
  
  public static final int img_midori_rate_us=0x7f080389;
  
  public static final int indeterminate_static=0x7f08038d;
  
  public static final int logo=0x7f0803a4;
  
  /**
   * The m3_ fields hold the unbroken run 0x7f0803a5 to 0x7f0803af, eleven IDs.
   */
  public static final int m3_avd_hide_password=0x7f0803a5;
  
  public static final int m3_avd_show_password=0x7f0803a6;
  
  public static final int m3_bottom_sheet_drag_handle=0x7f0803a7;
  
  public static final int m3_password_eye=0x7f0803a8;
  
  public static final int m3_popupmenu_background_overlay=0x7f0803a9;
  
  public static final int m3_radiobutton_ripple=0x7f0803aa;
  
  public static final int m3_selection_control_ripple=0x7f0803ab;
  
  public static final int m3_tabs_background=0x7f0803ac;
  
  public static final int m3_tabs_line_indicator=0x7f0803ad;
  
  public static final int m3_tabs_rounded_line_indicator=0x7f0803ae;
  
  public static final int m3_tabs_transparent_background=0x7f0803af;
  
  public static final int material_cursor_drawable=0x7f0803b4;
  
  public static final int material_ic_calendar_black_24dp=0x7f0803b5;
  
  public static final int material_ic_clear_black_24dp=0x7f0803b6;
  
  public static final int material_ic_edit_black_24dp=0x7f0803b7;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0803b8;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0803b9;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0803ba;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0803bb;
  
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0803bc;
  
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0803bd;
  
  public static final int mtrl_bottomsheet_drag_handle=0x7f0803c4;
  
  /**
   * The mtrl_checkbox_button group spans 0x7f0803c5 to 0x7f0803ce: there is a field for each pair
   * of states among checked, unchecked and indeterminate.
   */
  public static final int mtrl_checkbox_button=0x7f0803c5;
  
  public static final int mtrl_checkbox_button_checked_unchecked=0x7f0803c6;
  
  public static final int mtrl_checkbox_button_icon=0x7f0803c7;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate=0x7f0803c8;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked=0x7f0803c9;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked=0x7f0803ca;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f0803cb;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked=0x7f0803cc;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f0803cd;
  
  public static final int mtrl_checkbox_button_unchecked_checked=0x7f0803ce;
  
  public static final int mtrl_dialog_background=0x7f0803cf;
  
  public static final int mtrl_dropdown_arrow=0x7f0803d0;
  
  public static final int mtrl_ic_arrow_drop_down=0x7f0803d1;
  
  public static final int mtrl_ic_arrow_drop_up=0x7f0803d2;
  
  public static final int mtrl_ic_cancel=0x7f0803d3;
  
  public static final int mtrl_ic_check_mark=0x7f0803d4;
  
  public static final int mtrl_ic_checkbox_checked=0x7f0803d5;
  
  public static final int mtrl_ic_checkbox_unchecked=0x7f0803d6;
  
  public static final int mtrl_ic_error=0x7f0803d7;
  
  public static final int mtrl_ic_indeterminate=0x7f0803d8;
  
  public static final int mtrl_navigation_bar_item_background=0x7f0803d9;
  
  public static final int mtrl_popupmenu_background=0x7f0803da;
  
  public static final int mtrl_popupmenu_background_overlay=0x7f0803db;
  
  /**
   * The ten mtrl_switch_thumb fields (0x7f0803dc to 0x7f0803e5) name every state and transition
   * combination listed; pressed_checked and checked_pressed are distinct IDs, so the word order in
   * the name matters.
   */
  public static final int mtrl_switch_thumb=0x7f0803dc;
  
  public static final int mtrl_switch_thumb_checked=0x7f0803dd;
  
  public static final int mtrl_switch_thumb_checked_pressed=0x7f0803de;
  
  public static final int mtrl_switch_thumb_checked_unchecked=0x7f0803df;
  
  public static final int mtrl_switch_thumb_pressed=0x7f0803e0;
  
  public static final int mtrl_switch_thumb_pressed_checked=0x7f0803e1;
  
  public static final int mtrl_switch_thumb_pressed_unchecked=0x7f0803e2;
  
  public static final int mtrl_switch_thumb_unchecked=0x7f0803e3;
  
  public static final int mtrl_switch_thumb_unchecked_checked=0x7f0803e4;
  
  public static final int mtrl_switch_thumb_unchecked_pressed=0x7f0803e5;
  
  public static final int mtrl_switch_track=0x7f0803e6;
  
  public static final int mtrl_switch_track_decoration=0x7f0803e7;
  
  public static final int mtrl_tabs_default_indicator=0x7f0803e8;
  
  public static final int navigation_empty_icon=0x7f0803e9;
  
  /**
   * The notification_ fields take consecutive IDs from 0x7f0803eb to 0x7f0803f6, and
   * notify_panel_notification_icon_bg then jumps to 0x7f0803fa.
   */
  public static final int notification_action_background=0x7f0803eb;
  
  public static final int notification_bg=0x7f0803ec;
  
  public static final int notification_bg_low=0x7f0803ed;
  
  public static final int notification_bg_low_normal=0x7f0803ee;
  
  public static final int notification_bg_low_pressed=0x7f0803ef;
  
  public static final int notification_bg_normal=0x7f0803f0;
  
  public static final int notification_bg_normal_pressed=0x7f0803f1;
  
  public static final int notification_icon_background=0x7f0803f2;
  
  public static final int notification_oversize_large_icon_bg=0x7f0803f3;
  
  public static final int notification_template_icon_bg=0x7f0803f4;
  
  public static final int notification_template_icon_low_bg=0x7f0803f5;
  
  public static final int notification_tile_bg=0x7f0803f6;
  
  public static final int notify_panel_notification_icon_bg=0x7f0803fa;
  
  public static final int phone_web_tablet_white=0x7f080409;
  
  /**
   * The platform__ fields use double underscores as separators; the three
   * platform__licensing__activation__ icon fields are consecutive (0x7f080410 to 0x7f080412) for
   * the error, ok and update states.
   */
  public static final int platform__dialog_generic_error_logo=0x7f08040e;
  
  public static final int platform__dialog_network_error=0x7f08040f;
  
  public static final int platform__licensing__activation__ic_license_error=0x7f080410;
  
  public static final int platform__licensing__activation__ic_license_ok=0x7f080411;
  
  public static final int platform__licensing__activation__ic_license_update=0x7f080412;
  
  public static final int progress_for_button=0x7f080425;
  
  public static final int rect_snackbar_background_black=0x7f080430;
  
  public static final int refresh_selector=0x7f080431;
  
  public static final int shadow_view_down=0x7f08045b;
  
  public static final int shadow_view_up=0x7f08045c;
  
  public static final int switcher_progress_wave=0x7f08045f;
  
  public static final int switcher_regress_wave=0x7f080460;
  
  public static final int tab_indicator_default=0x7f080462;
  
  public static final int tab_indicator_selected=0x7f080463;
  
  public static final int tab_indicator_selector=0x7f080464;
  
  public static final int test_level_drawable=0x7f080465;
  
  /**
   * The four tile_ripple fields run 0x7f080466 to 0x7f080469 in alphabetical order (bottom,
   * middle, single, top), not in top-to-bottom position.
   */
  public static final int tile_ripple_bottom=0x7f080466;
  
  public static final int tile_ripple_middle=0x7f080467;
  
  public static final int tile_ripple_single=0x7f080468;
  
  public static final int tile_ripple_top=0x7f080469;
  
  public static final int toggle_disabled_mode_unchecked_checked=0x7f08046b;
  
  public static final int toggle_unchecked_checked=0x7f08046c;
  
  public static final int tooltip_frame_dark=0x7f08046d;
  
  public static final int tooltip_frame_light=0x7f08046e;
  
  /**
   * The uikit_ fields and ukit_btn_borderless_material take the unbroken run 0x7f080471 to
   * 0x7f080479; ukit sorts after uikit_v2 because k follows i.
   */
  public static final int uikit_bottom_dialog_shape=0x7f080471;
  
  public static final int uikit_btn_default_mtrl_shape=0x7f080472;
  
  public static final int uikit_btn_raised_outline_material=0x7f080473;
  
  public static final int uikit_dialog_shape=0x7f080474;
  
  public static final int uikit_gradient_banner_bg_deep_purple=0x7f080475;
  
  public static final int uikit_v2_ic_segmented_button_indicator=0x7f080476;
  
  public static final int uikit_v2_segmented_button_background=0x7f080477;
  
  public static final int uikit_v2_segmented_button_background_ripple=0x7f080478;
  
  public static final int ukit_btn_borderless_material=0x7f080479;
  
  /**
   * The largest value in the class; 0x7f080482 minus 0x7f080479 is 9, another gap before the final
   * entry.
   */
  public static final int welcome=0x7f080482;
  
  /**
   * Private so no instance can be made; the class is only a holder for the static constants above.
   */
  private R$drawable() {}
}
