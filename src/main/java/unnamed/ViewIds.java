/*
 * Maps names to int id numbers, which androidx's @IdRes annotation on part of them marks as id
 * resource references. Every field is public static final int, and the class keeps no other state.
 * Most fields take their number in their own declaration and are compile-time constants that the
 * compiler copies into callers. The rest are blank finals that the static block at the end assigns
 * once, while the class is initialized. The numbers form one sequence that starts at 2131427328,
 * written in decimal for most fields and in hex near the end, and the private constructor means
 * callers use only the static fields.
 */
package unnamed;

import androidx.annotation.IdRes;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from elsewhere. Callers reach each id as ViewIds.name, and when such a read names
 * an inline field, it compiles to the literal itself.
 */
public final class ViewIds {

    /**
     * ALT's 2131427328 is 0x7F0B0000, the lowest number here, and every other field is this base
     * plus an offset. BOTTOM_END at 2131427329 is base + 1. The hex-written
     * tv_detail_countdown_minutes_linear_layout, 0x7f0b0799, is base + 0x799 = base + 1945 =
     * 2131429273. Both notations therefore describe one sequence, and subtracting the base lets a
     * decimal value be compared with a hex one.
     */
    public static final int ALT = 2131427328;
    /**
     * From ALT down to icon, a field's value equals 2131427328 plus the number of fields declared
     * above it, whether the value is written inline or in the static block. BOTTOM_END has one
     * field above it and holds 2131427329. box_count has 164 and holds 2131427492, and
     * browseFrameLayout has 165 and gets 2131427493. Inserting a field in this stretch changes no
     * value, but the count then no longer matches for the fields below it.
     */
    public static final int BOTTOM_END = 2131427329;
    public static final int BOTTOM_START = 2131427330;
    public static final int CTRL = 2131427331;
    /**
     * Java names are case-sensitive, so Content (2131427332) and content (2131427887) are separate
     * fields with separate numbers, and so are Title (2131427346) and title (2131429164). Writing
     * one where the other was meant compiles without complaint and yields a different id.
     */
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
     * The accessibility_custom_action_N fields are numbered in the text order of their names, not
     * by N: _0 is 2131427350, _1 is 2131427351, _10 is 2131427352 and _2 only comes at 2131427362.
     * So accessibility_custom_action_0 + 2 gives 2131427352, which is _10, not _2. Take each value
     * by its name rather than computing it from _0.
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
     * browseFrameLayout has no initializer here; the static block assigns it 2131427493, the one
     * number between box_count (2131427492) and browse_container_dock (2131427494). As a blank
     * final it is not a constant expression, so it cannot be a switch case label or an annotation
     * argument. Each read of it loads the field at run time instead of using an inlined literal.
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
     * button_0 gets 2131427516 in the static block, after buttonPanel (2131427515) and before
     * button_1 (2131427517), so button_0 to button_3 still hold four consecutive numbers. Only
     * button_1 to button_3 are compile-time constants, though. A switch can list those three as
     * case labels but has to test button_0 with an if.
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
     * Reading card_view_on_studio (2131427536, set in the static block) from another class makes
     * the JVM initialize ViewIds first, which runs the static block once. Reading an inline field
     * such as card_root (2131427535) does not trigger that initialization, because the compiler
     * has already copied the literal into the caller. The static block only stores literals, so
     * this initialization has no step that can fail.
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
     * From cell_mb_account_menu_buy_package_button to cell_mb_add_on_title_text_view the numbers
     * run from 2131427553 to 2131427565. Only cell_mb_account_menu_package_linear_layout
     * (2131427557) is written inline; the static block fills in the other twelve. Dropping one of
     * those static assignments is a compile error, because a static blank final must be definitely
     * assigned once class initialization ends.
     */
    public static final int cell_mb_account_menu_buy_package_button;
    public static final int cell_mb_account_menu_description_text_view;
    public static final int cell_mb_account_menu_package_description_button;
    public static final int cell_mb_account_menu_package_expire_text_view;
    public static final int cell_mb_account_menu_package_linear_layout = 2131427557;
    public static final int cell_mb_account_menu_package_name_text_view;
    public static final int cell_mb_account_menu_package_title_text_view;
    public static final int cell_mb_account_menu_status_cancelled_text_view;
    public static final int cell_mb_account_menu_status_linear_layout;
    public static final int cell_mb_account_menu_status_text_view;
    public static final int cell_mb_account_menu_title_text_view;
    public static final int cell_mb_account_package_recycler_view;
    public static final int cell_mb_add_on_title_text_view;
    public static final int cell_mb_arrow_image_view = 2131427566;
    /**
     * cell_mb_benefits_image_view to cell_mb_best_price_text_view are nine blank finals taking
     * 2131427567 to 2131427575. They sit between the inline cell_mb_arrow_image_view (2131427566)
     * and cell_mb_bg_image_view (2131427576). Their numbers exist only in the static block, so
     * checking or changing one means editing the assignment there, not this declaration.
     */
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
    /**
     * cell_mb_catalog_select_text_view takes 2131427578 from the static block. That is the number
     * between the inline cell_mb_catalog_image_view (2131427577) and
     * cell_mb_catalog_title_select_image_view (2131427579).
     */
    public static final int cell_mb_catalog_select_text_view;
    public static final int cell_mb_catalog_title_select_image_view = 2131427579;
    public static final int cell_mb_catalog_title_select_text_view = 2131427580;
    public static final int cell_mb_check_button_image_view = 2131427581;
    public static final int cell_mb_check_button_text_view = 2131427582;
    /**
     * The 41 blank finals from cell_mb_detail_text_view (2131427583) to
     * cell_mb_home_section_view_all_text_view (2131427623) form one unbroken run, all assigned in
     * the static block. Every number is written out by hand, so a field added inside the run does
     * not renumber its neighbours. It needs a number that no other field holds, since two fields
     * with one value could not be told apart by value.
     */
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
     * cell_mb_home_separator_text_view (2131427624) is written inline, which makes it a constant
     * expression, unlike the 41 fields just above it. A switch may use this field as a case label,
     * but it has to test those 41 with if statements.
     */
    public static final int cell_mb_home_separator_text_view = 2131427624;
    /**
     * Four blank finals, cell_mb_home_shortclips_promo_item_image_view to
     * cell_mb_language_text_view, take 2131427625 to 2131427628 from the static block. They lie
     * between cell_mb_home_separator_text_view (2131427624) and the inline
     * cell_mb_live_channel_program_element_detail_text_view (2131427629).
     */
    public static final int cell_mb_home_shortclips_promo_item_image_view;
    public static final int cell_mb_home_top10_text_view;
    public static final int cell_mb_language_check_icon_image_view;
    public static final int cell_mb_language_text_view;
    /**
     * The five fields from cell_mb_live_channel_program_element_detail_text_view to
     * cell_mb_logo_image_linear_layout are inline and consecutive, 2131427629 to 2131427633.
     */
    public static final int cell_mb_live_channel_program_element_detail_text_view = 2131427629;
    public static final int cell_mb_live_channel_program_element_name_text_view = 2131427630;
    public static final int cell_mb_live_channel_program_element_time_text_view = 2131427631;
    public static final int cell_mb_live_text_view = 2131427632;
    public static final int cell_mb_logo_image_linear_layout = 2131427633;
    /**
     * Twelve blank finals run from cell_mb_logo_image_view (2131427634) to cell_mb_package_button
     * (2131427645). cell_mb_logo_image_linear_layout just above, at 2131427633, is inline even
     * though it shares the prefix. Whether a field is inline or set in the static block cannot be
     * told from its name.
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
     * cell_mb_package_item_detail_text_view to cell_mb_package_item_price_text_view are ten inline
     * constants, 2131427646 to 2131427655. The seven cell_mb_package_item_grey_* fields among them
     * take 2131427647 to 2131427653.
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
    /**
     * cell_mb_package_logo_recycler_view, cell_mb_price_text_view and
     * cell_mb_product_home_linear_layout take 2131427656 to 2131427658 from the static block. The
     * inline cell_mb_resolution_check_image_view resumes at 2131427659.
     */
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
     * cell_mb_shortclip_info_button (2131427666, from the static block) and
     * cell_mb_short_clips_info_button (2131427662, inline) differ only in spelling, yet they are
     * different ids four numbers apart.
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
    /**
     * cell_mb_side_menu_profile_icon_container is the only inline field among the
     * cell_mb_side_menu_profile_* fields, at 2131427676. The profile fields before it take
     * 2131427672 to 2131427675 and those after it 2131427677 to 2131427683, all from the static
     * block.
     */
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
     * These eighteen cell_mb_sport_* fields, 2131427686 to 2131427703, are all inline constants.
     * Unlike the blank finals on both sides of them, any of them can be a switch case label.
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
    public static final int cell_mb_sport_match_home_team_icon_image_view = 2131427697;
    public static final int cell_mb_sport_match_home_team_name_text_view = 2131427698;
    public static final int cell_mb_sport_match_play_icon_image_view = 2131427699;
    public static final int cell_mb_sport_match_sport_icon_image_view = 2131427700;
    public static final int cell_mb_sport_rerun_section_icon_image_view = 2131427701;
    public static final int cell_mb_sport_rerun_section_recycler_view = 2131427702;
    public static final int cell_mb_sport_rerun_section_type_text_view = 2131427703;
    /**
     * The four cell_mb_sub_profile_* fields take 2131427704 to 2131427707 from the static block,
     * and the inline cell_mb_title_linear_layout follows at 2131427708.
     */
    public static final int cell_mb_sub_profile_avatar_image_view;
    public static final int cell_mb_sub_profile_list_edit_overlay;
    public static final int cell_mb_sub_profile_list_image_view;
    public static final int cell_mb_sub_profile_list_name_text_view;
    /**
     * cell_mb_title_linear_layout (2131427708) is inline, while cell_mb_title_text_view right
     * after it takes 2131427709 from the static block. Fields with a shared prefix can differ in
     * kind here too.
     */
    public static final int cell_mb_title_linear_layout = 2131427708;
    public static final int cell_mb_title_text_view;
    public static final int cell_mb_vat_text_view;
    public static final int cell_people_item_text_view;
    public static final int cell_poster_history_checkbox;
    public static final int cell_poster_history_relative_layout;
    /**
     * Four similarly spelled title fields are separate ids. cell_short_clip_title_text_view
     * (2131427714) and cell_shortclip_title_text_view (2131427716) here are both set in the static
     * block. cell_mb_short_clips_title_text_view (2131427664) and
     * cell_tv_short_clip_title_text_view (2131427819) are inline.
     */
    public static final int cell_short_clip_title_text_view;
    public static final int cell_shortclip_poster_tvshow_relative_layout;
    public static final int cell_shortclip_title_text_view;
    public static final int cell_tv_4k_live_text_view;
    /**
     * cell_tv_4k_live_text_view (2131427717, from the static block) and cell_tv_4k_text_view
     * (2131427718, inline) are adjacent. From cell_tv_4k_text_view the fields stay inline through
     * cell_tv_account_package_title_text_view at 2131427725.
     */
    public static final int cell_tv_4k_text_view = 2131427718;
    public static final int cell_tv_account_menu_status_cancelled_text_view = 2131427719;
    public static final int cell_tv_account_menu_status_text_view = 2131427720;
    public static final int cell_tv_account_package_auto_button = 2131427721;
    public static final int cell_tv_account_package_expire_text_view = 2131427722;
    public static final int cell_tv_account_package_linear_layout = 2131427723;
    public static final int cell_tv_account_package_name_text_view = 2131427724;
    public static final int cell_tv_account_package_title_text_view = 2131427725;
    /**
     * cell_tv_candidate_check_image_view, cell_tv_candidate_package_name_text_view,
     * cell_tv_candidate_user_name_text_view and cell_tv_competition_linear_layout take 2131427726
     * to 2131427729 from the static block.
     */
    public static final int cell_tv_candidate_check_image_view;
    public static final int cell_tv_candidate_package_name_text_view;
    public static final int cell_tv_candidate_user_name_text_view;
    public static final int cell_tv_competition_linear_layout;
    public static final int cell_tv_competition_relative_layout = 2131427730;
    /**
     * The _one, _three and _two suffixes are numbered in name order, so _three (2131427732) comes
     * below _two (2131427733). cell_tv_poster_sport_live_linear_layout_one, _three and _two follow
     * the same pattern at 2131427803 to 2131427805. Code that maps an index to one of these must
     * name each field rather than add an offset to _one.
     */
    public static final int cell_tv_competition_relative_layout_one = 2131427731;
    public static final int cell_tv_competition_relative_layout_three = 2131427732;
    public static final int cell_tv_competition_relative_layout_two = 2131427733;
    /**
     * cell_tv_competition_text_view (2131427734) and cell_tv_description_text_view (2131427735)
     * come from the static block. cell_tv_detail_text_view at 2131427736 is inline again.
     */
    public static final int cell_tv_competition_text_view;
    public static final int cell_tv_description_text_view;
    public static final int cell_tv_detail_text_view = 2131427736;
    /**
     * The six cell_tv_device_* fields take 2131427737 to 2131427742 from the static block. The
     * cell_mb_device_* set, 2131427584 to 2131427589, is also made of blank finals in the same
     * name order. In that set cell_mb_device_remove_image_view holds the place that
     * cell_tv_device_remove_button holds here.
     */
    public static final int cell_tv_device_class_image_view;
    public static final int cell_tv_device_location_text_view;
    public static final int cell_tv_device_logged_in_text_view;
    public static final int cell_tv_device_remove_button;
    public static final int cell_tv_device_text_view;
    public static final int cell_tv_device_this_text_view;
    /**
     * From cell_tv_episode_background_image_view (2131427743) to cell_tv_history_progress_bar
     * (2131427758), sixteen fields are inline and consecutive.
     */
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
    /**
     * cell_tv_live_text_view takes 2131427759 from the static block, between the inline
     * cell_tv_history_progress_bar (2131427758) and cell_tv_loading_progress_bar (2131427760).
     */
    public static final int cell_tv_live_text_view;
    public static final int cell_tv_loading_progress_bar = 2131427760;
    /**
     * Twenty blank finals, from cell_tv_name_text_view (2131427761) to
     * cell_tv_package_relative_layout (2131427780), form the longest run among the cell_tv_*
     * fields. The static block sets them in the same order.
     */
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
     * cell_tv_people_root (2131427781) and cell_tv_people_title_view (2131427783) are inline.
     * cell_tv_people_text_view between them takes 2131427782 from the static block, and
     * cell_tv_play_button at 2131427784 is inline again.
     */
    public static final int cell_tv_people_root = 2131427781;
    public static final int cell_tv_people_text_view;
    public static final int cell_tv_people_title_view = 2131427783;
    public static final int cell_tv_play_button = 2131427784;
    /**
     * cell_tv_poster_circular_image_view to cell_tv_poster_latest_ep_text_view take 2131427785 to
     * 2131427790 from the static block. cell_tv_poster_linear_layout (2131427791) is inline.
     * cell_tv_poster_more_image_view and cell_tv_poster_more_linear_layout (2131427792,
     * 2131427793) are blank finals beside the inline cell_tv_poster_more_text_view (2131427794).
     */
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
    /**
     * cell_tv_poster_remind_* and cell_tv_poster_see_more_* are four inline constants, 2131427796
     * to 2131427799. cell_tv_poster_number_text_view just above takes 2131427795 from the static
     * block.
     */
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
    /**
     * Eleven blank finals, from cell_tv_poster_title_text_view (2131427806) to
     * cell_tv_profile_edit_name_edit_text (2131427816), all take their numbers from the static
     * block. The inline cell_tv_relative_layout resumes at 2131427817.
     */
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
    /**
     * cell_tv_setting_subtitle_text_view (2131427818, from the static block) sits between the
     * inline cell_tv_relative_layout (2131427817) and cell_tv_short_clip_title_text_view
     * (2131427819).
     */
    public static final int cell_tv_setting_subtitle_text_view;
    public static final int cell_tv_short_clip_title_text_view = 2131427819;
    public static final int cell_tv_short_clips_back_button = 2131427820;
    public static final int cell_tv_short_clips_next_button = 2131427821;
    /**
     * The six fields from cell_tv_sports_competition_logo_image_view to cell_tv_vip_image_view
     * take 2131427822 to 2131427827 from the static block.
     */
    public static final int cell_tv_sports_competition_logo_image_view;
    public static final int cell_tv_sports_competition_name_text_view;
    public static final int cell_tv_sports_home_linear_layout;
    public static final int cell_tv_time_text_view;
    public static final int cell_tv_title_text_view;
    public static final int cell_tv_vip_image_view;
    /**
     * cell_tv_vod_time_text_view (2131427828) is the last cell_* field and is inline. center
     * continues at 2131427829.
     */
    public static final int cell_tv_vod_time_text_view = 2131427828;
    public static final int center = 2131427829;
    public static final int centerCrop = 2131427830;
    public static final int centerInside = 2131427831;
    public static final int center_horizontal = 2131427832;
    public static final int center_vertical = 2131427833;
    public static final int chain = 2131427834;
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
     * claimTextView takes 2131427844 from the static block, between circle_center (2131427843) and
     * clear (2131427845). Because it is not a constant variable, a static final field elsewhere
     * that is initialized from it is not a compile-time constant either.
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
    public static final int coil_request_manager = 2131427853;
    public static final int collapseActionView = 2131427854;
    public static final int collapse_button = 2131427855;
    public static final int color = 2131427856;
    public static final int column = 2131427857;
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
    /**
     * container_current takes 2131427885 in the static block, between container_all (2131427884)
     * and container_list (2131427886). At run time, comparing an id against it with == works
     * exactly as with its inline neighbours; only compile-time uses such as case labels differ.
     */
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
     * cv_home_sport takes 2131427911 from the static block, between cut (2131427910) and dark
     * (2131427912).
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
    /**
     * design_bottom_sheet takes 2131427924 from the static block, between descriptionDock's
     * neighbour description_dock (2131427923) and design_menu_item_action_area (2131427925). It is
     * the only design_* field set there; the other four design_* fields are inline.
     */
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
     * download_button takes 2131427950 from the static block, between display_always (2131427949)
     * and dragAnticlockwise (2131427951). Annotation element values must be constant expressions,
     * so this field cannot be passed as one, while its inline neighbours can.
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
     * errorComposeView takes 2131427986 from the static block, between entireSpace (2131427985)
     * and error_frame (2131427987).
     */
    public static final int errorComposeView;
    public static final int error_frame = 2131427987;
    public static final int escape = 2131427988;
    public static final int exitUntilCollapsed = 2131427989;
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
     * fragment_container (2131428083, from the static block) and fragment_container_view_tag
     * (2131428084, inline) are adjacent but separate ids.
     */
    public static final int fragment_container;
    public static final int fragment_container_view_tag = 2131428084;
    public static final int frame_parent = 2131428085;
    public static final int frost = 2131428086;
    public static final int fullscreen_header = 2131428087;
    public static final int ghost_view = 2131428088;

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
  public static final int icon = 2131428143;
  /**
   * icon_frame is where counting fields stops matching values. icon above has 815 fields before it
   * and holds 2131427328 + 815 = 2131428143, but icon_frame holds 2131428145. The number
   * 2131428144 is assigned to icon_episode_vip, declared with the other bare fields after
   * mb_login_wronging_image_view. From here to mb_login_wronging_image_view, inline values skip
   * each number that one of those bare fields owns.
   */
  public static final int icon_frame = 2131428145;
  public static final int icon_group = 2131428146;
  public static final int icon_only = 2131428147;
  /**
   * icon_only is 2131428147 and ifRoom 2131428149. The 2131428148 between them goes to icon_view
   * in the static block.
   */
  public static final int ifRoom = 2131428149;
  public static final int ignore = 2131428150;
  public static final int ignoreRequest = 2131428151;
  public static final int image = 2131428152;
  public static final int imageView = 2131428153;
  public static final int imageView2 = 2131428154;
  /**
   * imageView (2131428153) and imageView2 (2131428154) are inline, but imageView3's 2131428155
   * comes from the static block, so image_content_root picks up at 2131428156.
   */
  public static final int image_content_root = 2131428156;
  public static final int image_root = 2131428157;
  public static final int image_view = 2131428158;
  public static final int img_back_btn = 2131428159;
  /**
   * img_back_btn is 2131428159 and immediateStop 2131428163. The three numbers between go to
   * img_onboard, img_sport and img_vip, in that order, in the static block.
   */
  public static final int immediateStop = 2131428163;
  /**
   * imvQrCode is 2131428165; the 2131428164 before it belongs to imvBackground, assigned in the
   * static block.
   */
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
  /**
   * iv_next_movie_card_view (2131428183) follows item_touch_helper_previous_elevation
   * (2131428181), and the skipped 2131428182 is ivSelectAccount's.
   */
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
  /**
   * layout_info (2131428213) follows layout_detail_fast_track_option_unlimited_title (2131428211).
   * The skipped 2131428212 is layout_episode_content's, set in the static block.
   */
  public static final int layout_info = 2131428213;
  public static final int layout_live_linear_layout = 2131428214;
  /**
   * layout_mb_detail_starter_hint_layout (2131428222) is the only inline layout_mb_* field. The
   * seven bare layout_mb_* fields before it in value take 2131428215 to 2131428221, so it follows
   * layout_live_linear_layout (2131428214) after a skip of seven.
   */
  public static final int layout_mb_detail_starter_hint_layout = 2131428222;
  /**
   * lb_action_button is 2131428235. The twelve numbers from 2131428223 to 2131428234 between it
   * and layout_mb_detail_starter_hint_layout belong to the bare layout_mb_*,
   * layout_mg_register_aio_main and layout_on_studio fields.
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
  public static final int left = 2131428268;
  /**
   * leftToRight (2131428270) and left_to_right (2131428271) are distinct fields with adjacent
   * values, as are rightToLeft (2131428978) and right_to_left (2131428981). Using one for the
   * other compiles and yields a different id. The 2131428269 before leftToRight is
   * leftMenuContainer's.
   */
  public static final int leftToRight = 2131428270;
  public static final int left_to_right = 2131428271;
  public static final int legacy = 2131428272;
  public static final int light = 2131428273;
  public static final int line1 = 2131428274;
  public static final int line3 = 2131428275;
  public static final int linear = 2131428276;
  /**
   * linearLayout3 is 2131428279 and follows linear (2131428276). linearLayout and linearLayout2
   * take 2131428277 and 2131428278 from the static block.
   */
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
   * mb_buy_package_and_text_view (2131428338) follows maxLines (2131428327). The ten bare fields
   * mb_account_purchase_history_recyclerview to mb_auth_tool_bar own 2131428328 to 2131428337.
   */
  public static final int mb_buy_package_and_text_view = 2131428338;
  public static final int mb_buy_package_contact_button = 2131428340;
  public static final int mb_buy_package_existing_package_layout = 2131428341;
  public static final int mb_buy_package_outer_layout = 2131428342;
  public static final int mb_buy_package_privacy_policy_button = 2131428345;
  public static final int mb_buy_package_recycler_view = 2131428346;
  public static final int mb_buy_package_restore_button = 2131428347;
  /**
   * mb_buy_package_result_panel (2131428351) is the only inline mb_buy_package_result_* field. The
   * six others take 2131428348 to 2131428350 and 2131428352 to 2131428354 from the static block.
   */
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
  public static final int mb_cancel_button = 2131428370;
  /**
   * mb_close_line (2131428388) follows mb_cancel_button (2131428370) after a skip of 17.
   * mb_cancel_package_button through mb_close_image_button own 2131428371 to 2131428387.
   */
  public static final int mb_close_line = 2131428388;
  public static final int mb_conditions_linear_layout = 2131428392;
  public static final int mb_continue_watching_button = 2131428395;
  public static final int mb_continue_watching_line = 2131428396;
  public static final int mb_delete_account_text_view = 2131428401;
  public static final int mb_devices_status_panel = 2131428405;
  public static final int mb_dialog_detail_textView = 2131428408;
  public static final int mb_dialog_title_textView = 2131428410;
  public static final int mb_dialog_unavailable_website_textView = 2131428411;
  /**
   * mb_forget_input_edit_text (2131428424) follows mb_dialog_unavailable_website_textView
   * (2131428411). The twelve skipped numbers run from mb_email_invalid_otp (2131428412) to
   * mb_forget_help_text_view (2131428423).
   */
  public static final int mb_forget_input_edit_text = 2131428424;
  public static final int mb_forget_password2_1_submit_button = 2131428426;
  public static final int mb_forget_password2_1_user_edit_text = 2131428427;
  /**
   * mb_forget_password_email_button (2131428440) follows mb_forget_password2_1_user_edit_text
   * (2131428427). The bare mb_forget_password2_2_* to mb_forget_password_countdown_text_view own
   * 2131428428 to 2131428439.
   */
  public static final int mb_forget_password_email_button = 2131428440;
  public static final int mb_forget_password_email_icon_image_view = 2131428441;
  public static final int mb_forget_password_email_sent_text_view = 2131428444;
  public static final int mb_forget_password_email_text_view = 2131428445;
  public static final int mb_forget_password_instruction_text_view = 2131428447;
  public static final int mb_forget_password_line = 2131428448;
  public static final int mb_forget_password_sms_button = 2131428452;
  public static final int mb_forget_password_sms_icon_image_view = 2131428453;
  public static final int mb_forget_password_sms_text_view = 2131428454;
  public static final int mb_forget_wronging_image_view = 2131428456;
  public static final int mb_help_center_detail_textView = 2131428461;
  public static final int mb_help_center_information_textView = 2131428463;
  /**
   * mb_login_button (2131428469) follows mb_help_center_information_textView (2131428463). The
   * five bare fields mb_help_center_textView to mb_list_by_genre_empty_linear_layout own
   * 2131428464 to 2131428468.
   */
  public static final int mb_login_button = 2131428469;
  public static final int mb_login_facebook_button = 2131428470;
  public static final int mb_login_forget_password_text_view = 2131428471;
  public static final int mb_login_otp_text_view = 2131428472;
  public static final int mb_login_password_edit_text = 2131428473;
  public static final int mb_login_password_text_view = 2131428474;
  public static final int mb_login_username_edit_text = 2131428475;
  public static final int mb_login_wronging_image_view = 2131428478;
  /**
   * These 129 bare declarations, icon_episode_vip to mb_login_view_password_image_button, are
   * listed in ascending value order. They own the numbers that the inline fields from icon_frame
   * to mb_login_wronging_image_view skip: icon_episode_vip gets 2131428144 and
   * mb_login_view_password_image_button gets 2131428477. As a count check, the 261 fields from
   * ghost_view_holder to mb_login_wronging_image_view plus these 129 make 390, the size of the
   * range 2131428089 to 2131428478. Moving a declaration within the class changes no value.
   */
  public static final int icon_episode_vip;
  public static final int icon_view;
  public static final int imageView3;
  public static final int img_onboard;
  public static final int img_sport;
  public static final int img_vip;
  public static final int imvBackground;
  public static final int ivSelectAccount;
  public static final int layout_episode_content;
  /**
   * layout_mb_account_purchase_history_main through layout_mg_register_aio_main are 18 fields
   * taking 2131428215 to 2131428233. The one number in that range they skip is 2131428222, which
   * is the inline layout_mb_detail_starter_hint_layout.
   */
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
  public static final int layout_mg_register_aio_main;
  public static final int layout_on_studio;
  /**
   * leftMenuContainer gets 2131428269, and linearLayout and linearLayout2 get 2131428277 and
   * 2131428278. Each one fills a single skip among the inline fields left, linear and
   * linearLayout3.
   */
  public static final int leftMenuContainer;
  public static final int linearLayout;
  public static final int linearLayout2;
  /**
   * mb_account_purchase_history_recyclerview to mb_auth_tool_bar take ten consecutive numbers,
   * 2131428328 to 2131428337, in the static block.
   */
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
  public static final int mb_buy_package_username_Linear_Layout;
  public static final int mb_buy_package_username_text_view;
  public static final int mb_cancel_package_button;
  public static final int mb_cannot_play_button;
  public static final int mb_change_language_recycler_view;
  public static final int mb_change_language_save_button;
  public static final int mb_change_language_title_text_view;
  public static final int mb_change_language_tool_bar;
  /**
   * mb_change_password2_view_image_button (2131428377) and mb_change_password_view_image_button
   * (2131428383) differ only by the 2 in the name and are separate ids six numbers apart.
   */
  public static final int mb_change_password2_view_image_button;
  public static final int mb_change_password_confirm_edit_text;
  public static final int mb_change_password_container;
  public static final int mb_change_password_edit_text;
  public static final int mb_change_password_submit_button;
  public static final int mb_change_password_tool_bar;
  public static final int mb_change_password_view_image_button;
  public static final int mb_chat_button;
  /**
   * mb_close_button, mb_close_imageButton and mb_close_image_button are three separate ids,
   * 2131428385, 2131428386 and 2131428387, differing in name only by case and underscores. The
   * inline mb_close_line follows at 2131428388.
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
   * mb_email_otp_verify_edit_text_1 to _6 take the consecutive numbers 2131428413 to 2131428418,
   * directly after mb_email_invalid_otp (2131428412).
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
   * mb_login_view_password2_image_button (2131428476) and mb_login_view_password_image_button
   * (2131428477) end this list. The inline mb_login_wronging_image_view (2131428478) and
   * mb_login_wronging_relative_layout (2131428479) continue the numbering after them.
   */
  public static final int mb_login_view_password2_image_button;
  public static final int mb_login_view_password_image_button;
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
     * mb_main_container to mb_main_toolbar_download_button, 2131428485 to 2131428491, are seven
     * blank finals. Unlike the list of bare fields above, they are declared in their numeric
     * place, yet their values still come only from the static block.
     * mb_main_toolbar_genre_choose_image_button resumes inline at 2131428492.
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
    @IdRes
    public static final int mb_main_toolbar_genre_choose_image_button = 2131428492;
    /**
     * Twenty-two blank finals follow, from mb_main_toolbar_point_icon_skeleton (2131428493) to
     * mb_movie_origin_genre_home_tool_bar (2131428514). None of them can be a switch case label;
     * the inline mb_need_help_textView at 2131428515 can.
     */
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
     * mb_need_help_textView (2131428515) is inline between two runs of blank finals:
     * mb_movie_origin_genre_home_tool_bar (2131428514) before it and mb_notification_enable_button
     * (2131428516) after.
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
     * mb_notification_title_text_view (2131428520) is the only inline mb_notification_* field. The
     * four before it take 2131428516 to 2131428519 and mb_notification_tool_bar takes 2131428521,
     * all from the static block.
     */
    @IdRes
    public static final int mb_notification_title_text_view = 2131428520;
    /**
     * Twenty-seven blank finals, from mb_notification_tool_bar (2131428521) to
     * mb_package_swipe_refresh_layout (2131428547), take consecutive numbers from the static
     * block.
     */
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
     * mb_package_title_linear_layout (2131428548) is inline, while mb_package_title_text_view
     * right after it takes 2131428549 from the static block. The eight fields from
     * mb_package_title_text_view to mb_people_tool_bar run up to 2131428556.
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
     * mb_player_aspect_fill_button to mb_player_buy_package_button are eight inline constants,
     * 2131428557 to 2131428564.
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
    /**
     * mb_player_episode_select_back_button (2131428565) and mb_player_episode_select_recycler_view
     * (2131428567) are blank finals. The inline mb_player_episode_select_button (2131428566) sits
     * between them.
     */
    @IdRes
    public static final int mb_player_episode_select_back_button;
    @IdRes
    public static final int mb_player_episode_select_button = 2131428566;
    @IdRes
    public static final int mb_player_episode_select_recycler_view;
    /**
     * From mb_player_language_select_button (2131428568) to mb_player_watch_credit_button
     * (2131428583), sixteen fields are inline and consecutive.
     */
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
     * Eighteen mb_private_* blank finals take 2131428584 to 2131428601 from the static block.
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
     * mb_product_detail_episode_updated_line to mb_product_detail_year_line are seven inline
     * constants, 2131428602 to 2131428608.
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
    /**
     * Inline and blank fields alternate here: mb_product_title_text_view (2131428609, from the
     * static block), mb_qr_login_title_text_view (2131428610, inline), mb_qr_login_tool_bar
     * (2131428611, from the static block) and mb_ready_help_textView (2131428612, inline).
     */
    @IdRes
    public static final int mb_product_title_text_view;
    @IdRes
    public static final int mb_qr_login_title_text_view = 2131428610;
    @IdRes
    public static final int mb_qr_login_tool_bar;
    @IdRes
    public static final int mb_ready_help_textView = 2131428612;
    /**
     * Ten blank finals, mb_redeem_agree_term_and_policy_text to
     * mb_register_verify_otp_title_text_view, take 2131428613 to 2131428622.
     */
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
     * From mb_report_problem_textView (2131428623) to mb_search_tool_bar (2131428637), fifteen
     * fields are inline and consecutive.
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
     * mb_select_profile_text_view to mb_setting_subtitle_tool_bar, six blank finals, take
     * 2131428638 to 2131428643. mb_short_clips_progress_bar is inline at 2131428644.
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
    /**
     * mb_sms_otp_verify_edit_text_1 to _6 take 2131428655 to 2131428660. Each set of six is
     * consecutive, the same as mb_email_otp_verify_edit_text_1 to _6 at 2131428413 to 2131428418.
     */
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
     * mb_successfully_unlocks_textView (2131428677) and mb_unlocks_episode_textView (2131428680)
     * are inline. mb_title_textView and mb_tool_bar between them take 2131428678 and 2131428679
     * from the static block.
     */
    @IdRes
    public static final int mb_successfully_unlocks_textView = 2131428677;
    @IdRes
    public static final int mb_title_textView;
    @IdRes
    public static final int mb_tool_bar;
    @IdRes
    public static final int mb_unlocks_episode_textView = 2131428680;
    /**
     * Seven blank finals, mb_user_textview to mb_web_view_toolbar, take 2131428681 to 2131428687.
     * mb_wronging_image_view is inline at 2131428688, and mb_wronging_relative_layout and
     * mb_wronging_text_view then take 2131428689 and 2131428690.
     */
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
    @IdRes
    public static final int mb_wronging_image_view = 2131428688;
    @IdRes
    public static final int mb_wronging_relative_layout;
    @IdRes
    public static final int mb_wronging_text_view;
    /**
     * mediaItemActionsContainer to media_controller_compat_view_tag are eleven inline constants,
     * 2131428691 to 2131428701.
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
    @IdRes
    public static final int media_route_button;
    @IdRes
    public static final int media_route_menu_item;
    /**
     * menu (2131428704) opens a run of 142 inline fields ending at
     * mtrl_picker_text_input_range_start (2131428845): 142 consecutive numbers with no blank
     * finals.
     */
    @IdRes
    public static final int menu = 2131428704;
    /**
     * Each menu_*_image_view, menu_*_panel and menu_*_text_view trio takes three consecutive
     * numbers in that order. For example, menu_buypackage is 2131428705, 2131428706, 2131428707
     * and menu_home is 2131428711, 2131428712, 2131428713.
     */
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
    /**
     * menu_notification_unread_text_view takes 2131428720, the number right after its trio, so the
     * menu_profile trio starts at 2131428721 rather than 2131428720.
     */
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
     * From mr_art (2131428762) to mr_volume_slider (2131428822), every mr_* field is inline and
     * consecutive: 61 fields for 61 numbers.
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
  public static final int mtrl_picker_title_text = 2131428846;

