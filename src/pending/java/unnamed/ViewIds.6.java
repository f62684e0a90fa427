package unnamed;

// Android view resource ids: the TV detail, login, player, settings and related views, and
// the remaining view ids through the end of the list.
public final class ViewIds {
    /**
     * Each value is an Android resource id of the form 0xPPTTEEEE: package byte 0x7f (the
     * application's own resources), type byte 0x0b (this class's id type), then a 16-bit entry
     * index. For example, 0x7f0b0799 has entry index 0x0799, which is 1945. Layouts and code look
     * these views up by name through the resource table, so a value here must match the entry the
     * table assigns to the same name. Editing a number by hand makes calls like findViewById
     * return null or the wrong view.
     */
    public final static int tv_detail_countdown_minutes_linear_layout=0x7f0b0799;
    public final static int tv_detail_countdown_minutes_text_view=0x7f0b079a;
    public final static int tv_detail_countdown_second_linear_layout=0x7f0b079b;
    public final static int tv_detail_countdown_second_text_view=0x7f0b079c;
    public final static int tv_detail_countdown_text_days_text_view=0x7f0b079d;
    public final static int tv_detail_countdown_text_hours_text_view=0x7f0b079e;
    public final static int tv_detail_countdown_text_minutes_text_view=0x7f0b079f;
    public final static int tv_detail_countdown_text_second_text_view=0x7f0b07a0;
    public final static int tv_detail_director_button=0x7f0b07a1;
    public final static int tv_detail_genre_button=0x7f0b07a2;
    public final static int tv_detail_home_team_image_view=0x7f0b07a3;
    public final static int tv_detail_home_team_linear_layout=0x7f0b07a4;
    public final static int tv_detail_home_team_text_view=0x7f0b07a5;
    public final static int tv_detail_length_text_view=0x7f0b07a6;
    public final static int tv_detail_live_text_view=0x7f0b07a7;
    public final static int tv_detail_match_button=0x7f0b07a8;
    public final static int tv_detail_match_date_text_view=0x7f0b07a9;
    public final static int tv_detail_match_description_text_view=0x7f0b07aa;
    public final static int tv_detail_match_text_view=0x7f0b07ab;
    public final static int tv_detail_minutes_before_match_text_view=0x7f0b07ac;
    public final static int tv_detail_sport_image_view=0x7f0b07ad;
    public final static int tv_detail_tags_button=0x7f0b07ae;
    public final static int tv_detail_text_panel=0x7f0b07af;
    public final static int tv_detail_title_linear_layout=0x7f0b07b0;
    public final static int tv_detail_title_text_view=0x7f0b07b1;
    public final static int tv_detail_type_text_view=0x7f0b07b2;
    public final static int tv_detail_year_text_view=0x7f0b07b3;
    public final static int tv_devices_recycler_view=0x7f0b07b4;
    public final static int tv_devices_status_panel=0x7f0b07b5;
    public final static int tv_dialog_detail_textView=0x7f0b07b6;
    public final static int tv_dialog_title_textView=0x7f0b07b7;
    public final static int tv_drm_connection_imageView=0x7f0b07b8;
    public final static int tv_drm_connection_textiew=0x7f0b07b9;
    public final static int tv_drm_disconnection_imageView=0x7f0b07ba;
    public final static int tv_drm_wait_progressBar=0x7f0b07bb;
    public final static int tv_email_invalid_otp=0x7f0b07bc;
    /**
     * The six OTP edit-text ids take consecutive values from 0x7f0b07bd to 0x7f0b07c2. That
     * contiguity only reflects the sorted order of their names, so code must not compute one of
     * these ids from another by adding an offset.
     */
    public final static int tv_email_otp_verify_edit_text_1=0x7f0b07bd;
    public final static int tv_email_otp_verify_edit_text_2=0x7f0b07be;
    public final static int tv_email_otp_verify_edit_text_3=0x7f0b07bf;
    public final static int tv_email_otp_verify_edit_text_4=0x7f0b07c0;
    public final static int tv_email_otp_verify_edit_text_5=0x7f0b07c1;
    public final static int tv_email_otp_verify_edit_text_6=0x7f0b07c2;
    public final static int tv_email_sent_login_button=0x7f0b07c3;
    public final static int tv_email_textview=0x7f0b07c4;
    public final static int tv_error_message=0x7f0b07c5;
    public final static int tv_error_title=0x7f0b07c6;
    public final static int tv_external_link=0x7f0b07c7;
    public final static int tv_fast_track_buy_success_overlay_layout=0x7f0b07c8;
    public final static int tv_fast_track_buy_success_overlay_text_view=0x7f0b07c9;
    public final static int tv_fast_track_close_button=0x7f0b07ca;
    public final static int tv_fast_track_progress=0x7f0b07cb;
    public final static int tv_fast_track_qr_image_view=0x7f0b07cc;
    public final static int tv_fast_track_text_view_1=0x7f0b07cd;
    public final static int tv_fast_track_text_view_2=0x7f0b07ce;
    public final static int tv_fast_track_text_view_3=0x7f0b07cf;
    public final static int tv_fast_track_text_view_4=0x7f0b07d0;
    public final static int tv_fast_track_unlimited_buy_success_overlay_layout=0x7f0b07d1;
    /**
     * Names are compared character by character, so "password2_..." sorts before "password_...".
     * The digit '2' (0x32) is lower than '_' (0x5f), which puts these entries ahead of
     * tv_forget_password_button.
     */
    public final static int tv_forget_password2_1_back_button=0x7f0b07d2;
    public final static int tv_forget_password2_1_submit_button=0x7f0b07d3;
    public final static int tv_forget_password2_1_user_edit_text=0x7f0b07d4;
    public final static int tv_forget_password2_2_code_edit_text=0x7f0b07d5;
    public final static int tv_forget_password2_2_submit_button=0x7f0b07d6;
    public final static int tv_forget_password2_2_title_text_view=0x7f0b07d7;
    public final static int tv_forget_password2_3_container=0x7f0b07d8;
    public final static int tv_forget_password2_3_submit_button=0x7f0b07d9;
    public final static int tv_forget_password_button=0x7f0b07da;
    public final static int tv_forget_password_email_button=0x7f0b07db;
    public final static int tv_forget_password_email_edit_text=0x7f0b07dc;
    public final static int tv_forget_password_email_sent_mail_image_view=0x7f0b07dd;
    public final static int tv_forget_password_email_sent_sign_in_button=0x7f0b07de;
    public final static int tv_forget_password_email_switch_to_telno_button=0x7f0b07df;
    public final static int tv_forget_password_image_view=0x7f0b07e0;
    public final static int tv_forget_password_telno_edit_text=0x7f0b07e1;
    public final static int tv_forget_password_telno_submit_button=0x7f0b07e2;
    public final static int tv_forget_password_telno_switch_to_email_button=0x7f0b07e3;
    public final static int tv_forget_password_telno_verify_otp_code_edit_text=0x7f0b07e4;
    public final static int tv_forget_password_telno_verify_otp_resend_button=0x7f0b07e5;
    public final static int tv_forget_password_telno_verify_otp_submit_button=0x7f0b07e6;
    public final static int tv_forget_password_title_text_view=0x7f0b07e7;
    public final static int tv_google_connection_imageView=0x7f0b07e8;
    public final static int tv_google_connection_textiew=0x7f0b07e9;
    public final static int tv_google_disconnection_imageView=0x7f0b07ea;
    public final static int tv_google_wait_progressBar=0x7f0b07eb;
    public final static int tv_help_center_back_button=0x7f0b07ec;
    public final static int tv_help_center_chat_button=0x7f0b07ed;
    public final static int tv_help_center_mail_button=0x7f0b07ee;
    public final static int tv_help_center_other_button=0x7f0b07ef;
    public final static int tv_home_feed_genre_select_button=0x7f0b07f0;
    public final static int tv_home_feed_logo=0x7f0b07f1;
    public final static int tv_image_view=0x7f0b07f2;
    public final static int tv_info_message=0x7f0b07f3;
    public final static int tv_info_title=0x7f0b07f4;
    public final static int tv_learn_more_button=0x7f0b07f5;
    public final static int tv_live_loading_progress_bar=0x7f0b07f6;
    public final static int tv_live_player_view=0x7f0b07f7;
    public final static int tv_loading_progress_bar=0x7f0b07f8;
    public final static int tv_login_button=0x7f0b07f9;
    public final static int tv_login_email_edit_text=0x7f0b07fa;
    public final static int tv_login_google_button=0x7f0b07fb;
    public final static int tv_login_otp_text_view=0x7f0b07fc;
    public final static int tv_login_password_edit_text=0x7f0b07fd;
    public final static int tv_login_password_text_view=0x7f0b07fe;
    public final static int tv_logo_mail_inbox=0x7f0b07ff;
    public final static int tv_message_textView=0x7f0b0800;
    public final static int tv_monomax_check_network_linear_layout=0x7f0b0801;
    public final static int tv_monomax_connection_imageView=0x7f0b0802;
    public final static int tv_monomax_connection_textiew=0x7f0b0803;
    public final static int tv_monomax_disconnection_imageView=0x7f0b0804;
    public final static int tv_monomax_wait_progressBar=0x7f0b0805;
    public final static int tv_network_imageView=0x7f0b0806;
    public final static int tv_network_textiew=0x7f0b0807;
    public final static int tv_new_password_confirm_password_edit_text=0x7f0b0808;
    public final static int tv_new_password_password_edit_text=0x7f0b0809;
    public final static int tv_new_password_submit_button=0x7f0b080a;
    public final static int tv_no_sport_ok_button=0x7f0b080b;
    public final static int tv_not_interested_button=0x7f0b080c;
    public final static int tv_not_package=0x7f0b080d;
    public final static int tv_not_package_button=0x7f0b080e;
    public final static int tv_notification_description_text_view=0x7f0b080f;
    public final static int tv_notification_main_banner=0x7f0b0810;
    public final static int tv_notification_message_text_view=0x7f0b0811;
    public final static int tv_notification_text_view=0x7f0b0812;
    public final static int tv_notification_title_text_view=0x7f0b0813;
    public final static int tv_notification_type_text_view=0x7f0b0814;
    public final static int tv_notification_vertical_grid_view=0x7f0b0815;
    public final static int tv_notification_year_text_view=0x7f0b0816;
    public final static int tv_ok_button=0x7f0b0817;
    public final static int tv_otp_resend_button=0x7f0b0818;
    public final static int tv_otp_resend_text_view=0x7f0b0819;
    public final static int tv_otp_verify_submit_button=0x7f0b081a;
    public final static int tv_package_benefits_recycler_view=0x7f0b081b;
    public final static int tv_package_benefits_text_view=0x7f0b081c;
    public final static int tv_package_category_back_button=0x7f0b081d;
    public final static int tv_package_category_contact_button=0x7f0b081e;
    public final static int tv_package_category_double_panel=0x7f0b081f;
    public final static int tv_package_category_panel=0x7f0b0820;
    public final static int tv_package_category_problem_button=0x7f0b0821;
    public final static int tv_package_contact_staff_button=0x7f0b0822;
    public final static int tv_package_date_text_view=0x7f0b0823;
    public final static int tv_package_date_title_text_view=0x7f0b0824;
    public final static int tv_package_detail_text_view=0x7f0b0825;
    public final static int tv_package_list_panel=0x7f0b0826;
    public final static int tv_package_name_text_view=0x7f0b0827;
    public final static int tv_package_purchased_overlay_layout=0x7f0b0828;
    public final static int tv_package_restore_button=0x7f0b0829;
    public final static int tv_package_special_button=0x7f0b082a;
    public final static int tv_package_title_text_view=0x7f0b082b;
    public final static int tv_package_vertical_grid_view=0x7f0b082c;
    public final static int tv_password_new_edit_text=0x7f0b082d;
    public final static int tv_people_info_main_banner=0x7f0b082e;
    public final static int tv_people_title_text_view=0x7f0b082f;
    public final static int tv_people_vertical_grid_view=0x7f0b0830;
    public final static int tv_player_back_button=0x7f0b0831;
    public final static int tv_player_buy_package_button=0x7f0b0832;
    public final static int tv_player_detail_text_view=0x7f0b0833;
    public final static int tv_player_episode_select_button=0x7f0b0834;
    public final static int tv_player_episode_text_view=0x7f0b0835;
    public final static int tv_player_exo_controls_linear_layout=0x7f0b0836;
    public final static int tv_player_exo_live_time_bar_linear_layout=0x7f0b0837;
    public final static int tv_player_exo_live_upsell_button=0x7f0b0838;
    public final static int tv_player_exo_live_upsell_ended_button=0x7f0b0839;
    public final static int tv_player_exo_live_upsell_ended_text_view=0x7f0b083a;
    public final static int tv_player_exo_live_upsell_text_view=0x7f0b083b;
    public final static int tv_player_exo_play_live_image_view=0x7f0b083c;
    public final static int tv_player_exo_progress_linear_layout=0x7f0b083d;
    public final static int tv_player_free_trial_textview=0x7f0b083e;
    public final static int tv_player_l3_text_view=0x7f0b083f;
    public final static int tv_player_language_select_button=0x7f0b0840;
    public final static int tv_player_left_text_view=0x7f0b0841;
    public final static int tv_player_next_episode_button=0x7f0b0842;
    public final static int tv_player_quality_select_button=0x7f0b0843;
    public final static int tv_player_restart_button=0x7f0b0844;
    public final static int tv_player_right_text_view=0x7f0b0845;
    public final static int tv_player_select_match_button=0x7f0b0846;
    public final static int tv_player_skip_button=0x7f0b0847;
    public final static int tv_player_skip_credit_button=0x7f0b0848;
    public final static int tv_player_skip_credit_layout=0x7f0b0849;
    public final static int tv_player_skip_intro_button=0x7f0b084a;
    public final static int tv_player_skip_recap_button=0x7f0b084b;
    public final static int tv_player_speed_select_button=0x7f0b084c;
    public final static int tv_player_starter_upgrade_box=0x7f0b084d;
    public final static int tv_player_title_text_view=0x7f0b084e;
    public final static int tv_player_upsell_ended_relative_layout=0x7f0b084f;
    public final static int tv_player_upsell_linear_layout=0x7f0b0850;
    public final static int tv_player_watch_credit_button=0x7f0b0851;
    public final static int tv_private_device_text_view=0x7f0b0852;
    public final static int tv_private_drm_url_edit_text=0x7f0b0853;
    public final static int tv_private_fetch_button=0x7f0b0854;
    public final static int tv_private_play_button=0x7f0b0855;
    public final static int tv_private_player_view=0x7f0b0856;
    public final static int tv_private_stream_url_edit_text=0x7f0b0857;
    public final static int tv_private_vertical_grid_view=0x7f0b0858;
    public final static int tv_profile_avatar_select_vertical_grid_view=0x7f0b0859;
    public final static int tv_profile_edit_avatar_border=0x7f0b085a;
    public final static int tv_profile_edit_avatar_card_view=0x7f0b085b;
    public final static int tv_profile_edit_avatar_group=0x7f0b085c;
    public final static int tv_profile_edit_avatar_image_view=0x7f0b085d;
    public final static int tv_profile_edit_cancel_button=0x7f0b085e;
    public final static int tv_profile_edit_delete_button=0x7f0b085f;
    public final static int tv_profile_edit_mode_text_view=0x7f0b0860;
    public final static int tv_profile_edit_save_button=0x7f0b0861;
    public final static int tv_profile_select_container=0x7f0b0862;
    public final static int tv_qr_image_view=0x7f0b0863;
    public final static int tv_qr_progress_bar=0x7f0b0864;
    public final static int tv_qr_relative_layout=0x7f0b0865;
    public final static int tv_qrcode_report_problem_text_view=0x7f0b0866;
    public final static int tv_quality_select_container=0x7f0b0867;
    public final static int tv_quality_title_text_view=0x7f0b0868;
    public final static int tv_register_with_password_button=0x7f0b0869;
    public final static int tv_register_wronging_image_view=0x7f0b086a;
    public final static int tv_register_wronging_relative_layout=0x7f0b086b;
    public final static int tv_register_wronging_text_view=0x7f0b086c;
    public final static int tv_register_wronging_to_login_text_view=0x7f0b086d;
    public final static int tv_related_header_title=0x7f0b086e;
    public final static int tv_retry_button=0x7f0b086f;
    public final static int tv_search_box=0x7f0b0870;
    public final static int tv_search_filter_button=0x7f0b0871;
    public final static int tv_search_keyboard_eng_layout=0x7f0b0872;
    /**
     * This entry sorts before tv_search_keyboard_thai_layout because the ordering is by character
     * code: uppercase 'S' (0x53) comes before lowercase 'l' (0x6c). Renaming it to lowercase would
     * move it and shift the values of the neighbouring entries.
     */
    public final static int tv_search_keyboard_thai_Special_layout=0x7f0b0873;
    public final static int tv_search_keyboard_thai_layout=0x7f0b0874;
    public final static int tv_search_option_genre_container=0x7f0b0875;
    public final static int tv_search_option_genre_text_view=0x7f0b0876;
    public final static int tv_search_option_kind_container=0x7f0b0877;
    public final static int tv_search_option_kind_text_view=0x7f0b0878;
    public final static int tv_search_option_sort_container=0x7f0b0879;
    public final static int tv_search_option_sort_text_view=0x7f0b087a;
    public final static int tv_search_option_vertical_grid_view=0x7f0b087b;
    public final static int tv_search_result_vertical_grid_view=0x7f0b087c;
    public final static int tv_setting_about_button=0x7f0b087d;
    public final static int tv_setting_account_add_on_package_recycler_view=0x7f0b087e;
    public final static int tv_setting_account_add_on_package_text_view=0x7f0b087f;
    public final static int tv_setting_account_change_language_button=0x7f0b0880;
    public final static int tv_setting_account_delete_button=0x7f0b0881;
    public final static int tv_setting_account_devices_button=0x7f0b0882;
    public final static int tv_setting_account_info_button=0x7f0b0883;
    public final static int tv_setting_account_info_email_text_view=0x7f0b0884;
    public final static int tv_setting_account_package_horizontal_grid_view=0x7f0b0885;
    public final static int tv_setting_check_network_button=0x7f0b0886;
    public final static int tv_setting_consent_terms_button=0x7f0b0887;
    public final static int tv_setting_consent_terms_recycler_view=0x7f0b0888;
    public final static int tv_setting_favorites_button=0x7f0b0889;
    public final static int tv_setting_full_name_text_view=0x7f0b088a;
    public final static int tv_setting_help_center_button=0x7f0b088b;
    public final static int tv_setting_inbox_button=0x7f0b088c;
    public final static int tv_setting_language_english_button=0x7f0b088d;
    public final static int tv_setting_language_thai_button=0x7f0b088e;
    public final static int tv_setting_left_panel=0x7f0b088f;
    public final static int tv_setting_mobile_text_view=0x7f0b0890;
    public final static int tv_setting_playback_button=0x7f0b0891;
    public final static int tv_setting_playback_specification_button=0x7f0b0892;
    public final static int tv_setting_sign_in_button=0x7f0b0893;
    public final static int tv_setting_sign_out_button=0x7f0b0894;
    public final static int tv_setting_subtitle_background_button=0x7f0b0895;
    public final static int tv_setting_subtitle_button=0x7f0b0896;
    public final static int tv_setting_subtitle_font_size_button=0x7f0b0897;
    public final static int tv_setting_subtitle_reset_button=0x7f0b0898;
    public final static int tv_setting_subtitle_text_button=0x7f0b0899;
    public final static int tv_setting_subtitle_text_edge_style_button=0x7f0b089a;
    public final static int tv_setting_subtitle_vertical_grid_view=0x7f0b089b;
    public final static int tv_setting_subtitle_window_button=0x7f0b089c;
    public final static int tv_setting_upcoming_button=0x7f0b089d;
    public final static int tv_setting_username_text_view=0x7f0b089e;
    public final static int tv_setting_version=0x7f0b089f;
    public final static int tv_setting_version_text_view=0x7f0b08a0;
    public final static int tv_short_clips_loading_progress_bar=0x7f0b08a1;
    public final static int tv_short_clips_main_banner=0x7f0b08a2;
    public final static int tv_short_clips_title_text_view=0x7f0b08a3;
    public final static int tv_short_clips_trailer_player_view=0x7f0b08a4;
    public final static int tv_short_clips_vertical_grid_view=0x7f0b08a5;
    public final static int tv_sign_up_found_problem_email_button=0x7f0b08a6;
    public final static int tv_sign_up_found_problem_telno_relative_layout=0x7f0b08a7;
    public final static int tv_sign_up_fragment_container=0x7f0b08a8;
    public final static int tv_signup_button=0x7f0b08a9;
    public final static int tv_signup_with_email_button=0x7f0b08aa;
    public final static int tv_signup_with_email_confirm_password_textview=0x7f0b08ab;
    public final static int tv_signup_with_email_email_text_view=0x7f0b08ac;
    public final static int tv_signup_with_email_password_textview=0x7f0b08ad;
    public final static int tv_signup_with_email_switch_to_telno_button=0x7f0b08ae;
    public final static int tv_signup_with_email_term_of_service_text_view=0x7f0b08af;
    public final static int tv_signup_with_qr_relative_layout=0x7f0b08b0;
    public final static int tv_signup_with_telno_telno_text_view=0x7f0b08b1;
    public final static int tv_space=0x7f0b08b2;
    public final static int tv_splash_logo=0x7f0b08b3;
    public final static int tv_splash_logo_lottie_view=0x7f0b08b4;
    public final static int tv_splash_progress_bar=0x7f0b08b5;
    public final static int tv_sport_feed_vertical_grid_view=0x7f0b08b6;
    public final static int tv_sport_match_loading_progress_bar=0x7f0b08b7;
    public final static int tv_sport_player_live_view=0x7f0b08b8;
    public final static int tv_sport_player_vod_view=0x7f0b08b9;
    public final static int tv_starter_tier_back_button=0x7f0b08ba;
    public final static int tv_starter_tier_background_image_view=0x7f0b08bb;
    public final static int tv_starter_tier_content_no_package_text_view=0x7f0b08bc;
    public final static int tv_starter_tier_episode_text_view=0x7f0b08bd;
    public final static int tv_starter_tier_lock_image_view=0x7f0b08be;
    public final static int tv_starter_tier_title_text_view=0x7f0b08bf;
    public final static int tv_starter_tier_upgrade_button=0x7f0b08c0;
    public final static int tv_stream_connection_imageView=0x7f0b08c1;
    public final static int tv_stream_connection_textiew=0x7f0b08c2;
    public final static int tv_stream_disconnection_imageView=0x7f0b08c3;
    public final static int tv_stream_wait_progressBar=0x7f0b08c4;
    public final static int tv_submit_button=0x7f0b08c5;
    public final static int tv_term_of_service_button=0x7f0b08c6;
    public final static int tv_term_of_service_web_view=0x7f0b08c7;
    public final static int tv_terms_web_view=0x7f0b08c8;
    public final static int tv_title_text_view=0x7f0b08c9;
    public final static int tv_toast_image_view=0x7f0b08ca;
    public final static int tv_toast_linear_layout=0x7f0b08cb;
    public final static int tv_toast_text_view=0x7f0b08cc;
    public final static int tv_understand_button=0x7f0b08cd;
    public final static int tv_username_textview=0x7f0b08ce;
    public final static int tv_verify_email_ok_button=0x7f0b08cf;
    public final static int tv_verify_email_sent_mail_image_view=0x7f0b08d0;
    public final static int tv_verify_otp_image_view=0x7f0b08d1;
    public final static int tv_verify_otp_title_text_view=0x7f0b08d2;
    public final static int tv_verify_telno_code_edit_text=0x7f0b08d3;
    public final static int tv_verify_telno_resend_otp_button=0x7f0b08d4;
    public final static int tv_verify_telno_verify_button=0x7f0b08d5;
    public final static int tv_view_password_image_button=0x7f0b08d6;
    public final static int tv_vip_linear_layout=0x7f0b08d7;
    public final static int tv_web_view=0x7f0b08d8;
    public final static int tv_webview_web_view=0x7f0b08d9;
    public final static int tv_wronging_image_view=0x7f0b08da;
    public final static int tv_wronging_relative_layout=0x7f0b08db;
    public final static int tv_wronging_text_view=0x7f0b08dc;
    /**
     * Sorting is by plain character code over the whole name, not grouped by prefix. Names that do
     * not start with "tv_" therefore continue straight after the last "tv_" name.
     */
    public final static int txt_sport_match_date=0x7f0b08dd;
    public final static int txt_sport_subtitle=0x7f0b08de;
    public final static int txt_sport_title=0x7f0b08df;
    public final static int unchecked=0x7f0b08e0;
    public final static int uniform=0x7f0b08e1;
    public final static int unknown=0x7f0b08e2;
    public final static int unlabeled=0x7f0b08e3;
    public final static int up=0x7f0b08e4;
    /**
     * Mixed-case names such as upgradePackageButton sit among lowercase ones by the same
     * character-code rule. For example, 'up' < 'upg' < 'url' puts this entry after up and before
     * url.
     */
    public final static int upgradePackageButton=0x7f0b08e5;
    public final static int upgradePackageLayout=0x7f0b08e6;
    public final static int url=0x7f0b08e7;
    public final static int urlPrivilegesTextView=0x7f0b08e8;
    public final static int useLogo=0x7f0b08e9;
    public final static int vertical=0x7f0b08ea;
    public final static int vertical_only=0x7f0b08eb;
    public final static int video_decoder_gl_surface_view=0x7f0b08ec;
    public final static int video_surface=0x7f0b08ed;
    public final static int video_surface_container=0x7f0b08ee;
    public final static int view=0x7f0b08ef;
    public final static int view2=0x7f0b08f0;
    public final static int viewPager=0x7f0b08f1;
    public final static int view_offset_helper=0x7f0b08f2;
    public final static int view_package=0x7f0b08f3;
    public final static int view_price=0x7f0b08f4;
    public final static int view_space=0x7f0b08f5;
    public final static int view_transition=0x7f0b08f6;
    /**
     * These view_tree_* ids follow the same numbering as every other entry here. They can be used
     * wherever an int view id or tag key is expected, and must stay unique within the type.
     */
    public final static int view_tree_disjoint_parent=0x7f0b08f7;
    public final static int view_tree_lifecycle_owner=0x7f0b08f8;
    public final static int view_tree_navigation_event_dispatcher_owner=0x7f0b08f9;
    public final static int view_tree_on_back_pressed_dispatcher_owner=0x7f0b08fa;
    public final static int view_tree_saved_state_registry_owner=0x7f0b08fb;
    public final static int view_tree_view_model_store_owner=0x7f0b08fc;
    public final static int visible=0x7f0b08fd;
    /**
     * Two names that differ only after a shared prefix, such as visible and
     * visible_removing_fragment_view_tag, still get separate consecutive ids. A prefix match
     * between names never means the ids are related.
     */
    public final static int visible_removing_fragment_view_tag=0x7f0b08fe;
    public final static int vodGridView=0x7f0b08ff;
    public final static int vodTitleTextView=0x7f0b0900;
    public final static int volume_item_container=0x7f0b0901;
    public final static int west=0x7f0b0902;
    public final static int when_playing=0x7f0b0903;
    public final static int wherePackageAppBarLayout=0x7f0b0904;
    public final static int wherePackageTextView=0x7f0b0905;
    public final static int wherePackageToolbar=0x7f0b0906;
    public final static int wide=0x7f0b0907;
    public final static int withText=0x7f0b0908;
    public final static int with_icon=0x7f0b0909;
    public final static int withinBounds=0x7f0b090a;
    public final static int worm=0x7f0b090b;
    public final static int wrap=0x7f0b090c;
    public final static int wrap_content=0x7f0b090d;
    public final static int wrap_content_constrained=0x7f0b090e;
    public final static int wrapped_composition_tag=0x7f0b090f;
    public final static int x_left=0x7f0b0910;
    public final static int x_right=0x7f0b0911;
    /**
     * This is the highest entry index in the block, 0x0912, which is 2322. The 16-bit entry field
     * allows up to 0xffff, so the type still has room for more ids.
     */
    public final static int zoom=0x7f0b0912;
}
