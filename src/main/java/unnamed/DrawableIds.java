/*
 * Holds named int constants in one non-instantiable holder class, each a compile-time constant
 * that callers read directly as a static field. There are 1278 fields, and their values climb by
 * exactly one per declaration, from 2131230761 to 2131232038. So the field at zero-based position
 * n in declaration order holds 2131230761 + n. No method or shared mutable state exists, and no
 * call order matters. Callers only compare, store or pass these numbers.
 */
package unnamed;

/**
 * Marked final and given only a private constructor, so it can neither be subclassed nor
 * instantiated and serves purely as a namespace for its static fields. Every field is public
 * static final int with a literal initializer, which makes each one a compile-time constant. Java
 * copies such constants into the class files of the code that reads them. Changing a value here
 * therefore has no effect on callers until they are recompiled too.
 */
public final class DrawableIds {
  /**
   * First and smallest value in the run. The last field holds 2131232038, and 2131232038 -
   * 2131230761 = 1277, which matches 1278 fields spaced one apart. The largest value sits 16251609
   * below Integer.MAX_VALUE (2147483647 - 2131232038 = 16251609), so adding a small offset to any
   * of these values stays within int range.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;

  public static final int abc_action_bar_item_background_material = 2131230762;

  public static final int abc_btn_borderless_material = 2131230763;

  public static final int abc_btn_check_material = 2131230764;

  public static final int abc_btn_check_material_anim = 2131230765;

  /**
   * The numeric suffixes in these names do not offset the values. The _000 field holds 2131230766
   * and the _015 field holds 2131230767, one apart rather than fifteen apart, so a value for a
   * suffixed name cannot be computed from the suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;

  public static final int abc_btn_colored_material = 2131230768;

  public static final int abc_btn_default_mtrl_shape = 2131230769;

  public static final int abc_btn_radio_material = 2131230770;

  public static final int abc_btn_radio_material_anim = 2131230771;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;

  /**
   * The same rule holds here. The _00001 and _00012 fields are adjacent values, 2131230774 and
   * 2131230775, despite their suffixes differing by eleven.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;

  public static final int abc_cab_background_internal_bg = 2131230776;

  public static final int abc_cab_background_top_material = 2131230777;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230778;

  public static final int abc_control_background_material = 2131230779;

  public static final int abc_dialog_material_background = 2131230780;

  public static final int abc_edit_text_material = 2131230781;

  public static final int abc_ic_ab_back_material = 2131230782;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;

  public static final int abc_ic_clear_material = 2131230784;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;

  public static final int abc_ic_go_search_api_material = 2131230786;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;

  public static final int abc_ic_menu_overflow_material = 2131230789;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;

  public static final int abc_ic_search_api_material = 2131230793;

  public static final int abc_ic_voice_search_api_material = 2131230794;

  public static final int abc_item_background_holo_dark = 2131230795;

  public static final int abc_item_background_holo_light = 2131230796;

  public static final int abc_list_divider_material = 2131230797;

  public static final int abc_list_divider_mtrl_alpha = 2131230798;

  public static final int abc_list_focused_holo = 2131230799;

  public static final int abc_list_longpressed_holo = 2131230800;

  public static final int abc_list_pressed_holo_dark = 2131230801;

  public static final int abc_list_pressed_holo_light = 2131230802;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230803;

  public static final int abc_list_selector_background_transition_holo_light = 2131230804;

  public static final int abc_list_selector_disabled_holo_dark = 2131230805;

  public static final int abc_list_selector_disabled_holo_light = 2131230806;

  public static final int abc_list_selector_holo_dark = 2131230807;

  public static final int abc_list_selector_holo_light = 2131230808;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;

  public static final int abc_popup_background_mtrl_mult = 2131230810;

  public static final int abc_ratingbar_indicator_material = 2131230811;

  public static final int abc_ratingbar_material = 2131230812;

  public static final int abc_ratingbar_small_material = 2131230813;

  /**
   * The scrubber fields run from 2131230814 to 2131230818 in declaration order. The _000 and _005
   * pair are again consecutive integers, 2131230815 and 2131230816, not five apart.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230818;

  public static final int abc_seekbar_thumb_material = 2131230819;

  public static final int abc_seekbar_tick_mark_material = 2131230820;

  public static final int abc_seekbar_track_material = 2131230821;

  public static final int abc_spinner_mtrl_am_alpha = 2131230822;

  public static final int abc_spinner_textfield_background_material = 2131230823;

  public static final int abc_star_black_48dp = 2131230824;

  public static final int abc_star_half_black_48dp = 2131230825;

  public static final int abc_switch_thumb_material = 2131230826;

  public static final int abc_switch_track_mtrl_alpha = 2131230827;

  public static final int abc_tab_indicator_material = 2131230828;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230829;

  public static final int abc_text_cursor_material = 2131230830;

  public static final int abc_text_select_handle_left_mtrl = 2131230831;

  public static final int abc_text_select_handle_middle_mtrl = 2131230832;

  public static final int abc_text_select_handle_right_mtrl = 2131230833;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230834;

  public static final int abc_textfield_default_mtrl_alpha = 2131230835;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;

  public static final int abc_textfield_search_material = 2131230838;

  /**
   * Last field of the abc_ prefix. The prefix takes 79 consecutive values, from 2131230761 to
   * 2131230839 (839 - 761 + 1 = 79).
   */
  public static final int abc_vector_test = 2131230839;

  /**
   * These three close_button fields take 2131230840 to 2131230842. They continue the run directly
   * after the abc_ block with no gap.
   */
  public static final int admob_close_button_black_circle_white_cross = 2131230840;

  public static final int admob_close_button_white_circle_black_cross = 2131230841;

  public static final int admob_close_button_white_cross = 2131230842;

  public static final int avd_hide_password = 2131230843;

  public static final int avd_show_password = 2131230844;

  public static final int background_rect = 2131230845;

  /**
   * Start of the baseline_ prefix, which spans 2131230846 to 2131230968. That is 968 - 846 + 1 =
   * 123 values. Size or colour words in a name, such as _24 or _orange, are part of the name only
   * and do not shift the numeric value.
   */
  public static final int baseline_about_24 = 2131230846;

  public static final int baseline_add_24 = 2131230847;

  public static final int baseline_add_circle_outline_24 = 2131230848;

  public static final int baseline_arrow_back_24 = 2131230849;

  public static final int baseline_arrow_down_24 = 2131230850;

  public static final int baseline_arrow_left = 2131230851;

  public static final int baseline_arrow_left_36 = 2131230852;

  public static final int baseline_arrow_next_24 = 2131230853;

  public static final int baseline_autorenew_24 = 2131230854;

  public static final int baseline_backspace_24 = 2131230855;

  public static final int baseline_chat = 2131230856;

  public static final int baseline_check_24 = 2131230857;

  public static final int baseline_check_circle_24 = 2131230858;

  public static final int baseline_check_green_12 = 2131230859;

  public static final int baseline_circle_more_50 = 2131230860;

  public static final int baseline_circle_more_orange_50 = 2131230861;

  public static final int baseline_close_24 = 2131230862;

  public static final int baseline_close_red_16 = 2131230863;

  /**
   * Two near-identical names sit next to each other here, baseline_coming_soon_24 at 2131230864
   * and baseline_comingsoon_24 at 2131230865. They are distinct constants with distinct values, so
   * code that compares ids must pick the exact name it means.
   */
  public static final int baseline_coming_soon_24 = 2131230864;

  public static final int baseline_comingsoon_24 = 2131230865;

  public static final int baseline_crown_circle_48 = 2131230866;

  /**
   * The three delete fields are consecutive, 2131230867, 2131230868 and 2131230869. Because every
   * field is unique, they can all serve as separate case labels in one switch without a
   * duplicate-label compile error.
   */
  public static final int baseline_delete_20 = 2131230867;

  public static final int baseline_delete_24 = 2131230868;

  public static final int baseline_delete_24_red = 2131230869;

  public static final int baseline_dots = 2131230870;

  public static final int baseline_dots_line = 2131230871;

  public static final int baseline_download_24 = 2131230872;

  public static final int baseline_edit_24 = 2131230873;

  public static final int baseline_error_24 = 2131230874;

  public static final int baseline_event_24 = 2131230875;

  public static final int baseline_exclamation_48 = 2131230876;

  public static final int baseline_exit_fullscreen = 2131230877;

  public static final int baseline_face_24 = 2131230878;

  public static final int baseline_favorite_24 = 2131230879;

  public static final int baseline_forward_10_24 = 2131230880;

  public static final int baseline_fullscreen_24 = 2131230881;

  public static final int baseline_grade_24 = 2131230882;

  public static final int baseline_hd_screen_24 = 2131230883;

  public static final int baseline_help_24 = 2131230884;

  public static final int baseline_home = 2131230885;

  public static final int baseline_home_20 = 2131230886;

  public static final int baseline_home_24 = 2131230887;

  public static final int baseline_info_24 = 2131230888;

  public static final int baseline_info_blue_24 = 2131230889;

  public static final int baseline_info_orange_24 = 2131230890;

  public static final int baseline_input_24 = 2131230891;

  public static final int baseline_insert_link_24 = 2131230892;

  public static final int baseline_insert_link_orange_24 = 2131230893;

  public static final int baseline_language_24 = 2131230894;

  public static final int baseline_light = 2131230895;

  public static final int baseline_live_red_20 = 2131230896;

  public static final int baseline_live_tv = 2131230897;

  public static final int baseline_live_tv_24 = 2131230898;

  public static final int baseline_lock_24 = 2131230899;

  public static final int baseline_lock_48 = 2131230900;

  public static final int baseline_mail = 2131230901;

  public static final int baseline_mail_24 = 2131230902;

  public static final int baseline_mark_email_read_24 = 2131230903;

  public static final int baseline_menu_24 = 2131230904;

  public static final int baseline_menu_live_32 = 2131230905;

  public static final int baseline_menu_movie_32 = 2131230906;

  public static final int baseline_menu_package_32 = 2131230907;

  public static final int baseline_menu_series_32 = 2131230908;

  public static final int baseline_menu_setting_30 = 2131230909;

  public static final int baseline_menu_setting_language = 2131230910;

  public static final int baseline_mic_24 = 2131230911;

  public static final int baseline_mingcute_device_24 = 2131230912;

  public static final int baseline_more_29 = 2131230913;

  public static final int baseline_movie_24 = 2131230914;

  public static final int baseline_movie_62 = 2131230915;

  public static final int baseline_notifications_24 = 2131230916;

  public static final int baseline_one_52 = 2131230917;

  public static final int baseline_one_grey_24 = 2131230918;