  public static final int mtrl_snackbar_close = 2131428847;

  public static final int mtrl_view_tag_bottom_padding = 2131428848;

  public static final int multiply = 2131428849;

  public static final int nav_controller_view_tag = 2131428850;

  public static final int nav_host_fragment_container = 2131428851;

  public static final int navigation_bar_item_active_indicator_view = 2131428852;

  public static final int navigation_bar_item_content_container = 2131428853;

  public static final int navigation_bar_item_icon_container = 2131428854;

  public static final int navigation_bar_item_icon_view = 2131428855;

  public static final int navigation_bar_item_inner_content_container = 2131428856;

  public static final int navigation_bar_item_labels_group = 2131428857;

  public static final int navigation_bar_item_large_label_view = 2131428858;

  public static final int navigation_bar_item_small_label_view = 2131428859;

  public static final int navigation_header_container = 2131428860;

  /**
   * navigation_home takes 2131428861 from the static block, between navigation_header_container
   * (2131428860) and navigation_live_tv (2131428862). It is the only navigation_* field without an
   * inline value.
   */
  public static final int navigation_home;

  public static final int navigation_live_tv = 2131428862;

  public static final int navigation_menu_subheader_label = 2131428863;

  public static final int navigation_movie_home = 2131428864;

  public static final int navigation_series_home = 2131428865;

