package unnamed;

/**
 * Holds integer view ids as public static final constants, in increasing numeric order, each one
 * greater than the entry before. Because these are compile-time constants, Java copies each value
 * into every class compiled against it. Changing a number here therefore has no effect on
 * already-compiled callers until they are rebuilt. Keep every value distinct: code that looks
 * views up or branches on an id compares plain ints, so two equal values would make those views
 * indistinguishable.
 */
public final class ViewIds {
  /**
   * The numbers run in strict declaration order. For example, mtrl_picker_title_text is 2131428846
   * and the next entry is 2131428847. Inserting or reordering entries by hand breaks that
   * ordering, and anything that relies on it.
   */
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
   * The numbered entries on either side are 2131428860 and 2131428862, so the slot between them,
   * 2131428861, is not taken by any numbered entry.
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
   * The neighbours are 2131428880 and 2131428882. The next visible value resumes the one-step
   * sequence at off.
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

  /**
   * Ids in this group run from 2131428891 to 2131428905 without gaps. A range check over them
   * would depend on that contiguity, so keep new entries out of the middle of the group.
   */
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

  /**
   * Names ending in _tag, and the tag_ entries below, hold the same kind of int as the other
   * entries. When used as a view tag key, the value must not collide with any other key set on the
   * same view. Uniqueness across this class gives that.
   */
  public static final int pooling_container_listener_holder_tag = 2131428939;

  public static final int position = 2131428940;

  public static final int postLayout = 2131428941;

  public static final int pressed = 2131428942;

  public static final int previewView;

  public static final int primary_button = 2131428944;

  public static final int privilegesConstraintLayout;

  public static final int privilegesTextView;

  public static final int productGridView = 2131428947;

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

  public static final int row_header;

  public static final int row_header_description = 2131428986;

  public static final int row_index_key = 2131428987;

  public static final int rtl = 2131428988;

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

  /**
   * The value crosses from 2131428999 to 2131429000 here and continues in steps of one. This is
   * only a decimal rollover, not a new range.
   */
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

  public static final int step1PrivilegesTextView;

  public static final int step2PrivilegesTextView;

  public static final int step3PrivilegesTextView;

  public static final int stop = 2131429103;

  public static final int stretch = 2131429104;

  public static final int submenuarrow = 2131429105;

  public static final int submit_area = 2131429106;

  public static final int subtitle_view;

  public static final int successNotificationComposeView = 2131429108;

  public static final int supportScrollUp = 2131429109;

  public static final int surface_view = 2131429110;

  public static final int swap = 2131429111;

  public static final int switchWidget = 2131429112;

  public static final int systemDefault = 2131429113;

  public static final int tabDots;

  public static final int tabLayout = 2131429115;

  public static final int tabMode = 2131429116;

  public static final int tab_host = 2131429117;

  /**
   * This run of tag_ constants is contiguous, from 2131429118 through 2131429132.
   */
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

  public static final int textView2;

  public static final int textView3 = 2131429143;

  public static final int text_input_end_icon = 2131429144;

  public static final int text_input_error_icon = 2131429145;

  public static final int text_input_start_icon = 2131429146;

  public static final int text_list_view = 2131429147;

  public static final int text_view = 2131429148;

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

  public static final int title_view;

  public static final int tlsGroup = 2131429171;

  public static final int tlsVersion = 2131429172;

  public static final int tlsVersionValue = 2131429173;

  public static final int toggle = 2131429174;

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

  public static final int tvDescription;

  public static final int tvInformQRUsage = 2131429206;

  public static final int tvTitle;

  /**
   * Several tv_ entries spell textiew, buton or specia as they stand. Layouts or code refer to
   * these exact identifiers, so renaming one here also requires renaming every use.
   */
  public static final int tv_IP_connection_imageView = 2131429208;

  public static final int tv_IP_disconnection_imageView = 2131429209;

  public static final int tv_IP_textiew = 2131429210;

  public static final int tv_IP_wait_progressBar = 2131429211;

  /**
   * From here to the end, many entries are declared without a value. The numbered ones keep the
   * one-step sequence; for example, tv_browse_packages_button is 2131429216.
   */
  public static final int tv_auth_3bb_login_button;

  public static final int tv_auth_wall_login_button;

  public static final int tv_auth_wall_login_qr_button;

  public static final int tv_auth_wall_sign_up_button;

  public static final int tv_browse_packages_button = 2131429216;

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

  public static final int tv_code_edit_text;

  public static final int tv_code_message_text_view;

  public static final int tv_competition_image_view = 2131429241;

  public static final int tv_consent_accept = 2131429242;

  public static final int tv_consent_accept_accept_button = 2131429243;

  public static final int tv_consent_accept_all = 2131429244;

  public static final int tv_consent_accept_decline_button = 2131429245;

  public static final int tv_consent_accept_scroll_view = 2131429246;

  public static final int tv_consent_accept_web_view = 2131429247;

  public static final int tv_consent_checkBox = 2131429248;

  public static final int tv_consent_check_box;

  public static final int tv_consent_detail_buton = 2131429250;

  public static final int tv_consent_detail_text_view;

  public static final int tv_consent_terms_linear_layout = 2131429252;

  public static final int tv_consent_terms_recycler_view = 2131429253;

  public static final int tv_consent_text_view = 2131429254;

  public static final int tv_consent_title_text_view = 2131429255;

  public static final int tv_contacted_text_view;

  public static final int tv_container;

  public static final int tv_countdown_text_view;

  public static final int tv_delete_account_agree_check_box;

  public static final int tv_delete_account_cancel_button;

  public static final int tv_delete_account_next_button;

  public static final int tv_delete_account_text_view = 2131429262;

  public static final int tv_detail_actor_button;

  public static final int tv_detail_away_team_image_view;

  public static final int tv_detail_away_team_linear_layout = 2131429265;

  public static final int tv_detail_away_team_text_view;

  public static final int tv_detail_button_group = 2131429267;

  public static final int tv_detail_countdown_days_linear_layout;

  public static final int tv_detail_countdown_days_text_view;

  public static final int tv_detail_countdown_hours_linear_layout;

  public static final int tv_detail_countdown_hours_text_view;

  public static final int tv_detail_countdown_linear_layout;
}