  public static final int baseline_package_success_48 = 2131230919;

  public static final int baseline_pass_no_view = 2131230920;

  public static final int baseline_pass_view = 2131230921;

  public static final int baseline_pause_24 = 2131230922;

  public static final int baseline_payment_24 = 2131230923;

  public static final int baseline_phone_android_24 = 2131230924;

  public static final int baseline_play_48 = 2131230925;

  public static final int baseline_play_arrow_24 = 2131230926;

  public static final int baseline_play_arrow_orange_24 = 2131230927;

  public static final int baseline_play_circle_outline_24 = 2131230928;

  public static final int baseline_playlist_play_24 = 2131230929;

  public static final int baseline_playlist_play_orange_24 = 2131230930;

  public static final int baseline_policy_24 = 2131230931;

  public static final int baseline_profile_20 = 2131230932;

  public static final int baseline_qrcode_24 = 2131230933;

  public static final int baseline_question_mark_14 = 2131230934;

  public static final int baseline_question_mark_24 = 2131230935;

  public static final int baseline_question_mark_grey_24 = 2131230936;

  public static final int baseline_remove_filter_80 = 2131230937;

  public static final int baseline_replay_10_24 = 2131230938;

  public static final int baseline_select_match_24 = 2131230939;

  public static final int baseline_share_24 = 2131230940;

  public static final int baseline_skip_next_24 = 2131230941;

  public static final int baseline_skip_previous_24 = 2131230942;

  public static final int baseline_skip_previous_orange_24 = 2131230943;

  public static final int baseline_sms_50 = 2131230944;

  public static final int baseline_space_bar_24 = 2131230945;

  public static final int baseline_speed_24 = 2131230946;

  public static final int baseline_sport_grey = 2131230947;

  public static final int baseline_sport_orange = 2131230948;

  public static final int baseline_sports_soccer_20 = 2131230949;

  public static final int baseline_sports_soccer_24 = 2131230950;

  public static final int baseline_star = 2131230951;

  public static final int baseline_star_border = 2131230952;

  public static final int baseline_subtitles_24 = 2131230953;

  public static final int baseline_subtitles_orange_24 = 2131230954;

  public static final int baseline_success_30 = 2131230955;

  public static final int baseline_tv_24 = 2131230956;

  public static final int baseline_tv_white_24 = 2131230957;

  public static final int baseline_uncheck_24 = 2131230958;

  public static final int baseline_unlock_50 = 2131230959;

  public static final int baseline_upcoming = 2131230960;

  public static final int baseline_upload_24 = 2131230961;

  public static final int baseline_user_fill_24 = 2131230962;

  public static final int baseline_video_library_24 = 2131230963;

  public static final int baseline_video_settings_24 = 2131230964;

  public static final int baseline_view_carousel_24 = 2131230965;

  public static final int baseline_vip_gray = 2131230966;

  public static final int baseline_volume_off_24 = 2131230967;

  /**
   * Last baseline_ field, at 2131230968. The single field that follows holds 2131230969 and opens
   * the bg_ prefix.
   */
  public static final int baseline_volume_up_24 = 2131230968;

  /**
   * The bg prefix, counting this bare bg field, covers 2131230969 to 2131231070, which is 102
   * values. Hexadecimal-looking fragments inside these names are part of the identifiers and bear
   * no relation to the stored numbers.
   */
  public static final int bg = 2131230969;

  public static final int bg_button_fasttrack = 2131230970;

  public static final int bg_button_gradient_orange = 2131230971;

  public static final int bg_button_gradient_orange_5radius = 2131230972;

  /**
   * The radius and redius spellings are separate fields with separate values, 2131230973 and
   * 2131230974. Renaming one to match the other would collide with an existing name at compile
   * time.
   */
  public static final int bg_button_gray_small_radius = 2131230973;

  public static final int bg_button_gray_small_redius = 2131230974;

  public static final int bg_button_grey_redius = 2131230975;

  public static final int bg_button_orange_5radius = 2131230976;

  public static final int bg_button_selector = 2131230977;

  public static final int bg_button_white_5radius = 2131230978;

  public static final int bg_card_selector = 2131230979;

  public static final int bg_card_selector_live_tv = 2131230980;

  public static final int bg_cast_mini_controller = 2131230981;

  public static final int bg_cast_mini_controller_progress_drawable = 2131230982;

  public static final int bg_circle_stroke_focus = 2131230983;

  public static final int bg_circle_stroke_normal = 2131230984;

  public static final int bg_circle_stroke_selected = 2131230985;

  public static final int bg_collage = 2131230986;

  public static final int bg_collage_tv = 2131230987;

  public static final int bg_default_gray_select_orange = 2131230988;

  public static final int bg_default_white_select_orange = 2131230989;

  public static final int bg_edit_text = 2131230990;

  public static final int bg_fast_track_best_price = 2131230991;

  public static final int bg_fast_track_tag_gray = 2131230992;

  public static final int bg_fast_track_tag_red = 2131230993;

  public static final int bg_gradient_black = 2131230994;

  public static final int bg_gradient_black_gold = 2131230995;

  public static final int bg_gradient_gold = 2131230996;

  public static final int bg_gradient_orange_blue_radius_bottom_4 = 2131230997;

  public static final int bg_gradient_schedule_card = 2131230998;

  public static final int bg_gradient_user_form_card = 2131230999;

  public static final int bg_gray_redius_large = 2131231000;

  public static final int bg_gray_with_line_and_radius_border = 2131231001;

  public static final int bg_green_radius8 = 2131231002;

  public static final int bg_grey_gradient_161616_252525 = 2131231003;

  public static final int bg_grey_redius = 2131231004;

  public static final int bg_live_tag = 2131231005;

  public static final int bg_mb_fast_track_option = 2131231006;

  public static final int bg_mb_fast_track_option_best_price = 2131231007;

  public static final int bg_mb_fast_track_option_normal = 2131231008;

  public static final int bg_package_existing = 2131231009;

  public static final int bg_package_gradient_grey = 2131231010;

  public static final int bg_package_gradient_inner = 2131231011;

  public static final int bg_package_gradient_light = 2131231012;

  public static final int bg_package_gradient_orange = 2131231013;

  public static final int bg_package_gradient_orange_black = 2131231014;

  public static final int bg_package_outer = 2131231015;

  public static final int bg_payment = 2131231016;

  public static final int bg_ripple_no_radius = 2131231017;

  /**
   * The bg_round_ fields start here at 2131231018 and end at bg_round_white_radius8, 2131231062.
   * That gives 1062 - 1018 + 1 = 45 consecutive values.
   */
  public static final int bg_round_fasttrack_unlimited_success = 2131231018;

  public static final int bg_round_gray_1a1e20_radius10 = 2131231019;

  public static final int bg_round_gray_21242e_radius10 = 2131231020;

  public static final int bg_round_gray_21242e_radius10_whit_df_stroke = 2131231021;

  public static final int bg_round_gray_222222 = 2131231022;

  public static final int bg_round_gray_222429 = 2131231023;

  public static final int bg_round_gray_242424_radius10 = 2131231024;

  public static final int bg_round_gray_242424_radius10_with_6b6b6b_stroke = 2131231025;

  public static final int bg_round_gray_242424_radius10_with_white_stroke = 2131231026;

  public static final int bg_round_gray_242424_radius_bottom_12 = 2131231027;

  public static final int bg_round_gray_242424_radius_bottom_8 = 2131231028;

  public static final int bg_round_gray_242424_with_adadad_stroke = 2131231029;

  public static final int bg_round_gray_333333_radius10 = 2131231030;

  public static final int bg_round_gray_333333_radius10_translucent = 2131231031;

  public static final int bg_round_gray_333333_radius_4 = 2131231032;

  public static final int bg_round_gray_333333_radius_top_12 = 2131231033;

  public static final int bg_round_gray_333333_radius_top_4 = 2131231034;

  public static final int bg_round_gray_333333_radius_top_8 = 2131231035;

  public static final int bg_round_gray_3a3a3a = 2131231036;

  public static final int bg_round_gray_3a3a3a_radius10 = 2131231037;

  public static final int bg_round_gray_3a3a3a_radius30 = 2131231038;

  public static final int bg_round_gray_3a3a3a_radius8 = 2131231039;

  public static final int bg_round_gray_3a3a3a_radius_bottom_8 = 2131231040;

  public static final int bg_round_gray_6b6b6b_radius10 = 2131231041;

  public static final int bg_round_gray_6b6b6b_radius2 = 2131231042;

  public static final int bg_round_gray_border_white_radius8 = 2131231043;

  public static final int bg_round_grey_333333_with_orange_outline = 2131231044;

  public static final int bg_round_light_green = 2131231045;

  public static final int bg_round_light_grey = 2131231046;

  public static final int bg_round_light_grey2 = 2131231047;

  public static final int bg_round_light_grey_262c2f = 2131231048;

  public static final int bg_round_light_grey_363636_translucent = 2131231049;

  public static final int bg_round_light_grey_b3b3b3 = 2131231050;

  public static final int bg_round_orange = 2131231051;

  public static final int bg_round_orange_716024 = 2131231052;

  public static final int bg_round_orange_dark = 2131231053;

  public static final int bg_round_orange_fa4616_radius30 = 2131231054;

  public static final int bg_round_orange_faa542 = 2131231055;

  public static final int bg_round_orange_radius = 2131231056;

  public static final int bg_round_orange_radius_top_12 = 2131231057;

  public static final int bg_round_orange_redius = 2131231058;

  public static final int bg_round_red = 2131231059;

  public static final int bg_round_white_fef3f3_radius10 = 2131231060;

  public static final int bg_round_white_radius10 = 2131231061;

  public static final int bg_round_white_radius8 = 2131231062;

  public static final int bg_select_gray = 2131231063;

  public static final int bg_select_white_border = 2131231064;

  public static final int bg_selector_border_orange = 2131231065;

  public static final int bg_sport_type_focus = 2131231066;

  public static final int bg_sport_type_selected = 2131231067;

  public static final int bg_surface_container_highest_button = 2131231068;

  public static final int bg_vignet_oval_gradient = 2131231069;

  public static final int bg_white_orange = 2131231070;

  /**
   * The border_ fields span 2131231071 to 2131231085, which is 15 values. They are followed
   * directly by bottom_nav_icon_color_selector at 2131231086.
   */
  public static final int border_gradient_orange_blue = 2131231071;

  public static final int border_gradient_orange_blue_radius_12 = 2131231072;

  public static final int border_gradient_orange_blue_radius_4_start = 2131231073;

  public static final int border_gradient_orange_blue_radius_4_start_top = 2131231074;

