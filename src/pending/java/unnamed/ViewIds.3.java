package unnamed;

// This file shows one part of a larger class that holds static integer constants for view resource identifiers.
// This part declares a run of those identifiers, from ghost_view_holder through mb_login_wronging_image_view.
public final class ViewIds {

  /**
   * These values follow the Android packed resource id layout: package in the top byte, type in
   * the next byte, entry in the low 16 bits. Code that stores or compares ids should treat them as
   * opaque and never do arithmetic on them.
   */
  public static final int ghost_view_holder = 2131428089;
  public static final int glide_custom_view_target_tag = 2131428090;
  public static final int global_loading_spinner = 2131428091;
  public static final int gone = 2131428092;
  public static final int graph = 2131428093;
  public static final int graph_wrap = 2131428094;
  public static final int graphqlIcon = 2131428095;
  public static final int graphqlPath = 2131428096;
  public static final int grid_frame = 2131428097;
  public static final int group_divider = 2131428098;
  public static final int grouping = 2131428099;
  public static final int groups = 2131428100;
  public static final int guidance_breadcrumb = 2131428101;
  public static final int guidance_container = 2131428102;
  public static final int guidance_description = 2131428103;
  public static final int guidance_icon = 2131428104;
  public static final int guidance_title = 2131428105;
  public static final int guidedactions_activator_item = 2131428106;
  public static final int guidedactions_content = 2131428107;
  public static final int guidedactions_content2 = 2131428108;
  public static final int guidedactions_item_checkmark = 2131428109;
  public static final int guidedactions_item_chevron = 2131428110;
  public static final int guidedactions_item_content = 2131428111;
  public static final int guidedactions_item_description = 2131428112;
  public static final int guidedactions_item_icon = 2131428113;
  public static final int guidedactions_item_title = 2131428114;
  public static final int guidedactions_list = 2131428115;
  public static final int guidedactions_list2 = 2131428116;
  public static final int guidedactions_list_background = 2131428117;
  public static final int guidedactions_list_background2 = 2131428118;
  public static final int guidedactions_root = 2131428119;
  public static final int guidedactions_root2 = 2131428120;
  public static final int guidedactions_sub_list = 2131428121;
  public static final int guidedactions_sub_list_background = 2131428122;
  public static final int guidedstep_background = 2131428123;
  public static final int guidedstep_background_view_root = 2131428124;
  public static final int guidedstep_root = 2131428125;
  public static final int guideline = 2131428126;
  public static final int hardware = 2131428127;
  public static final int header_title = 2131428128;
  public static final int hidden = 2131428129;
  public static final int hide_graphics_layer_in_inspector_tag = 2131428130;
  public static final int hide_ime_id = 2131428131;
  public static final int hide_in_inspector_tag = 2131428132;
  public static final int hideable = 2131428133;
  public static final int home = 2131428134;
  public static final int homeAsUp = 2131428135;
  public static final int homeGridView = 2131428136;
  public static final int honorRequest = 2131428137;
  public static final int horizontal = 2131428138;
  public static final int horizontal_only = 2131428139;
  public static final int host = 2131428140;
  public static final int hovercard_panel = 2131428141;
  public static final int hsdp_service_prism_with_loading_indicator = 2131428142;
  /**
   * The values are not contiguous: icon is 2131428143 and icon_frame is 2131428145, so 2131428144
   * is absent here. Do not loop over a range of ids or derive one id by adding an offset to
   * another.
   */
  public static final int icon = 2131428143;
  public static final int icon_frame = 2131428145;
  public static final int icon_group = 2131428146;
  public static final int icon_only = 2131428147;
  public static final int ifRoom = 2131428149;
  public static final int ignore = 2131428150;
  public static final int ignoreRequest = 2131428151;
  public static final int image = 2131428152;
  public static final int imageView = 2131428153;
  public static final int imageView2 = 2131428154;
  public static final int image_content_root = 2131428156;
  public static final int image_root = 2131428157;
  public static final int image_view = 2131428158;
  public static final int img_back_btn = 2131428159;
  /**
   * The gap from 2131428159 to 2131428163 skips three values. Any table indexed by (id - first id)
   * would have holes and must not be assumed dense.
   */
  public static final int immediateStop = 2131428163;
  public static final int imvQrCode = 2131428165;
  public static final int included = 2131428166;
  public static final int indeterminate = 2131428167;
  public static final int indirect = 2131428168;
  public static final int info = 2131428169;
  public static final int infoOver = 2131428170;
  public static final int infoUnder = 2131428171;
  public static final int infoUnderWithExtra = 2131428172;
  public static final int info_field = 2131428173;
  public static final int initial = 2131428174;
  public static final int inline = 2131428175;
  public static final int inspection_slot_table_set = 2131428176;
  public static final int invisible = 2131428177;
  public static final int inward = 2131428178;
  public static final int is_pooling_container_tag = 2131428179;
  public static final int italic = 2131428180;
  public static final int item_touch_helper_previous_elevation = 2131428181;
  public static final int iv_next_movie_card_view = 2131428183;
  public static final int iv_next_movie_image = 2131428184;
  public static final int jumpCut = 2131428185;
  public static final int jumpToEnd = 2131428186;
  public static final int jumpToStart = 2131428187;
  public static final int kite = 2131428188;
  public static final int label = 2131428189;
  public static final int labeled = 2131428190;
  public static final int large = 2131428191;
  public static final int layout = 2131428192;
  public static final int layoutRoot = 2131428193;
  public static final int layout_detail_fast_track_buy_button = 2131428194;
  public static final int layout_detail_fast_track_buy_episode_image_view = 2131428195;
  public static final int layout_detail_fast_track_buy_episode_name_text_view = 2131428196;
  public static final int layout_detail_fast_track_buy_product_name_text_view = 2131428197;
  public static final int layout_detail_fast_track_close_button = 2131428198;
  public static final int layout_detail_fast_track_option_buy_button = 2131428199;
  public static final int layout_detail_fast_track_option_close_button = 2131428200;
  public static final int layout_detail_fast_track_option_dismiss_button = 2131428201;
  public static final int layout_detail_fast_track_option_single_detail = 2131428202;
  public static final int layout_detail_fast_track_option_single_episode_box = 2131428203;
  public static final int layout_detail_fast_track_option_single_icon = 2131428204;
  public static final int layout_detail_fast_track_option_single_price = 2131428205;
  public static final int layout_detail_fast_track_option_single_title = 2131428206;
  public static final int layout_detail_fast_track_option_unlimited_box = 2131428207;
  public static final int layout_detail_fast_track_option_unlimited_detail = 2131428208;
  public static final int layout_detail_fast_track_option_unlimited_icon = 2131428209;
  public static final int layout_detail_fast_track_option_unlimited_price = 2131428210;
  public static final int layout_detail_fast_track_option_unlimited_title = 2131428211;
  public static final int layout_info = 2131428213;
  public static final int layout_live_linear_layout = 2131428214;
  /**
   * Between layout_live_linear_layout (2131428214) and this entry, seven values are skipped.
   * Neighbouring constants in this file are not necessarily neighbouring ids.
   */
  public static final int layout_mb_detail_starter_hint_layout = 2131428222;
  /**
   * The lb_ group runs without gaps from 2131428235 to 2131428266. That holds only for this run
   * and is not a rule the rest of the file keeps.
   */
  public static final int lb_action_button = 2131428235;
  public static final int lb_control_closed_captioning = 2131428236;
  public static final int lb_control_fast_forward = 2131428237;
  public static final int lb_control_fast_rewind = 2131428238;
  public static final int lb_control_high_quality = 2131428239;
  public static final int lb_control_more_actions = 2131428240;
  public static final int lb_control_picture_in_picture = 2131428241;
  public static final int lb_control_play_pause = 2131428242;
  public static final int lb_control_repeat = 2131428243;
  public static final int lb_control_shuffle = 2131428244;
  public static final int lb_control_skip_next = 2131428245;
  public static final int lb_control_skip_previous = 2131428246;
  public static final int lb_control_thumbs_down = 2131428247;
  public static final int lb_control_thumbs_up = 2131428248;
  public static final int lb_details_description_body = 2131428249;
  public static final int lb_details_description_subtitle = 2131428250;
  public static final int lb_details_description_title = 2131428251;
  public static final int lb_focus_animator = 2131428252;
  public static final int lb_guidedstep_background = 2131428253;
  public static final int lb_parallax_source = 2131428254;
  public static final int lb_results_frame = 2131428255;
  public static final int lb_row_container_header_dock = 2131428256;
  public static final int lb_search_bar = 2131428257;
  public static final int lb_search_bar_badge = 2131428258;
  public static final int lb_search_bar_items = 2131428259;
  public static final int lb_search_bar_speech_orb = 2131428260;
  public static final int lb_search_frame = 2131428261;
  public static final int lb_search_text_editor = 2131428262;
  public static final int lb_shadow_focused = 2131428263;
  public static final int lb_shadow_impl = 2131428264;
  public static final int lb_shadow_normal = 2131428265;
  public static final int lb_slide_transition_value = 2131428266;
  public static final int learnMoreTextView = 2131428267;
  /**
   * left is 2131428268 and leftToRight is 2131428270, so these look alike but are distinct ids.
   * Mixing up left, leftToRight and left_to_right would match a different view.
   */
  public static final int left = 2131428268;
  /**
   * leftToRight and left_to_right differ only in spelling convention, yet they carry separate
   * values (2131428270 and 2131428271). They are not interchangeable.
   */
  public static final int leftToRight = 2131428270;
  public static final int left_to_right = 2131428271;
  public static final int legacy = 2131428272;
  public static final int light = 2131428273;
  /**
   * line1 and line3 are consecutive values (2131428274 and 2131428275) even though the names skip
   * a number. The digit in a name says nothing about the value.
   */
  public static final int line1 = 2131428274;
  public static final int line3 = 2131428275;
  public static final int linear = 2131428276;
  public static final int linearLayout3 = 2131428279;
  public static final int linearLayout4 = 2131428280;
  public static final int linearLayout5 = 2131428281;
  public static final int list = 2131428282;
  public static final int listMode = 2131428283;
  public static final int list_item = 2131428284;
  public static final int live_indicator_dot = 2131428285;
  public static final int live_indicator_text = 2131428286;
  public static final int live_indicators = 2131428287;
  public static final int loadingProgress = 2131428288;
  public static final int loading_indicator = 2131428289;
  public static final int locale = 2131428290;
  public static final int lockImageView = 2131428291;
  public static final int logo = 2131428292;
  public static final int lottie_layer_name = 2131428293;
  public static final int ltr = 2131428294;
  public static final int m3_side_sheet = 2131428295;
  public static final int main = 2131428296;
  public static final int mainOnly = 2131428297;
  public static final int main_browse_fragment = 2131428298;
  public static final int main_frame = 2131428299;
  public static final int main_icon = 2131428300;
  public static final int main_image = 2131428301;
  public static final int marquee = 2131428302;
  public static final int masked = 2131428303;
  public static final int match_constraint = 2131428304;
  /**
   * match_parent here is a view id constant. It is not the layout size constant of the same name,
   * so it must not be passed where a width or height is expected.
   */
  public static final int match_parent = 2131428305;
  public static final int material_clock_display = 2131428306;
  public static final int material_clock_display_and_toggle = 2131428307;
  public static final int material_clock_face = 2131428308;
  public static final int material_clock_hand = 2131428309;
  public static final int material_clock_level = 2131428310;
  public static final int material_clock_period_am_button = 2131428311;
  public static final int material_clock_period_pm_button = 2131428312;
  public static final int material_clock_period_toggle = 2131428313;
  public static final int material_hour_text_input = 2131428314;
  public static final int material_hour_tv = 2131428315;
  public static final int material_label = 2131428316;
  public static final int material_minute_text_input = 2131428317;
  public static final int material_minute_tv = 2131428318;
  public static final int material_textinput_timepicker = 2131428319;
  public static final int material_timepicker_cancel_button = 2131428320;
  public static final int material_timepicker_container = 2131428321;
  public static final int material_timepicker_mode_button = 2131428322;
  public static final int material_timepicker_ok_button = 2131428323;
  public static final int material_timepicker_view = 2131428324;
  public static final int material_value_index = 2131428325;
  public static final int matrix = 2131428326;
  public static final int maxLines = 2131428327;
  /**
   * Ids in the mb_ range have many gaps; for example, 2131428338 is followed by 2131428340. Code
   * must look each one up by name.
   */
  public static final int mb_buy_package_and_text_view = 2131428338;
  public static final int mb_buy_package_contact_button = 2131428340;
  public static final int mb_buy_package_existing_package_layout = 2131428341;
  public static final int mb_buy_package_outer_layout = 2131428342;
  public static final int mb_buy_package_privacy_policy_button = 2131428345;
  public static final int mb_buy_package_recycler_view = 2131428346;
  public static final int mb_buy_package_restore_button = 2131428347;
  public static final int mb_buy_package_result_panel = 2131428351;
  public static final int mb_buy_package_skip_button = 2131428355;
  public static final int mb_buy_package_swipe_refresh_layout = 2131428356;
  public static final int mb_buy_package_tab = 2131428357;
  public static final int mb_buy_package_tab_1_device_button = 2131428358;
  public static final int mb_buy_package_tab_1_subtitle_text_view = 2131428359;
  public static final int mb_buy_package_tab_1_title_text_view = 2131428360;
  public static final int mb_buy_package_tab_3_device_button = 2131428361;
  public static final int mb_buy_package_tab_3_subtitle_text_view = 2131428362;
  public static final int mb_buy_package_tab_3_title_text_view = 2131428363;
  public static final int mb_buy_package_term_and_condition_text_view = 2131428364;
  public static final int mb_buy_package_term_of_use_button = 2131428365;
  public static final int mb_buy_package_tool_bar = 2131428367;
  /**
   * From mb_cancel_button (2131428370) to mb_close_line (2131428388), seventeen values are absent.
   * Sparse spacing is normal in this range.
   */
  public static final int mb_cancel_button = 2131428370;
  public static final int mb_close_line = 2131428388;
  public static final int mb_conditions_linear_layout = 2131428392;
  public static final int mb_continue_watching_button = 2131428395;
  public static final int mb_continue_watching_line = 2131428396;
  public static final int mb_delete_account_text_view = 2131428401;
  public static final int mb_devices_status_panel = 2131428405;
  public static final int mb_dialog_detail_textView = 2131428408;
  public static final int mb_dialog_title_textView = 2131428410;
  public static final int mb_dialog_unavailable_website_textView = 2131428411;
  public static final int mb_forget_input_edit_text = 2131428424;
  public static final int mb_forget_password2_1_submit_button = 2131428426;
  public static final int mb_forget_password2_1_user_edit_text = 2131428427;
  public static final int mb_forget_password_email_button = 2131428440;
  public static final int mb_forget_password_email_icon_image_view = 2131428441;
  public static final int mb_forget_password_email_sent_text_view = 2131428444;
  public static final int mb_forget_password_email_text_view = 2131428445;
  public static final int mb_forget_password_instruction_text_view = 2131428447;
  public static final int mb_forget_password_line = 2131428448;
  public static final int mb_forget_password_sms_button = 2131428452;
  public static final int mb_forget_password_sms_icon_image_view = 2131428453;
  public static final int mb_forget_password_sms_text_view = 2131428454;
  /**
   * mb_forget_wronging_image_view and mb_login_wronging_image_view share a suffix but hold
   * different values (2131428456 and 2131428478). Each refers to its own view.
   */
  public static final int mb_forget_wronging_image_view = 2131428456;
  public static final int mb_help_center_detail_textView = 2131428461;
  public static final int mb_help_center_information_textView = 2131428463;
  public static final int mb_login_button = 2131428469;
  public static final int mb_login_facebook_button = 2131428470;
  public static final int mb_login_forget_password_text_view = 2131428471;
  public static final int mb_login_otp_text_view = 2131428472;
  public static final int mb_login_password_edit_text = 2131428473;
  public static final int mb_login_password_text_view = 2131428474;
  public static final int mb_login_username_edit_text = 2131428475;
  public static final int mb_login_wronging_image_view = 2131428478;
  /**
   * From here on, the constants are declared final without an initializer. Java requires each to
   * be definitely assigned exactly once during class initialization; reading one before that
   * assignment sees 0, which matches no view.
   */
  public static final int icon_episode_vip;
  public static final int icon_view;
  public static final int imageView3;
  public static final int img_onboard;
  public static final int img_sport;
  public static final int img_vip;
  public static final int imvBackground;
  public static final int ivSelectAccount;
  /**
   * Several layout_mb_ names here end in _main. Each still needs its own unique value once
   * assigned, because two views sharing an id make lookups return whichever is found first.
   */
  public static final int layout_episode_content;
  public static final int layout_mb_account_purchase_history_main;
  public static final int layout_mb_auth_main;
  public static final int layout_mb_buy_package_category_main;
  public static final int layout_mb_buy_package_list_main;
  public static final int layout_mb_buy_package_result_main;
  public static final int layout_mb_change_language_main;
  public static final int layout_mb_delete_account_main;
  public static final int layout_mb_devices_main;
  public static final int layout_mb_genre_select_main;
  public static final int layout_mb_movie_grid_list_main;
  public static final int layout_mb_notification_main;
  public static final int layout_mb_origin_genre_home_main;
  public static final int layout_mb_product_detail_people_main;
  public static final int layout_mb_redeem_code_main;
  public static final int layout_mb_register_aio_create_password_main;
  public static final int layout_mb_register_verify_otp_main;
  public static final int layout_mb_setting_subtitle_main;
  /**
   * layout_mg_register_aio_main uses the prefix mg rather than mb. Match the name exactly as
   * written when looking it up.
   */
  public static final int layout_mg_register_aio_main;
  public static final int layout_on_studio;
  public static final int leftMenuContainer;
  public static final int linearLayout;
  public static final int linearLayout2;
  public static final int mb_account_purchase_history_recyclerview;
  public static final int mb_account_purchase_history_swipe_layout;
  public static final int mb_account_purchase_history_title_text_view;
  public static final int mb_account_purchase_history_toolbar;
  public static final int mb_account_recycler_view;
  public static final int mb_account_swipe_refresh_layout;
  public static final int mb_account_title_text_view;
  public static final int mb_account_tool_bar;
  public static final int mb_auth_container;
  public static final int mb_auth_tool_bar;
  public static final int mb_buy_package_button;
  public static final int mb_buy_package_package_expired_date_text_view;
  public static final int mb_buy_package_package_name_text_view;
  public static final int mb_buy_package_result_back_button;
  public static final int mb_buy_package_result_package_expire_text_view;
  public static final int mb_buy_package_result_package_name_text_view;
  public static final int mb_buy_package_result_success_icon_image_view;
  public static final int mb_buy_package_result_swipe_refresh;
  public static final int mb_buy_package_result_tool_bar;
  public static final int mb_buy_package_title_text_view;
  /**
   * The capital L in Linear_Layout is part of the name. Java field names are case-sensitive, so a
   * lowercase spelling refers to nothing.
   */
  public static final int mb_buy_package_username_Linear_Layout;
  public static final int mb_buy_package_username_text_view;
  public static final int mb_cancel_package_button;
  public static final int mb_cannot_play_button;
  public static final int mb_change_language_recycler_view;
  public static final int mb_change_language_save_button;
  public static final int mb_change_language_title_text_view;
  public static final int mb_change_language_tool_bar;
  public static final int mb_change_password2_view_image_button;
  public static final int mb_change_password_confirm_edit_text;
  public static final int mb_change_password_container;
  public static final int mb_change_password_edit_text;
  public static final int mb_change_password_submit_button;
  public static final int mb_change_password_tool_bar;
  public static final int mb_change_password_view_image_button;
  public static final int mb_chat_button;
  /**
   * mb_close_button, mb_close_imageButton and mb_close_image_button are three separate fields.
   * Choosing the wrong one compiles cleanly but targets a different view.
   */
  public static final int mb_close_button;
  public static final int mb_close_imageButton;
  public static final int mb_close_image_button;
  public static final int mb_conditions_contact_text_view;
  public static final int mb_conditions_description_linear_layout;
  public static final int mb_conditions_end_linear_layout;
  public static final int mb_conditions_title_text_view;
  public static final int mb_confirm_password_button;
  public static final int mb_countdown_text_view;
  public static final int mb_delete_account_agree_check_box;
  public static final int mb_delete_account_cancel_button;
  public static final int mb_delete_account_next_button;
  public static final int mb_delete_account_tool_bar;
  public static final int mb_detail_textView;
  public static final int mb_devices_recycler_view;
  public static final int mb_devices_swipe_refresh_layout;
  public static final int mb_devices_tool_bar;
  public static final int mb_dialog_linearLayout;
  public static final int mb_email_invalid_otp;
  /**
   * The six mb_email_otp_verify_edit_text_ fields are numbered 1 to 6. Nothing here guarantees
   * their values will be consecutive, so iterate over them by name rather than by adding to the
   * first value.
   */
  public static final int mb_email_otp_verify_edit_text_1;
  public static final int mb_email_otp_verify_edit_text_2;
  public static final int mb_email_otp_verify_edit_text_3;
  public static final int mb_email_otp_verify_edit_text_4;
  public static final int mb_email_otp_verify_edit_text_5;
  public static final int mb_email_otp_verify_edit_text_6;
  public static final int mb_email_sent_login_button;
  public static final int mb_email_textview;
  public static final int mb_enter_code_textview;
  public static final int mb_error_watching_button;
  public static final int mb_forget_help_text_view;
  public static final int mb_forget_otp_verify_input_edit_text;
  public static final int mb_forget_password2_2_submit_button;
  public static final int mb_forget_password2_2_title_text_view;
  public static final int mb_forget_password2_3_container;
  public static final int mb_forget_password2_3_submit_button;
  public static final int mb_forget_password2_4_password_confirm_edit_text;
  public static final int mb_forget_password2_4_password_new_edit_text;
  public static final int mb_forget_password2_4_submit_button;
  public static final int mb_forget_password2_5_password_edit_text;
  public static final int mb_forget_password2_5_submit_button;
  public static final int mb_forget_password2_5_username_textview;
  public static final int mb_forget_password_button;
  public static final int mb_forget_password_countdown_text_view;
  public static final int mb_forget_password_email_sent_image_view;
  public static final int mb_forget_password_email_sent_login_button;
  public static final int mb_forget_password_image_view;
  public static final int mb_forget_password_otp_resend_button;
  public static final int mb_forget_password_otp_resend_text_view;
  public static final int mb_forget_password_otp_verify_submit_button;
  public static final int mb_forget_password_view_password_image_button;
  public static final int mb_forget_wronging_relative_layout;
  public static final int mb_forget_wronging_text_view;
  public static final int mb_genre_select_close_button;
  public static final int mb_genre_select_recycler_view;
  public static final int mb_help_center_email_textView;
  public static final int mb_help_center_textView;
  public static final int mb_help_text_view;
  public static final int mb_info_message_textView;
  public static final int mb_info_title_textView;
  public static final int mb_list_by_genre_empty_linear_layout;
  /**
   * mb_login_view_password2_image_button and mb_login_view_password_image_button differ only by
   * the 2 and must stay distinct ids.
   */
  public static final int mb_login_view_password2_image_button;
  public static final int mb_login_view_password_image_button;
}