  public static final int navigation_upcoming = 2131428866;

  public static final int navigator_container = 2131428867;

  public static final int nestedScrollView = 2131428868;

  public static final int never = 2131428869;

  public static final int neverCompleteToEnd = 2131428870;

  public static final int neverCompleteToStart = 2131428871;

  public static final int never_display = 2131428872;

  public static final int noScroll = 2131428873;

  public static final int noState = 2131428874;

  public static final int none = 2131428875;

  public static final int normal = 2131428876;

  public static final int north = 2131428877;

  public static final int notification_background = 2131428878;

  public static final int notification_main_column = 2131428879;

  public static final int notification_main_column_container = 2131428880;

  /**
   * numberPrivilegesTextView takes 2131428881 from the static block, between
   * notification_main_column_container (2131428880) and off (2131428882).
   */
  public static final int numberPrivilegesTextView;

  public static final int off = 2131428882;

  public static final int on = 2131428883;

  public static final int onInterceptTouchReturnSwipe = 2131428884;

  public static final int onboarding_fragment_root = 2131428885;

  public static final int one = 2131428886;

  public static final int open_graph = 2131428887;

  public static final int open_search_bar_placeholder_text_view = 2131428888;

  public static final int open_search_bar_text_view = 2131428889;

  public static final int open_search_bar_text_view_container = 2131428890;