  public static final int border_gradient_orange_blue_radius_8 = 2131231075;

  public static final int border_grey = 2131231076;

  public static final int border_grey_on_select_orange = 2131231077;

  public static final int border_grey_on_select_white = 2131231078;

  public static final int border_mid_grey = 2131231079;

  public static final int border_on_select = 2131231080;

  public static final int border_orange = 2131231081;

  public static final int border_orange_on_select = 2131231082;

  public static final int border_orange_on_select_radius = 2131231083;

  public static final int border_round_grey = 2131231084;

  public static final int border_round_package = 2131231085;

  public static final int bottom_nav_icon_color_selector = 2131231086;

  public static final int bottom_to_top_black_gradient = 2131231087;

  /**
   * The four btn_checkbox_ fields take 2131231088 to 2131231091 and the four btn_radio_ fields
   * take 2131231093 to 2131231096. btn_clear sits between them at 2131231092, so the two groups
   * are not adjacent blocks.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231088;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231089;

  public static final int btn_checkbox_unchecked_mtrl = 2131231090;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231091;

  public static final int btn_clear = 2131231092;

  public static final int btn_radio_off_mtrl = 2131231093;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231094;

  public static final int btn_radio_on_mtrl = 2131231095;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231096;

  /**
   * The button_ fields run from 2131231097 to 2131231131, giving 35 values. Of these,
   * button_round_ starts at 2131231100, after button_on_select at 2131231098 and
   * button_rect_blue_ripple at 2131231099.
   */
  public static final int button_circle_clear_ripple_primary = 2131231097;

  public static final int button_on_select = 2131231098;

  public static final int button_rect_blue_ripple = 2131231099;

  public static final int button_round_3a3a3a_on_select_454545_white_ripple = 2131231100;

  public static final int button_round_audio_grey = 2131231101;

  public static final int button_round_blue_ripple = 2131231102;

  public static final int button_round_border_light_grey_grey_bg_on_select_radius = 2131231103;

  public static final int button_round_clear_ripple = 2131231104;

  public static final int button_round_dark_grey_ripple = 2131231105;

  public static final int button_round_dark_orange_ripple = 2131231106;

  public static final int button_round_deep_dark_gray_on_select_orange_white_ripple = 2131231107;

  public static final int button_round_grey = 2131231108;

  public static final int button_round_grey_333333 = 2131231109;

  public static final int button_round_grey_333333_radius_4 = 2131231110;

  public static final int button_round_grey_redius_242424 = 2131231111;

  public static final int button_round_grey_ripple = 2131231112;

  public static final int button_round_grey_ripple_222429 = 2131231113;

  public static final int button_round_grey_ripple_333333 = 2131231114;

  public static final int button_round_grey_ripple_highlight_on_focus = 2131231115;

  public static final int button_round_grey_ripple_highlight_on_focus_radius = 2131231116;

  public static final int button_round_grey_with_border_ripple = 2131231117;

  public static final int button_round_light_blue_ripple = 2131231118;

  public static final int button_round_light_grey_normal_turn_border_light_grey_grey_bg_on_select_radius = 2131231119;

  public static final int button_round_light_grey_ripple_highlight_on_focus = 2131231120;

  public static final int button_round_on_select_orange_white_ripple = 2131231121;

  public static final int button_round_on_select_orange_white_ripple_large = 2131231122;

  public static final int button_round_orange = 2131231123;

  public static final int button_round_orange_border_white = 2131231124;

  public static final int button_round_orange_ripple = 2131231125;

  public static final int button_round_outline_grey = 2131231126;

  public static final int button_round_outline_grey_ripple = 2131231127;

  public static final int button_round_outline_grey_turn_dark_orange_on_select = 2131231128;

  public static final int button_round_outline_grey_turn_orange_on_select = 2131231129;

  public static final int button_round_outline_orange_ripple = 2131231130;

  public static final int button_round_red_ripple = 2131231131;

  /**
   * Start of the cast_ prefix, spanning 2131231132 to 2131231187, which is 56 values. The four
   * fields opening it repeat names from the abc_ block with a prefix but hold unrelated values:
   * 2131231132 here against 2131230814 for the unprefixed twin.
   */
  public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131231132;

  public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131231133;

  public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131231134;

  public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131231135;

  public static final int cast_album_art_placeholder = 2131231136;

  public static final int cast_album_art_placeholder_large = 2131231137;

  public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131231138;

  public static final int cast_expanded_controller_bg_gradient_light = 2131231139;

  public static final int cast_expanded_controller_live_indicator_drawable = 2131231140;

  public static final int cast_expanded_controller_seekbar_thumb = 2131231141;

  public static final int cast_expanded_controller_seekbar_track = 2131231142;

  public static final int cast_ic_expanded_controller_closed_caption = 2131231143;

  public static final int cast_ic_expanded_controller_forward30 = 2131231144;

  public static final int cast_ic_expanded_controller_mute = 2131231145;

  public static final int cast_ic_expanded_controller_pause = 2131231146;

  public static final int cast_ic_expanded_controller_play = 2131231147;

  public static final int cast_ic_expanded_controller_rewind30 = 2131231148;

  public static final int cast_ic_expanded_controller_skip_next = 2131231149;

  public static final int cast_ic_expanded_controller_skip_previous = 2131231150;

  public static final int cast_ic_expanded_controller_stop = 2131231151;

  public static final int cast_ic_mini_controller_closed_caption = 2131231152;

  public static final int cast_ic_mini_controller_forward30 = 2131231153;

  public static final int cast_ic_mini_controller_mute = 2131231154;

  public static final int cast_ic_mini_controller_pause = 2131231155;

  public static final int cast_ic_mini_controller_pause_large = 2131231156;

  public static final int cast_ic_mini_controller_play = 2131231157;

  public static final int cast_ic_mini_controller_play_large = 2131231158;

  public static final int cast_ic_mini_controller_rewind30 = 2131231159;

  public static final int cast_ic_mini_controller_skip_next = 2131231160;

  public static final int cast_ic_mini_controller_skip_prev = 2131231161;

  public static final int cast_ic_mini_controller_stop = 2131231162;

  public static final int cast_ic_mini_controller_stop_large = 2131231163;

  /**
   * The three numbered notification fields hold 2131231164 + n for n = 0, 1 and 2. This is one of
   * the few places where a trailing digit does line up with the value offset, because the three
   * are declared consecutively in that order.
   */
  public static final int cast_ic_notification_0 = 2131231164;

  public static final int cast_ic_notification_1 = 2131231165;

  public static final int cast_ic_notification_2 = 2131231166;

  public static final int cast_ic_notification_connecting = 2131231167;

  public static final int cast_ic_notification_disconnect = 2131231168;

  public static final int cast_ic_notification_forward = 2131231169;

  public static final int cast_ic_notification_forward10 = 2131231170;

  public static final int cast_ic_notification_forward30 = 2131231171;

  public static final int cast_ic_notification_on = 2131231172;

  public static final int cast_ic_notification_pause = 2131231173;

  public static final int cast_ic_notification_play = 2131231174;

  public static final int cast_ic_notification_rewind = 2131231175;

  public static final int cast_ic_notification_rewind10 = 2131231176;

  public static final int cast_ic_notification_rewind30 = 2131231177;

  public static final int cast_ic_notification_skip_next = 2131231178;

  public static final int cast_ic_notification_skip_prev = 2131231179;

  public static final int cast_ic_notification_small_icon = 2131231180;

  public static final int cast_ic_notification_stop_live_stream = 2131231181;

  public static final int cast_ic_stop_circle_filled_grey600 = 2131231182;

  public static final int cast_ic_stop_circle_filled_white = 2131231183;

  public static final int cast_mini_controller_gradient_light = 2131231184;

  public static final int cast_mini_controller_progress_drawable = 2131231185;

  public static final int cast_skip_ad_label_border = 2131231186;

  public static final int cast_tooltip_background = 2131231187;

  public static final int checkbox_orange_selector = 2131231188;

  /**
   * The chucker_ fields take 2131231189 to 2131231202, which is 14 values.
   * checkbox_orange_selector at 2131231188 immediately precedes them.
   */
  public static final int chucker_empty_payload = 2131231189;

  public static final int chucker_ic_arrow_down = 2131231190;

  public static final int chucker_ic_copy = 2131231191;

  public static final int chucker_ic_decoded_url_white = 2131231192;

  public static final int chucker_ic_delete_white = 2131231193;

  public static final int chucker_ic_encoded_url_white = 2131231194;

  public static final int chucker_ic_graphql = 2131231195;

  public static final int chucker_ic_http = 2131231196;

  public static final int chucker_ic_https = 2131231197;

  public static final int chucker_ic_launcher_foreground = 2131231198;

  public static final int chucker_ic_save_white = 2131231199;

  public static final int chucker_ic_search_white = 2131231200;

  public static final int chucker_ic_share_white = 2131231201;

  public static final int chucker_ic_transaction_notification = 2131231202;

  /**
   * circle_check48px and circle_uncheck48px hold 2131231203 and 2131231204. The 48px text is only
   * part of the names.
   */
  public static final int circle_check48px = 2131231203;

  public static final int circle_uncheck48px = 2131231204;

  public static final int collapse = 2131231205;

  /**
   * The com_facebook_ fields span 2131231206 to 2131231233, which is 28 values.
   * common_full_open_on_phone then takes 2131231234, and the common_google_ fields follow from
   * 2131231235.
   */
  public static final int com_facebook_auth_dialog_background = 2131231206;

  public static final int com_facebook_auth_dialog_cancel_background = 2131231207;

  public static final int com_facebook_auth_dialog_header_background = 2131231208;

  public static final int com_facebook_button_background = 2131231209;

  public static final int com_facebook_button_icon = 2131231210;

  public static final int com_facebook_button_like_background = 2131231211;

  public static final int com_facebook_button_like_icon_selected = 2131231212;

  public static final int com_facebook_button_send_background = 2131231213;

  public static final int com_facebook_button_send_icon_blue = 2131231214;

  public static final int com_facebook_button_send_icon_white = 2131231215;

  public static final int com_facebook_close = 2131231216;

  public static final int com_facebook_favicon_blue = 2131231217;

  public static final int com_facebook_profile_picture_blank_portrait = 2131231218;

  public static final int com_facebook_profile_picture_blank_square = 2131231219;

  public static final int com_facebook_send_button_icon = 2131231220;

  public static final int com_facebook_sso_close = 2131231221;

  public static final int com_facebook_sso_logo = 2131231222;

  public static final int com_facebook_sso_noapp_background = 2131231223;

  public static final int com_facebook_sso_noapp_continue_button_bg = 2131231224;

