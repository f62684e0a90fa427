package unnamed;

/**
 * Holds one int per view name, sorted by name and numbered in consecutive steps of one from
 * 2131427328. Fields with an initializer are compile-time constants, so any class that reads them
 * copies the value in when it is compiled. Changing a value here therefore has no effect on those
 * classes until they are compiled again. Keep each value unique, or two names would find the same
 * view.
 */
public final class ViewIds {

    /**
     * The first value in the run. Each following name adds one, so CTRL at 2131427331 is three
     * steps after ALT.
     */
    public static final int ALT = 2131427328;
    public static final int BOTTOM_END = 2131427329;
    public static final int BOTTOM_START = 2131427330;
    public static final int CTRL = 2131427331;
    public static final int Content = 2131427332;
    public static final int FUNCTION = 2131427333;
    public static final int IconOnLeft = 2131427334;
    public static final int IconOnRight = 2131427335;
    public static final int ImageOnly = 2131427336;
    public static final int META = 2131427337;
    public static final int NO_DEBUG = 2131427338;
    public static final int SHIFT = 2131427339;
    public static final int SHOW_ALL = 2131427340;
    public static final int SHOW_PATH = 2131427341;
    public static final int SHOW_PROGRESS = 2131427342;
    public static final int SYM = 2131427343;
    public static final int TOP_END = 2131427344;
    public static final int TOP_START = 2131427345;
    public static final int Title = 2131427346;
    public static final int above = 2131427347;
    public static final int accelerate = 2131427348;
    public static final int accessibility_action_clickable_span = 2131427349;
    /**
     * The numbered actions sort as text, not as numbers, so 10 through 19 fall between 1 and 2. Do
     * not assume accessibility_custom_action_n equals accessibility_custom_action_0 plus n. For
     * example, _2 is 2131427362, not 2131427352.
     */
    public static final int accessibility_custom_action_0 = 2131427350;
    public static final int accessibility_custom_action_1 = 2131427351;
    public static final int accessibility_custom_action_10 = 2131427352;
    public static final int accessibility_custom_action_11 = 2131427353;
    public static final int accessibility_custom_action_12 = 2131427354;
    public static final int accessibility_custom_action_13 = 2131427355;
    public static final int accessibility_custom_action_14 = 2131427356;
    public static final int accessibility_custom_action_15 = 2131427357;
    public static final int accessibility_custom_action_16 = 2131427358;
    public static final int accessibility_custom_action_17 = 2131427359;
    public static final int accessibility_custom_action_18 = 2131427360;
    public static final int accessibility_custom_action_19 = 2131427361;
    public static final int accessibility_custom_action_2 = 2131427362;
    public static final int accessibility_custom_action_20 = 2131427363;
    public static final int accessibility_custom_action_21 = 2131427364;
    public static final int accessibility_custom_action_22 = 2131427365;
    public static final int accessibility_custom_action_23 = 2131427366;
    public static final int accessibility_custom_action_24 = 2131427367;
    public static final int accessibility_custom_action_25 = 2131427368;
    public static final int accessibility_custom_action_26 = 2131427369;
    public static final int accessibility_custom_action_27 = 2131427370;
    public static final int accessibility_custom_action_28 = 2131427371;
    public static final int accessibility_custom_action_29 = 2131427372;
    public static final int accessibility_custom_action_3 = 2131427373;
    public static final int accessibility_custom_action_30 = 2131427374;
    public static final int accessibility_custom_action_31 = 2131427375;
    public static final int accessibility_custom_action_4 = 2131427376;
    public static final int accessibility_custom_action_5 = 2131427377;
    public static final int accessibility_custom_action_6 = 2131427378;
    public static final int accessibility_custom_action_7 = 2131427379;
    public static final int accessibility_custom_action_8 = 2131427380;
    public static final int accessibility_custom_action_9 = 2131427381;
    public static final int action0 = 2131427382;
    public static final int actionDown = 2131427383;
    public static final int actionDownUp = 2131427384;
    public static final int actionIcon = 2131427385;
    public static final int actionUp = 2131427386;
    public static final int action_bar = 2131427387;
    public static final int action_bar_activity_content = 2131427388;
    public static final int action_bar_container = 2131427389;
    public static final int action_bar_root = 2131427390;
    public static final int action_bar_spinner = 2131427391;
    public static final int action_bar_subtitle = 2131427392;
    public static final int action_bar_title = 2131427393;
    public static final int action_container = 2131427394;
    public static final int action_context_bar = 2131427395;
    public static final int action_divider = 2131427396;
    public static final int action_fragment = 2131427397;
    public static final int action_fragment_background = 2131427398;
    public static final int action_fragment_root = 2131427399;
    public static final int action_image = 2131427400;
    public static final int action_menu_divider = 2131427401;
    public static final int action_menu_presenter = 2131427402;
    public static final int action_mode_bar = 2131427403;
    public static final int action_mode_bar_stub = 2131427404;
    public static final int action_mode_close_button = 2131427405;
    public static final int action_text = 2131427406;
    public static final int actions = 2131427407;
    public static final int activated = 2131427408;
    public static final int activity_chooser_view_content = 2131427409;
    public static final int ad_background_image_view = 2131427410;
    public static final int ad_container = 2131427411;
    public static final int ad_image_view = 2131427412;
    public static final int ad_in_progress_label = 2131427413;
    public static final int ad_label = 2131427414;
    public static final int ad_skip_button = 2131427415;
    public static final int ad_skip_text = 2131427416;
    public static final int add = 2131427417;
    public static final int adjacent = 2131427418;
    public static final int adjust_height = 2131427419;
    public static final int adjust_width = 2131427420;
    public static final int advance = 2131427421;
    public static final int alertTitle = 2131427422;
    public static final int aligned = 2131427423;
    public static final int all = 2131427424;
    public static final int allStates = 2131427425;
    public static final int always = 2131427426;
    public static final int alwaysAllow = 2131427427;
    public static final int alwaysDisallow = 2131427428;
    public static final int androidx_compose_ui_view_compose_view_context = 2131427429;
    public static final int androidx_compose_ui_view_composition_context = 2131427430;
    public static final int androidx_window_activity_scope = 2131427431;
    public static final int animateToEnd = 2131427432;
    public static final int animateToStart = 2131427433;
    public static final int antiClockwise = 2131427434;
    public static final int anticipate = 2131427435;
    public static final int appBarLayout = 2131427436;
    public static final int appCompatTextView = 2131427437;
    public static final int appCompatTextView2 = 2131427438;
    public static final int arc = 2131427439;
    public static final int arrow = 2131427440;
    public static final int asConfigured = 2131427441;
    public static final int async = 2131427442;
    public static final int audio_list_view = 2131427443;
    public static final int auto = 2131427444;
    public static final int autoComplete = 2131427445;
    public static final int autoCompleteToEnd = 2131427446;
    public static final int autoCompleteToStart = 2131427447;
    public static final int autoHide = 2131427448;
    public static final int autoLimit = 2131427449;
    public static final int auto_clear_focus_behavior_tag = 2131427450;
    public static final int automatic = 2131427451;
    public static final int availableSpace = 2131427452;
    public static final int axisRelative = 2131427453;
    public static final int background = 2131427454;
    public static final int background_container = 2131427455;
    public static final int background_image_view = 2131427456;
    public static final int background_imagein = 2131427457;
    public static final int background_imageout = 2131427458;
    public static final int background_place_holder_image_view = 2131427459;
    public static final int bannerComposeView = 2131427460;
    public static final int banner_body = 2131427461;
    public static final int banner_content_root = 2131427462;
    public static final int banner_image = 2131427463;
    public static final int banner_root = 2131427464;
    public static final int banner_title = 2131427465;
    public static final int bar1 = 2131427466;
    public static final int bar2 = 2131427467;
    public static final int bar3 = 2131427468;
    public static final int barrier = 2131427469;
    public static final int barrierRequestSize = 2131427470;
    public static final int barrierRequestTime = 2131427471;
    public static final int barrierResponseSize = 2131427472;
    public static final int barrierResponseTime = 2131427473;
    public static final int baseline = 2131427474;
    public static final int beginOnFirstDraw = 2131427475;
    public static final int beginning = 2131427476;
    public static final int below = 2131427477;
    public static final int bestChoice = 2131427478;
    public static final int binaryData = 2131427479;
    public static final int blocking = 2131427480;
    public static final int blurred_background_image_view = 2131427481;
    public static final int bodyLine = 2131427482;
    public static final int body_scroll = 2131427483;
    public static final int bottom = 2131427484;
    public static final int bottomToTop = 2131427485;
    public static final int bottom_sheet = 2131427486;
    public static final int bottom_spacer = 2131427487;
    public static final int bounce = 2131427488;
    public static final int bounceBoth = 2131427489;
    public static final int bounceEnd = 2131427490;
    public static final int bounceStart = 2131427491;
    public static final int box_count = 2131427492;
    /**
     * This blank final has no initializer, so it is not a compile-time constant. The language
     * requires it to be assigned exactly once while the class is initialized, and readers get it
     * at run time instead of having it copied in. It cannot be used as a switch case label. Its
     * neighbours hold 2131427492 and 2131427494, so the gap left for it is 2131427493.
     */
    public static final int browseFrameLayout;
    public static final int browse_container_dock = 2131427494;
    public static final int browse_dummy = 2131427495;
    public static final int browse_frame = 2131427496;
    public static final int browse_grid = 2131427497;
    public static final int browse_grid_dock = 2131427498;
    public static final int browse_headers = 2131427499;
    public static final int browse_headers_dock = 2131427500;
    public static final int browse_headers_root = 2131427501;
    public static final int browse_title_group = 2131427502;
    public static final int browser_actions_header_text = 2131427503;
    public static final int browser_actions_menu_item_icon = 2131427504;
    public static final int browser_actions_menu_item_text = 2131427505;
    public static final int browser_actions_menu_items = 2131427506;
    public static final int browser_actions_menu_view = 2131427507;
    public static final int btnBack = 2131427508;
    public static final int btnSkip = 2131427509;
    public static final int btn_consent_first = 2131427510;
    public static final int btn_consent_second = 2131427511;
    public static final int btn_skip = 2131427512;
    public static final int btn_upgrade = 2131427513;
    public static final int button = 2131427514;
    public static final int buttonPanel = 2131427515;
    /**
     * This is a blank final, assigned once during class initialization and not usable as a switch
     * case label. It is the only one of button_0 to button_3 without a constant. The gap between
     * buttonPanel (2131427515) and button_1 (2131427517) matches 2131427516.
     */
    public static final int button_0;
    public static final int button_1 = 2131427517;
    public static final int button_2 = 2131427518;
    public static final int button_3 = 2131427519;
    public static final int button_cta1 = 2131427520;
    public static final int button_cta2 = 2131427521;
    public static final int button_cta3 = 2131427522;
    public static final int button_mb_detail_starter_hint_subscribe_button = 2131427523;
    public static final int button_play_pause_toggle = 2131427524;
    public static final int button_start = 2131427525;
    public static final int cache_measures = 2131427526;
    public static final int callMeasure = 2131427527;
    public static final int cancelUpgradeButton = 2131427528;
    public static final int cancel_action = 2131427529;
    public static final int cancel_button = 2131427530;
    public static final int cardView = 2131427531;
    public static final int cardView2 = 2131427532;
    public static final int cardView3 = 2131427533;
    public static final int card_content_root = 2131427534;
    public static final int card_root = 2131427535;
    /**
     * This is a blank final, like browseFrameLayout. It sits between 2131427535 and 2131427537.
     */
    public static final int card_view_on_studio;
    public static final int carryVelocity = 2131427537;
    public static final int castMiniController = 2131427538;
    public static final int cast_button_type_closed_caption = 2131427539;
    public static final int cast_button_type_custom = 2131427540;
    public static final int cast_button_type_empty = 2131427541;
    public static final int cast_button_type_forward_30_seconds = 2131427542;
    public static final int cast_button_type_mute_toggle = 2131427543;
    public static final int cast_button_type_play_pause_toggle = 2131427544;
    public static final int cast_button_type_rewind_30_seconds = 2131427545;
    public static final int cast_button_type_skip_next = 2131427546;
    public static final int cast_button_type_skip_previous = 2131427547;
    public static final int cast_featurehighlight_help_text_body_view = 2131427548;
    public static final int cast_featurehighlight_help_text_header_view = 2131427549;
    public static final int cast_featurehighlight_view = 2131427550;
    public static final int cast_notification_id = 2131427551;
    public static final int cast_seek_bar = 2131427552;
    /**
     * From here through the cell_mb names, many fields are blank finals. Those fields are read
     * when the class is initialized, not copied into callers when they compile. The initialized
     * fields around them still follow the one-step sequence. For example, package_linear_layout at
     * 2131427557 is four steps past cast_seek_bar at 2131427552, which leaves room for the four
     * blank finals before it.
     */
    public static final int cell_mb_account_menu_buy_package_button;
    public static final int cell_mb_account_menu_description_text_view;
    public static final int cell_mb_account_menu_package_description_button;
    public static final int cell_mb_account_menu_package_expire_text_view;
    /**
     * This is a constant in the middle of a run of blank finals. It still sits at its sorted
     * position in the sequence.
     */
    public static final int cell_mb_account_menu_package_linear_layout = 2131427557;
    public static final int cell_mb_account_menu_package_name_text_view;
    public static final int cell_mb_account_menu_package_title_text_view;
    public static final int cell_mb_account_menu_status_cancelled_text_view;
    public static final int cell_mb_account_menu_status_linear_layout;
    public static final int cell_mb_account_menu_status_text_view;
    public static final int cell_mb_account_menu_title_text_view;
    public static final int cell_mb_account_package_recycler_view;
    public static final int cell_mb_add_on_title_text_view;
    /**
     * The eleven entries since 2131427557 account for 2131427558 through 2131427566. That is nine
     * values: eight blank finals and this constant.
     */
    public static final int cell_mb_arrow_image_view = 2131427566;
    public static final int cell_mb_benefits_image_view;
    public static final int cell_mb_benefits_linear_layout;
    public static final int cell_mb_benefits_list_image_view;
    public static final int cell_mb_benefits_list_linear_layout;
    public static final int cell_mb_benefits_list_title_text_view;
    public static final int cell_mb_benefits_title_text_view;
    public static final int cell_mb_best_package_relativelayout_view;
    public static final int cell_mb_best_price_relativelayout_view;
    public static final int cell_mb_best_price_text_view;
    public static final int cell_mb_bg_image_view = 2131427576;
    public static final int cell_mb_catalog_image_view = 2131427577;
    public static final int cell_mb_catalog_select_text_view;
    public static final int cell_mb_catalog_title_select_image_view = 2131427579;
    public static final int cell_mb_catalog_title_select_text_view = 2131427580;
    public static final int cell_mb_check_button_image_view = 2131427581;
    public static final int cell_mb_check_button_text_view = 2131427582;
    public static final int cell_mb_detail_text_view;
    public static final int cell_mb_device_class_image_view;
    public static final int cell_mb_device_location_text_view;
    public static final int cell_mb_device_logged_in_text_view;
    public static final int cell_mb_device_remove_image_view;
    public static final int cell_mb_device_text_view;
    public static final int cell_mb_device_this_text_view;
    public static final int cell_mb_discount_linear_layout;
    public static final int cell_mb_discount_price_text_view;
    public static final int cell_mb_episode_duration_text_view;
    public static final int cell_mb_episode_fast_track_badge_image_view;
    public static final int cell_mb_episode_name_text_view;
    public static final int cell_mb_episode_original_audio_text_view;
    public static final int cell_mb_episode_play_icon_image_view;
    public static final int cell_mb_episode_progress_bar;
    public static final int cell_mb_episode_th_audio_text_view;
    public static final int cell_mb_episode_thumbnail_image_view;
    public static final int cell_mb_fast_track_history_date_text_view;
    public static final int cell_mb_fast_track_history_episode_name_text_view;
    public static final int cell_mb_fast_track_history_price_text_view;
    public static final int cell_mb_fast_track_history_product_title_text_view;
    public static final int cell_mb_full_price_text_view;
    public static final int cell_mb_home_button;
    public static final int cell_mb_home_keyword_text_view;
    public static final int cell_mb_home_kind_text_view;
    public static final int cell_mb_home_logo_image_view;
    public static final int cell_mb_home_logo_text_view;
    public static final int cell_mb_home_poster_image_view;
    public static final int cell_mb_home_poster_item_image_view;
    public static final int cell_mb_home_poster_item_number_text_view;
    public static final int cell_mb_home_poster_item_progress_bar;
    public static final int cell_mb_home_poster_item_progress_section;
    public static final int cell_mb_home_poster_item_progress_text_view;
    public static final int cell_mb_home_poster_item_view;
    public static final int cell_mb_home_poster_title_text_view;
    public static final int cell_mb_home_poster_view_page;
    public static final int cell_mb_home_promo_item_image_view;
    public static final int cell_mb_home_rate_text_view;
    public static final int cell_mb_home_section_carousel_view;
    public static final int cell_mb_home_section_title_text_view;
    public static final int cell_mb_home_section_view_all_text_view;
    /**
     * Its value, 2131427624, is the sequence position that its sorted name implies. The blank
     * finals before it fill the values in between.
     */
    public static final int cell_mb_home_separator_text_view = 2131427624;
    public static final int cell_mb_home_shortclips_promo_item_image_view;
    public static final int cell_mb_home_top10_text_view;
    public static final int cell_mb_language_check_icon_image_view;
    public static final int cell_mb_language_text_view;
    /**
     * The live_channel entries from here to 2131427632 are consecutive constants, so none of them
     * are blank finals.
     */
    public static final int cell_mb_live_channel_program_element_detail_text_view = 2131427629;
    public static final int cell_mb_live_channel_program_element_name_text_view = 2131427630;
    public static final int cell_mb_live_channel_program_element_time_text_view = 2131427631;
    public static final int cell_mb_live_text_view = 2131427632;
    public static final int cell_mb_logo_image_linear_layout = 2131427633;
    /**
     * The blank finals from here through cell_mb_package_button take 2131427634 to 2131427645. The
     * next constant, at 2131427646, confirms this.
     */
    public static final int cell_mb_logo_image_view;
    public static final int cell_mb_notification_detail_text_view;
    public static final int cell_mb_notification_image_view;
    public static final int cell_mb_notification_title_text_view;
    public static final int cell_mb_onboarding_detail_text_view;
    public static final int cell_mb_onboarding_language_linear_layout;
    public static final int cell_mb_onboarding_language_text_view;
    public static final int cell_mb_onboarding_logo_image_view;
    public static final int cell_mb_onboarding_page_image_view;
    public static final int cell_mb_onboarding_title_text_view;
    public static final int cell_mb_package_benefits_recycler_view;
    public static final int cell_mb_package_button;
    /**
     * The grey package-item entries are consecutive constants, from 2131427646 through 2131427655.
     */
    public static final int cell_mb_package_item_detail_text_view = 2131427646;
    public static final int cell_mb_package_item_grey_auto_renew_text_view = 2131427647;
    public static final int cell_mb_package_item_grey_buy_button = 2131427648;
    public static final int cell_mb_package_item_grey_discount_percentage_text_view = 2131427649;
    public static final int cell_mb_package_item_grey_normal_price_text_view = 2131427650;
    public static final int cell_mb_package_item_grey_original_price_text_view = 2131427651;
    public static final int cell_mb_package_item_grey_price_text_view = 2131427652;
    public static final int cell_mb_package_item_grey_title_text_view = 2131427653;
    public static final int cell_mb_package_item_name_text_view = 2131427654;
    public static final int cell_mb_package_item_price_text_view = 2131427655;
    public static final int cell_mb_package_logo_recycler_view;
    public static final int cell_mb_price_text_view;
    public static final int cell_mb_product_home_linear_layout;
    public static final int cell_mb_resolution_check_image_view = 2131427659;
    public static final int cell_mb_resolution_name_text_view = 2131427660;
    public static final int cell_mb_short_clips_detail_text_view = 2131427661;
    public static final int cell_mb_short_clips_info_button = 2131427662;
    public static final int cell_mb_short_clips_poster_image_view = 2131427663;
    public static final int cell_mb_short_clips_title_text_view = 2131427664;
    public static final int cell_mb_short_clips_trailer_view = 2131427665;
    /**
     * The blank finals from here through the side-menu value field fill the values around
     * 2131427676. That value is fixed for cell_mb_side_menu_profile_icon_container, the only
     * constant among them.
     */
    public static final int cell_mb_shortclip_info_button;
    public static final int cell_mb_side_menu_arrow_right_view;
    public static final int cell_mb_side_menu_buy_package_linear_layout;
    public static final int cell_mb_side_menu_item_badge_text_view;
    public static final int cell_mb_side_menu_item_layout;
    public static final int cell_mb_side_menu_item_text_view;
    public static final int cell_mb_side_menu_profile_addon_package_layout;
    public static final int cell_mb_side_menu_profile_addon_package_name_text_view;
    public static final int cell_mb_side_menu_profile_buy_package_text_view;
    public static final int cell_mb_side_menu_profile_expired_text_view;
    public static final int cell_mb_side_menu_profile_icon_container = 2131427676;
    public static final int cell_mb_side_menu_profile_icon_image_view;
    public static final int cell_mb_side_menu_profile_name_layout;
    public static final int cell_mb_side_menu_profile_name_text_view;
    public static final int cell_mb_side_menu_profile_package_layout;
    public static final int cell_mb_side_menu_profile_package_name_text_view;
    public static final int cell_mb_side_menu_profile_package_recycler_view;
    public static final int cell_mb_side_menu_profile_section_switch_profile_button;
    public static final int cell_mb_side_menu_separator_view;
    public static final int cell_mb_side_menu_value_text_view;
    /**
     * The sport entries run as consecutive constants from 2131427686 to 2131427696, the last value
     * in the class.
     */
    public static final int cell_mb_sport_highlight_away_team_image_view = 2131427686;
    public static final int cell_mb_sport_highlight_away_team_name_text_view = 2131427687;
    public static final int cell_mb_sport_highlight_date_text_view = 2131427688;
    public static final int cell_mb_sport_highlight_home_team_image_view = 2131427689;
    public static final int cell_mb_sport_highlight_home_team_name_text_view = 2131427690;
    public static final int cell_mb_sport_highlight_image_view = 2131427691;
    public static final int cell_mb_sport_highlight_title_text_view = 2131427692;
    public static final int cell_mb_sport_match_away_team_icon_image_view = 2131427693;
    public static final int cell_mb_sport_match_away_team_name_text_view = 2131427694;
    public static final int cell_mb_sport_match_competition_name_text_view = 2131427695;
    public static final int cell_mb_sport_match_date_text_view = 2131427696;
}