  public static final int open_search_view_background = 2131428891;

  public static final int open_search_view_clear_button = 2131428892;

  public static final int open_search_view_content_container = 2131428893;

  public static final int open_search_view_divider = 2131428894;

  public static final int open_search_view_dummy_text_view = 2131428895;

  public static final int open_search_view_dummy_toolbar = 2131428896;

  public static final int open_search_view_edit_text = 2131428897;

  public static final int open_search_view_header_container = 2131428898;

  public static final int open_search_view_root = 2131428899;

  public static final int open_search_view_scrim = 2131428900;

  public static final int open_search_view_search_prefix = 2131428901;

  public static final int open_search_view_status_bar_spacer = 2131428902;

  public static final int open_search_view_text_container = 2131428903;

  public static final int open_search_view_toolbar = 2131428904;

  public static final int open_search_view_toolbar_container = 2131428905;

  public static final int outline = 2131428906;

  public static final int outward = 2131428907;

  public static final int overflow_button = 2131428908;

  public static final int overshoot = 2131428909;

  public static final int overviewGuideline = 2131428910;

  public static final int packed = 2131428911;

  public static final int page = 2131428912;

  public static final int page_container = 2131428913;

  public static final int page_indicator = 2131428914;

  public static final int parallax = 2131428915;

  public static final int parent = 2131428916;

  public static final int parentPanel = 2131428917;

  public static final int parentRelative = 2131428918;

  public static final int parent_matrix = 2131428919;

  public static final int password_toggle = 2131428920;

  public static final int path = 2131428921;

  public static final int pathRelative = 2131428922;

  public static final int paused = 2131428923;

  public static final int payloadRecyclerView = 2131428924;

  public static final int pb_loading = 2131428925;

  public static final int peekHeight = 2131428926;

  public static final int percent = 2131428927;

  public static final int performance = 2131428928;

  public static final int picker = 2131428929;

  public static final int pin = 2131428930;

  public static final int placeholder_loading = 2131428931;

  public static final int play_prism = 2131428932;

  public static final int playback_controls_dock = 2131428933;

  public static final int playback_fragment_background = 2131428934;

  public static final int playback_fragment_root = 2131428935;

  public static final int playback_progress = 2131428936;

  public static final int player_view = 2131428937;

  public static final int playing = 2131428938;

  public static final int pooling_container_listener_holder_tag = 2131428939;

  public static final int position = 2131428940;

  public static final int postLayout = 2131428941;

  public static final int pressed = 2131428942;

  /**
   * previewView takes 2131428943 from the static block, between pressed (2131428942) and
   * primary_button (2131428944).
   */
  public static final int previewView;

  public static final int primary_button = 2131428944;

  /**
   * privilegesConstraintLayout (2131428945) and privilegesTextView (2131428946) come from the
   * static block. productGridView between them and progressBar is inline at 2131428947.
   */
  public static final int privilegesConstraintLayout;

  public static final int privilegesTextView;

  public static final int productGridView = 2131428947;

  /**
   * progressBar, progressView and progress_bar are three separate blank finals, 2131428948,
   * 2131428949 and 2131428950, whose names differ only in case, one word and an underscore. Each
   * is assigned in the static block, and none can stand in for another.
   */
  public static final int progressBar;

  public static final int progressView;

  public static final int progress_bar;

  public static final int progress_circular = 2131428951;

  public static final int progress_horizontal = 2131428952;

  public static final int protection_layout = 2131428953;

  public static final int protocol = 2131428954;

  public static final int radio = 2131428955;

  public static final int ratio = 2131428956;

  public static final int rectangles = 2131428957;

  public static final int recycler_view = 2131428958;

  /**
   * register_content_compose_view takes 2131428959 from the static block, between recycler_view
   * (2131428958) and relatedButtonComposeView (2131428960).
   */
  public static final int register_content_compose_view;

  public static final int relatedButtonComposeView = 2131428960;

  public static final int report_drawn = 2131428961;

  public static final int requestSize = 2131428962;

  public static final int requestSizeLabel = 2131428963;

  public static final int requestTime = 2131428964;

  public static final int requestTimeLabel = 2131428965;

  public static final int response = 2131428966;

  public static final int responseCopy = 2131428967;

  public static final int responseHeaders = 2131428968;

  public static final int responseSize = 2131428969;

  public static final int responseSizeLabel = 2131428970;

  public static final int responseTime = 2131428971;

  public static final int responseTimeLabel = 2131428972;

  public static final int restart = 2131428973;

  public static final int retreat = 2131428974;

  public static final int reverse = 2131428975;

  public static final int reverseSawtooth = 2131428976;

  public static final int right = 2131428977;

  public static final int rightToLeft = 2131428978;

  public static final int right_icon = 2131428979;

  public static final int right_side = 2131428980;

  public static final int right_to_left = 2131428981;

  public static final int rootSearchSummary = 2131428982;

  public static final int rounded = 2131428983;

  public static final int row_content = 2131428984;

  /**
   * row_header takes 2131428985 from the static block, while row_content (2131428984) and
   * row_header_description (2131428986) on either side are inline.
   */
  public static final int row_header;

  public static final int row_header_description = 2131428986;

  public static final int row_index_key = 2131428987;

  public static final int rtl = 2131428988;

  /**
   * rvAccounts takes 2131428989 from the static block, between rtl (2131428988) and save_body
   * (2131428990).
   */
  public static final int rvAccounts;

  public static final int save_body = 2131428990;

  public static final int save_group = 2131428991;

  public static final int save_har = 2131428992;

  public static final int save_non_transition_alpha = 2131428993;

  public static final int save_overlay_view = 2131428994;

  public static final int save_text = 2131428995;

  public static final int sawtooth = 2131428996;

  public static final int scale = 2131428997;

  public static final int scale_down = 2131428998;

  public static final int scale_frame = 2131428999;

  public static final int screen = 2131429000;

  public static final int screenComposeView = 2131429001;

  public static final int scroll = 2131429002;

  public static final int scrollIndicatorDown = 2131429003;

  public static final int scrollIndicatorUp = 2131429004;

  public static final int scrollView = 2131429005;

  public static final int scrollable = 2131429006;

  public static final int sdk_dismiss_button = 2131429007;

  public static final int search = 2131429008;

  public static final int searchNavButton = 2131429009;

  public static final int searchNavButtonUp = 2131429010;

  public static final int searchSummary = 2131429011;

  public static final int search_badge = 2131429012;

  public static final int search_bar = 2131429013;

  public static final int search_button = 2131429014;

  public static final int search_close_btn = 2131429015;

  public static final int search_edit_frame = 2131429016;

  public static final int search_go_btn = 2131429017;

  public static final int search_mag_icon = 2131429018;

  public static final int search_orb = 2131429019;

  public static final int search_plate = 2131429020;

  public static final int search_src_text = 2131429021;

  public static final int search_voice_btn = 2131429022;

  public static final int secondary_button = 2131429023;

  public static final int secondary_controls_dock = 2131429024;

  public static final int seek_bar = 2131429025;

  public static final int seek_bar_indicators = 2131429026;

  public static final int seekbar = 2131429027;

  public static final int seekbar_value = 2131429028;

  public static final int select_dialog_listview = 2131429029;

  public static final int selected = 2131429030;

  public static final int selection_type = 2131429031;

  public static final int separate_time = 2131429032;

  public static final int separator = 2131429033;

  public static final int settings_container = 2131429034;

  public static final int settings_content_container = 2131429035;

  public static final int settings_dialog_container = 2131429036;

  public static final int settings_menu_container = 2131429037;

  public static final int settings_preference_fragment_container = 2131429038;

  public static final int share_curl = 2131429039;

  public static final int share_file = 2131429040;

  public static final int share_group = 2131429041;

  public static final int share_har = 2131429042;

  public static final int share_text = 2131429043;

  public static final int sharedValueSet = 2131429044;

  public static final int sharedValueUnset = 2131429045;

  public static final int shortcut = 2131429046;

  public static final int showCustom = 2131429047;

  public static final int showHome = 2131429048;

  public static final int showTitle = 2131429049;

  public static final int sin = 2131429050;

  public static final int size = 2131429051;

  public static final int skeletonCardView = 2131429052;

  public static final int skipCollapsed = 2131429053;

  public static final int skipped = 2131429054;

  public static final int slide = 2131429055;

  public static final int sliding_pane_detail_container = 2131429056;

  public static final int sliding_pane_layout = 2131429057;

  public static final int small = 2131429058;

  public static final int snackbar_action = 2131429059;

  public static final int snackbar_text = 2131429060;

  public static final int snap = 2131429061;

  public static final int snapMargins = 2131429062;

  public static final int software = 2131429063;

  public static final int south = 2131429064;

  public static final int spacer = 2131429065;

  public static final int spacerView = 2131429066;

  public static final int spacer_above_loading_spinner = 2131429067;

  public static final int special_effects_controller_view_tag = 2131429068;

  public static final int spherical_gl_surface_view = 2131429069;

  public static final int spinner = 2131429070;

  public static final int spline = 2131429071;

  public static final int split_action_bar = 2131429072;

  public static final int sportTypeGridView = 2131429073;

  public static final int spread = 2131429074;

  public static final int spread_inside = 2131429075;

  public static final int spring = 2131429076;

  public static final int square = 2131429077;

  public static final int src_atop = 2131429078;

  public static final int src_in = 2131429079;

  public static final int src_over = 2131429080;