  public static final int com_facebook_sso_noapp_not_now_button_bg = 2131231225;

  public static final int com_facebook_tooltip_black_background = 2131231226;

  public static final int com_facebook_tooltip_black_bottomnub = 2131231227;

  public static final int com_facebook_tooltip_black_topnub = 2131231228;

  public static final int com_facebook_tooltip_black_xout = 2131231229;

  public static final int com_facebook_tooltip_blue_background = 2131231230;

  public static final int com_facebook_tooltip_blue_bottomnub = 2131231231;

  public static final int com_facebook_tooltip_blue_topnub = 2131231232;

  public static final int com_facebook_tooltip_blue_xout = 2131231233;

  public static final int common_full_open_on_phone = 2131231234;

  /**
   * The common_google_ fields take 2131231235 to 2131231252, giving 18 values, in nine icon fields
   * followed by nine text fields. Within each half the order is the plain dark name, focused,
   * normal, normal_background, disabled, then the same four for light.
   */
  public static final int common_google_signin_btn_icon_dark = 2131231235;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231236;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231237;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231238;

  public static final int common_google_signin_btn_icon_disabled = 2131231239;

  public static final int common_google_signin_btn_icon_light = 2131231240;

  public static final int common_google_signin_btn_icon_light_focused = 2131231241;

  public static final int common_google_signin_btn_icon_light_normal = 2131231242;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231243;

  public static final int common_google_signin_btn_text_dark = 2131231244;

  public static final int common_google_signin_btn_text_dark_focused = 2131231245;

  public static final int common_google_signin_btn_text_dark_normal = 2131231246;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231247;

  public static final int common_google_signin_btn_text_disabled = 2131231248;

  public static final int common_google_signin_btn_text_light = 2131231249;

  public static final int common_google_signin_btn_text_light_focused = 2131231250;

  public static final int common_google_signin_btn_text_light_normal = 2131231251;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231252;

  public static final int default_background = 2131231253;

  public static final int design_fab_background = 2131231254;

  public static final int design_ic_visibility = 2131231255;

  public static final int design_ic_visibility_off = 2131231256;

  public static final int design_password_eye = 2131231257;

  public static final int design_snackbar_background = 2131231258;

  public static final int downward_black_gradient = 2131231259;

  public static final int downward_black_gradient_full = 2131231260;

  public static final int drawable_menu_hover = 2131231261;

  /**
   * The exo_ prefix spans 2131231262 to 2131231342, which is 81 values. It contains several
   * families with the same action words, such as exo_icon_play at 2131231286,
   * exo_legacy_controls_play at 2131231301, exo_notification_play at 2131231313 and
   * exo_styled_controls_play at 2131231328. Each is a separate constant.
   */
  public static final int exo_edit_mode_logo = 2131231262;

  public static final int exo_ic_audiotrack = 2131231263;

  public static final int exo_ic_check = 2131231264;

  public static final int exo_ic_chevron_left = 2131231265;

  public static final int exo_ic_chevron_right = 2131231266;

  public static final int exo_ic_default_album_image = 2131231267;

  public static final int exo_ic_forward = 2131231268;

  public static final int exo_ic_fullscreen_enter = 2131231269;

  public static final int exo_ic_fullscreen_exit = 2131231270;

  public static final int exo_ic_pause_circle_filled = 2131231271;

  public static final int exo_ic_play_circle_filled = 2131231272;

  public static final int exo_ic_rewind = 2131231273;

  public static final int exo_ic_settings = 2131231274;

  public static final int exo_ic_skip_next = 2131231275;

  public static final int exo_ic_skip_previous = 2131231276;

  public static final int exo_ic_speed = 2131231277;

  public static final int exo_ic_subtitle_off = 2131231278;

  public static final int exo_ic_subtitle_on = 2131231279;

  public static final int exo_icon_circular_play = 2131231280;

  public static final int exo_icon_fastforward = 2131231281;

  public static final int exo_icon_fullscreen_enter = 2131231282;

  public static final int exo_icon_fullscreen_exit = 2131231283;

  public static final int exo_icon_next = 2131231284;

  public static final int exo_icon_pause = 2131231285;

  public static final int exo_icon_play = 2131231286;

  public static final int exo_icon_previous = 2131231287;

  public static final int exo_icon_repeat_all = 2131231288;

  public static final int exo_icon_repeat_off = 2131231289;

  public static final int exo_icon_repeat_one = 2131231290;

  public static final int exo_icon_rewind = 2131231291;

  public static final int exo_icon_shuffle_off = 2131231292;

  public static final int exo_icon_shuffle_on = 2131231293;

  public static final int exo_icon_stop = 2131231294;

  public static final int exo_icon_vr = 2131231295;

  /**
   * The exo_legacy_controls_ family covers 2131231296 to 2131231309, which is 14 values, in the
   * same name order as the exo_icon_ family, minus that family's stop field.
   */
  public static final int exo_legacy_controls_fastforward = 2131231296;

  public static final int exo_legacy_controls_fullscreen_enter = 2131231297;

  public static final int exo_legacy_controls_fullscreen_exit = 2131231298;

  public static final int exo_legacy_controls_next = 2131231299;

  public static final int exo_legacy_controls_pause = 2131231300;

  public static final int exo_legacy_controls_play = 2131231301;

  public static final int exo_legacy_controls_previous = 2131231302;

  public static final int exo_legacy_controls_repeat_all = 2131231303;

  public static final int exo_legacy_controls_repeat_off = 2131231304;

  public static final int exo_legacy_controls_repeat_one = 2131231305;

  public static final int exo_legacy_controls_rewind = 2131231306;

  public static final int exo_legacy_controls_shuffle_off = 2131231307;

  public static final int exo_legacy_controls_shuffle_on = 2131231308;

  public static final int exo_legacy_controls_vr = 2131231309;

  public static final int exo_notification_fastforward = 2131231310;

  public static final int exo_notification_next = 2131231311;

  public static final int exo_notification_pause = 2131231312;

  public static final int exo_notification_play = 2131231313;

  public static final int exo_notification_previous = 2131231314;

  public static final int exo_notification_rewind = 2131231315;

  public static final int exo_notification_small_icon = 2131231316;

  public static final int exo_notification_stop = 2131231317;

  public static final int exo_rounded_rectangle = 2131231318;

  /**
   * The exo_styled_controls_ family takes 2131231319 to 2131231342, which is 24 values, and is the
   * last exo_ block. fasttrack_tv_instruction follows at 2131231343.
   */
  public static final int exo_styled_controls_audiotrack = 2131231319;

  public static final int exo_styled_controls_check = 2131231320;

  public static final int exo_styled_controls_fastforward = 2131231321;

  public static final int exo_styled_controls_fullscreen_enter = 2131231322;

  public static final int exo_styled_controls_fullscreen_exit = 2131231323;

  public static final int exo_styled_controls_next = 2131231324;

  public static final int exo_styled_controls_overflow_hide = 2131231325;

  public static final int exo_styled_controls_overflow_show = 2131231326;

  public static final int exo_styled_controls_pause = 2131231327;

  public static final int exo_styled_controls_play = 2131231328;

  public static final int exo_styled_controls_previous = 2131231329;

  public static final int exo_styled_controls_repeat_all = 2131231330;

  public static final int exo_styled_controls_repeat_off = 2131231331;

  public static final int exo_styled_controls_repeat_one = 2131231332;

  public static final int exo_styled_controls_rewind = 2131231333;

  public static final int exo_styled_controls_settings = 2131231334;

  public static final int exo_styled_controls_shuffle_off = 2131231335;

  public static final int exo_styled_controls_shuffle_on = 2131231336;

  public static final int exo_styled_controls_simple_fastforward = 2131231337;

  public static final int exo_styled_controls_simple_rewind = 2131231338;

  public static final int exo_styled_controls_speed = 2131231339;

  public static final int exo_styled_controls_subtitle_off = 2131231340;

  public static final int exo_styled_controls_subtitle_on = 2131231341;

  public static final int exo_styled_controls_vr = 2131231342;

  public static final int fasttrack_tv_instruction = 2131231343;

  public static final int fg_512 = 2131231344;

  public static final int fingerprint_dialog_error = 2131231345;

  public static final int fingerprint_dialog_fp_icon = 2131231346;

  public static final int focus_border = 2131231347;

  public static final int googleg_disabled_color_18 = 2131231348;

  public static final int googleg_standard_color_18 = 2131231349;

  public static final int googleplay = 2131231350;

  /**
   * The ic_ prefix opens here at 2131231351 and runs to ic_warning at 2131231694, which is 694 -
   * 351 + 1 = 344 values. That is the largest single prefix block.
   */
  public static final int ic_addon_package = 2131231351;

  public static final int ic_ais_warning = 2131231352;

  public static final int ic_arrow_back = 2131231353;

  public static final int ic_arrow_back_black_24 = 2131231354;

  public static final int ic_arrow_down = 2131231355;

  public static final int ic_arrow_down_24dp = 2131231356;

  public static final int ic_arrow_left = 2131231357;

  public static final int ic_arrow_next = 2131231358;

  public static final int ic_arrow_right = 2131231359;

  public static final int ic_arrow_right_56 = 2131231360;

  public static final int ic_arrow_up = 2131231361;

  public static final int ic_aspect_fill = 2131231362;

  public static final int ic_aspect_fit = 2131231363;

  public static final int ic_audiotrack_dark = 2131231364;

  public static final int ic_audiotrack_light = 2131231365;

  public static final int ic_back_16 = 2131231366;

  public static final int ic_back_24 = 2131231367;

  public static final int ic_backward_48 = 2131231368;

  public static final int ic_baseline_arrow_back_24 = 2131231369;

  public static final int ic_baseline_home_24 = 2131231370;

  public static final int ic_baseline_search_24 = 2131231371;

  public static final int ic_baseline_settings_24 = 2131231372;

  public static final int ic_basketball = 2131231373;

  public static final int ic_bell = 2131231374;

  public static final int ic_bell_black = 2131231375;

  public static final int ic_bell_fill = 2131231376;

  public static final int ic_calendar = 2131231377;

  public static final int ic_call_answer = 2131231378;

  public static final int ic_call_answer_low = 2131231379;

  public static final int ic_call_answer_video = 2131231380;

  public static final int ic_call_answer_video_low = 2131231381;

  public static final int ic_call_decline = 2131231382;

  public static final int ic_call_decline_low = 2131231383;

  public static final int ic_caret_right_16 = 2131231384;

  public static final int ic_cellular_network = 2131231385;

  public static final int ic_check = 2131231386;

  public static final int ic_check_black = 2131231387;

