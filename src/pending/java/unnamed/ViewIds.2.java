package unnamed;

/*
 * Resource identifier constants for views.
 */
public final class ViewIds {
    /**
     * Each value is one more than the one before it, in name order. For example, 2131427697 here
     * is followed by 2131427698 on the next line. Inserting or renaming an entry by hand would
     * break that ordering for every later entry, so keep the sequence when editing.
     */
    public static final int cell_mb_sport_match_home_team_icon_image_view = 2131427697;
    public static final int cell_mb_sport_match_home_team_name_text_view = 2131427698;
    public static final int cell_mb_sport_match_play_icon_image_view = 2131427699;
    public static final int cell_mb_sport_match_sport_icon_image_view = 2131427700;
    public static final int cell_mb_sport_rerun_section_icon_image_view = 2131427701;
    public static final int cell_mb_sport_rerun_section_recycler_view = 2131427702;
    public static final int cell_mb_sport_rerun_section_type_text_view = 2131427703;
    /**
     * This field has no initializer, so it is a blank final rather than a compile-time constant.
     * Its value is fixed only once the class is initialised. Unlike the constants around it, it
     * cannot serve as a switch case label or an annotation argument.
     */
    public static final int cell_mb_sub_profile_avatar_image_view;
    public static final int cell_mb_sub_profile_list_edit_overlay;
    public static final int cell_mb_sub_profile_list_image_view;
    public static final int cell_mb_sub_profile_list_name_text_view;
    /**
     * A declared value remains in the sequence even where neighbouring fields lack one. The four
     * blank finals just above this entry would fill 2131427704 to 2131427707, between 2131427703
     * and this 2131427708.
     */
    public static final int cell_mb_title_linear_layout = 2131427708;
    public static final int cell_mb_title_text_view;
    public static final int cell_mb_vat_text_view;
    public static final int cell_people_item_text_view;
    public static final int cell_poster_history_checkbox;
    public static final int cell_poster_history_relative_layout;
    public static final int cell_short_clip_title_text_view;
    public static final int cell_shortclip_poster_tvshow_relative_layout;
    public static final int cell_shortclip_title_text_view;
    public static final int cell_tv_4k_live_text_view;
    /**
     * This value, 2131427718, follows the blank finals above it. The gap from 2131427708 spans
     * exactly the ten entries declared between them.
     */
    public static final int cell_tv_4k_text_view = 2131427718;
    public static final int cell_tv_account_menu_status_cancelled_text_view = 2131427719;
    public static final int cell_tv_account_menu_status_text_view = 2131427720;
    public static final int cell_tv_account_package_auto_button = 2131427721;
    public static final int cell_tv_account_package_expire_text_view = 2131427722;
    public static final int cell_tv_account_package_linear_layout = 2131427723;
    public static final int cell_tv_account_package_name_text_view = 2131427724;
    public static final int cell_tv_account_package_title_text_view = 2131427725;
    public static final int cell_tv_candidate_check_image_view;
    public static final int cell_tv_candidate_package_name_text_view;
    public static final int cell_tv_candidate_user_name_text_view;
    public static final int cell_tv_competition_linear_layout;
    /**
     * The "_one", "_two" and "_three" variants that follow take 2131427731, 2131427732 and
     * 2131427733. Each is a separate identifier, so a lookup for one never returns a view
     * registered under another.
     */
    public static final int cell_tv_competition_relative_layout = 2131427730;
    public static final int cell_tv_competition_relative_layout_one = 2131427731;
    public static final int cell_tv_competition_relative_layout_three = 2131427732;
    public static final int cell_tv_competition_relative_layout_two = 2131427733;
    public static final int cell_tv_competition_text_view;
    public static final int cell_tv_description_text_view;
    public static final int cell_tv_detail_text_view = 2131427736;
    public static final int cell_tv_device_class_image_view;
    public static final int cell_tv_device_location_text_view;
    public static final int cell_tv_device_logged_in_text_view;
    public static final int cell_tv_device_remove_button;
    public static final int cell_tv_device_text_view;
    public static final int cell_tv_device_this_text_view;
    public static final int cell_tv_episode_background_image_view = 2131427743;
    public static final int cell_tv_episode_background_view = 2131427744;
    public static final int cell_tv_episode_buy_package_text_view = 2131427745;
    public static final int cell_tv_episode_duration_text_view = 2131427746;
    public static final int cell_tv_episode_fast_track_badge_image_view = 2131427747;
    public static final int cell_tv_episode_fast_track_image_view = 2131427748;
    public static final int cell_tv_episode_image_card_view = 2131427749;
    public static final int cell_tv_episode_name_text_view = 2131427750;
    public static final int cell_tv_episode_original_audio_text_view = 2131427751;
    public static final int cell_tv_episode_play_image_view = 2131427752;
    public static final int cell_tv_episode_th_audio_text_view = 2131427753;
    public static final int cell_tv_episode_vip_image_view = 2131427754;
    public static final int cell_tv_genre_item_text_view = 2131427755;
    public static final int cell_tv_header_item_image_view = 2131427756;
    public static final int cell_tv_header_item_text_view = 2131427757;
    public static final int cell_tv_history_progress_bar = 2131427758;
    public static final int cell_tv_live_text_view;
    public static final int cell_tv_loading_progress_bar = 2131427760;
    public static final int cell_tv_name_text_view;
    public static final int cell_tv_package_benefit_recycler_view;
    public static final int cell_tv_package_best_price_text_view;
    public static final int cell_tv_package_best_value_text_view;
    public static final int cell_tv_package_category_select_button;
    public static final int cell_tv_package_category_subtitle;
    public static final int cell_tv_package_category_title;
    public static final int cell_tv_package_discount_linear_layout;
    public static final int cell_tv_package_icon_recycler_view;
    public static final int cell_tv_package_item_discount_text_view;
    public static final int cell_tv_package_item_full_price_text_view;
    public static final int cell_tv_package_item_linear_layout;
    public static final int cell_tv_package_item_name_text_view;
    public static final int cell_tv_package_item_popular_text_view;
    public static final int cell_tv_package_item_price_text_view;
    public static final int cell_tv_package_item_subscribe_package_text_view;
    public static final int cell_tv_package_item_title_text_view;
    public static final int cell_tv_package_item_vat_text_view;
    public static final int cell_tv_package_main_relative_layout;
    public static final int cell_tv_package_relative_layout;
    /**
     * The blank finals between 2131427760 and 2131427781 span twenty entries, matching the
     * twenty-one step gap between those two values.
     */
    public static final int cell_tv_people_root = 2131427781;
    public static final int cell_tv_people_text_view;
    public static final int cell_tv_people_title_view = 2131427783;
    public static final int cell_tv_play_button = 2131427784;
    public static final int cell_tv_poster_circular_image_view;
    public static final int cell_tv_poster_circular_linear_layout;
    public static final int cell_tv_poster_circular_title_text_view;
    public static final int cell_tv_poster_episodes_text_view;
    public static final int cell_tv_poster_image_view;
    public static final int cell_tv_poster_latest_ep_text_view;
    public static final int cell_tv_poster_linear_layout = 2131427791;
    public static final int cell_tv_poster_more_image_view;
    public static final int cell_tv_poster_more_linear_layout;
    public static final int cell_tv_poster_more_text_view = 2131427794;
    public static final int cell_tv_poster_number_text_view;
    public static final int cell_tv_poster_remind_image_view = 2131427796;
    public static final int cell_tv_poster_remind_text_view = 2131427797;
    public static final int cell_tv_poster_see_more_image_view = 2131427798;
    public static final int cell_tv_poster_see_more_text_view = 2131427799;
    public static final int cell_tv_poster_short_clips_linear_layout;
    public static final int cell_tv_poster_sport_live_image_view;
    public static final int cell_tv_poster_sport_live_linear_layout;
    public static final int cell_tv_poster_sport_live_linear_layout_one = 2131427803;
    public static final int cell_tv_poster_sport_live_linear_layout_three = 2131427804;
    public static final int cell_tv_poster_sport_live_linear_layout_two = 2131427805;
    public static final int cell_tv_poster_title_text_view;
    public static final int cell_tv_poster_tvshow_linear_layout;
    public static final int cell_tv_poster_tvshow_relative_layout;
    public static final int cell_tv_profile_button_bg_view;
    public static final int cell_tv_profile_button_card_view;
    public static final int cell_tv_profile_button_edit_button;
    public static final int cell_tv_profile_button_image_group;
    public static final int cell_tv_profile_button_image_view;
    public static final int cell_tv_profile_button_name_text_view;
    public static final int cell_tv_profile_container;
    public static final int cell_tv_profile_edit_name_edit_text;
    public static final int cell_tv_relative_layout = 2131427817;
    public static final int cell_tv_setting_subtitle_text_view;
    public static final int cell_tv_short_clip_title_text_view = 2131427819;
    public static final int cell_tv_short_clips_back_button = 2131427820;
    public static final int cell_tv_short_clips_next_button = 2131427821;
    public static final int cell_tv_sports_competition_logo_image_view;
    public static final int cell_tv_sports_competition_name_text_view;
    public static final int cell_tv_sports_home_linear_layout;
    public static final int cell_tv_time_text_view;
    public static final int cell_tv_title_text_view;
    public static final int cell_tv_vip_image_view;
    public static final int cell_tv_vod_time_text_view = 2131427828;
    /**
     * From here the names stop carrying the "cell_" prefix but the numbering continues unbroken.
     * An id only has to be distinct within this class, not grouped by prefix.
     */
    public static final int center = 2131427829;
    public static final int centerCrop = 2131427830;
    public static final int centerInside = 2131427831;
    public static final int center_horizontal = 2131427832;
    public static final int center_vertical = 2131427833;
    public static final int chain = 2131427834;
    /**
     * Names that differ only by a digit, such as "chain" and "chain2", still get distinct values,
     * 2131427834 and 2131427835. Callers must not assume the suffix means the same view.
     */
    public static final int chain2 = 2131427835;
    public static final int chains = 2131427836;
    public static final int checkbox = 2131427837;
    public static final int checked = 2131427838;
    public static final int chronometer = 2131427839;
    public static final int cipherSuite = 2131427840;
    public static final int cipherSuiteGroup = 2131427841;
    public static final int cipherSuiteValue = 2131427842;
    public static final int circle_center = 2131427843;
    /**
     * This is a blank final like the others without an initializer, so its value is not inlined
     * into callers. Code that reads it sees whatever value the class holds at run time.
     */
    public static final int claimTextView;
    public static final int clear = 2131427845;
    public static final int clear_text = 2131427846;
    public static final int clip_horizontal = 2131427847;
    public static final int clip_vertical = 2131427848;
    public static final int clockwise = 2131427849;
    public static final int closeButton = 2131427850;
    public static final int closest = 2131427851;
    public static final int code = 2131427852;
    /**
     * Entries under one class share a single number space. Two names must never be given the same
     * value, or lookups by id would confuse the two views.
     */
    public static final int coil_request_manager = 2131427853;
    public static final int collapseActionView = 2131427854;
    public static final int collapse_button = 2131427855;
    public static final int color = 2131427856;
    public static final int column = 2131427857;
    /**
     * The "com_facebook_" entries keep the same consecutive numbering, 2131427858 through
     * 2131427872. No value in that run is reused by another name here.
     */
    public static final int com_facebook_body_frame = 2131427858;
    public static final int com_facebook_button_xout = 2131427859;
    public static final int com_facebook_device_auth_instructions = 2131427860;
    public static final int com_facebook_fragment_container = 2131427861;
    public static final int com_facebook_login_fragment_progress_bar = 2131427862;
    public static final int com_facebook_smart_instructions_0 = 2131427863;
    public static final int com_facebook_smart_instructions_or = 2131427864;
    public static final int com_facebook_sso_noapp_body = 2131427865;
    public static final int com_facebook_sso_noapp_close = 2131427866;
    public static final int com_facebook_sso_noapp_continue = 2131427867;
    public static final int com_facebook_sso_noapp_not_now = 2131427868;
    public static final int com_facebook_sso_noapp_title = 2131427869;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131427870;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131427871;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131427872;
    public static final int compatible = 2131427873;
    public static final int competitionGridView = 2131427874;
    public static final int compose_prefetch_scheduler = 2131427875;
    public static final int compose_view = 2131427876;
    public static final int compose_view_saveable_id_tag = 2131427877;
    public static final int compress = 2131427878;
    public static final int confirm_button = 2131427879;
    public static final int confirmation_code = 2131427880;
    public static final int constraint = 2131427881;
    public static final int consume_window_insets_tag = 2131427882;
    public static final int container = 2131427883;
    public static final int container_all = 2131427884;
    public static final int container_current;
    public static final int container_list = 2131427886;
    public static final int content = 2131427887;
    public static final int contentPanel = 2131427888;
    public static final int content_container = 2131427889;
    public static final int content_fragment = 2131427890;
    public static final int content_frame = 2131427891;
    public static final int content_text = 2131427892;
    public static final int contiguous = 2131427893;
    public static final int continuousVelocity = 2131427894;
    public static final int control_bar = 2131427895;
    public static final int controllers = 2131427896;
    public static final int controls_card = 2131427897;
    public static final int controls_card_right_panel = 2131427898;
    public static final int controls_container = 2131427899;
    public static final int controls_dock = 2131427900;
    public static final int coordinator = 2131427901;
    public static final int cos = 2131427902;
    public static final int counterclockwise = 2131427903;
    public static final int cover = 2131427904;
    public static final int cradle = 2131427905;
    public static final int currentState = 2131427906;
    public static final int current_time = 2131427907;
    public static final int custom = 2131427908;
    public static final int customPanel = 2131427909;
    public static final int cut = 2131427910;
    /**
     * Blank finals such as this one sit between initialised neighbours, here 2131427910 and
     * 2131427912. The single skipped value 2131427911 lines up with this one entry.
     */
    public static final int cv_home_sport;
    public static final int dark = 2131427912;
    public static final int date_picker_actions = 2131427913;
    public static final int decelerate = 2131427914;
    public static final int decelerateAndComplete = 2131427915;
    public static final int decor_content_parent = 2131427916;
    public static final int decor_title = 2131427917;
    public static final int decor_title_container = 2131427918;
    public static final int default_activity_button = 2131427919;
    public static final int deltaRelative = 2131427920;
    public static final int dependency_ordering = 2131427921;
    public static final int description = 2131427922;
    public static final int description_dock = 2131427923;
    public static final int design_bottom_sheet;
    public static final int design_menu_item_action_area = 2131427925;
    public static final int design_menu_item_action_area_stub = 2131427926;
    public static final int design_menu_item_text = 2131427927;
    public static final int design_navigation_view = 2131427928;
    public static final int details_background_view = 2131427929;
    public static final int details_fragment_root = 2131427930;
    public static final int details_frame = 2131427931;
    public static final int details_overview = 2131427932;
    public static final int details_overview_actions = 2131427933;
    public static final int details_overview_actions_background = 2131427934;
    public static final int details_overview_description = 2131427935;
    public static final int details_overview_image = 2131427936;
    public static final int details_overview_right_panel = 2131427937;
    public static final int details_root = 2131427938;
    public static final int details_rows_dock = 2131427939;
    public static final int dialog_button = 2131427940;
    public static final int dimensions = 2131427941;
    public static final int direct = 2131427942;
    public static final int disableHome = 2131427943;
    public static final int disableIntraAutoTransition = 2131427944;
    public static final int disablePostScroll = 2131427945;
    public static final int disableScroll = 2131427946;
    public static final int disabled = 2131427947;
    public static final int disjoint = 2131427948;
    public static final int display_always = 2131427949;
    /**
     * This identifier has no initializer. Any switch over view ids must use if/else comparisons
     * for it rather than a case label.
     */
    public static final int download_button;
    public static final int dragAnticlockwise = 2131427951;
    public static final int dragClockwise = 2131427952;
    public static final int dragDown = 2131427953;
    public static final int dragEnd = 2131427954;
    public static final int dragLeft = 2131427955;
    public static final int dragRight = 2131427956;
    public static final int dragStart = 2131427957;
    public static final int dragUp = 2131427958;
    public static final int draggable = 2131427959;
    public static final int drop = 2131427960;
    public static final int dropdown_menu = 2131427961;
    public static final int dummy = 2131427962;
    public static final int duration = 2131427963;
    public static final int easeIn = 2131427964;
    public static final int easeInOut = 2131427965;
    public static final int easeOut = 2131427966;
    public static final int east = 2131427967;
    public static final int edge = 2131427968;
    public static final int edit_query = 2131427969;
    public static final int edit_text_id = 2131427970;
    public static final int elastic = 2131427971;
    public static final int embed = 2131427972;
    public static final int emptyPayloadImage = 2131427973;
    public static final int emptyPayloadTextView = 2131427974;
    public static final int emptyStateGroup = 2131427975;
    public static final int enabled = 2131427976;
    public static final int encode_url = 2131427977;
    public static final int end = 2131427978;
    public static final int endToStart = 2131427979;
    public static final int end_padder = 2131427980;
    public static final int end_text = 2131427981;
    public static final int end_text_container = 2131427982;
    public static final int enterAlways = 2131427983;
    public static final int enterAlwaysCollapsed = 2131427984;
    public static final int entireSpace = 2131427985;
    /**
     * Between 2131427985 and 2131427987 only this one blank final is declared. The ordering
     * therefore still advances by exactly one per name.
     */
    public static final int errorComposeView;
    public static final int error_frame = 2131427987;
    public static final int escape = 2131427988;
    public static final int exitUntilCollapsed = 2131427989;
    /**
     * The "exo_" entries run consecutively from 2131427990 to 2131428049 with no blank finals
     * among them. Every one of them is usable as a compile-time constant.
     */
    public static final int exo_ad_overlay = 2131427990;
    public static final int exo_artwork = 2131427991;
    public static final int exo_audio_track = 2131427992;
    public static final int exo_back_button = 2131427993;
    public static final int exo_basic_controls = 2131427994;
    public static final int exo_bottom_bar = 2131427995;
    public static final int exo_buffering = 2131427996;
    public static final int exo_center_controls = 2131427997;
    public static final int exo_check = 2131427998;
    public static final int exo_content_frame = 2131427999;
    public static final int exo_controller = 2131428000;
    public static final int exo_controller_placeholder = 2131428001;
    public static final int exo_controls_background = 2131428002;
    public static final int exo_duration = 2131428003;
    public static final int exo_error_message = 2131428004;
    public static final int exo_exit_full_screen = 2131428005;
    public static final int exo_extra_controls = 2131428006;
    public static final int exo_extra_controls_scroll_view = 2131428007;
    public static final int exo_ffwd = 2131428008;
    public static final int exo_ffwd_with_amount = 2131428009;
    public static final int exo_forward = 2131428010;
    public static final int exo_full_screen = 2131428011;
    public static final int exo_fullscreen = 2131428012;
    public static final int exo_icon = 2131428013;
    public static final int exo_image = 2131428014;
    public static final int exo_live_icon = 2131428015;
    public static final int exo_live_logo_image_view = 2131428016;
    public static final int exo_main_text = 2131428017;
    public static final int exo_media_route_button_placeholder = 2131428018;
    public static final int exo_minimal_controls = 2131428019;
    public static final int exo_minimal_fullscreen = 2131428020;
    public static final int exo_mute_button = 2131428021;
    public static final int exo_next = 2131428022;
    public static final int exo_overflow_hide = 2131428023;
    public static final int exo_overflow_show = 2131428024;
    public static final int exo_overlay = 2131428025;
    public static final int exo_pause = 2131428026;
    public static final int exo_play = 2131428027;
    public static final int exo_play_pause = 2131428028;
    public static final int exo_playback_speed = 2131428029;
    public static final int exo_position = 2131428030;
    public static final int exo_prev = 2131428031;
    public static final int exo_progress = 2131428032;
    public static final int exo_progress_placeholder = 2131428033;
    public static final int exo_repeat_toggle = 2131428034;
    public static final int exo_replay = 2131428035;
    public static final int exo_rew = 2131428036;
    public static final int exo_rew_with_amount = 2131428037;
    public static final int exo_settings = 2131428038;
    public static final int exo_settings_listview = 2131428039;
    public static final int exo_shuffle = 2131428040;
    public static final int exo_shutter = 2131428041;
    public static final int exo_sub_text = 2131428042;
    public static final int exo_subtitle = 2131428043;
    public static final int exo_subtitles = 2131428044;
    public static final int exo_text = 2131428045;
    public static final int exo_time = 2131428046;
    public static final int exo_top_controls = 2131428047;
    public static final int exo_track_selection_view = 2131428048;
    public static final int exo_un_mute_button = 2131428049;
    public static final int exo_vr = 2131428050;
    public static final int expand_activities_button = 2131428051;
    public static final int expanded_controller_layout = 2131428052;
    public static final int expanded_menu = 2131428053;
    public static final int export = 2131428054;
    public static final int extra = 2131428055;
    public static final int extra_badge = 2131428056;
    public static final int fade = 2131428057;
    public static final int fade_out_edge = 2131428058;
    public static final int fill = 2131428059;
    public static final int fillCenter = 2131428060;
    public static final int fillEnd = 2131428061;
    public static final int fillStart = 2131428062;
    public static final int fill_horizontal = 2131428063;
    public static final int fill_vertical = 2131428064;
    public static final int filled = 2131428065;
    public static final int fingerprint_description = 2131428066;
    public static final int fingerprint_error = 2131428067;
    public static final int fingerprint_icon = 2131428068;
    public static final int fingerprint_subtitle = 2131428069;
    public static final int fit = 2131428070;
    public static final int fitCenter = 2131428071;
    public static final int fitEnd = 2131428072;
    public static final int fitStart = 2131428073;
    public static final int fitToContents = 2131428074;
    public static final int fitXY = 2131428075;
    public static final int fixed = 2131428076;
    public static final int fixed_height = 2131428077;
    public static final int fixed_width = 2131428078;
    public static final int flip = 2131428079;
    public static final int floating = 2131428080;
    public static final int foreground_container = 2131428081;
    public static final int forever = 2131428082;
    /**
     * This blank final sits between 2131428082 and 2131428084, so the ordering leaves exactly
     * 2131428083 for it.
     */
    public static final int fragment_container;
    public static final int fragment_container_view_tag = 2131428084;
    public static final int frame_parent = 2131428085;
    public static final int frost = 2131428086;
    public static final int fullscreen_header = 2131428087;
    /**
     * This is the last entry, 2131428088. A name added after it would take the next value in the
     * sequence.
     */
    public static final int ghost_view = 2131428088;
}