  public static final int ssl = 2131429081;

  public static final int sslGroup = 2131429082;

  public static final int sslValue = 2131429083;

  public static final int standard = 2131429084;

  public static final int start = 2131429085;

  public static final int startHorizontal = 2131429086;

  public static final int startToEnd = 2131429087;

  public static final int startVertical = 2131429088;

  public static final int start_center = 2131429089;

  public static final int start_text = 2131429090;

  public static final int start_text_container = 2131429091;

  public static final int starterTierDescriptionTextView = 2131429092;

  public static final int starterTierTitleTextView = 2131429093;

  public static final int staticLayout = 2131429094;

  public static final int staticPostLayout = 2131429095;

  public static final int status = 2131429096;

  public static final int statusPackageTextView = 2131429097;

  public static final int status_bar_latest_event_content = 2131429098;

  public static final int status_text = 2131429099;

  /**
   * step1PrivilegesTextView, step2PrivilegesTextView and step3PrivilegesTextView take 2131429100
   * to 2131429102 in step order, all from the static block.
   */
  public static final int step1PrivilegesTextView;

  public static final int step2PrivilegesTextView;

  public static final int step3PrivilegesTextView;

  public static final int stop = 2131429103;

  public static final int stretch = 2131429104;

  public static final int submenuarrow = 2131429105;

  public static final int submit_area = 2131429106;

  /**
   * subtitle_view takes 2131429107 from the static block, between submit_area (2131429106) and
   * successNotificationComposeView (2131429108).
   */
  public static final int subtitle_view;

  public static final int successNotificationComposeView = 2131429108;

  public static final int supportScrollUp = 2131429109;

  public static final int surface_view = 2131429110;

  public static final int swap = 2131429111;

  public static final int switchWidget = 2131429112;

  public static final int systemDefault = 2131429113;

  /**
   * tabDots takes 2131429114 from the static block, between systemDefault (2131429113) and
   * tabLayout (2131429115).
   */
  public static final int tabDots;

  public static final int tabLayout = 2131429115;

  public static final int tabMode = 2131429116;

  public static final int tab_host = 2131429117;

  public static final int tag_accessibility_actions = 2131429118;

  public static final int tag_accessibility_clickable_spans = 2131429119;

  public static final int tag_accessibility_heading = 2131429120;

  public static final int tag_accessibility_pane_title = 2131429121;

  public static final int tag_compat_insets_dispatch = 2131429122;

  public static final int tag_on_apply_window_listener = 2131429123;

  public static final int tag_on_receive_content_listener = 2131429124;

  public static final int tag_on_receive_content_mime_types = 2131429125;

  public static final int tag_screen_reader_focusable = 2131429126;

  public static final int tag_state_description = 2131429127;

  public static final int tag_system_bar_state_monitor = 2131429128;

  public static final int tag_transition_group = 2131429129;

  public static final int tag_unhandled_key_event_manager = 2131429130;

  public static final int tag_unhandled_key_listeners = 2131429131;

  public static final int tag_window_insets_animation_callback = 2131429132;

  public static final int test = 2131429133;

  public static final int text = 2131429134;

  public static final int text2 = 2131429135;

  public static final int textEnd = 2131429136;

  public static final int textSpacerNoButtons = 2131429137;

  public static final int textSpacerNoTitle = 2131429138;

  public static final int textStart = 2131429139;

  public static final int textTitle = 2131429140;

  public static final int textTop = 2131429141;

  /**
   * textView2 (2131429142, from the static block) and textView3 (2131429143, inline) are adjacent,
   * though only textView3 is a compile-time constant.
   */
  public static final int textView2;

  public static final int textView3 = 2131429143;

  public static final int text_input_end_icon = 2131429144;

  public static final int text_input_error_icon = 2131429145;

  public static final int text_input_start_icon = 2131429146;

  public static final int text_list_view = 2131429147;

  public static final int text_view = 2131429148;

  /**
   * text_view_desc, text_view_title and text_view_visit_link take 2131429149 to 2131429151 from
   * the static block. The inline text_view (2131429148) comes before them and is a separate id.
   */
  public static final int text_view_desc;

  public static final int text_view_title;

  public static final int text_view_visit_link;

  public static final int textinput_counter = 2131429152;

  public static final int textinput_error = 2131429153;

  public static final int textinput_helper_text = 2131429154;

  public static final int textinput_placeholder = 2131429155;

  public static final int textinput_prefix_text = 2131429156;

  public static final int textinput_suffix_text = 2131429157;

  public static final int texture_view = 2131429158;

  public static final int thinWorm = 2131429159;

  public static final int thumbnailImageView = 2131429160;

  public static final int thumbs_row = 2131429161;

  public static final int time = 2131429162;

  public static final int timeStart = 2131429163;

  public static final int title = 2131429164;

  public static final int titleDividerNoCustom = 2131429165;

  public static final int title_badge = 2131429166;

  public static final int title_orb = 2131429167;

  public static final int title_template = 2131429168;

  public static final int title_text = 2131429169;

  /**
   * title_view takes 2131429170 from the static block, after title_text (2131429169), and is a
   * separate id from title (2131429164).
   */
  public static final int title_view;

  public static final int tlsGroup = 2131429171;

  public static final int tlsVersion = 2131429172;

  public static final int tlsVersionValue = 2131429173;

  public static final int toggle = 2131429174;

  /**
   * toolbar (2131429175, from the static block) and toolbarTitle (2131429176, inline) are adjacent
   * and separate.
   */
  public static final int toolbar;

  public static final int toolbarTitle = 2131429176;

  public static final int tooltip = 2131429177;

  public static final int tooltip_container = 2131429178;

  public static final int top = 2131429179;

  public static final int topPanel = 2131429180;

  public static final int topToBottom = 2131429181;

  public static final int top_center = 2131429182;

  public static final int totalSize = 2131429183;

  public static final int total_time = 2131429184;

  public static final int touch_outside = 2131429185;

  /**
   * transView takes 2131429186 from the static block, between touch_outside (2131429185) and
   * transactionsRecyclerView (2131429187).
   */
  public static final int transView;

  public static final int transactionsRecyclerView = 2131429187;

  public static final int transitionPosition = 2131429188;

  public static final int transitionToEnd = 2131429189;

  public static final int transitionToStart = 2131429190;

  public static final int transition_clip = 2131429191;

  public static final int transition_current_scene = 2131429192;

  public static final int transition_image_transform = 2131429193;

  public static final int transition_layout_save = 2131429194;

  public static final int transition_pause_alpha = 2131429195;

  public static final int transition_position = 2131429196;

  public static final int transition_scene_layoutid_cache = 2131429197;

  public static final int transition_transform = 2131429198;

  public static final int transport_row = 2131429199;

  public static final int triangle = 2131429200;

  public static final int tutorialDescription = 2131429201;

  public static final int tutorialGroup = 2131429202;

  public static final int tutorialLink = 2131429203;

  public static final int tutorialTitle = 2131429204;

  /**
   * tvDescription (2131429205) and tvTitle (2131429207) come from the static block. The inline
   * tvInformQRUsage sits between them at 2131429206.
   */
  public static final int tvDescription;

  public static final int tvInformQRUsage = 2131429206;

  public static final int tvTitle;

  public static final int tv_IP_connection_imageView = 2131429208;

  public static final int tv_IP_disconnection_imageView = 2131429209;

  public static final int tv_IP_textiew = 2131429210;

  public static final int tv_IP_wait_progressBar = 2131429211;

  /**
   * The four tv_auth_* fields take 2131429212 to 2131429215 from the static block.
   * tv_browse_packages_button is inline at 2131429216.
   */
  public static final int tv_auth_3bb_login_button;

  public static final int tv_auth_wall_login_button;

  public static final int tv_auth_wall_login_qr_button;

  public static final int tv_auth_wall_sign_up_button;

  public static final int tv_browse_packages_button = 2131429216;

  /**
   * Nine tv_buy_package_* blank finals take 2131429217 to 2131429225, and tv_cancel_button resumes
   * inline at 2131429226.
   */
  public static final int tv_buy_package_back_button;

  public static final int tv_buy_package_contact_messager_back_button;

  public static final int tv_buy_package_contact_messager_back_textView;

  public static final int tv_buy_package_contact_messager_qr_image_view;

  public static final int tv_buy_package_specia_webview_web_view;

  public static final int tv_buy_package_special_back_button;

  public static final int tv_buy_package_special_back_textView;

  public static final int tv_buy_package_special_contact_button;

  public static final int tv_buy_package_special_trouble_button;

  public static final int tv_cancel_button = 2131429226;

  /**
   * tv_cannot_connect_linear_layout (2131429227, from the static block) and
   * tv_cannot_connect_text_view (2131429228, inline) are adjacent.
   */
  public static final int tv_cannot_connect_linear_layout;

  public static final int tv_cannot_connect_text_view = 2131429228;

  public static final int tv_category_browse_vertical_grid_view = 2131429229;

  public static final int tv_check_date_connection_imageView = 2131429230;

  public static final int tv_check_date_disconnection_imageView = 2131429231;

  public static final int tv_check_date_textiew = 2131429232;

  public static final int tv_check_date_wait_progressBar = 2131429233;

  public static final int tv_check_network_button = 2131429234;

  public static final int tv_check_network_button_textView = 2131429235;

  public static final int tv_check_network_button_wait_progressBar = 2131429236;

  public static final int tv_check_network_textiew = 2131429237;

  public static final int tv_close_button = 2131429238;

  /**
   * tv_code_edit_text (2131429239) and tv_code_message_text_view (2131429240) come from the static
   * block. tv_close_button (2131429238) and tv_competition_image_view (2131429241) on either side
   * are inline.
   */
  public static final int tv_code_edit_text;

  public static final int tv_code_message_text_view;

  public static final int tv_competition_image_view = 2131429241;

  public static final int tv_consent_accept = 2131429242;

  public static final int tv_consent_accept_accept_button = 2131429243;

  public static final int tv_consent_accept_all = 2131429244;

  public static final int tv_consent_accept_decline_button = 2131429245;

  public static final int tv_consent_accept_scroll_view = 2131429246;

  public static final int tv_consent_accept_web_view = 2131429247;

  /**
   * tv_consent_checkBox (2131429248, inline) and tv_consent_check_box (2131429249, from the static
   * block) differ only in case and underscore, and they are separate ids. So are
   * tv_consent_detail_buton (2131429250, inline) and tv_consent_detail_text_view (2131429251, from
   * the static block).
   */
  public static final int tv_consent_checkBox = 2131429248;

  public static final int tv_consent_check_box;

  public static final int tv_consent_detail_buton = 2131429250;

  public static final int tv_consent_detail_text_view;

  public static final int tv_consent_terms_linear_layout = 2131429252;

  public static final int tv_consent_terms_recycler_view = 2131429253;

  public static final int tv_consent_text_view = 2131429254;

  public static final int tv_consent_title_text_view = 2131429255;

  /**
   * Six blank finals, tv_contacted_text_view to tv_delete_account_next_button, take 2131429256 to
   * 2131429261. tv_delete_account_text_view is inline at 2131429262.
   */
  public static final int tv_contacted_text_view;

  public static final int tv_container;

  public static final int tv_countdown_text_view;

  public static final int tv_delete_account_agree_check_box;

  public static final int tv_delete_account_cancel_button;

  public static final int tv_delete_account_next_button;

  public static final int tv_delete_account_text_view = 2131429262;

  /**
   * Blank and inline fields alternate among the tv_detail_* fields. tv_detail_actor_button
   * (2131429263) and tv_detail_away_team_image_view (2131429264) come from the static block,
   * tv_detail_away_team_linear_layout (2131429265) is inline, and the pattern continues to
   * tv_detail_button_group (2131429267).
   */
  public static final int tv_detail_actor_button;

  public static final int tv_detail_away_team_image_view;

  public static final int tv_detail_away_team_linear_layout = 2131429265;

  public static final int tv_detail_away_team_text_view;

  public static final int tv_detail_button_group = 2131429267;