  public static final int ic_check_circle_24 = 2131231388;

  public static final int ic_checked_checkbox = 2131231389;

  public static final int ic_circle_play = 2131231390;

  public static final int ic_clear_black_24 = 2131231391;

  public static final int ic_clock = 2131231392;

  public static final int ic_clock_black_24dp = 2131231393;

  public static final int ic_close_16 = 2131231394;

  public static final int ic_close_filled_32 = 2131231395;

  public static final int ic_close_orange_32 = 2131231396;

  public static final int ic_color = 2131231397;

  public static final int ic_computer = 2131231398;

  public static final int ic_credis_info = 2131231399;

  public static final int ic_crown = 2131231400;

  public static final int ic_crown2 = 2131231401;

  public static final int ic_dialog_close_dark = 2131231402;

  public static final int ic_dialog_close_light = 2131231403;

  public static final int ic_download = 2131231404;

  public static final int ic_download_done = 2131231405;

  public static final int ic_download_error = 2131231406;

  public static final int ic_download_status_completed = 2131231407;

  public static final int ic_download_status_failed = 2131231408;

  public static final int ic_download_status_failed_white = 2131231409;

  public static final int ic_dropdown_arrow = 2131231410;

  public static final int ic_dual_language = 2131231411;

  public static final int ic_edit = 2131231412;

  public static final int ic_empty_downloaded_100 = 2131231413;

  public static final int ic_error_connect = 2131231414;

  public static final int ic_expand_less_22px = 2131231415;

  public static final int ic_expand_more_22px = 2131231416;

  public static final int ic_fasttrack_unlimited_unlocked = 2131231417;

  public static final int ic_fasttrack_unlock = 2131231418;

  public static final int ic_fasttrack_white = 2131231419;

  public static final int ic_football = 2131231420;

  public static final int ic_forget_candidate = 2131231421;

  public static final int ic_forget_email = 2131231422;

  public static final int ic_forget_new_pass = 2131231423;

  public static final int ic_forget_password = 2131231424;

  public static final int ic_forget_sms = 2131231425;

  public static final int ic_fullscreen_24 = 2131231426;

  public static final int ic_green_check = 2131231427;

  public static final int ic_green_circle_check = 2131231428;

  /**
   * The sixteen ic_group_collapse_NN fields hold 2131231429 + NN for NN from 00 to 15. For
   * example, ic_group_collapse_09 is 2131231429 + 9 = 2131231438.
   */
  public static final int ic_group_collapse_00 = 2131231429;

  public static final int ic_group_collapse_01 = 2131231430;

  public static final int ic_group_collapse_02 = 2131231431;

  public static final int ic_group_collapse_03 = 2131231432;

  public static final int ic_group_collapse_04 = 2131231433;

  public static final int ic_group_collapse_05 = 2131231434;

  public static final int ic_group_collapse_06 = 2131231435;

  public static final int ic_group_collapse_07 = 2131231436;

  public static final int ic_group_collapse_08 = 2131231437;

  public static final int ic_group_collapse_09 = 2131231438;

  public static final int ic_group_collapse_10 = 2131231439;

  public static final int ic_group_collapse_11 = 2131231440;

  public static final int ic_group_collapse_12 = 2131231441;

  public static final int ic_group_collapse_13 = 2131231442;

  public static final int ic_group_collapse_14 = 2131231443;

  public static final int ic_group_collapse_15 = 2131231444;

  /**
   * The sixteen ic_group_expand_NN fields hold 2131231445 + NN, beginning right after collapse_15
   * at 2131231444. For example, ic_group_expand_15 is 2131231445 + 15 = 2131231460.
   */
  public static final int ic_group_expand_00 = 2131231445;

  public static final int ic_group_expand_01 = 2131231446;

  public static final int ic_group_expand_02 = 2131231447;

  public static final int ic_group_expand_03 = 2131231448;

  public static final int ic_group_expand_04 = 2131231449;

  public static final int ic_group_expand_05 = 2131231450;

  public static final int ic_group_expand_06 = 2131231451;

  public static final int ic_group_expand_07 = 2131231452;

  public static final int ic_group_expand_08 = 2131231453;

  public static final int ic_group_expand_09 = 2131231454;

  public static final int ic_group_expand_10 = 2131231455;

  public static final int ic_group_expand_11 = 2131231456;

  public static final int ic_group_expand_12 = 2131231457;

  public static final int ic_group_expand_13 = 2131231458;

  public static final int ic_group_expand_14 = 2131231459;

  public static final int ic_group_expand_15 = 2131231460;

  public static final int ic_hamburger_menu = 2131231461;

  public static final int ic_hidden = 2131231462;

  public static final int ic_hidden_off = 2131231463;

  public static final int ic_home_menu = 2131231464;

  public static final int ic_home_org = 2131231465;

  public static final int ic_home_selector = 2131231466;

  public static final int ic_home_white = 2131231467;

  public static final int ic_info = 2131231468;

  public static final int ic_info_white = 2131231469;

  public static final int ic_keyboard_black_24dp = 2131231470;

  public static final int ic_live = 2131231471;

  public static final int ic_live_calendar = 2131231472;

  public static final int ic_live_hover = 2131231473;

  public static final int ic_live_red = 2131231474;

  public static final int ic_live_selector = 2131231475;

  public static final int ic_live_tv = 2131231476;

  public static final int ic_login = 2131231477;

  public static final int ic_m3_chip_check = 2131231478;

  public static final int ic_m3_chip_checked_circle = 2131231479;

  public static final int ic_m3_chip_close = 2131231480;

  public static final int ic_mail_inbox = 2131231481;

  public static final int ic_media_pause_dark = 2131231482;

  public static final int ic_media_pause_light = 2131231483;

  public static final int ic_media_play_dark = 2131231484;

  public static final int ic_media_play_light = 2131231485;

  public static final int ic_media_stop_dark = 2131231486;

  public static final int ic_media_stop_light = 2131231487;

  public static final int ic_more = 2131231488;

  public static final int ic_movie_org = 2131231489;

  public static final int ic_movie_selector = 2131231490;

  public static final int ic_movie_white = 2131231491;

  public static final int ic_movies_tag = 2131231492;

  /**
   * The ic_mr_button_connected_NN fields alternate dark and light for NN from 00 to 30, which is
   * 31 pairs and 62 values, from 2131231493 to 2131231554. The dark value is 2131231493 + 2*NN and
   * the light value is one more. For NN = 12 that gives 2131231517 for dark and 2131231518 for
   * light.
   */
  public static final int ic_mr_button_connected_00_dark = 2131231493;

  public static final int ic_mr_button_connected_00_light = 2131231494;

  public static final int ic_mr_button_connected_01_dark = 2131231495;

  public static final int ic_mr_button_connected_01_light = 2131231496;

  public static final int ic_mr_button_connected_02_dark = 2131231497;

  public static final int ic_mr_button_connected_02_light = 2131231498;

  public static final int ic_mr_button_connected_03_dark = 2131231499;

  public static final int ic_mr_button_connected_03_light = 2131231500;

  public static final int ic_mr_button_connected_04_dark = 2131231501;

  public static final int ic_mr_button_connected_04_light = 2131231502;

  public static final int ic_mr_button_connected_05_dark = 2131231503;

  public static final int ic_mr_button_connected_05_light = 2131231504;

  public static final int ic_mr_button_connected_06_dark = 2131231505;

  public static final int ic_mr_button_connected_06_light = 2131231506;

  public static final int ic_mr_button_connected_07_dark = 2131231507;

  public static final int ic_mr_button_connected_07_light = 2131231508;

  public static final int ic_mr_button_connected_08_dark = 2131231509;

  public static final int ic_mr_button_connected_08_light = 2131231510;

  public static final int ic_mr_button_connected_09_dark = 2131231511;

  public static final int ic_mr_button_connected_09_light = 2131231512;

  public static final int ic_mr_button_connected_10_dark = 2131231513;

  public static final int ic_mr_button_connected_10_light = 2131231514;

  public static final int ic_mr_button_connected_11_dark = 2131231515;

  public static final int ic_mr_button_connected_11_light = 2131231516;

  public static final int ic_mr_button_connected_12_dark = 2131231517;

  public static final int ic_mr_button_connected_12_light = 2131231518;

  public static final int ic_mr_button_connected_13_dark = 2131231519;

  public static final int ic_mr_button_connected_13_light = 2131231520;

  public static final int ic_mr_button_connected_14_dark = 2131231521;

  public static final int ic_mr_button_connected_14_light = 2131231522;

  public static final int ic_mr_button_connected_15_dark = 2131231523;

  public static final int ic_mr_button_connected_15_light = 2131231524;

  public static final int ic_mr_button_connected_16_dark = 2131231525;

  public static final int ic_mr_button_connected_16_light = 2131231526;

  public static final int ic_mr_button_connected_17_dark = 2131231527;

  public static final int ic_mr_button_connected_17_light = 2131231528;

  public static final int ic_mr_button_connected_18_dark = 2131231529;

  public static final int ic_mr_button_connected_18_light = 2131231530;

  public static final int ic_mr_button_connected_19_dark = 2131231531;

  public static final int ic_mr_button_connected_19_light = 2131231532;

  public static final int ic_mr_button_connected_20_dark = 2131231533;

  public static final int ic_mr_button_connected_20_light = 2131231534;

  public static final int ic_mr_button_connected_21_dark = 2131231535;

  public static final int ic_mr_button_connected_21_light = 2131231536;

  public static final int ic_mr_button_connected_22_dark = 2131231537;

  public static final int ic_mr_button_connected_22_light = 2131231538;

  public static final int ic_mr_button_connected_23_dark = 2131231539;

  public static final int ic_mr_button_connected_23_light = 2131231540;

  public static final int ic_mr_button_connected_24_dark = 2131231541;

  public static final int ic_mr_button_connected_24_light = 2131231542;

  public static final int ic_mr_button_connected_25_dark = 2131231543;

  public static final int ic_mr_button_connected_25_light = 2131231544;

  public static final int ic_mr_button_connected_26_dark = 2131231545;

  public static final int ic_mr_button_connected_26_light = 2131231546;

  public static final int ic_mr_button_connected_27_dark = 2131231547;

  public static final int ic_mr_button_connected_27_light = 2131231548;

  public static final int ic_mr_button_connected_28_dark = 2131231549;

  public static final int ic_mr_button_connected_28_light = 2131231550;

  public static final int ic_mr_button_connected_29_dark = 2131231551;

  public static final int ic_mr_button_connected_29_light = 2131231552;

  public static final int ic_mr_button_connected_30_dark = 2131231553;

