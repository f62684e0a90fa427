package unnamed;

import androidx.annotation.IdRes;

// This file is one section of the ViewIds class. It holds resource identifier constants
// for the mb_ views, the menu and media views, and the mr_ and mtrl_ views. The other
// sections declare the remaining members.
public final class ViewIds {
    /**
     * Values rise by exactly one per field in declaration order, and fields are sorted by name. A
     * new id must keep that sequence, or every later value shifts and no longer matches the ids
     * the views carry.
     */
    @IdRes
    public static final int mb_login_wronging_relative_layout = 2131428479;
    @IdRes
    public static final int mb_login_wronging_text_view = 2131428480;
    @IdRes
    public static final int mb_logo_mail_inbox = 2131428481;
    @IdRes
    public static final int mb_logo_monomax = 2131428482;
    @IdRes
    public static final int mb_logo_register = 2131428483;
    @IdRes
    public static final int mb_main_appbar_layout = 2131428484;
    /**
     * A field declared here without a value is a blank static final. Java requires it to be
     * assigned exactly once in a static initializer before class initialization finishes. It also
     * cannot serve as a compile-time constant, for example as a switch case label.
     */
    @IdRes
    public static final int mb_main_container;
    @IdRes
    public static final int mb_main_drawer_layout;
    @IdRes
    public static final int mb_main_menu_tabLayout;
    @IdRes
    public static final int mb_main_nav_view;
    @IdRes
    public static final int mb_main_toolbar;
    @IdRes
    public static final int mb_main_toolbar_choose_genre_linear_layout;
    @IdRes
    public static final int mb_main_toolbar_download_button;
    /**
     * The gap before this value is filled by the blank fields above it. mb_main_appbar_layout is
     * 2131428484 and this field is 2131428492, which leaves 2131428485 to 2131428491 for the seven
     * fields in between, in the order they are declared.
     */
    @IdRes
    public static final int mb_main_toolbar_genre_choose_image_button = 2131428492;
    @IdRes
    public static final int mb_main_toolbar_point_icon_skeleton;
    @IdRes
    public static final int mb_main_toolbar_point_layout;
    @IdRes
    public static final int mb_main_toolbar_point_text_view;
    @IdRes
    public static final int mb_main_toolbar_point_text_view_dummy;
    @IdRes
    public static final int mb_main_toolbar_point_value_skeleton;
    @IdRes
    public static final int mb_main_toolbar_search_button;
    @IdRes
    public static final int mb_main_toolbar_title_text_view;
    @IdRes
    public static final int mb_main_version_text_view;
    @IdRes
    public static final int mb_message_textView;
    @IdRes
    public static final int mb_movie_grid_list_all_footer_button;
    @IdRes
    public static final int mb_movie_grid_list_delete_button;
    @IdRes
    public static final int mb_movie_grid_list_delete_footer_button;
    @IdRes
    public static final int mb_movie_grid_list_footer_tool_bar;
    @IdRes
    public static final int mb_movie_grid_list_please_select_footer_text_view;
    @IdRes
    public static final int mb_movie_grid_list_recycler_view;
    @IdRes
    public static final int mb_movie_grid_list_swipe_refresh_layout;
    @IdRes
    public static final int mb_movie_grid_list_title_text_view;
    @IdRes
    public static final int mb_movie_grid_list_tool_bar;
    @IdRes
    public static final int mb_movie_origin_genre_home_recycler_view;
    @IdRes
    public static final int mb_movie_origin_genre_home_swipe_refresh_layout;
    @IdRes
    public static final int mb_movie_origin_genre_home_title_text_view;
    @IdRes
    public static final int mb_movie_origin_genre_home_tool_bar;
    /**
     * The last explicit value was 2131428492, on mb_main_toolbar_genre_choose_image_button. This
     * one is 2131428515, so the 22 blank fields between them take 2131428493 to 2131428514.
     */
    @IdRes
    public static final int mb_need_help_textView = 2131428515;
    @IdRes
    public static final int mb_notification_enable_button;
    @IdRes
    public static final int mb_notification_recycler_view;
    @IdRes
    public static final int mb_notification_status_panel;
    @IdRes
    public static final int mb_notification_swipe_refresh_layout;
    /**
     * mb_need_help_textView is 2131428515, so the four blank fields between it and this one take
     * 2131428516 to 2131428519.
     */
    @IdRes
    public static final int mb_notification_title_text_view = 2131428520;
    @IdRes
    public static final int mb_notification_tool_bar;
    @IdRes
    public static final int mb_ok_button;
    @IdRes
    public static final int mb_onboarding_login_button;
    @IdRes
    public static final int mb_onboarding_page_indicator_view;
    @IdRes
    public static final int mb_onboarding_recycler_view;
    @IdRes
    public static final int mb_onboarding_register_button;
    @IdRes
    public static final int mb_onboarding_skip_button;
    @IdRes
    public static final int mb_otp_resend_button;
    @IdRes
    public static final int mb_otp_resend_text_view;
    @IdRes
    public static final int mb_package_benefits_recycler_view;
    @IdRes
    public static final int mb_package_benefits_relative_layout;
    @IdRes
    public static final int mb_package_benefits_text_view;
    @IdRes
    public static final int mb_package_category_button;
    @IdRes
    public static final int mb_package_category_text_view;
    @IdRes
    public static final int mb_package_date_text_view;
    @IdRes
    public static final int mb_package_date_title_text_view;
    @IdRes
    public static final int mb_package_detail_text_view;
    @IdRes
    public static final int mb_package_list_recycler_view;
    @IdRes
    public static final int mb_package_list_swipe_refresh_layout;
    @IdRes
    public static final int mb_package_monthly_button;
    @IdRes
    public static final int mb_package_name_text_view;
    @IdRes
    public static final int mb_package_recycler_view;
    @IdRes
    public static final int mb_package_subscribe_restore_action_text_view;
    @IdRes
    public static final int mb_package_subscribe_restore_description_text_view;
    @IdRes
    public static final int mb_package_subscribe_restore_linear_layout;
    @IdRes
    public static final int mb_package_subscribe_title_text_view;
    @IdRes
    public static final int mb_package_swipe_refresh_layout;
    /**
     * Counting on from 2131428520 with one id per field puts this at 2131428548. If a field is
     * added or removed above, the explicit values no longer line up.
     */
    @IdRes
    public static final int mb_package_title_linear_layout = 2131428548;
    @IdRes
    public static final int mb_package_title_text_view;
    @IdRes
    public static final int mb_package_tool_bar;
    @IdRes
    public static final int mb_package_yearly_button;
    @IdRes
    public static final int mb_password_button;
    @IdRes
    public static final int mb_password_new_edit_text;
    @IdRes
    public static final int mb_people_close_button;
    @IdRes
    public static final int mb_people_recycler_view;
    @IdRes
    public static final int mb_people_tool_bar;
    /**
     * From here to mb_player_watch_credit_button, nearly every field has an explicit value.
     * mb_player_episode_select_back_button and mb_player_episode_select_recycler_view are the
     * exceptions; they sit at 2131428565 and 2131428567, between their explicit neighbours.
     */
    @IdRes
    public static final int mb_player_aspect_fill_button = 2131428557;
    @IdRes
    public static final int mb_player_aspect_fit_button = 2131428558;
    @IdRes
    public static final int mb_player_back_button = 2131428559;
    @IdRes
    public static final int mb_player_bitrate_select_button = 2131428560;
    @IdRes
    public static final int mb_player_brightness_bar = 2131428561;
    @IdRes
    public static final int mb_player_brightness_bar_layout = 2131428562;
    @IdRes
    public static final int mb_player_brightness_slide_pad = 2131428563;
    @IdRes
    public static final int mb_player_buy_package_button = 2131428564;
    @IdRes
    public static final int mb_player_episode_select_back_button;
    @IdRes
    public static final int mb_player_episode_select_button = 2131428566;
    @IdRes
    public static final int mb_player_episode_select_recycler_view;
    @IdRes
    public static final int mb_player_language_select_button = 2131428568;
    @IdRes
    public static final int mb_player_media_route_button = 2131428569;
    @IdRes
    public static final int mb_player_next_episode_button = 2131428570;
    @IdRes
    public static final int mb_player_play_from_start_button = 2131428571;
    @IdRes
    public static final int mb_player_playback_speed_select_button = 2131428572;
    @IdRes
    public static final int mb_player_playback_speed_select_text_view = 2131428573;
    @IdRes
    public static final int mb_player_quality_select_auto_button = 2131428574;
    @IdRes
    public static final int mb_player_skip_credit_button = 2131428575;
    @IdRes
    public static final int mb_player_skip_credit_layout = 2131428576;
    @IdRes
    public static final int mb_player_skip_intro_button = 2131428577;
    @IdRes
    public static final int mb_player_starter_upgrade_box = 2131428578;
    @IdRes
    public static final int mb_player_title_text_view = 2131428579;
    @IdRes
    public static final int mb_player_volume_bar = 2131428580;
    @IdRes
    public static final int mb_player_volume_bar_layout = 2131428581;
    @IdRes
    public static final int mb_player_volume_slide_pad = 2131428582;
    @IdRes
    public static final int mb_player_watch_credit_button = 2131428583;
    /**
     * The blank fields from here through mb_private_stream_url_edit_text fall between 2131428583
     * and 2131428602. That gap holds 18 values, one for each of the 18 fields.
     */
    @IdRes
    public static final int mb_private_disable_fast_track_test_button;
    @IdRes
    public static final int mb_private_enable_fast_track_test_button;
    @IdRes
    public static final int mb_private_fast_track_bool_text_view;
    @IdRes
    public static final int mb_private_fast_track_force_fail_0_button;
    @IdRes
    public static final int mb_private_fast_track_force_fail_3_button;
    @IdRes
    public static final int mb_private_fast_track_force_fail_count_text_view;
    @IdRes
    public static final int mb_private_fast_track_test_decrypt_button;
    @IdRes
    public static final int mb_private_setting_auth_textview;
    @IdRes
    public static final int mb_private_setting_stream_diagnostic_button;
    @IdRes
    public static final int mb_private_setting_subscribe_push_test;
    @IdRes
    public static final int mb_private_setting_version_textview;
    @IdRes
    public static final int mb_private_stream_container;
    @IdRes
    public static final int mb_private_stream_device_text_view;
    @IdRes
    public static final int mb_private_stream_drm_url_edit_text;
    @IdRes
    public static final int mb_private_stream_fetch_button;
    @IdRes
    public static final int mb_private_stream_play_button;
    @IdRes
    public static final int mb_private_stream_player_view;
    @IdRes
    public static final int mb_private_stream_url_edit_text;
    /**
     * Explicit values resume here and run on by one until mb_product_detail_year_line at
     * 2131428608. The blank mb_product_title_text_view that follows therefore falls at 2131428609.
     */
    @IdRes
    public static final int mb_product_detail_episode_updated_line = 2131428602;
    @IdRes
    public static final int mb_product_detail_fast_track_ep_text_view = 2131428603;
    @IdRes
    public static final int mb_product_detail_fast_track_info_button = 2131428604;
    @IdRes
    public static final int mb_product_detail_fast_track_info_layout = 2131428605;
    @IdRes
    public static final int mb_product_detail_fast_track_member_ep_text_view = 2131428606;
    @IdRes
    public static final int mb_product_detail_fast_track_schedule_button = 2131428607;
    @IdRes
    public static final int mb_product_detail_year_line = 2131428608;
    @IdRes
    public static final int mb_product_title_text_view;
    @IdRes
    public static final int mb_qr_login_title_text_view = 2131428610;
    /**
     * mb_qr_login_title_text_view is 2131428610 and mb_ready_help_textView is 2131428612, so this
     * field sits at 2131428611.
     */
    @IdRes
    public static final int mb_qr_login_tool_bar;
    @IdRes
    public static final int mb_ready_help_textView = 2131428612;
    @IdRes
    public static final int mb_redeem_agree_term_and_policy_text;
    @IdRes
    public static final int mb_redeem_code_check_box;
    @IdRes
    public static final int mb_redeem_code_code_edit_text;
    @IdRes
    public static final int mb_redeem_code_submit_button;
    @IdRes
    public static final int mb_redeem_code_tool_bar;
    @IdRes
    public static final int mb_refresh_button;
    @IdRes
    public static final int mb_register_help_text_view;
    @IdRes
    public static final int mb_register_tool_bar;
    @IdRes
    public static final int mb_register_verify_otp_image_view;
    @IdRes
    public static final int mb_register_verify_otp_title_text_view;
    /**
     * The eleven blank fields above, from mb_redeem_agree_term_and_policy_text through
     * mb_register_verify_otp_title_text_view, fill 2131428612 + 1 to 2131428622. That puts this
     * field at 2131428623.
     */
    @IdRes
    public static final int mb_report_problem_textView = 2131428623;
    @IdRes
    public static final int mb_search_clear_button = 2131428624;
    @IdRes
    public static final int mb_search_edit_text = 2131428625;
    @IdRes
    public static final int mb_search_information_textView = 2131428626;
    @IdRes
    public static final int mb_search_result_recycler_view = 2131428627;
    @IdRes
    public static final int mb_search_result_text_view = 2131428628;
    @IdRes
    public static final int mb_search_tag_genre_container = 2131428629;
    @IdRes
    public static final int mb_search_tag_genre_scroll_view = 2131428630;
    @IdRes
    public static final int mb_search_tag_header_text_view = 2131428631;
    @IdRes
    public static final int mb_search_tag_kind_container = 2131428632;
    @IdRes
    public static final int mb_search_tag_kind_scroll_view = 2131428633;
    @IdRes
    public static final int mb_search_tag_product_list_recycler_view = 2131428634;
    @IdRes
    public static final int mb_search_tag_sort_container = 2131428635;
    @IdRes
    public static final int mb_search_tag_sort_scroll_view = 2131428636;
    @IdRes
    public static final int mb_search_tool_bar = 2131428637;
    /**
     * The six blank fields between mb_search_tool_bar (2131428637) and mb_short_clips_progress_bar
     * (2131428644) take 2131428638 to 2131428643.
     */
    @IdRes
    public static final int mb_select_profile_text_view;
    @IdRes
    public static final int mb_send_top_textview;
    @IdRes
    public static final int mb_setting_subtitle_recycler_view;
    @IdRes
    public static final int mb_setting_subtitle_reset_button;
    @IdRes
    public static final int mb_setting_subtitle_text_view;
    @IdRes
    public static final int mb_setting_subtitle_tool_bar;
    @IdRes
    public static final int mb_short_clips_progress_bar = 2131428644;
    @IdRes
    public static final int mb_side_menu_recycler_view;
    @IdRes
    public static final int mb_side_menu_swipe_refresh_layout;
    @IdRes
    public static final int mb_sign_up_agree_button;
    @IdRes
    public static final int mb_sign_up_button;
    @IdRes
    public static final int mb_sign_up_callcenter_button;
    @IdRes
    public static final int mb_sign_up_confirm_password_edit_text;
    @IdRes
    public static final int mb_sign_up_password_edit_text;
    @IdRes
    public static final int mb_sign_up_switch_to_email_text_view;
    @IdRes
    public static final int mb_sign_up_term_button;
    @IdRes
    public static final int mb_sign_up_username_edit_text;
    @IdRes
    public static final int mb_sms_otp_verify_edit_text_1;
    @IdRes
    public static final int mb_sms_otp_verify_edit_text_2;
    @IdRes
    public static final int mb_sms_otp_verify_edit_text_3;
    @IdRes
    public static final int mb_sms_otp_verify_edit_text_4;
    @IdRes
    public static final int mb_sms_otp_verify_edit_text_5;
    @IdRes
    public static final int mb_sms_otp_verify_edit_text_6;
    @IdRes
    public static final int mb_splash_logo_image_view;
    @IdRes
    public static final int mb_splash_logo_lottie_view;
    @IdRes
    public static final int mb_sub_profile_avatar_picker_recycler_view;
    @IdRes
    public static final int mb_sub_profile_container;
    @IdRes
    public static final int mb_sub_profile_done_button;
    @IdRes
    public static final int mb_sub_profile_edit_avatar_image_view;
    @IdRes
    public static final int mb_sub_profile_edit_button;
    @IdRes
    public static final int mb_sub_profile_edit_choose_avatar_button;
    @IdRes
    public static final int mb_sub_profile_edit_delete_button;
    @IdRes
    public static final int mb_sub_profile_edit_is_kid_switch;
    @IdRes
    public static final int mb_sub_profile_edit_profile_name;
    @IdRes
    public static final int mb_sub_profile_edit_save_button;
    @IdRes
    public static final int mb_sub_profile_list_recycler_view;
    @IdRes
    public static final int mb_sub_profile_list_swipe_refresh_layout;
    @IdRes
    public static final int mb_sub_profile_tool_bar;
    @IdRes
    public static final int mb_submit_button;
    /**
     * Between 2131428644 and this value of 2131428677 there are 32 blank fields, taking 2131428645
     * to 2131428676 in declaration order.
     */
    @IdRes
    public static final int mb_successfully_unlocks_textView = 2131428677;
    @IdRes
    public static final int mb_title_textView;
    @IdRes
    public static final int mb_tool_bar;
    @IdRes
    public static final int mb_unlocks_episode_textView = 2131428680;
    @IdRes
    public static final int mb_user_textview;
    @IdRes
    public static final int mb_username_textview;
    @IdRes
    public static final int mb_verify_otp_image_view;
    @IdRes
    public static final int mb_verify_otp_title_text_view;
    @IdRes
    public static final int mb_view_password_image_button;
    @IdRes
    public static final int mb_web_view;
    @IdRes
    public static final int mb_web_view_toolbar;
    /**
     * The seven blank fields above this, from mb_user_textview to mb_web_view_toolbar, take
     * 2131428681 to 2131428687, between mb_unlocks_episode_textView and this field.
     */
    @IdRes
    public static final int mb_wronging_image_view = 2131428688;
    @IdRes
    public static final int mb_wronging_relative_layout;
    @IdRes
    public static final int mb_wronging_text_view;
    /**
     * Sorting is by exact field name, so camelCase names such as mediaItemActionsContainer come
     * before media_actions. Keep that ordering when inserting, or the by-one sequence breaks.
     */
    @IdRes
    public static final int mediaItemActionsContainer = 2131428691;
    @IdRes
    public static final int mediaItemDetails = 2131428692;
    @IdRes
    public static final int mediaItemDuration = 2131428693;
    @IdRes
    public static final int mediaItemName = 2131428694;
    @IdRes
    public static final int mediaItemNumberViewFlipper = 2131428695;
    @IdRes
    public static final int mediaItemRow = 2131428696;
    @IdRes
    public static final int mediaListHeader = 2131428697;
    @IdRes
    public static final int mediaRowSelector = 2131428698;
    @IdRes
    public static final int mediaRowSeparator = 2131428699;
    @IdRes
    public static final int media_actions = 2131428700;
    @IdRes
    public static final int media_controller_compat_view_tag = 2131428701;
    /**
     * media_route_button and media_route_menu_item fall between 2131428701 and 2131428704, at
     * 2131428702 and 2131428703.
     */
    @IdRes
    public static final int media_route_button;
    @IdRes
    public static final int media_route_menu_item;
    /**
     * The menu_ fields come in groups of three per entry: image view, panel, then text view. Each
     * group takes three consecutive ids. menu_notification is the exception, with a fourth id for
     * its unread text view.
     */
    @IdRes
    public static final int menu = 2131428704;
    @IdRes
    public static final int menu_buypackage_image_view = 2131428705;
    @IdRes
    public static final int menu_buypackage_panel = 2131428706;
    @IdRes
    public static final int menu_buypackage_text_view = 2131428707;
    @IdRes
    public static final int menu_favorite_image_view = 2131428708;
    @IdRes
    public static final int menu_favorite_panel = 2131428709;
    @IdRes
    public static final int menu_favorite_text_view = 2131428710;
    @IdRes
    public static final int menu_home_image_view = 2131428711;
    @IdRes
    public static final int menu_home_panel = 2131428712;
    @IdRes
    public static final int menu_home_text_view = 2131428713;
    @IdRes
    public static final int menu_movies_image_view = 2131428714;
    @IdRes
    public static final int menu_movies_panel = 2131428715;
    @IdRes
    public static final int menu_movies_text_view = 2131428716;
    @IdRes
    public static final int menu_notification_image_view = 2131428717;
    @IdRes
    public static final int menu_notification_panel = 2131428718;
    @IdRes
    public static final int menu_notification_text_view = 2131428719;
    @IdRes
    public static final int menu_notification_unread_text_view = 2131428720;
    @IdRes
    public static final int menu_profile_image_view = 2131428721;
    @IdRes
    public static final int menu_profile_panel = 2131428722;
    @IdRes
    public static final int menu_profile_text_view = 2131428723;
    @IdRes
    public static final int menu_search_image_view = 2131428724;
    @IdRes
    public static final int menu_search_panel = 2131428725;
    @IdRes
    public static final int menu_search_text_view = 2131428726;
    @IdRes
    public static final int menu_series_image_view = 2131428727;
    @IdRes
    public static final int menu_series_panel = 2131428728;
    @IdRes
    public static final int menu_series_text_view = 2131428729;
    @IdRes
    public static final int menu_setting_image_view = 2131428730;
    @IdRes
    public static final int menu_setting_panel = 2131428731;
    @IdRes
    public static final int menu_setting_text_view = 2131428732;
    @IdRes
    public static final int menu_sports_image_view = 2131428733;
    @IdRes
    public static final int menu_sports_panel = 2131428734;
    @IdRes
    public static final int menu_sports_text_view = 2131428735;
    @IdRes
    public static final int menu_tv_image_view = 2131428736;
    @IdRes
    public static final int menu_tv_panel = 2131428737;
    @IdRes
    public static final int menu_tv_text_view = 2131428738;
    @IdRes
    public static final int menu_upcoming_image_view = 2131428739;
    @IdRes
    public static final int menu_upcoming_panel = 2131428740;
    @IdRes
    public static final int menu_upcoming_text_view = 2131428741;
    @IdRes
    public static final int menu_upgrade_package_image_view = 2131428742;
    @IdRes
    public static final int menu_upgrade_package_panel = 2131428743;
    @IdRes
    public static final int menu_upgrade_package_text_view = 2131428744;
    /**
     * Short, generic names like message, method, middle and mini share this one flat id space. Two
     * fields with the same name cannot exist in the class, so each name resolves to a single
     * value.
     */
    @IdRes
    public static final int message = 2131428745;
    @IdRes
    public static final int message_body = 2131428746;
    @IdRes
    public static final int message_title = 2131428747;
    @IdRes
    public static final int messenger_send_button = 2131428748;
    @IdRes
    public static final int method = 2131428749;
    @IdRes
    public static final int middle = 2131428750;
    @IdRes
    public static final int mini = 2131428751;
    @IdRes
    public static final int modal_content_root = 2131428752;
    @IdRes
    public static final int modal_root = 2131428753;
    @IdRes
    public static final int month_grid = 2131428754;
    @IdRes
    public static final int month_navigation_bar = 2131428755;
    @IdRes
    public static final int month_navigation_fragment_toggle = 2131428756;
    @IdRes
    public static final int month_navigation_next = 2131428757;
    @IdRes
    public static final int month_navigation_previous = 2131428758;
    @IdRes
    public static final int month_title = 2131428759;
    @IdRes
    public static final int more_actions_dock = 2131428760;
    @IdRes
    public static final int motion_base = 2131428761;
    /**
     * The mr_ fields from here through mr_volume_slider are assigned without gaps, from 2131428762
     * to 2131428822. That is 61 fields for 61 values.
     */
    @IdRes
    public static final int mr_art = 2131428762;
    @IdRes
    public static final int mr_cast_checkbox = 2131428763;
    @IdRes
    public static final int mr_cast_close_button = 2131428764;
    @IdRes
    public static final int mr_cast_divider = 2131428765;
    @IdRes
    public static final int mr_cast_group_icon = 2131428766;
    @IdRes
    public static final int mr_cast_group_name = 2131428767;
    @IdRes
    public static final int mr_cast_group_progress_bar = 2131428768;
    @IdRes
    public static final int mr_cast_header_name = 2131428769;
    @IdRes
    public static final int mr_cast_list = 2131428770;
    @IdRes
    public static final int mr_cast_meta_art = 2131428771;
    @IdRes
    public static final int mr_cast_meta_background = 2131428772;
    @IdRes
    public static final int mr_cast_meta_black_scrim = 2131428773;
    @IdRes
    public static final int mr_cast_meta_subtitle = 2131428774;
    @IdRes
    public static final int mr_cast_meta_title = 2131428775;
    @IdRes
    public static final int mr_cast_mute_button = 2131428776;
    @IdRes
    public static final int mr_cast_route_icon = 2131428777;
    @IdRes
    public static final int mr_cast_route_name = 2131428778;
    @IdRes
    public static final int mr_cast_route_progress_bar = 2131428779;
    @IdRes
    public static final int mr_cast_stop_button = 2131428780;
    @IdRes
    public static final int mr_cast_volume_layout = 2131428781;
    @IdRes
    public static final int mr_cast_volume_slider = 2131428782;
    @IdRes
    public static final int mr_chooser_list = 2131428783;
    @IdRes
    public static final int mr_chooser_ok_button = 2131428784;
    @IdRes
    public static final int mr_chooser_ok_button_container = 2131428785;
    @IdRes
    public static final int mr_chooser_route_desc = 2131428786;
    @IdRes
    public static final int mr_chooser_route_icon = 2131428787;
    @IdRes
    public static final int mr_chooser_route_name = 2131428788;
    @IdRes
    public static final int mr_chooser_route_progress_bar = 2131428789;
    @IdRes
    public static final int mr_chooser_search_progress_bar = 2131428790;
    @IdRes
    public static final int mr_chooser_searching = 2131428791;
    @IdRes
    public static final int mr_chooser_title = 2131428792;
    @IdRes
    public static final int mr_chooser_wifi_learn_more = 2131428793;
    @IdRes
    public static final int mr_chooser_wifi_warning = 2131428794;
    @IdRes
    public static final int mr_chooser_wifi_warning_container = 2131428795;
    @IdRes
    public static final int mr_chooser_wifi_warning_description = 2131428796;
    @IdRes
    public static final int mr_close = 2131428797;
    @IdRes
    public static final int mr_control_divider = 2131428798;
    @IdRes
    public static final int mr_control_playback_ctrl = 2131428799;
    @IdRes
    public static final int mr_control_subtitle = 2131428800;
    @IdRes
    public static final int mr_control_title = 2131428801;
    @IdRes
    public static final int mr_control_title_container = 2131428802;
    @IdRes
    public static final int mr_custom_control = 2131428803;
    @IdRes
    public static final int mr_default_control = 2131428804;
    @IdRes
    public static final int mr_dialog_area = 2131428805;
    @IdRes
    public static final int mr_expandable_area = 2131428806;
    @IdRes
    public static final int mr_group_expand_collapse = 2131428807;
    @IdRes
    public static final int mr_group_volume_route_name = 2131428808;
    @IdRes
    public static final int mr_media_main_control = 2131428809;
    @IdRes
    public static final int mr_name = 2131428810;
    @IdRes
    public static final int mr_picker_close_button = 2131428811;
    @IdRes
    public static final int mr_picker_header_name = 2131428812;
    @IdRes
    public static final int mr_picker_list = 2131428813;
    @IdRes
    public static final int mr_picker_route_icon = 2131428814;
    @IdRes
    public static final int mr_picker_route_name = 2131428815;
    @IdRes
    public static final int mr_picker_route_progress_bar = 2131428816;
    @IdRes
    public static final int mr_playback_control = 2131428817;
    @IdRes
    public static final int mr_title_bar = 2131428818;
    @IdRes
    public static final int mr_volume_control = 2131428819;
    @IdRes
    public static final int mr_volume_group_list = 2131428820;
    @IdRes
    public static final int mr_volume_item_icon = 2131428821;
    @IdRes
    public static final int mr_volume_slider = 2131428822;
    /**
     * The mtrl_ ids continue directly after mr_volume_slider at 2131428822. The last one shown,
     * mtrl_picker_text_input_range_start, is 2131428845.
     */
    @IdRes
    public static final int mtrl_calendar_day_selector_frame = 2131428823;
    @IdRes
    public static final int mtrl_calendar_days_of_week = 2131428824;
    @IdRes
    public static final int mtrl_calendar_frame = 2131428825;
    @IdRes
    public static final int mtrl_calendar_main_pane = 2131428826;
    @IdRes
    public static final int mtrl_calendar_months = 2131428827;
    @IdRes
    public static final int mtrl_calendar_selection_frame = 2131428828;
    @IdRes
    public static final int mtrl_calendar_text_input_frame = 2131428829;
    @IdRes
    public static final int mtrl_calendar_year_selector_frame = 2131428830;
    @IdRes
    public static final int mtrl_card_checked_layer_id = 2131428831;
    @IdRes
    public static final int mtrl_child_content_container = 2131428832;
    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 2131428833;
    @IdRes
    public static final int mtrl_motion_snapshot_view = 2131428834;
    @IdRes
    public static final int mtrl_picker_edit_text_date = 2131428835;
    @IdRes
    public static final int mtrl_picker_edit_text_range_end = 2131428836;
    @IdRes
    public static final int mtrl_picker_edit_text_range_start = 2131428837;
    @IdRes
    public static final int mtrl_picker_fullscreen = 2131428838;
    @IdRes
    public static final int mtrl_picker_header = 2131428839;
    @IdRes
    public static final int mtrl_picker_header_selection_text = 2131428840;
    @IdRes
    public static final int mtrl_picker_header_title_and_selection = 2131428841;
    @IdRes
    public static final int mtrl_picker_header_toggle = 2131428842;
    @IdRes
    public static final int mtrl_picker_text_input_date = 2131428843;
    @IdRes
    public static final int mtrl_picker_text_input_range_end = 2131428844;
    @IdRes
    public static final int mtrl_picker_text_input_range_start = 2131428845;
}