  public static final int tv_detail_countdown_days_linear_layout;

  public static final int tv_detail_countdown_days_text_view;

  public static final int tv_detail_countdown_hours_linear_layout;

  public static final int tv_detail_countdown_hours_text_view;

  /**
   * tv_detail_countdown_linear_layout (2131429272) is the last blank final declared. As a count
   * check, the 427 fields from mtrl_picker_title_text to here hold the 427 numbers from 2131428846
   * to 2131429272.
   */
  public static final int tv_detail_countdown_linear_layout;
    /**
     * From here the values are written in hex, with the modifiers in the order public final
     * static. Both forms mean the same to the compiler. 0x7f0b0799 is 2131427328 + 1945 =
     * 2131429273, one more than tv_detail_countdown_linear_layout's 2131429272, so the sequence
     * carries on across the change of notation.
     */
    public final static int tv_detail_countdown_minutes_linear_layout=0x7f0b0799;
    /**
     * Each hex value below is one more than the one above it: 378 fields run from 0x7f0b0799 to
     * 0x7f0b0912. None of them is a blank final, so each can be used as a case label or annotation
     * argument.
     */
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
    /**
     * tv_message_textView is 0x7f0b0800, which is 2131427328 + 0x800 = 2131427328 + 2048 =
     * 2131429376. Converting a hex value this way gives the decimal form used in the static block
     * and the upper part of the class.
     */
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
    /**
     * tv_player_buy_package_button is 0x7f0b0832 = 2131427328 + 2098 = 2131429426. It is a
     * separate id from the inline mb_player_buy_package_button (2131428564), even though the names
     * match after the prefix.
     */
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
    /**
     * tv_setting_subtitle_button is 0x7f0b0896 = 2131427328 + 2198 = 2131429526.
     */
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
    public final static int txt_sport_match_date=0x7f0b08dd;
    public final static int txt_sport_subtitle=0x7f0b08de;
    public final static int txt_sport_title=0x7f0b08df;
    /**
     * unchecked (0x7f0b08e0 = 2131427328 + 2272 = 2131429600) and checked (2131427838) lie far
     * apart in the sequence. Neither can be derived from the other, so each must be named
     * directly.
     */
    public final static int unchecked=0x7f0b08e0;
    public final static int uniform=0x7f0b08e1;
    public final static int unknown=0x7f0b08e2;
    public final static int unlabeled=0x7f0b08e3;
    public final static int up=0x7f0b08e4;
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
    public final static int view_tree_disjoint_parent=0x7f0b08f7;
    public final static int view_tree_lifecycle_owner=0x7f0b08f8;
    public final static int view_tree_navigation_event_dispatcher_owner=0x7f0b08f9;
    public final static int view_tree_on_back_pressed_dispatcher_owner=0x7f0b08fa;
    public final static int view_tree_saved_state_registry_owner=0x7f0b08fb;
    public final static int view_tree_view_model_store_owner=0x7f0b08fc;
    public final static int visible=0x7f0b08fd;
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
     * zoom is 0x7f0b0912 = 2131427328 + 2322 = 2131429650, the last inline field. Every hex
     * literal here stays below 0x7FFFFFFF, so every value in the class is a positive int.
     */
    public final static int zoom=0x7f0b0912;
    static {
        // The static block runs once, when ViewIds is initialized, and only assigns literals; no
        // line reads another field, so the order of the lines does not change any result. It holds
        // 525 assignments, one for each blank final, and leaving one out or assigning one twice
        // fails to compile. These first 188, from browseFrameLayout to fragment_container, go to
        // blank finals declared among the inline fields at the top of the class. A field
        // initializer that read one of them through ViewIds.name would see 0, because this block
        // runs after every initializer above it.
        browseFrameLayout = 2131427493;
        button_0 = 2131427516;
        card_view_on_studio = 2131427536;
        // These thirteen cell_mb_account_* and cell_mb_add_on_* assignments give 2131427553 to
        // 2131427565, skipping 2131427557. That number belongs to the inline
        // cell_mb_account_menu_package_linear_layout, so the block holds no line for it.
        cell_mb_account_menu_buy_package_button = 2131427553;
        cell_mb_account_menu_description_text_view = 2131427554;
        cell_mb_account_menu_package_description_button = 2131427555;
        cell_mb_account_menu_package_expire_text_view = 2131427556;
        cell_mb_account_menu_package_name_text_view = 2131427558;
        cell_mb_account_menu_package_title_text_view = 2131427559;
        cell_mb_account_menu_status_cancelled_text_view = 2131427560;
        cell_mb_account_menu_status_linear_layout = 2131427561;
        cell_mb_account_menu_status_text_view = 2131427562;
        cell_mb_account_menu_title_text_view = 2131427563;
        cell_mb_account_package_recycler_view = 2131427564;
        cell_mb_add_on_title_text_view = 2131427565;
        cell_mb_benefits_image_view = 2131427567;
        cell_mb_benefits_linear_layout = 2131427568;
        cell_mb_benefits_list_image_view = 2131427569;
        cell_mb_benefits_list_linear_layout = 2131427570;
        cell_mb_benefits_list_title_text_view = 2131427571;
        cell_mb_benefits_title_text_view = 2131427572;
        cell_mb_best_package_relativelayout_view = 2131427573;
        cell_mb_best_price_relativelayout_view = 2131427574;
        cell_mb_best_price_text_view = 2131427575;
        cell_mb_catalog_select_text_view = 2131427578;
        // The assignments from cell_mb_detail_text_view (2131427583) to
        // cell_mb_home_section_view_all_text_view (2131427623) run without a skip and cover the
        // run of 41 blank finals.
        cell_mb_detail_text_view = 2131427583;
        cell_mb_device_class_image_view = 2131427584;
        cell_mb_device_location_text_view = 2131427585;
        cell_mb_device_logged_in_text_view = 2131427586;
        cell_mb_device_remove_image_view = 2131427587;
        cell_mb_device_text_view = 2131427588;
        cell_mb_device_this_text_view = 2131427589;
        cell_mb_discount_linear_layout = 2131427590;
        cell_mb_discount_price_text_view = 2131427591;
        cell_mb_episode_duration_text_view = 2131427592;
        cell_mb_episode_fast_track_badge_image_view = 2131427593;
        cell_mb_episode_name_text_view = 2131427594;
        cell_mb_episode_original_audio_text_view = 2131427595;
        cell_mb_episode_play_icon_image_view = 2131427596;
        cell_mb_episode_progress_bar = 2131427597;
        cell_mb_episode_th_audio_text_view = 2131427598;
        cell_mb_episode_thumbnail_image_view = 2131427599;
        cell_mb_fast_track_history_date_text_view = 2131427600;
        cell_mb_fast_track_history_episode_name_text_view = 2131427601;
        cell_mb_fast_track_history_price_text_view = 2131427602;
        cell_mb_fast_track_history_product_title_text_view = 2131427603;
        cell_mb_full_price_text_view = 2131427604;
        cell_mb_home_button = 2131427605;
        cell_mb_home_keyword_text_view = 2131427606;
        cell_mb_home_kind_text_view = 2131427607;
        cell_mb_home_logo_image_view = 2131427608;
        cell_mb_home_logo_text_view = 2131427609;
        cell_mb_home_poster_image_view = 2131427610;
        cell_mb_home_poster_item_image_view = 2131427611;
        cell_mb_home_poster_item_number_text_view = 2131427612;
        cell_mb_home_poster_item_progress_bar = 2131427613;
        cell_mb_home_poster_item_progress_section = 2131427614;
        cell_mb_home_poster_item_progress_text_view = 2131427615;
        cell_mb_home_poster_item_view = 2131427616;
        cell_mb_home_poster_title_text_view = 2131427617;
        cell_mb_home_poster_view_page = 2131427618;
        cell_mb_home_promo_item_image_view = 2131427619;
        cell_mb_home_rate_text_view = 2131427620;
        cell_mb_home_section_carousel_view = 2131427621;
        cell_mb_home_section_title_text_view = 2131427622;
        cell_mb_home_section_view_all_text_view = 2131427623;
        cell_mb_home_shortclips_promo_item_image_view = 2131427625;
        cell_mb_home_top10_text_view = 2131427626;
        cell_mb_language_check_icon_image_view = 2131427627;
        cell_mb_language_text_view = 2131427628;
        // The assignments go up in value, in the same order as the declarations within each group,
        // so a skipped or repeated number stands out when these lines are read against the fields.
        cell_mb_logo_image_view = 2131427634;
        cell_mb_notification_detail_text_view = 2131427635;
        cell_mb_notification_image_view = 2131427636;
        cell_mb_notification_title_text_view = 2131427637;
        cell_mb_onboarding_detail_text_view = 2131427638;
        cell_mb_onboarding_language_linear_layout = 2131427639;
        cell_mb_onboarding_language_text_view = 2131427640;
        cell_mb_onboarding_logo_image_view = 2131427641;
        cell_mb_onboarding_page_image_view = 2131427642;
        cell_mb_onboarding_title_text_view = 2131427643;
        cell_mb_package_benefits_recycler_view = 2131427644;
        cell_mb_package_button = 2131427645;
        cell_mb_package_logo_recycler_view = 2131427656;
        cell_mb_price_text_view = 2131427657;
        cell_mb_product_home_linear_layout = 2131427658;
        cell_mb_shortclip_info_button = 2131427666;
        cell_mb_side_menu_arrow_right_view = 2131427667;
        cell_mb_side_menu_buy_package_linear_layout = 2131427668;
        cell_mb_side_menu_item_badge_text_view = 2131427669;
        cell_mb_side_menu_item_layout = 2131427670;
        cell_mb_side_menu_item_text_view = 2131427671;
        cell_mb_side_menu_profile_addon_package_layout = 2131427672;
        cell_mb_side_menu_profile_addon_package_name_text_view = 2131427673;
        cell_mb_side_menu_profile_buy_package_text_view = 2131427674;
        cell_mb_side_menu_profile_expired_text_view = 2131427675;
        cell_mb_side_menu_profile_icon_image_view = 2131427677;
        cell_mb_side_menu_profile_name_layout = 2131427678;
        cell_mb_side_menu_profile_name_text_view = 2131427679;
        cell_mb_side_menu_profile_package_layout = 2131427680;
        cell_mb_side_menu_profile_package_name_text_view = 2131427681;
        cell_mb_side_menu_profile_package_recycler_view = 2131427682;
        cell_mb_side_menu_profile_section_switch_profile_button = 2131427683;
        cell_mb_side_menu_separator_view = 2131427684;
        cell_mb_side_menu_value_text_view = 2131427685;
        cell_mb_sub_profile_avatar_image_view = 2131427704;
        cell_mb_sub_profile_list_edit_overlay = 2131427705;
        cell_mb_sub_profile_list_image_view = 2131427706;
        cell_mb_sub_profile_list_name_text_view = 2131427707;
        cell_mb_title_text_view = 2131427709;
        cell_mb_vat_text_view = 2131427710;
        cell_people_item_text_view = 2131427711;
        cell_poster_history_checkbox = 2131427712;
        cell_poster_history_relative_layout = 2131427713;
        cell_short_clip_title_text_view = 2131427714;
        cell_shortclip_poster_tvshow_relative_layout = 2131427715;
        cell_shortclip_title_text_view = 2131427716;
        cell_tv_4k_live_text_view = 2131427717;
        // The cell_tv_* assignments start at 2131427726 with cell_tv_candidate_check_image_view.
        // cell_tv_4k_live_text_view just above, at 2131427717, is the one cell_tv_* blank final
        // set before them.
        cell_tv_candidate_check_image_view = 2131427726;
        cell_tv_candidate_package_name_text_view = 2131427727;
        cell_tv_candidate_user_name_text_view = 2131427728;
        cell_tv_competition_linear_layout = 2131427729;
        cell_tv_competition_text_view = 2131427734;
        cell_tv_description_text_view = 2131427735;
        cell_tv_device_class_image_view = 2131427737;
        cell_tv_device_location_text_view = 2131427738;
        cell_tv_device_logged_in_text_view = 2131427739;
        cell_tv_device_remove_button = 2131427740;
        cell_tv_device_text_view = 2131427741;
        cell_tv_device_this_text_view = 2131427742;
        cell_tv_live_text_view = 2131427759;
        cell_tv_name_text_view = 2131427761;
        cell_tv_package_benefit_recycler_view = 2131427762;
        cell_tv_package_best_price_text_view = 2131427763;
        cell_tv_package_best_value_text_view = 2131427764;
        cell_tv_package_category_select_button = 2131427765;
        cell_tv_package_category_subtitle = 2131427766;
        cell_tv_package_category_title = 2131427767;
        cell_tv_package_discount_linear_layout = 2131427768;
        cell_tv_package_icon_recycler_view = 2131427769;
        cell_tv_package_item_discount_text_view = 2131427770;
        cell_tv_package_item_full_price_text_view = 2131427771;
        cell_tv_package_item_linear_layout = 2131427772;
        cell_tv_package_item_name_text_view = 2131427773;
        cell_tv_package_item_popular_text_view = 2131427774;
        cell_tv_package_item_price_text_view = 2131427775;
        cell_tv_package_item_subscribe_package_text_view = 2131427776;
        cell_tv_package_item_title_text_view = 2131427777;
        cell_tv_package_item_vat_text_view = 2131427778;
        cell_tv_package_main_relative_layout = 2131427779;
        cell_tv_package_relative_layout = 2131427780;
        cell_tv_people_text_view = 2131427782;
        cell_tv_poster_circular_image_view = 2131427785;
        cell_tv_poster_circular_linear_layout = 2131427786;
        cell_tv_poster_circular_title_text_view = 2131427787;
        cell_tv_poster_episodes_text_view = 2131427788;
        cell_tv_poster_image_view = 2131427789;
        cell_tv_poster_latest_ep_text_view = 2131427790;
        cell_tv_poster_more_image_view = 2131427792;
        cell_tv_poster_more_linear_layout = 2131427793;
        cell_tv_poster_number_text_view = 2131427795;
        cell_tv_poster_short_clips_linear_layout = 2131427800;
        cell_tv_poster_sport_live_image_view = 2131427801;
        cell_tv_poster_sport_live_linear_layout = 2131427802;
        cell_tv_poster_title_text_view = 2131427806;
        cell_tv_poster_tvshow_linear_layout = 2131427807;
        cell_tv_poster_tvshow_relative_layout = 2131427808;
        cell_tv_profile_button_bg_view = 2131427809;
        cell_tv_profile_button_card_view = 2131427810;
        cell_tv_profile_button_edit_button = 2131427811;
        cell_tv_profile_button_image_group = 2131427812;
        cell_tv_profile_button_image_view = 2131427813;
        cell_tv_profile_button_name_text_view = 2131427814;
        cell_tv_profile_container = 2131427815;
        cell_tv_profile_edit_name_edit_text = 2131427816;
        cell_tv_setting_subtitle_text_view = 2131427818;
        cell_tv_sports_competition_logo_image_view = 2131427822;
        cell_tv_sports_competition_name_text_view = 2131427823;
        cell_tv_sports_home_linear_layout = 2131427824;
        cell_tv_time_text_view = 2131427825;
        cell_tv_title_text_view = 2131427826;
        cell_tv_vip_image_view = 2131427827;
        // claimTextView, container_current, cv_home_sport, design_bottom_sheet, download_button,
        // errorComposeView and fragment_container are single blank finals scattered among inline
        // neighbours at the top of the class. Each assignment here fills exactly one skip there.
        claimTextView = 2131427844;
        container_current = 2131427885;
        cv_home_sport = 2131427911;
        design_bottom_sheet = 2131427924;
        download_button = 2131427950;
        errorComposeView = 2131427986;
        fragment_container = 2131428083;
        // The 129 assignments from icon_episode_vip to mb_login_view_password_image_button go to
        // the list of bare declarations that follows mb_login_wronging_image_view. Each one gives
        // a number that the inline fields from icon_frame to mb_login_wronging_image_view skip.
        icon_episode_vip = 2131428144;
        icon_view = 2131428148;
        imageView3 = 2131428155;
        img_onboard = 2131428160;
        img_sport = 2131428161;
        img_vip = 2131428162;
        imvBackground = 2131428164;
        ivSelectAccount = 2131428182;
        layout_episode_content = 2131428212;
        // The layout_mb_* assignments jump from 2131428221 to 2131428223. 2131428222 belongs to
        // the inline layout_mb_detail_starter_hint_layout, not to a blank final.
        layout_mb_account_purchase_history_main = 2131428215;
        layout_mb_auth_main = 2131428216;
        layout_mb_buy_package_category_main = 2131428217;
        layout_mb_buy_package_list_main = 2131428218;
        layout_mb_buy_package_result_main = 2131428219;
        layout_mb_change_language_main = 2131428220;
        layout_mb_delete_account_main = 2131428221;
        layout_mb_devices_main = 2131428223;
        layout_mb_genre_select_main = 2131428224;
        layout_mb_movie_grid_list_main = 2131428225;
        layout_mb_notification_main = 2131428226;
        layout_mb_origin_genre_home_main = 2131428227;
        layout_mb_product_detail_people_main = 2131428228;
        layout_mb_redeem_code_main = 2131428229;
        layout_mb_register_aio_create_password_main = 2131428230;
        layout_mb_register_verify_otp_main = 2131428231;
        layout_mb_setting_subtitle_main = 2131428232;
        layout_mg_register_aio_main = 2131428233;
        layout_on_studio = 2131428234;
        leftMenuContainer = 2131428269;
        linearLayout = 2131428277;
        linearLayout2 = 2131428278;
        // The mb_* assignments in this part start at 2131428328 with
        // mb_account_purchase_history_recyclerview and run through
        // mb_login_view_password_image_button at 2131428477.
        mb_account_purchase_history_recyclerview = 2131428328;
        mb_account_purchase_history_swipe_layout = 2131428329;
        mb_account_purchase_history_title_text_view = 2131428330;
        mb_account_purchase_history_toolbar = 2131428331;
        mb_account_recycler_view = 2131428332;
        mb_account_swipe_refresh_layout = 2131428333;
        mb_account_title_text_view = 2131428334;
        mb_account_tool_bar = 2131428335;
        mb_auth_container = 2131428336;
        mb_auth_tool_bar = 2131428337;
        mb_buy_package_button = 2131428339;
        mb_buy_package_package_expired_date_text_view = 2131428343;
        mb_buy_package_package_name_text_view = 2131428344;
        mb_buy_package_result_back_button = 2131428348;
        mb_buy_package_result_package_expire_text_view = 2131428349;
        mb_buy_package_result_package_name_text_view = 2131428350;
        mb_buy_package_result_success_icon_image_view = 2131428352;
        mb_buy_package_result_swipe_refresh = 2131428353;
        mb_buy_package_result_tool_bar = 2131428354;
        mb_buy_package_title_text_view = 2131428366;
        mb_buy_package_username_Linear_Layout = 2131428368;
        mb_buy_package_username_text_view = 2131428369;
        mb_cancel_package_button = 2131428371;
        mb_cannot_play_button = 2131428372;
        mb_change_language_recycler_view = 2131428373;
        mb_change_language_save_button = 2131428374;
        mb_change_language_title_text_view = 2131428375;
        mb_change_language_tool_bar = 2131428376;
        mb_change_password2_view_image_button = 2131428377;
        mb_change_password_confirm_edit_text = 2131428378;
        mb_change_password_container = 2131428379;
        mb_change_password_edit_text = 2131428380;
        mb_change_password_submit_button = 2131428381;
        mb_change_password_tool_bar = 2131428382;
        mb_change_password_view_image_button = 2131428383;
        mb_chat_button = 2131428384;
        mb_close_button = 2131428385;
        mb_close_imageButton = 2131428386;
        mb_close_image_button = 2131428387;
        mb_conditions_contact_text_view = 2131428389;
        mb_conditions_description_linear_layout = 2131428390;
        mb_conditions_end_linear_layout = 2131428391;
        mb_conditions_title_text_view = 2131428393;
        mb_confirm_password_button = 2131428394;
        mb_countdown_text_view = 2131428397;
        mb_delete_account_agree_check_box = 2131428398;
        mb_delete_account_cancel_button = 2131428399;
        mb_delete_account_next_button = 2131428400;
        mb_delete_account_tool_bar = 2131428402;
        mb_detail_textView = 2131428403;
        mb_devices_recycler_view = 2131428404;
        mb_devices_swipe_refresh_layout = 2131428406;
        mb_devices_tool_bar = 2131428407;
        mb_dialog_linearLayout = 2131428409;
        mb_email_invalid_otp = 2131428412;
        mb_email_otp_verify_edit_text_1 = 2131428413;
        mb_email_otp_verify_edit_text_2 = 2131428414;
        mb_email_otp_verify_edit_text_3 = 2131428415;
        mb_email_otp_verify_edit_text_4 = 2131428416;
        mb_email_otp_verify_edit_text_5 = 2131428417;
        mb_email_otp_verify_edit_text_6 = 2131428418;
        mb_email_sent_login_button = 2131428419;
        mb_email_textview = 2131428420;
        mb_enter_code_textview = 2131428421;
        mb_error_watching_button = 2131428422;
        mb_forget_help_text_view = 2131428423;
        mb_forget_otp_verify_input_edit_text = 2131428425;
        mb_forget_password2_2_submit_button = 2131428428;
        mb_forget_password2_2_title_text_view = 2131428429;
        mb_forget_password2_3_container = 2131428430;
        mb_forget_password2_3_submit_button = 2131428431;
        mb_forget_password2_4_password_confirm_edit_text = 2131428432;
        mb_forget_password2_4_password_new_edit_text = 2131428433;
        mb_forget_password2_4_submit_button = 2131428434;
        mb_forget_password2_5_password_edit_text = 2131428435;
        mb_forget_password2_5_submit_button = 2131428436;
        mb_forget_password2_5_username_textview = 2131428437;
        mb_forget_password_button = 2131428438;
        mb_forget_password_countdown_text_view = 2131428439;
        mb_forget_password_email_sent_image_view = 2131428442;
        mb_forget_password_email_sent_login_button = 2131428443;
        mb_forget_password_image_view = 2131428446;
        mb_forget_password_otp_resend_button = 2131428449;
        mb_forget_password_otp_resend_text_view = 2131428450;
        mb_forget_password_otp_verify_submit_button = 2131428451;
        mb_forget_password_view_password_image_button = 2131428455;
        mb_forget_wronging_relative_layout = 2131428457;
        mb_forget_wronging_text_view = 2131428458;
        mb_genre_select_close_button = 2131428459;
        mb_genre_select_recycler_view = 2131428460;
        mb_help_center_email_textView = 2131428462;
        mb_help_center_textView = 2131428464;
        mb_help_text_view = 2131428465;
        mb_info_message_textView = 2131428466;
        mb_info_title_textView = 2131428467;
        mb_list_by_genre_empty_linear_layout = 2131428468;
        mb_login_view_password2_image_button = 2131428476;
        mb_login_view_password_image_button = 2131428477;
        // The 151 assignments from mb_main_container to media_route_menu_item go to blank finals
        // declared in place among the @IdRes fields. The annotation sits on the declaration and
        // needs nothing here.
        mb_main_container = 2131428485;
        mb_main_drawer_layout = 2131428486;
        mb_main_menu_tabLayout = 2131428487;
        mb_main_nav_view = 2131428488;
        mb_main_toolbar = 2131428489;
        mb_main_toolbar_choose_genre_linear_layout = 2131428490;
        mb_main_toolbar_download_button = 2131428491;
        mb_main_toolbar_point_icon_skeleton = 2131428493;
        mb_main_toolbar_point_layout = 2131428494;
        mb_main_toolbar_point_text_view = 2131428495;
        mb_main_toolbar_point_text_view_dummy = 2131428496;
        mb_main_toolbar_point_value_skeleton = 2131428497;
        mb_main_toolbar_search_button = 2131428498;
        mb_main_toolbar_title_text_view = 2131428499;
        mb_main_version_text_view = 2131428500;
        mb_message_textView = 2131428501;
        mb_movie_grid_list_all_footer_button = 2131428502;
        mb_movie_grid_list_delete_button = 2131428503;
        mb_movie_grid_list_delete_footer_button = 2131428504;
        mb_movie_grid_list_footer_tool_bar = 2131428505;
        mb_movie_grid_list_please_select_footer_text_view = 2131428506;
        mb_movie_grid_list_recycler_view = 2131428507;
        mb_movie_grid_list_swipe_refresh_layout = 2131428508;
        mb_movie_grid_list_title_text_view = 2131428509;
        mb_movie_grid_list_tool_bar = 2131428510;
        mb_movie_origin_genre_home_recycler_view = 2131428511;
        mb_movie_origin_genre_home_swipe_refresh_layout = 2131428512;
        mb_movie_origin_genre_home_title_text_view = 2131428513;
        mb_movie_origin_genre_home_tool_bar = 2131428514;
        mb_notification_enable_button = 2131428516;
        mb_notification_recycler_view = 2131428517;
        mb_notification_status_panel = 2131428518;
        mb_notification_swipe_refresh_layout = 2131428519;
        mb_notification_tool_bar = 2131428521;
        mb_ok_button = 2131428522;
        mb_onboarding_login_button = 2131428523;
        mb_onboarding_page_indicator_view = 2131428524;
        mb_onboarding_recycler_view = 2131428525;
        mb_onboarding_register_button = 2131428526;
        mb_onboarding_skip_button = 2131428527;
        mb_otp_resend_button = 2131428528;
        mb_otp_resend_text_view = 2131428529;
        mb_package_benefits_recycler_view = 2131428530;
        mb_package_benefits_relative_layout = 2131428531;
        mb_package_benefits_text_view = 2131428532;
        mb_package_category_button = 2131428533;
        mb_package_category_text_view = 2131428534;
        mb_package_date_text_view = 2131428535;
        mb_package_date_title_text_view = 2131428536;
        mb_package_detail_text_view = 2131428537;
        mb_package_list_recycler_view = 2131428538;
        mb_package_list_swipe_refresh_layout = 2131428539;
        mb_package_monthly_button = 2131428540;
        mb_package_name_text_view = 2131428541;
        mb_package_recycler_view = 2131428542;
        mb_package_subscribe_restore_action_text_view = 2131428543;
        mb_package_subscribe_restore_description_text_view = 2131428544;
        mb_package_subscribe_restore_linear_layout = 2131428545;
        mb_package_subscribe_title_text_view = 2131428546;
        mb_package_swipe_refresh_layout = 2131428547;
        mb_package_title_text_view = 2131428549;
        mb_package_tool_bar = 2131428550;
        mb_package_yearly_button = 2131428551;
        mb_password_button = 2131428552;
        mb_password_new_edit_text = 2131428553;
        mb_people_close_button = 2131428554;
        mb_people_recycler_view = 2131428555;
        mb_people_tool_bar = 2131428556;
        // mb_player_episode_select_back_button (2131428565) and
        // mb_player_episode_select_recycler_view (2131428567) skip 2131428566, which belongs to
        // the inline mb_player_episode_select_button.
        mb_player_episode_select_back_button = 2131428565;
        mb_player_episode_select_recycler_view = 2131428567;
        mb_private_disable_fast_track_test_button = 2131428584;
        mb_private_enable_fast_track_test_button = 2131428585;
        mb_private_fast_track_bool_text_view = 2131428586;
        mb_private_fast_track_force_fail_0_button = 2131428587;
        mb_private_fast_track_force_fail_3_button = 2131428588;
        mb_private_fast_track_force_fail_count_text_view = 2131428589;
        mb_private_fast_track_test_decrypt_button = 2131428590;
        mb_private_setting_auth_textview = 2131428591;
        mb_private_setting_stream_diagnostic_button = 2131428592;
        mb_private_setting_subscribe_push_test = 2131428593;
        mb_private_setting_version_textview = 2131428594;
        mb_private_stream_container = 2131428595;
        mb_private_stream_device_text_view = 2131428596;
        mb_private_stream_drm_url_edit_text = 2131428597;
        mb_private_stream_fetch_button = 2131428598;
        mb_private_stream_play_button = 2131428599;
        mb_private_stream_player_view = 2131428600;
        mb_private_stream_url_edit_text = 2131428601;
        mb_product_title_text_view = 2131428609;
        mb_qr_login_tool_bar = 2131428611;
        mb_redeem_agree_term_and_policy_text = 2131428613;
        mb_redeem_code_check_box = 2131428614;
        mb_redeem_code_code_edit_text = 2131428615;
        mb_redeem_code_submit_button = 2131428616;
        mb_redeem_code_tool_bar = 2131428617;
        mb_refresh_button = 2131428618;
        mb_register_help_text_view = 2131428619;
        mb_register_tool_bar = 2131428620;
        mb_register_verify_otp_image_view = 2131428621;
        mb_register_verify_otp_title_text_view = 2131428622;
        mb_select_profile_text_view = 2131428638;
        mb_send_top_textview = 2131428639;
        mb_setting_subtitle_recycler_view = 2131428640;
        mb_setting_subtitle_reset_button = 2131428641;
        mb_setting_subtitle_text_view = 2131428642;
        mb_setting_subtitle_tool_bar = 2131428643;
        mb_side_menu_recycler_view = 2131428645;
        mb_side_menu_swipe_refresh_layout = 2131428646;
        mb_sign_up_agree_button = 2131428647;
        mb_sign_up_button = 2131428648;
        mb_sign_up_callcenter_button = 2131428649;
        mb_sign_up_confirm_password_edit_text = 2131428650;
        mb_sign_up_password_edit_text = 2131428651;
        mb_sign_up_switch_to_email_text_view = 2131428652;
        mb_sign_up_term_button = 2131428653;
        mb_sign_up_username_edit_text = 2131428654;
        mb_sms_otp_verify_edit_text_1 = 2131428655;
        mb_sms_otp_verify_edit_text_2 = 2131428656;
        mb_sms_otp_verify_edit_text_3 = 2131428657;
        mb_sms_otp_verify_edit_text_4 = 2131428658;
        mb_sms_otp_verify_edit_text_5 = 2131428659;
        mb_sms_otp_verify_edit_text_6 = 2131428660;
        mb_splash_logo_image_view = 2131428661;
        mb_splash_logo_lottie_view = 2131428662;
        mb_sub_profile_avatar_picker_recycler_view = 2131428663;
        mb_sub_profile_container = 2131428664;
        mb_sub_profile_done_button = 2131428665;
        mb_sub_profile_edit_avatar_image_view = 2131428666;
        mb_sub_profile_edit_button = 2131428667;
        mb_sub_profile_edit_choose_avatar_button = 2131428668;
        mb_sub_profile_edit_delete_button = 2131428669;
        mb_sub_profile_edit_is_kid_switch = 2131428670;
        mb_sub_profile_edit_profile_name = 2131428671;
        mb_sub_profile_edit_save_button = 2131428672;
        mb_sub_profile_list_recycler_view = 2131428673;
        mb_sub_profile_list_swipe_refresh_layout = 2131428674;
        mb_sub_profile_tool_bar = 2131428675;
        mb_submit_button = 2131428676;
        mb_title_textView = 2131428678;
        mb_tool_bar = 2131428679;
        mb_user_textview = 2131428681;
        mb_username_textview = 2131428682;
        mb_verify_otp_image_view = 2131428683;
        mb_verify_otp_title_text_view = 2131428684;
        mb_view_password_image_button = 2131428685;
        mb_web_view = 2131428686;
        mb_web_view_toolbar = 2131428687;
        mb_wronging_relative_layout = 2131428689;
        mb_wronging_text_view = 2131428690;
        media_route_button = 2131428702;
        media_route_menu_item = 2131428703;
        // The last 57 assignments, from navigation_home to tv_detail_countdown_linear_layout, go
        // to blank finals declared in place after the @IdRes run. 188 + 129 + 151 + 57 = 525
        // assignments in total.
        navigation_home = 2131428861;
        numberPrivilegesTextView = 2131428881;
        previewView = 2131428943;
        privilegesConstraintLayout = 2131428945;
        privilegesTextView = 2131428946;
        // progressBar, progressView and progress_bar get three consecutive numbers here,
        // 2131428948 to 2131428950, in the same order as their declarations.
        progressBar = 2131428948;
        progressView = 2131428949;
        progress_bar = 2131428950;
        register_content_compose_view = 2131428959;
        row_header = 2131428985;
        rvAccounts = 2131428989;
        step1PrivilegesTextView = 2131429100;
        step2PrivilegesTextView = 2131429101;
        step3PrivilegesTextView = 2131429102;
        subtitle_view = 2131429107;
        tabDots = 2131429114;
        textView2 = 2131429142;
        text_view_desc = 2131429149;
        text_view_title = 2131429150;
        text_view_visit_link = 2131429151;
        title_view = 2131429170;
        toolbar = 2131429175;
        transView = 2131429186;
        tvDescription = 2131429205;
        tvTitle = 2131429207;
        // The four tv_auth_* assignments, 2131429212 to 2131429215, keep the order of their
        // declarations.
        tv_auth_3bb_login_button = 2131429212;
        tv_auth_wall_login_button = 2131429213;
        tv_auth_wall_login_qr_button = 2131429214;
        tv_auth_wall_sign_up_button = 2131429215;
        tv_buy_package_back_button = 2131429217;
        tv_buy_package_contact_messager_back_button = 2131429218;
        tv_buy_package_contact_messager_back_textView = 2131429219;
        tv_buy_package_contact_messager_qr_image_view = 2131429220;
        tv_buy_package_specia_webview_web_view = 2131429221;
        tv_buy_package_special_back_button = 2131429222;
        tv_buy_package_special_back_textView = 2131429223;
        tv_buy_package_special_contact_button = 2131429224;
        tv_buy_package_special_trouble_button = 2131429225;
        tv_cannot_connect_linear_layout = 2131429227;
        tv_code_edit_text = 2131429239;
        tv_code_message_text_view = 2131429240;
        // tv_consent_check_box gets 2131429249, one above the inline tv_consent_checkBox
        // (2131429248) whose name it nearly shares.
        tv_consent_check_box = 2131429249;
        tv_consent_detail_text_view = 2131429251;
        tv_contacted_text_view = 2131429256;
        tv_container = 2131429257;
        tv_countdown_text_view = 2131429258;
        tv_delete_account_agree_check_box = 2131429259;
        tv_delete_account_cancel_button = 2131429260;
        tv_delete_account_next_button = 2131429261;
        tv_detail_actor_button = 2131429263;
        tv_detail_away_team_image_view = 2131429264;
        tv_detail_away_team_text_view = 2131429266;
        tv_detail_countdown_days_linear_layout = 2131429268;
        tv_detail_countdown_days_text_view = 2131429269;
        tv_detail_countdown_hours_linear_layout = 2131429270;
        tv_detail_countdown_hours_text_view = 2131429271;
        // tv_detail_countdown_linear_layout = 2131429272 is the last and highest number this block
        // assigns. Every field after it in the class is an inline hex constant, starting at
        // 2131429273.
        tv_detail_countdown_linear_layout = 2131429272;
        // The TV email OTP boxes take 2131429309 to 2131429314. As with the mobile set, each field
        // stands alone.
        // This is the largest value here, 0x7F0B0906, which is entry 2310. It is still well inside
        // the 16-bit entry range of the 0x7F0B type.
    }

    /**
     * The constructor is private and empty, so no code outside the class can create an instance.
     * With the class also final, ViewIds works only as a namespace for the static ids above, and
     * nothing in it runs per instance.
     */
    private ViewIds() {}
}