  public static final int ic_mr_button_connected_30_light = 2131231554;

  /**
   * The connecting frames follow the same pattern from 2131231555. Dark is 2131231555 + 2*NN and
   * light adds one, so NN = 30 gives 2131231615 for dark and 2131231616 for light, closing the
   * 62-value block.
   */
  public static final int ic_mr_button_connecting_00_dark = 2131231555;

  public static final int ic_mr_button_connecting_00_light = 2131231556;

  public static final int ic_mr_button_connecting_01_dark = 2131231557;

  public static final int ic_mr_button_connecting_01_light = 2131231558;

  public static final int ic_mr_button_connecting_02_dark = 2131231559;

  public static final int ic_mr_button_connecting_02_light = 2131231560;

  public static final int ic_mr_button_connecting_03_dark = 2131231561;

  public static final int ic_mr_button_connecting_03_light = 2131231562;

  public static final int ic_mr_button_connecting_04_dark = 2131231563;

  public static final int ic_mr_button_connecting_04_light = 2131231564;

  public static final int ic_mr_button_connecting_05_dark = 2131231565;

  public static final int ic_mr_button_connecting_05_light = 2131231566;

  public static final int ic_mr_button_connecting_06_dark = 2131231567;

  public static final int ic_mr_button_connecting_06_light = 2131231568;

  public static final int ic_mr_button_connecting_07_dark = 2131231569;

  public static final int ic_mr_button_connecting_07_light = 2131231570;

  public static final int ic_mr_button_connecting_08_dark = 2131231571;

  public static final int ic_mr_button_connecting_08_light = 2131231572;

  public static final int ic_mr_button_connecting_09_dark = 2131231573;

  public static final int ic_mr_button_connecting_09_light = 2131231574;

  public static final int ic_mr_button_connecting_10_dark = 2131231575;

  public static final int ic_mr_button_connecting_10_light = 2131231576;

  public static final int ic_mr_button_connecting_11_dark = 2131231577;

  public static final int ic_mr_button_connecting_11_light = 2131231578;

  public static final int ic_mr_button_connecting_12_dark = 2131231579;

  public static final int ic_mr_button_connecting_12_light = 2131231580;

  public static final int ic_mr_button_connecting_13_dark = 2131231581;

  public static final int ic_mr_button_connecting_13_light = 2131231582;

  public static final int ic_mr_button_connecting_14_dark = 2131231583;

  public static final int ic_mr_button_connecting_14_light = 2131231584;

  public static final int ic_mr_button_connecting_15_dark = 2131231585;

  public static final int ic_mr_button_connecting_15_light = 2131231586;

  public static final int ic_mr_button_connecting_16_dark = 2131231587;

  public static final int ic_mr_button_connecting_16_light = 2131231588;

  public static final int ic_mr_button_connecting_17_dark = 2131231589;

  public static final int ic_mr_button_connecting_17_light = 2131231590;

  public static final int ic_mr_button_connecting_18_dark = 2131231591;

  public static final int ic_mr_button_connecting_18_light = 2131231592;

  public static final int ic_mr_button_connecting_19_dark = 2131231593;

  public static final int ic_mr_button_connecting_19_light = 2131231594;

  public static final int ic_mr_button_connecting_20_dark = 2131231595;

  public static final int ic_mr_button_connecting_20_light = 2131231596;

  public static final int ic_mr_button_connecting_21_dark = 2131231597;

  public static final int ic_mr_button_connecting_21_light = 2131231598;

  public static final int ic_mr_button_connecting_22_dark = 2131231599;

  public static final int ic_mr_button_connecting_22_light = 2131231600;

  public static final int ic_mr_button_connecting_23_dark = 2131231601;

  public static final int ic_mr_button_connecting_23_light = 2131231602;

  public static final int ic_mr_button_connecting_24_dark = 2131231603;

  public static final int ic_mr_button_connecting_24_light = 2131231604;

  public static final int ic_mr_button_connecting_25_dark = 2131231605;

  public static final int ic_mr_button_connecting_25_light = 2131231606;

  public static final int ic_mr_button_connecting_26_dark = 2131231607;

  public static final int ic_mr_button_connecting_26_light = 2131231608;

  public static final int ic_mr_button_connecting_27_dark = 2131231609;

  public static final int ic_mr_button_connecting_27_light = 2131231610;

  public static final int ic_mr_button_connecting_28_dark = 2131231611;

  public static final int ic_mr_button_connecting_28_light = 2131231612;

  public static final int ic_mr_button_connecting_29_dark = 2131231613;

  public static final int ic_mr_button_connecting_29_light = 2131231614;

  public static final int ic_mr_button_connecting_30_dark = 2131231615;

  public static final int ic_mr_button_connecting_30_light = 2131231616;

  /**
   * The disabled, disconnected and grey button fields take 2131231617 to 2131231621. The disabled
   * and disconnected fields keep the dark-then-light order of the numbered frames above.
   */
  public static final int ic_mr_button_disabled_dark = 2131231617;

  public static final int ic_mr_button_disabled_light = 2131231618;

  public static final int ic_mr_button_disconnected_dark = 2131231619;

  public static final int ic_mr_button_disconnected_light = 2131231620;

  public static final int ic_mr_button_grey = 2131231621;

  public static final int ic_mr_wifi_icon_dark = 2131231622;

  public static final int ic_mr_wifi_icon_light = 2131231623;

  public static final int ic_mtrl_arrow_circle = 2131231624;

  public static final int ic_mtrl_checked_circle = 2131231625;

  public static final int ic_mtrl_chip_checked_black = 2131231626;

  public static final int ic_mtrl_chip_checked_circle = 2131231627;

  public static final int ic_mtrl_chip_close_circle = 2131231628;

  public static final int ic_not_found_place_holder = 2131231629;

  public static final int ic_noti_active = 2131231630;

  public static final int ic_noti_normal = 2131231631;

  public static final int ic_notification_active = 2131231632;

  public static final int ic_notification_inactive = 2131231633;

  public static final int ic_notification_selector = 2131231634;

  public static final int ic_outline_light_mode_24 = 2131231635;

  public static final int ic_package = 2131231636;

  public static final int ic_package_benefit_ads = 2131231637;

  public static final int ic_package_benefit_devices = 2131231638;

  public static final int ic_package_benefit_thaidubbed = 2131231639;

  public static final int ic_package_benefit_unlimited = 2131231640;

  public static final int ic_package_user = 2131231641;

  public static final int ic_pass_no_view = 2131231642;

  public static final int ic_pass_view = 2131231643;

  public static final int ic_pause_32 = 2131231644;

  public static final int ic_play = 2131231645;

  public static final int ic_play_32 = 2131231646;

  public static final int ic_play_left_24 = 2131231647;

  public static final int ic_refresh = 2131231648;

  public static final int ic_score = 2131231649;

  public static final int ic_search = 2131231650;

  public static final int ic_search_24 = 2131231651;

  public static final int ic_search_black_24 = 2131231652;

  public static final int ic_series_org = 2131231653;

  public static final int ic_series_selector = 2131231654;

  public static final int ic_series_tag = 2131231655;

  public static final int ic_series_white = 2131231656;

  public static final int ic_share = 2131231657;

  public static final int ic_show = 2131231658;

  public static final int ic_skip_back_fill = 2131231659;

  public static final int ic_sms = 2131231660;

  public static final int ic_soccer_56 = 2131231661;

  public static final int ic_speed_24 = 2131231662;

  public static final int ic_sport_org = 2131231663;

  public static final int ic_sport_white = 2131231664;

  public static final int ic_sports_menu = 2131231665;

  public static final int ic_star = 2131231666;

  public static final int ic_subtitle_24 = 2131231667;

  public static final int ic_takraw = 2131231668;

  public static final int ic_ticket = 2131231669;

  public static final int ic_tv = 2131231670;

  public static final int ic_tv_show = 2131231671;

  public static final int ic_unchecked_checkbox = 2131231672;

  public static final int ic_unlimited = 2131231673;

  public static final int ic_unlocked = 2131231674;

  public static final int ic_upcoming = 2131231675;

  public static final int ic_upcoming_fill = 2131231676;

  public static final int ic_upcoming_selector = 2131231677;

  public static final int ic_upload = 2131231678;

  public static final int ic_upward_48 = 2131231679;

  public static final int ic_video_setting_24 = 2131231680;

  public static final int ic_vip_24 = 2131231681;

  public static final int ic_vol_mute = 2131231682;

  public static final int ic_vol_type_speaker_dark = 2131231683;

  public static final int ic_vol_type_speaker_group_dark = 2131231684;

  public static final int ic_vol_type_speaker_group_light = 2131231685;

  public static final int ic_vol_type_speaker_light = 2131231686;

  public static final int ic_vol_type_tv_dark = 2131231687;

  public static final int ic_vol_type_tv_light = 2131231688;

  public static final int ic_vol_unmute = 2131231689;

  public static final int ic_volume = 2131231690;

  public static final int ic_volume_off_24 = 2131231691;

  public static final int ic_volume_on_24 = 2131231692;

  public static final int ic_volume_up_24 = 2131231693;

  /**
   * Last ic_ field, at 2131231694. The following icon_ fields are a separate prefix from
   * 2131231695 to 2131231713, which is 19 values.
   */
  public static final int ic_warning = 2131231694;

  public static final int icon_calendar = 2131231695;

  public static final int icon_calendar_16 = 2131231696;

  public static final int icon_close_circle_16 = 2131231697;

  public static final int icon_coin = 2131231698;

  public static final int icon_document = 2131231699;

  public static final int icon_fasttrack_24 = 2131231700;

  public static final int icon_fasttrack_package_80 = 2131231701;

  public static final int icon_fasttrack_unlock_80 = 2131231702;

  public static final int icon_game = 2131231703;

  public static final int icon_info = 2131231704;

  public static final int icon_live_32 = 2131231705;

  public static final int icon_microphone = 2131231706;

  public static final int icon_notification = 2131231707;

  public static final int icon_play = 2131231708;

  public static final int icon_play_short_clip = 2131231709;

  public static final int icon_playcircle_24 = 2131231710;

  public static final int icon_remove_24 = 2131231711;

  public static final int icon_scores = 2131231712;

  public static final int icon_vip = 2131231713;

  /**
   * The three placeholder-related fields hold 2131231714 to 2131231716 and are followed by the lb_
   * prefix.
   */
  public static final int image_placeholder = 2131231714;

  public static final int img_monomax_placeholder = 2131231715;

  public static final int img_monomax_placeholder_logo = 2131231716;

  /**
   * The lb_ prefix spans 2131231717 to 2131231766, which is 50 values. Of these, the lb_ic_ fields
   * take 2131231726 to 2131231753, which is 28.
   */
  public static final int lb_action_bg = 2131231717;

  public static final int lb_action_bg_focused = 2131231718;

  public static final int lb_background = 2131231719;

  public static final int lb_card_foreground = 2131231720;

  public static final int lb_card_shadow_focused = 2131231721;

  public static final int lb_card_shadow_normal = 2131231722;

  public static final int lb_control_button_primary = 2131231723;

  public static final int lb_control_button_secondary = 2131231724;

  public static final int lb_headers_right_fading = 2131231725;

  public static final int lb_ic_actions_right_arrow = 2131231726;

  public static final int lb_ic_cc = 2131231727;

  public static final int lb_ic_fast_forward = 2131231728;

  public static final int lb_ic_fast_rewind = 2131231729;

  public static final int lb_ic_guidedactions_item_chevron = 2131231730;

  public static final int lb_ic_hq = 2131231731;

  public static final int lb_ic_in_app_search = 2131231732;

  public static final int lb_ic_loop = 2131231733;

  public static final int lb_ic_loop_one = 2131231734;

  public static final int lb_ic_more = 2131231735;

  public static final int lb_ic_nav_arrow = 2131231736;

  public static final int lb_ic_pause = 2131231737;

  public static final int lb_ic_pip = 2131231738;

  public static final int lb_ic_play = 2131231739;

  public static final int lb_ic_play_fit = 2131231740;

  public static final int lb_ic_playback_loop = 2131231741;

  public static final int lb_ic_replay = 2131231742;

  public static final int lb_ic_sad_cloud = 2131231743;

  public static final int lb_ic_search_mic = 2131231744;

  public static final int lb_ic_search_mic_out = 2131231745;

  public static final int lb_ic_shuffle = 2131231746;

  public static final int lb_ic_skip_next = 2131231747;

  public static final int lb_ic_skip_previous = 2131231748;

  public static final int lb_ic_stop = 2131231749;

  public static final int lb_ic_thumb_down = 2131231750;

  public static final int lb_ic_thumb_down_outline = 2131231751;

  public static final int lb_ic_thumb_up = 2131231752;

  public static final int lb_ic_thumb_up_outline = 2131231753;

  public static final int lb_in_app_search_bg = 2131231754;

  public static final int lb_in_app_search_shadow_focused = 2131231755;

  public static final int lb_in_app_search_shadow_normal = 2131231756;

  public static final int lb_onboarding_start_button_background = 2131231757;

  public static final int lb_playback_now_playing_bar = 2131231758;

  public static final int lb_playback_progress_bar = 2131231759;

  public static final int lb_search_orb = 2131231760;

  public static final int lb_selectable_item_rounded_rect = 2131231761;

  public static final int lb_speech_orb = 2131231762;

  public static final int lb_text_dot_one = 2131231763;

  public static final int lb_text_dot_one_small = 2131231764;

  public static final int lb_text_dot_two = 2131231765;

  public static final int lb_text_dot_two_small = 2131231766;

  public static final int leanback_switch_compat_track = 2131231767;

  public static final int left_to_right_black_gradient = 2131231768;

  public static final int left_to_right_orange_gradient = 2131231769;

  /**
   * The four logo fields take 2131231770 to 2131231773. logo_play_prism_24dp is the last of them.
   */
  public static final int logo = 2131231770;

  public static final int logo_badge = 2131231771;

  public static final int logo_black = 2131231772;

  public static final int logo_play_prism_24dp = 2131231773;

  /**
   * The m3_ prefix spans 2131231774 to 2131231808, which is 35 values. The eleven m3_focus_ring_
   * fields among them take 2131231783 to 2131231794.
   */
  public static final int m3_action_bar_item_background = 2131231774;

  public static final int m3_avd_hide_password = 2131231775;

  public static final int m3_avd_show_password = 2131231776;

  public static final int m3_bottom_sheet_drag_handle = 2131231777;

  public static final int m3_default_action_bar_item_background = 2131231778;

  public static final int m3_default_control_background = 2131231779;

  public static final int m3_default_item_background = 2131231780;

  public static final int m3_default_item_background_borderless = 2131231781;

  public static final int m3_default_list_selector_background = 2131231782;

  public static final int m3_focus_ring_action_bar_item_background = 2131231783;

  public static final int m3_focus_ring_control_background = 2131231784;

  public static final int m3_focus_ring_framework_button_background = 2131231785;

  public static final int m3_focus_ring_framework_button_background_borderless = 2131231786;

  public static final int m3_focus_ring_framework_button_background_shape = 2131231787;

  public static final int m3_focus_ring_framework_checkbox_background = 2131231788;

  public static final int m3_focus_ring_item_background = 2131231789;

  public static final int m3_focus_ring_item_background_borderless = 2131231790;

  public static final int m3_focus_ring_list_selector_background = 2131231791;

  public static final int m3_focus_ring_toolbar_action_bar_item_background = 2131231792;

  public static final int m3_focus_ring_toolbar_selectable_item_background = 2131231793;

  public static final int m3_focus_ring_toolbar_selectable_item_background_borderless = 2131231794;

  public static final int m3_ic_check_24px = 2131231795;

  public static final int m3_overflow_item_checkbox = 2131231796;

  public static final int m3_password_eye = 2131231797;

  public static final int m3_popupmenu_background_overlay = 2131231798;

  public static final int m3_radiobutton_ripple = 2131231799;

  public static final int m3_selectable_item_background = 2131231800;

  public static final int m3_selectable_item_background_borderless = 2131231801;

  public static final int m3_selection_control_ripple = 2131231802;

  public static final int m3_split_button_chevron_avd = 2131231803;

  public static final int m3_tabs_background = 2131231804;

  public static final int m3_tabs_line_indicator = 2131231805;

  public static final int m3_tabs_rounded_line_indicator = 2131231806;

  public static final int m3_tabs_transparent_background = 2131231807;

  public static final int m3_toolbar_navigation_circle_background = 2131231808;

  /**
   * The material_ prefix takes 2131231809 to 2131231853, which is 45 values. The material_shape_
   * fields are its last 35, from 2131231819 to 2131231853.
   */
  public static final int material_cursor_drawable = 2131231809;

  public static final int material_ic_calendar_black_24dp = 2131231810;

  public static final int material_ic_clear_black_24dp = 2131231811;

  public static final int material_ic_edit_black_24dp = 2131231812;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231813;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231814;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231815;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231816;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231817;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231818;

  /**
   * Shape names ending in digits, such as the cookie fields, are ordered as text rather than by
   * number. material_shape_cookie_12 at 2131231827 comes before material_shape_cookie_4 at
   * 2131231828.
   */
  public static final int material_shape_arch = 2131231819;

  public static final int material_shape_arrow = 2131231820;

  public static final int material_shape_boom = 2131231821;

  public static final int material_shape_bun = 2131231822;

  public static final int material_shape_burst = 2131231823;

  public static final int material_shape_circle = 2131231824;

  public static final int material_shape_clover_4 = 2131231825;

  public static final int material_shape_clover_8 = 2131231826;

  public static final int material_shape_cookie_12 = 2131231827;

  public static final int material_shape_cookie_4 = 2131231828;

  public static final int material_shape_cookie_6 = 2131231829;

  public static final int material_shape_cookie_7 = 2131231830;

  public static final int material_shape_cookie_9 = 2131231831;

  public static final int material_shape_diamond = 2131231832;

  public static final int material_shape_fan = 2131231833;

  public static final int material_shape_flower = 2131231834;

  public static final int material_shape_gem = 2131231835;

  public static final int material_shape_ghostish = 2131231836;

  public static final int material_shape_heart = 2131231837;

  public static final int material_shape_hexagon = 2131231838;

  public static final int material_shape_oval = 2131231839;

  public static final int material_shape_pentagon = 2131231840;

  public static final int material_shape_pill = 2131231841;

  public static final int material_shape_pixel_circle = 2131231842;

  public static final int material_shape_pixel_triangle = 2131231843;

  public static final int material_shape_puffy = 2131231844;

  public static final int material_shape_puffy_diamond = 2131231845;

  public static final int material_shape_semicircle = 2131231846;

  public static final int material_shape_slanted_square = 2131231847;

  public static final int material_shape_soft_boom = 2131231848;

  public static final int material_shape_soft_burst = 2131231849;

  public static final int material_shape_square = 2131231850;

  public static final int material_shape_sunny = 2131231851;

  public static final int material_shape_triangle = 2131231852;

  public static final int material_shape_very_sunny = 2131231853;

  public static final int menu_bg_no_focus = 2131231854;

  public static final int menu_bg_selector = 2131231855;

  /**
   * The nine messenger_ fields take 2131231856 to 2131231864. menu_bg_no_focus and
   * menu_bg_selector sit just before them at 2131231854 and 2131231855.
   */
  public static final int messenger_bubble_large_blue = 2131231856;

  public static final int messenger_bubble_large_white = 2131231857;

  public static final int messenger_bubble_small_blue = 2131231858;

  public static final int messenger_bubble_small_white = 2131231859;

  public static final int messenger_button_blue_bg_round = 2131231860;

  public static final int messenger_button_blue_bg_selector = 2131231861;

  public static final int messenger_button_send_round_shadow = 2131231862;

  public static final int messenger_button_white_bg_round = 2131231863;

  public static final int messenger_button_white_bg_selector = 2131231864;

  /**
   * The mr_ prefix spans 2131231865 to 2131231894, which is 30 values. This is distinct from the
   * ic_mr_ block, whose values all lie lower, between 2131231493 and 2131231623.
   */
  public static final int mr_button_connected_dark = 2131231865;

  public static final int mr_button_connected_light = 2131231866;

  public static final int mr_button_connecting_dark = 2131231867;

  public static final int mr_button_connecting_light = 2131231868;

  public static final int mr_button_dark = 2131231869;

  public static final int mr_button_dark_static = 2131231870;

  public static final int mr_button_light = 2131231871;

  public static final int mr_button_light_static = 2131231872;

  public static final int mr_cast_checkbox = 2131231873;

  public static final int mr_cast_group_seekbar_track = 2131231874;

  public static final int mr_cast_mute_button = 2131231875;

  public static final int mr_cast_route_seekbar_track = 2131231876;

  public static final int mr_cast_stop = 2131231877;

  public static final int mr_cast_thumb = 2131231878;

  public static final int mr_dialog_close_dark = 2131231879;

  public static final int mr_dialog_close_light = 2131231880;

  public static final int mr_dialog_material_background_dark = 2131231881;

  public static final int mr_dialog_material_background_light = 2131231882;

  public static final int mr_group_collapse = 2131231883;

  public static final int mr_group_expand = 2131231884;

  public static final int mr_media_pause_dark = 2131231885;

  public static final int mr_media_pause_light = 2131231886;

  public static final int mr_media_play_dark = 2131231887;

  public static final int mr_media_play_light = 2131231888;

  public static final int mr_media_stop_dark = 2131231889;

  public static final int mr_media_stop_light = 2131231890;

  public static final int mr_vol_type_audiotrack_dark = 2131231891;

  public static final int mr_vol_type_audiotrack_light = 2131231892;

  public static final int mr_wifi_icon_dark = 2131231893;

  public static final int mr_wifi_icon_light = 2131231894;

  /**
   * The mtrl_ prefix covers 2131231895 to 2131231932, which is 38 values. The ten
   * mtrl_switch_thumb fields, from 2131231920 to 2131231929, are ordered by name text, so state
   * pairs are not grouped by meaning.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231895;

  public static final int mtrl_checkbox_button = 2131231896;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131231897;

  public static final int mtrl_checkbox_button_icon = 2131231898;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231899;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231900;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231901;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231902;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231903;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231904;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131231905;

  public static final int mtrl_close_24px = 2131231906;

  public static final int mtrl_dialog_background = 2131231907;

  public static final int mtrl_dropdown_arrow = 2131231908;

  public static final int mtrl_ic_arrow_drop_down = 2131231909;

  public static final int mtrl_ic_arrow_drop_up = 2131231910;

  public static final int mtrl_ic_cancel = 2131231911;

  public static final int mtrl_ic_check_mark = 2131231912;

  public static final int mtrl_ic_checkbox_checked = 2131231913;

  public static final int mtrl_ic_checkbox_unchecked = 2131231914;

  public static final int mtrl_ic_error = 2131231915;

  public static final int mtrl_ic_indeterminate = 2131231916;

  public static final int mtrl_navigation_bar_item_background = 2131231917;

  public static final int mtrl_popupmenu_background = 2131231918;

  public static final int mtrl_popupmenu_background_overlay = 2131231919;

  public static final int mtrl_switch_thumb = 2131231920;

  public static final int mtrl_switch_thumb_checked = 2131231921;

  public static final int mtrl_switch_thumb_checked_pressed = 2131231922;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131231923;

  public static final int mtrl_switch_thumb_pressed = 2131231924;

  public static final int mtrl_switch_thumb_pressed_checked = 2131231925;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231926;

  public static final int mtrl_switch_thumb_unchecked = 2131231927;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131231928;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231929;

  public static final int mtrl_switch_track = 2131231930;

  public static final int mtrl_switch_track_decoration = 2131231931;

  public static final int mtrl_tabs_default_indicator = 2131231932;

  public static final int navigation_empty_icon = 2131231933;

  public static final int no_image = 2131231934;

  /**
   * The notification fields take 2131231935 to 2131231946. notify_panel_notification_icon_bg
   * follows at 2131231947.
   */
  public static final int notification_action_background = 2131231935;

  public static final int notification_bg = 2131231936;

  public static final int notification_bg_low = 2131231937;

  public static final int notification_bg_low_normal = 2131231938;

  public static final int notification_bg_low_pressed = 2131231939;

  public static final int notification_bg_normal = 2131231940;

  public static final int notification_bg_normal_pressed = 2131231941;

  public static final int notification_icon_background = 2131231942;

  public static final int notification_oversize_large_icon_bg = 2131231943;

  public static final int notification_template_icon_bg = 2131231944;

  public static final int notification_template_icon_low_bg = 2131231945;

  public static final int notification_tile_bg = 2131231946;

  public static final int notify_panel_notification_icon_bg = 2131231947;

  /**
   * The onboardingN fields hold 2131231947 + N for N from 1 to 4, so onboarding4 is 2131231951.
   */
  public static final int onboarding1 = 2131231948;

  public static final int onboarding2 = 2131231949;

  public static final int onboarding3 = 2131231950;

  public static final int onboarding4 = 2131231951;

  public static final int outline_email_24 = 2131231952;

  public static final int outline_grade_24 = 2131231953;

  public static final int outline_light_mode_24 = 2131231954;

  public static final int outline_shopping_cart_24 = 2131231955;

  public static final int oval_on_select = 2131231956;

  public static final int oval_white_outline_orange_on_select = 2131231957;

  public static final int page_indicator_menu_tab_background_selected = 2131231958;

  public static final int page_indicator_menu_tab_background_unselected = 2131231959;

  public static final int page_indicator_menu_tab_selector = 2131231960;

  public static final int page_indicator_tab_background_selected = 2131231961;

  public static final int page_indicator_tab_background_unselected = 2131231962;

  public static final int page_indicator_tab_selector = 2131231963;

  public static final int person48px = 2131231964;

  public static final int pic_blue_profile = 2131231965;

  public static final int pic_red_profile = 2131231966;

  public static final int preference_list_divider_material = 2131231967;

  /**
   * The quantum_ prefix spans 2131231968 to 2131232008, which is 41 values. The numeric parts of
   * these names, such as 24, 36 or 48, are not reflected in the values.
   */
  public static final int quantum_ic_art_track_grey600_48 = 2131231968;

  public static final int quantum_ic_bigtop_updates_white_24 = 2131231969;

  public static final int quantum_ic_cast_connected_white_24 = 2131231970;

  public static final int quantum_ic_cast_white_36 = 2131231971;

  public static final int quantum_ic_clear_white_24 = 2131231972;

  public static final int quantum_ic_closed_caption_grey600_36 = 2131231973;

  public static final int quantum_ic_closed_caption_white_36 = 2131231974;

  public static final int quantum_ic_forward_10_white_24 = 2131231975;

  public static final int quantum_ic_forward_30_grey600_36 = 2131231976;

  public static final int quantum_ic_forward_30_white_24 = 2131231977;

  public static final int quantum_ic_forward_30_white_36 = 2131231978;

  public static final int quantum_ic_keyboard_arrow_down_white_36 = 2131231979;

  public static final int quantum_ic_pause_circle_filled_grey600_36 = 2131231980;

  public static final int quantum_ic_pause_circle_filled_white_36 = 2131231981;

  public static final int quantum_ic_pause_grey600_36 = 2131231982;

  public static final int quantum_ic_pause_grey600_48 = 2131231983;

  public static final int quantum_ic_pause_white_24 = 2131231984;

  public static final int quantum_ic_play_arrow_grey600_36 = 2131231985;

  public static final int quantum_ic_play_arrow_grey600_48 = 2131231986;

  public static final int quantum_ic_play_arrow_white_24 = 2131231987;

  public static final int quantum_ic_play_circle_filled_grey600_36 = 2131231988;

  public static final int quantum_ic_play_circle_filled_white_36 = 2131231989;

  public static final int quantum_ic_refresh_white_24 = 2131231990;

  public static final int quantum_ic_replay_10_white_24 = 2131231991;

  public static final int quantum_ic_replay_30_grey600_36 = 2131231992;

  public static final int quantum_ic_replay_30_white_24 = 2131231993;

  public static final int quantum_ic_replay_30_white_36 = 2131231994;

  public static final int quantum_ic_replay_white_24 = 2131231995;

  public static final int quantum_ic_skip_next_grey600_36 = 2131231996;

  public static final int quantum_ic_skip_next_white_24 = 2131231997;

  public static final int quantum_ic_skip_next_white_36 = 2131231998;

  public static final int quantum_ic_skip_previous_grey600_36 = 2131231999;

  public static final int quantum_ic_skip_previous_white_24 = 2131232000;

  public static final int quantum_ic_skip_previous_white_36 = 2131232001;

  public static final int quantum_ic_stop_grey600_36 = 2131232002;

  public static final int quantum_ic_stop_grey600_48 = 2131232003;

  public static final int quantum_ic_stop_white_24 = 2131232004;

  public static final int quantum_ic_volume_off_grey600_36 = 2131232005;

  public static final int quantum_ic_volume_off_white_36 = 2131232006;

  public static final int quantum_ic_volume_up_grey600_36 = 2131232007;

  public static final int quantum_ic_volume_up_white_36 = 2131232008;

  public static final int rectangle_grey_ripple = 2131232009;

  public static final int rectangle_on_select = 2131232010;

  public static final int right_to_left_black_gradient = 2131232011;

  public static final int round_swap_horizontal_circle_20 = 2131232012;

  public static final int round_swap_horizontal_circle_20_white = 2131232013;

  public static final int rounded_layout = 2131232014;

  public static final int select_border = 2131232015;

  public static final int select_border_orange = 2131232016;

  public static final int select_border_upcoming = 2131232017;

  public static final int selector_more_button = 2131232018;

  /**
   * The six shape_ fields take 2131232019 to 2131232024. test_level_drawable then takes
   * 2131232025.
   */
  public static final int shape_bottom_sheet_handle_outside = 2131232019;

  public static final int shape_rounded_top_bottom_sheet = 2131232020;

  public static final int shape_rounded_top_bottom_sheet_grey = 2131232021;

  public static final int shape_rounded_top_bottom_sheet_with_handle_inside = 2131232022;

  public static final int shape_rounded_top_bottom_sheet_with_handle_inside_grey = 2131232023;

  public static final int shape_rounded_top_bottom_sheet_with_handle_outside = 2131232024;

  public static final int test_level_drawable = 2131232025;

  public static final int thumbnail_black_gradient = 2131232026;

  public static final int tooltip_frame_dark = 2131232027;

  public static final int tooltip_frame_light = 2131232028;

  public static final int top_to_bottom_black_gradient = 2131232029;

  public static final int top_to_bottom_black_gradient_full = 2131232030;

  public static final int top_to_bottom_full_black_gradient = 2131232031;

  /**
   * The tv_benefit_N fields hold 2131232031 + N for N from 1 to 5, so tv_benefit_5 is 2131232036.
   */
  public static final int tv_benefit_1 = 2131232032;

  public static final int tv_benefit_2 = 2131232033;

  public static final int tv_benefit_3 = 2131232034;

  public static final int tv_benefit_4 = 2131232035;

  public static final int tv_benefit_5 = 2131232036;

  public static final int tv_bg_btn_dark_to_orange = 2131232037;

  /**
   * Last and largest value, 2131232038. A field added after it in the same pattern would hold
   * 2131232039, but every caller that reads these constants must be recompiled to see any
   * renumbering.
   */
  public static final int tv_splash = 2131232038;

  /**
   * Private and empty, so no instance can be created outside the class. Because all members are
   * static, an instance would carry nothing anyway.
   */
  private DrawableIds() {
  }
}
