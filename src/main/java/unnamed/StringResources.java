/*
 * Gathers string resource identifiers from R.string into one holder that cannot be instantiated or
 * subclassed. Each public static final int field copies the R.string entry of the same name, so
 * callers can pass StringResources.x anywhere an R.string id is accepted, such as a
 * Resources.getString lookup. No code here turns an id into text; the locale and the text are
 * resolved wherever the id is used. The fields share no mutable state: each is set once when the
 * class initializes, so no call order matters.
 */
package unnamed;

/**
 * Generated class that includes all string resources.
 */
public final class StringResources {

	/**
	 * Default private constructor for helper class that only contains constants.
	 */
	private StringResources() {
	}

	/**
	 * Each field is an int resource id, not text, and its name matches its R.string entry exactly.
	 * Renaming a field here leaves the resource untouched, and renaming the resource breaks this
	 * line at compile time. The fields run in ASCII order of their names, so uppercase-initial
	 * names come first, then names starting with an underscore, then lowercase ones; a new entry
	 * keeps lookups predictable if it follows that order.
	 */
	public static final int APP_ID = R.string.APP_ID;

	/**
	 * The ordering compares names character by character in ASCII. APP_ID comes before AVCHigh
	 * because P (80) is less than V (86). AVCHigh comes before All because V (86) is less than l
	 * (108), so case counts before alphabet position.
	 */
	public static final int AVCHigh = R.string.AVCHigh;

	public static final int All = R.string.All;

	public static final int Apply = R.string.Apply;

	public static final int April = R.string.April;

	public static final int Audio = R.string.Audio;

	public static final int August = R.string.August;

	public static final int Automatic_language_select = R.string.Automatic_language_select;

	public static final int Back = R.string.Back;

	public static final int Basketball = R.string.Basketball;

	public static final int Black = R.string.Black;

	public static final int Blue = R.string.Blue;

	/**
	 * Java names are case-sensitive, so Cancel here and cancel further down are two separate
	 * fields that copy two separate R.string entries. Choosing one for the other compiles without
	 * error but shows a different resource.
	 */
	public static final int Cancel = R.string.Cancel;

	public static final int Confirm = R.string.Confirm;

	public static final int Confirm_OK = R.string.Confirm_OK;

	public static final int CronetProviderClassName = R.string.CronetProviderClassName;

	public static final int Cyan = R.string.Cyan;

	public static final int December = R.string.December;

	public static final int Delete = R.string.Delete;

	public static final int Depressed = R.string.Depressed;

	public static final int Dropshadow = R.string.Dropshadow;

	/**
	 * Email and the lowercase email are distinct fields bound to distinct R.string entries. Only
	 * the letter case tells them apart at a call site.
	 */
	public static final int Email = R.string.Email;

	public static final int Episodes = R.string.Episodes;

	public static final int Favorite = R.string.Favorite;

	public static final int February = R.string.February;

	public static final int Football = R.string.Football;

	public static final int Friday = R.string.Friday;

	public static final int Green = R.string.Green;

	public static final int HDR_capabilities = R.string.HDR_capabilities;

	public static final int HMS_not_ready = R.string.HMS_not_ready;

	public static final int Help = R.string.Help;

	public static final int Highlight = R.string.Highlight;

	public static final int January = R.string.January;

	public static final int July = R.string.July;

	public static final int June = R.string.June;

	public static final int Login3bbstb_failed_503 = R.string.Login3bbstb_failed_503;

	public static final int Login3bbstb_failed_general = R.string.Login3bbstb_failed_general;

	public static final int Login3bbstb_failed_invalid_token = R.string.Login3bbstb_failed_invalid_token;

	public static final int LoginSmartTV = R.string.LoginSmartTV;

	public static final int Login_3bbstb_failed_not_member = R.string.Login_3bbstb_failed_not_member;

	public static final int Magenta = R.string.Magenta;

	public static final int March = R.string.March;

	public static final int May = R.string.May;

	public static final int Minutes = R.string.Minutes;

	public static final int Monday = R.string.Monday;

	public static final int No = R.string.No;

	/**
	 * None and the lowercase none point to two separate resources. Pick the one whose exact
	 * spelling matches the resource the screen is meant to show.
	 */
	public static final int None = R.string.None;

	public static final int Not_logged_in = R.string.Not_logged_in;

	public static final int November = R.string.November;

	public static final int OK = R.string.OK;

	public static final int OR = R.string.OR;

	public static final int October = R.string.October;

	public static final int Off = R.string.Off;

	public static final int RATING = R.string.RATING;

	public static final int RATING_GENERAL = R.string.RATING_GENERAL;

	public static final int Raised = R.string.Raised;

	public static final int Red = R.string.Red;

	/**
	 * Refresh and the lowercase refresh each copy their own R.string entry. They are not aliases
	 * of one id.
	 */
	public static final int Refresh = R.string.Refresh;

	/**
	 * Register and the lowercase register are separate fields with separate ids. This matters when
	 * searching for usages, because a case-insensitive search finds both.
	 */
	public static final int Register = R.string.Register;

	public static final int Rerun = R.string.Rerun;

	public static final int Retry = R.string.Retry;

	public static final int SEARCH_INTENT_DATA = R.string.SEARCH_INTENT_DATA;

	public static final int SMS = R.string.SMS;

	public static final int Saturday = R.string.Saturday;

	public static final int September = R.string.September;

	/**
	 * Soundtrack and the lowercase soundtrack are two fields copying two R.string entries. A
	 * rename applied to one leaves the other unchanged.
	 */
	public static final int Soundtrack = R.string.Soundtrack;

	public static final int Stream_List = R.string.Stream_List;

	public static final int Subtitle = R.string.Subtitle;

	public static final int Sunday = R.string.Sunday;

	public static final int Takraw = R.string.Takraw;

	public static final int Thai = R.string.Thai;

	public static final int Thursday = R.string.Thursday;

	public static final int Tuesday = R.string.Tuesday;

	public static final int Uniform = R.string.Uniform;

	public static final int Upcoming = R.string.Upcoming;

	public static final int VP9 = R.string.VP9;

	public static final int Wednesday = R.string.Wednesday;

	public static final int White = R.string.White;

	public static final int Would_you_like_to_receive_notification = R.string.Would_you_like_to_receive_notification;

	public static final int Wrestling = R.string.Wrestling;

	public static final int Yellow = R.string.Yellow;

	/**
	 * Names that start with an underscore sort after every uppercase-initial name, because the
	 * underscore (95) lies between Z (90) and a (97) in ASCII. That places _1_device and _3_device
	 * between Yellow and the first lowercase names.
	 */
	public static final int _1_device = R.string._1_device;

	public static final int _3_device = R.string._3_device;

	/**
	 * From here to the end, every name starts with a lowercase letter, since lowercase letters
	 * have the highest ASCII codes of the initial characters used in this class.
	 */
	public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;

	public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;

	public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;

	public static final int abc_action_mode_done = R.string.abc_action_mode_done;

	public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;

	public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;

	public static final int abc_capital_off = R.string.abc_capital_off;

	public static final int abc_capital_on = R.string.abc_capital_on;

	public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;

	public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;

	public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;

	public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;

	public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;

	public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;

	public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;

	public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;

	public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;

	public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;

	public static final int abc_search_hint = R.string.abc_search_hint;

	public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;

	public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;

	public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;

	public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;

	public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;

	public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;

	public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;

	public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;

	public static final int about = R.string.about;

	public static final int accept = R.string.accept;

	public static final int accept_all = R.string.accept_all;

	public static final int accept_to = R.string.accept_to;

	public static final int account = R.string.account;

	public static final int account_already = R.string.account_already;

	public static final int account_suspended_message = R.string.account_suspended_message;

	public static final int account_suspended_title = R.string.account_suspended_title;

	public static final int acknowledge = R.string.acknowledge;

	public static final int acknowledge_ok = R.string.acknowledge_ok;

	public static final int active_package = R.string.active_package;

	public static final int add_on_package = R.string.add_on_package;

	public static final int add_on_package_expire = R.string.add_on_package_expire;

	public static final int add_on_remain = R.string.add_on_remain;

	public static final int add_on_remain_new = R.string.add_on_remain_new;

	public static final int add_profile = R.string.add_profile;

	public static final int agree_to = R.string.agree_to;

	public static final int agreement_and_policy = R.string.agreement_and_policy;

	public static final int ais_user_login_warning = R.string.ais_user_login_warning;

	public static final int all_tab = R.string.all_tab;

	public static final int allow_device = R.string.allow_device;

	public static final int allow_device_login_with_qr = R.string.allow_device_login_with_qr;

	public static final int amount = R.string.amount;

	public static final int and = R.string.and;

	public static final int androidx_compose_foundation_autofill = R.string.androidx_compose_foundation_autofill;

	public static final int androidx_compose_ui_autofill = R.string.androidx_compose_ui_autofill;

	public static final int androidx_startup = R.string.androidx_startup;

	public static final int api_status_400_bad_request = R.string.api_status_400_bad_request;

	public static final int api_status_401_not_logged_in = R.string.api_status_401_not_logged_in;

	public static final int api_status_unkown_error = R.string.api_status_unkown_error;

	/**
	 * app_name and the app_name_dev and app_name_stg fields that follow are three independent ids.
	 * This class does not choose between them; any choice is made by the code that reads them.
	 */
	public static final int app_name = R.string.app_name;

	public static final int app_name_dev = R.string.app_name_dev;

	public static final int app_name_stg = R.string.app_name_stg;

	public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;

	public static final int at_time = R.string.at_time;

	public static final int auth_is_null = R.string.auth_is_null;

	public static final int auto_login_existing_profile_not_using_auto_login = R.string.auto_login_existing_profile_not_using_auto_login;

	public static final int auto_login_with3bb_token = R.string.auto_login_with3bb_token;

	public static final int auto_login_with_ais_token = R.string.auto_login_with_ais_token;

	public static final int auto_renewal_package = R.string.auto_renewal_package;

	public static final int auto_resolution_select = R.string.auto_resolution_select;

	public static final int available_on = R.string.available_on;

	public static final int background = R.string.background;

	public static final int baht = R.string.baht;

	public static final int bank_app_is_not_installed = R.string.bank_app_is_not_installed;

	public static final int basketball_rerun = R.string.basketball_rerun;

	public static final int bb_user_login_warning = R.string.bb_user_login_warning;

	public static final int best_value = R.string.best_value;

	public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;

	public static final int bottomsheet_action_collapse = R.string.bottomsheet_action_collapse;

	public static final int bottomsheet_action_collapse_description = R.string.bottomsheet_action_collapse_description;

	public static final int bottomsheet_action_expand = R.string.bottomsheet_action_expand;

	public static final int bottomsheet_action_expand_description = R.string.bottomsheet_action_expand_description;

	public static final int bottomsheet_action_expand_halfway = R.string.bottomsheet_action_expand_halfway;

	public static final int bottomsheet_action_half_expand_description = R.string.bottomsheet_action_half_expand_description;

	public static final int bottomsheet_drag_handle_content_description = R.string.bottomsheet_drag_handle_content_description;

	public static final int bottomsheet_state_collapsed = R.string.bottomsheet_state_collapsed;

	public static final int bottomsheet_state_expanded = R.string.bottomsheet_state_expanded;

	public static final int bottomsheet_state_half_expanded = R.string.bottomsheet_state_half_expanded;

	public static final int browse_package = R.string.browse_package;

	public static final int browse_packages = R.string.browse_packages;

	public static final int buy_fasttrack_unlimited_success = R.string.buy_fasttrack_unlimited_success;

	public static final int buy_package = R.string.buy_package;

	public static final int buy_package_agree_to = R.string.buy_package_agree_to;

	public static final int buy_package_contact_staff = R.string.buy_package_contact_staff;

	public static final int buy_package_contact_staff_detail = R.string.buy_package_contact_staff_detail;

	public static final int buy_package_found_registration = R.string.buy_package_found_registration;

	public static final int buy_package_full_hd = R.string.buy_package_full_hd;

	public static final int buy_package_most_popular = R.string.buy_package_most_popular;

	public static final int buy_package_result = R.string.buy_package_result;

	public static final int buy_package_scan_open_monomax = R.string.buy_package_scan_open_monomax;

	public static final int buy_package_service = R.string.buy_package_service;

	public static final int buy_package_to_watch = R.string.buy_package_to_watch;

	public static final int buy_package_watch = R.string.buy_package_watch;

	public static final int buy_package_watch_together = R.string.buy_package_watch_together;

	public static final int buy_package_watch_unlimited = R.string.buy_package_watch_unlimited;

	public static final int call_notification_answer_action = R.string.call_notification_answer_action;

	public static final int call_notification_answer_video_action = R.string.call_notification_answer_video_action;

	public static final int call_notification_decline_action = R.string.call_notification_decline_action;

	public static final int call_notification_hang_up_action = R.string.call_notification_hang_up_action;

	public static final int call_notification_incoming_text = R.string.call_notification_incoming_text;

	public static final int call_notification_ongoing_text = R.string.call_notification_ongoing_text;

	public static final int call_notification_screening_text = R.string.call_notification_screening_text;

	public static final int camera_required = R.string.camera_required;

	/**
	 * This is the lowercase counterpart of Cancel. It is a separate field with its own R.string
	 * entry.
	 */
	public static final int cancel = R.string.cancel;

	public static final int cancel_download = R.string.cancel_download;

	public static final int cancel_package = R.string.cancel_package;

	public static final int cancelled = R.string.cancelled;

	public static final int cancelled_package = R.string.cancelled_package;

	public static final int cannot_connect = R.string.cannot_connect;

	public static final int cannot_connect_system = R.string.cannot_connect_system;

	public static final int cannot_find_package_contact = R.string.cannot_find_package_contact;

	public static final int cannot_play_movie_expired = R.string.cannot_play_movie_expired;

	public static final int card_content_descriptor = R.string.card_content_descriptor;

	public static final int cast_ad_label = R.string.cast_ad_label;

	public static final int cast_casting_to_device = R.string.cast_casting_to_device;

	public static final int cast_closed_captions = R.string.cast_closed_captions;

	public static final int cast_closed_captions_unavailable = R.string.cast_closed_captions_unavailable;

	public static final int cast_connecting_to_device = R.string.cast_connecting_to_device;

	public static final int cast_disconnect = R.string.cast_disconnect;

	public static final int cast_dynamic_group_name_format = R.string.cast_dynamic_group_name_format;

	public static final int cast_expanded_controller_ad_image_description = R.string.cast_expanded_controller_ad_image_description;

	public static final int cast_expanded_controller_ad_in_progress = R.string.cast_expanded_controller_ad_in_progress;

	public static final int cast_expanded_controller_background_image = R.string.cast_expanded_controller_background_image;

	public static final int cast_expanded_controller_live_head_description = R.string.cast_expanded_controller_live_head_description;

	public static final int cast_expanded_controller_live_stream_indicator = R.string.cast_expanded_controller_live_stream_indicator;

	public static final int cast_expanded_controller_loading = R.string.cast_expanded_controller_loading;

	public static final int cast_expanded_controller_skip_ad_label = R.string.cast_expanded_controller_skip_ad_label;

	public static final int cast_expanded_controller_skip_ad_text = R.string.cast_expanded_controller_skip_ad_text;

	public static final int cast_forward = R.string.cast_forward;

	public static final int cast_forward_10 = R.string.cast_forward_10;

	public static final int cast_forward_30 = R.string.cast_forward_30;

	public static final int cast_intro_overlay_button_text = R.string.cast_intro_overlay_button_text;

	public static final int cast_invalid_stream_duration_text = R.string.cast_invalid_stream_duration_text;

	public static final int cast_invalid_stream_position_text = R.string.cast_invalid_stream_position_text;

	public static final int cast_live_label = R.string.cast_live_label;

	public static final int cast_mute = R.string.cast_mute;

	public static final int cast_notification_connected_message = R.string.cast_notification_connected_message;

	public static final int cast_notification_connecting_message = R.string.cast_notification_connecting_message;

	public static final int cast_notification_default_channel_name = R.string.cast_notification_default_channel_name;

	public static final int cast_notification_disconnect = R.string.cast_notification_disconnect;

	public static final int cast_pause = R.string.cast_pause;

	public static final int cast_play = R.string.cast_play;

	public static final int cast_rewind = R.string.cast_rewind;

	public static final int cast_rewind_10 = R.string.cast_rewind_10;

	public static final int cast_rewind_30 = R.string.cast_rewind_30;

	public static final int cast_seek_bar = R.string.cast_seek_bar;

	public static final int cast_skip_next = R.string.cast_skip_next;

	public static final int cast_skip_prev = R.string.cast_skip_prev;

	public static final int cast_stop = R.string.cast_stop;

	public static final int cast_stop_live_stream = R.string.cast_stop_live_stream;

	public static final int cast_tracks_chooser_dialog_audio = R.string.cast_tracks_chooser_dialog_audio;

	public static final int cast_tracks_chooser_dialog_cancel = R.string.cast_tracks_chooser_dialog_cancel;

	public static final int cast_tracks_chooser_dialog_closed_captions = R.string.cast_tracks_chooser_dialog_closed_captions;

	public static final int cast_tracks_chooser_dialog_default_track_name = R.string.cast_tracks_chooser_dialog_default_track_name;

	public static final int cast_tracks_chooser_dialog_none = R.string.cast_tracks_chooser_dialog_none;

	public static final int cast_tracks_chooser_dialog_ok = R.string.cast_tracks_chooser_dialog_ok;

	public static final int cast_tracks_chooser_dialog_subtitles = R.string.cast_tracks_chooser_dialog_subtitles;

	public static final int cast_unmute = R.string.cast_unmute;

	public static final int catalog_load_failed = R.string.catalog_load_failed;

	public static final int change_language = R.string.change_language;

	public static final int change_package = R.string.change_package;

	public static final int change_password = R.string.change_password;

	public static final int change_password_failed = R.string.change_password_failed;

	public static final int channels = R.string.channels;

	public static final int character_counter_content_description = R.string.character_counter_content_description;

	public static final int character_counter_overflowed_content_description = R.string.character_counter_overflowed_content_description;

	public static final int character_counter_pattern = R.string.character_counter_pattern;

	public static final int check_date = R.string.check_date;

	public static final int check_device_time = R.string.check_device_time;

	public static final int check_network = R.string.check_network;

	public static final int check_profile_for_info = R.string.check_profile_for_info;

	public static final int check_storage_space_message = R.string.check_storage_space_message;

	public static final int check_test_network = R.string.check_test_network;

	public static final int check_your_internet = R.string.check_your_internet;

	public static final int check_your_network = R.string.check_your_network;

	public static final int choose_package_type = R.string.choose_package_type;

	public static final int choose_playback_speed = R.string.choose_playback_speed;

	public static final int choose_subprofile_image = R.string.choose_subprofile_image;

	public static final int chucker_binary_data = R.string.chucker_binary_data;

	public static final int chucker_body_content_truncated = R.string.chucker_body_content_truncated;

	public static final int chucker_body_empty = R.string.chucker_body_empty;

	public static final int chucker_body_omitted = R.string.chucker_body_omitted;

	public static final int chucker_cancel = R.string.chucker_cancel;

	public static final int chucker_change = R.string.chucker_change;

	public static final int chucker_check_readme = R.string.chucker_check_readme;

	public static final int chucker_clear = R.string.chucker_clear;

	public static final int chucker_clear_http_confirmation = R.string.chucker_clear_http_confirmation;

	public static final int chucker_clear_selected_http_confirmation = R.string.chucker_clear_selected_http_confirmation;

	public static final int chucker_copy_response = R.string.chucker_copy_response;

	public static final int chucker_duration = R.string.chucker_duration;

	public static final int chucker_encode_url = R.string.chucker_encode_url;

	public static final int chucker_export = R.string.chucker_export;

	public static final int chucker_export_empty_text = R.string.chucker_export_empty_text;

	public static final int chucker_export_har_http_confirmation = R.string.chucker_export_har_http_confirmation;

	public static final int chucker_export_har_selected_http_confirmation = R.string.chucker_export_har_selected_http_confirmation;

	public static final int chucker_export_no_file = R.string.chucker_export_no_file;

	public static final int chucker_export_postfix = R.string.chucker_export_postfix;

	public static final int chucker_export_prefix = R.string.chucker_export_prefix;

	public static final int chucker_export_separator = R.string.chucker_export_separator;

	public static final int chucker_export_text_http_confirmation = R.string.chucker_export_text_http_confirmation;

	public static final int chucker_export_text_selected_http_confirmation = R.string.chucker_export_text_selected_http_confirmation;

	public static final int chucker_file_not_saved = R.string.chucker_file_not_saved;

	public static final int chucker_file_not_saved_body_is_empty = R.string.chucker_file_not_saved_body_is_empty;

	public static final int chucker_file_saved = R.string.chucker_file_saved;

	public static final int chucker_graphql_operation_is_empty = R.string.chucker_graphql_operation_is_empty;

	public static final int chucker_http_notification_title = R.string.chucker_http_notification_title;

	public static final int chucker_method = R.string.chucker_method;

	public static final int chucker_name = R.string.chucker_name;

	public static final int chucker_network_notification_category = R.string.chucker_network_notification_category;

	public static final int chucker_network_tutorial = R.string.chucker_network_tutorial;

	public static final int chucker_no = R.string.chucker_no;

	public static final int chucker_notifications_permission_not_granted = R.string.chucker_notifications_permission_not_granted;

	public static final int chucker_overview = R.string.chucker_overview;

	public static final int chucker_protocol = R.string.chucker_protocol;

	public static final int chucker_request = R.string.chucker_request;

	public static final int chucker_request_copied = R.string.chucker_request_copied;

	public static final int chucker_request_is_empty = R.string.chucker_request_is_empty;

	public static final int chucker_request_not_ready = R.string.chucker_request_not_ready;

	public static final int chucker_request_size = R.string.chucker_request_size;

	public static final int chucker_request_time = R.string.chucker_request_time;

	public static final int chucker_response = R.string.chucker_response;

	public static final int chucker_response_copied = R.string.chucker_response_copied;

	public static final int chucker_response_is_empty = R.string.chucker_response_is_empty;

	public static final int chucker_response_size = R.string.chucker_response_size;

	public static final int chucker_response_time = R.string.chucker_response_time;

	public static final int chucker_save = R.string.chucker_save;

	public static final int chucker_save_as_har = R.string.chucker_save_as_har;

	public static final int chucker_save_as_text = R.string.chucker_save_as_text;

	public static final int chucker_save_body = R.string.chucker_save_body;

	public static final int chucker_save_empty_text = R.string.chucker_save_empty_text;

	public static final int chucker_save_failed_to_open_document = R.string.chucker_save_failed_to_open_document;

	public static final int chucker_save_har_http_confirmation = R.string.chucker_save_har_http_confirmation;

	public static final int chucker_save_text_http_confirmation = R.string.chucker_save_text_http_confirmation;

	public static final int chucker_scroll_buttons_for_search = R.string.chucker_scroll_buttons_for_search;

	public static final int chucker_search = R.string.chucker_search;

	public static final int chucker_search_results_title = R.string.chucker_search_results_title;

	public static final int chucker_setup = R.string.chucker_setup;

	public static final int chucker_share = R.string.chucker_share;

	public static final int chucker_share_all_transactions_subject = R.string.chucker_share_all_transactions_subject;

	public static final int chucker_share_all_transactions_title = R.string.chucker_share_all_transactions_title;

	public static final int chucker_share_as_curl = R.string.chucker_share_as_curl;

	public static final int chucker_share_as_file = R.string.chucker_share_as_file;

	public static final int chucker_share_as_har = R.string.chucker_share_as_har;

	public static final int chucker_share_as_text = R.string.chucker_share_as_text;

	public static final int chucker_share_transaction_subject = R.string.chucker_share_transaction_subject;

	public static final int chucker_share_transaction_title = R.string.chucker_share_transaction_title;

	public static final int chucker_shortcut_label = R.string.chucker_shortcut_label;

	public static final int chucker_ssl = R.string.chucker_ssl;

	public static final int chucker_status = R.string.chucker_status;

	public static final int chucker_tls_cipher_suite = R.string.chucker_tls_cipher_suite;

	public static final int chucker_tls_version = R.string.chucker_tls_version;

	public static final int chucker_total_size = R.string.chucker_total_size;

	public static final int chucker_url = R.string.chucker_url;

	public static final int chucker_version = R.string.chucker_version;

	public static final int chucker_yes = R.string.chucker_yes;

	public static final int clear_filter = R.string.clear_filter;

	public static final int clear_text_end_icon_content_description = R.string.clear_text_end_icon_content_description;

	public static final int close = R.string.close;

	public static final int close_button = R.string.close_button;

	public static final int close_drawer = R.string.close_drawer;

	public static final int close_drawer_menu = R.string.close_drawer_menu;

	public static final int close_sheet = R.string.close_sheet;

	public static final int collections = R.string.collections;

	public static final int com_facebook_device_auth_instructions = R.string.com_facebook_device_auth_instructions;

	public static final int com_facebook_image_download_unknown_error = R.string.com_facebook_image_download_unknown_error;

	public static final int com_facebook_internet_permission_error_message = R.string.com_facebook_internet_permission_error_message;

	public static final int com_facebook_internet_permission_error_title = R.string.com_facebook_internet_permission_error_title;

	public static final int com_facebook_like_button_liked = R.string.com_facebook_like_button_liked;

	public static final int com_facebook_like_button_not_liked = R.string.com_facebook_like_button_not_liked;

	public static final int com_facebook_loading = R.string.com_facebook_loading;

	public static final int com_facebook_loginview_cancel_action = R.string.com_facebook_loginview_cancel_action;

	public static final int com_facebook_loginview_log_in_button = R.string.com_facebook_loginview_log_in_button;

	public static final int com_facebook_loginview_log_in_button_continue = R.string.com_facebook_loginview_log_in_button_continue;

	public static final int com_facebook_loginview_log_in_button_long = R.string.com_facebook_loginview_log_in_button_long;

	public static final int com_facebook_loginview_log_out_action = R.string.com_facebook_loginview_log_out_action;

	public static final int com_facebook_loginview_log_out_button = R.string.com_facebook_loginview_log_out_button;

	public static final int com_facebook_loginview_logged_in_as = R.string.com_facebook_loginview_logged_in_as;

	public static final int com_facebook_loginview_logged_in_using_facebook = R.string.com_facebook_loginview_logged_in_using_facebook;

	public static final int com_facebook_send_button_text = R.string.com_facebook_send_button_text;

	public static final int com_facebook_share_button_text = R.string.com_facebook_share_button_text;

	public static final int com_facebook_smart_device_instructions = R.string.com_facebook_smart_device_instructions;

	public static final int com_facebook_smart_device_instructions_or = R.string.com_facebook_smart_device_instructions_or;

	public static final int com_facebook_smart_login_confirmation_cancel = R.string.com_facebook_smart_login_confirmation_cancel;

	public static final int com_facebook_smart_login_confirmation_continue_as = R.string.com_facebook_smart_login_confirmation_continue_as;

	public static final int com_facebook_smart_login_confirmation_title = R.string.com_facebook_smart_login_confirmation_title;

	public static final int com_facebook_sso_noapp_body = R.string.com_facebook_sso_noapp_body;

	public static final int com_facebook_sso_noapp_not_now = R.string.com_facebook_sso_noapp_not_now;

	public static final int com_facebook_sso_noapp_title = R.string.com_facebook_sso_noapp_title;

	public static final int com_facebook_sso_outdated_body = R.string.com_facebook_sso_outdated_body;

	public static final int com_facebook_sso_outdated_title = R.string.com_facebook_sso_outdated_title;

	public static final int com_facebook_tooltip_default = R.string.com_facebook_tooltip_default;

	public static final int com_google_firebase_crashlytics_mapping_file_id = R.string.com_google_firebase_crashlytics_mapping_file_id;

	public static final int com_google_firebase_crashlytics_version_control_info = R.string.com_google_firebase_crashlytics_version_control_info;

	public static final int coming = R.string.coming;

	public static final int coming_soon = R.string.coming_soon;

	public static final int common_google_play_services_enable_button = R.string.common_google_play_services_enable_button;

	public static final int common_google_play_services_enable_text = R.string.common_google_play_services_enable_text;

	public static final int common_google_play_services_enable_title = R.string.common_google_play_services_enable_title;

	public static final int common_google_play_services_install_button = R.string.common_google_play_services_install_button;

	public static final int common_google_play_services_install_text = R.string.common_google_play_services_install_text;

	public static final int common_google_play_services_install_title = R.string.common_google_play_services_install_title;

	public static final int common_google_play_services_notification_channel_name = R.string.common_google_play_services_notification_channel_name;

	public static final int common_google_play_services_notification_ticker = R.string.common_google_play_services_notification_ticker;

	public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;

	public static final int common_google_play_services_unsupported_text = R.string.common_google_play_services_unsupported_text;

	public static final int common_google_play_services_update_button = R.string.common_google_play_services_update_button;

	public static final int common_google_play_services_update_text = R.string.common_google_play_services_update_text;

	public static final int common_google_play_services_update_title = R.string.common_google_play_services_update_title;

	public static final int common_google_play_services_updating_text = R.string.common_google_play_services_updating_text;

	public static final int common_google_play_services_wear_update_text = R.string.common_google_play_services_wear_update_text;

	public static final int common_open_on_phone = R.string.common_open_on_phone;

	public static final int common_signin_button_text = R.string.common_signin_button_text;

	public static final int common_signin_button_text_long = R.string.common_signin_button_text_long;

	public static final int competition_package = R.string.competition_package;

	public static final int confirm_changing_language_message = R.string.confirm_changing_language_message;

	public static final int confirm_delete_favorite = R.string.confirm_delete_favorite;

	public static final int confirm_delete_history = R.string.confirm_delete_history;

	public static final int confirm_delete_profile = R.string.confirm_delete_profile;

	public static final int confirm_device_credential_password = R.string.confirm_device_credential_password;

	public static final int confirm_email = R.string.confirm_email;

	public static final int confirm_new_password = R.string.confirm_new_password;

	public static final int confirm_password = R.string.confirm_password;

	public static final int confirm_phone_number = R.string.confirm_phone_number;

	public static final int confirm_selected = R.string.confirm_selected;

	public static final int confirm_your_new_password = R.string.confirm_your_new_password;

	public static final int consent_accept = R.string.consent_accept;

	public static final int consent_accept_all = R.string.consent_accept_all;

	public static final int consent_accept_selected = R.string.consent_accept_selected;

	public static final int consent_back = R.string.consent_back;

	public static final int consent_skip = R.string.consent_skip;

	public static final int consent_to_personal_data_usage = R.string.consent_to_personal_data_usage;

	public static final int contact = R.string.contact;

	public static final int contact_admin = R.string.contact_admin;

	public static final int contact_us = R.string.contact_us;

	public static final int content_empty = R.string.content_empty;

	public static final int content_no_package = R.string.content_no_package;

	public static final int continue_download = R.string.continue_download;

	public static final int continue_watching = R.string.continue_watching;

	public static final int cookie_policy = R.string.cookie_policy;

	public static final int copy = R.string.copy;

	public static final int copy_toast_msg = R.string.copy_toast_msg;

	public static final int country_code = R.string.country_code;

	public static final int create_password_6_characters = R.string.create_password_6_characters;

	public static final int create_profile = R.string.create_profile;

	public static final int current_package = R.string.current_package;

	public static final int current_password = R.string.current_password;

	public static final int days = R.string.days;

	public static final int days_fast_track = R.string.days_fast_track;

	public static final int decline = R.string.decline;

	public static final int default_error_message = R.string.default_error_message;

	public static final int default_error_msg = R.string.default_error_msg;

	public static final int default_popup_window_title = R.string.default_popup_window_title;

	public static final int default_web_client_id = R.string.default_web_client_id;

	public static final int del_account = R.string.del_account;

	public static final int delete_account = R.string.delete_account;

	public static final int delete_account_agree = R.string.delete_account_agree;

	public static final int delete_account_cancel = R.string.delete_account_cancel;

	public static final int delete_account_confirm = R.string.delete_account_confirm;

	public static final int delete_account_confirm_detail = R.string.delete_account_confirm_detail;

	public static final int delete_account_detail = R.string.delete_account_detail;

	public static final int delete_account_login = R.string.delete_account_login;

	public static final int delete_account_success = R.string.delete_account_success;

	public static final int delete_all = R.string.delete_all;

	public static final int delete_favorite = R.string.delete_favorite;

	public static final int delete_history = R.string.delete_history;

	public static final int delete_profile = R.string.delete_profile;

	public static final int delete_x_items = R.string.delete_x_items;

	public static final int dest_title = R.string.dest_title;

	public static final int detail = R.string.detail;

	public static final int device = R.string.device;

	public static final int device_build = R.string.device_build;

	public static final int device_download = R.string.device_download;

	public static final int device_info = R.string.device_info;

	public static final int device_model = R.string.device_model;

	public static final int device_os_api = R.string.device_os_api;

	public static final int device_specification = R.string.device_specification;

	public static final int device_version = R.string.device_version;

	public static final int dialog_accept_require_consent_button = R.string.dialog_accept_require_consent_button;

	public static final int dialog_accept_require_consent_description = R.string.dialog_accept_require_consent_description;

	public static final int dialog_accept_require_consent_title = R.string.dialog_accept_require_consent_title;

	public static final int dialog_basic_package_price = R.string.dialog_basic_package_price;

	public static final int dialog_login_detail = R.string.dialog_login_detail;

	public static final int dialog_login_title = R.string.dialog_login_title;

	public static final int dialog_not_interested = R.string.dialog_not_interested;

	public static final int dialog_package_detail = R.string.dialog_package_detail;

	public static final int dialog_package_price = R.string.dialog_package_price;

	public static final int dialog_package_title = R.string.dialog_package_title;

	public static final int dialog_purchase = R.string.dialog_purchase;

	public static final int dialog_standard_package_price = R.string.dialog_standard_package_price;

	public static final int digital_rights = R.string.digital_rights;

	public static final int disconnect_description = R.string.disconnect_description;

	public static final int disconnect_message = R.string.disconnect_message;

	public static final int disconnect_title = R.string.disconnect_title;

	public static final int dismiss = R.string.dismiss;

	public static final int dismiss_button_description = R.string.dismiss_button_description;

	public static final int display_qr_button = R.string.display_qr_button;

	public static final int display_qr_description = R.string.display_qr_description;

	public static final int display_qr_inform_qr_usage = R.string.display_qr_inform_qr_usage;

	public static final int display_qr_title = R.string.display_qr_title;

	public static final int do_you_want_to_delete = R.string.do_you_want_to_delete;

	public static final int do_you_want_to_log_out = R.string.do_you_want_to_log_out;

	public static final int done = R.string.done;

	public static final int download_setting = R.string.download_setting;

	public static final int dropdown_menu = R.string.dropdown_menu;

	public static final int edit_profile = R.string.edit_profile;

	/**
	 * This is the lowercase counterpart of Email. It is a separate field and id.
	 */
	public static final int email = R.string.email;

	public static final int email_not_found = R.string.email_not_found;

	public static final int emergency__warning = R.string.emergency__warning;

	public static final int emergency_scan_backup_channel = R.string.emergency_scan_backup_channel;

	public static final int empty_data = R.string.empty_data;

	public static final int empty_string = R.string.empty_string;

	public static final int enable_notification = R.string.enable_notification;

	public static final int enable_notification_text = R.string.enable_notification_text;

	public static final int encountering_problem = R.string.encountering_problem;

	public static final int end_package = R.string.end_package;

	public static final int enter_create_password = R.string.enter_create_password;

	public static final int enter_create_password_6_characters = R.string.enter_create_password_6_characters;

	public static final int enter_email = R.string.enter_email;

	public static final int enter_internet_no = R.string.enter_internet_no;

	public static final int enter_internet_number_only = R.string.enter_internet_number_only;

	public static final int enter_otp = R.string.enter_otp;

	public static final int enter_phone_number_only = R.string.enter_phone_number_only;

	public static final int enter_profile_name = R.string.enter_profile_name;

	public static final int enter_redeem_code = R.string.enter_redeem_code;

	public static final int enter_your_new_password = R.string.enter_your_new_password;

	public static final int episode = R.string.episode;

	public static final int episode_not_available = R.string.episode_not_available;

	public static final int episode_number = R.string.episode_number;

	public static final int episodes_new = R.string.episodes_new;

	public static final int error_a11y_label = R.string.error_a11y_label;

	public static final int error_code_behind_live_window = R.string.error_code_behind_live_window;

	public static final int error_code_decoding_failed = R.string.error_code_decoding_failed;

	public static final int error_code_timeout = R.string.error_code_timeout;

	public static final int error_device_limitations_message = R.string.error_device_limitations_message;

	public static final int error_device_limitations_title = R.string.error_device_limitations_title;

	public static final int error_drm_device_not_internet = R.string.error_drm_device_not_internet;

	public static final int error_drm_device_not_support = R.string.error_drm_device_not_support;

	public static final int error_drm_license = R.string.error_drm_license;

	public static final int error_drm_license_url_missing = R.string.error_drm_license_url_missing;

	public static final int error_drm_session_expired = R.string.error_drm_session_expired;

	public static final int error_general_title = R.string.error_general_title;

	public static final int error_icon_content_description = R.string.error_icon_content_description;

	public static final int error_playback_general_message = R.string.error_playback_general_message;

	public static final int exo_controls_cc_disabled_description = R.string.exo_controls_cc_disabled_description;

	public static final int exo_controls_cc_enabled_description = R.string.exo_controls_cc_enabled_description;

	public static final int exo_controls_custom_playback_speed = R.string.exo_controls_custom_playback_speed;

	public static final int exo_controls_fastforward_description = R.string.exo_controls_fastforward_description;

	public static final int exo_controls_fullscreen_enter_description = R.string.exo_controls_fullscreen_enter_description;

	public static final int exo_controls_fullscreen_exit_description = R.string.exo_controls_fullscreen_exit_description;

	public static final int exo_controls_hide = R.string.exo_controls_hide;

	public static final int exo_controls_next_description = R.string.exo_controls_next_description;

	public static final int exo_controls_overflow_hide_description = R.string.exo_controls_overflow_hide_description;

	public static final int exo_controls_overflow_show_description = R.string.exo_controls_overflow_show_description;

	public static final int exo_controls_pause_description = R.string.exo_controls_pause_description;

	public static final int exo_controls_play_description = R.string.exo_controls_play_description;

	public static final int exo_controls_playback_speed = R.string.exo_controls_playback_speed;

	public static final int exo_controls_previous_description = R.string.exo_controls_previous_description;

	public static final int exo_controls_repeat_all_description = R.string.exo_controls_repeat_all_description;

	public static final int exo_controls_repeat_off_description = R.string.exo_controls_repeat_off_description;

	public static final int exo_controls_repeat_one_description = R.string.exo_controls_repeat_one_description;

	public static final int exo_controls_rewind_description = R.string.exo_controls_rewind_description;

	public static final int exo_controls_seek_bar_description = R.string.exo_controls_seek_bar_description;

	public static final int exo_controls_settings_description = R.string.exo_controls_settings_description;

	public static final int exo_controls_show = R.string.exo_controls_show;

	public static final int exo_controls_shuffle_off_description = R.string.exo_controls_shuffle_off_description;

	public static final int exo_controls_shuffle_on_description = R.string.exo_controls_shuffle_on_description;

	public static final int exo_controls_stop_description = R.string.exo_controls_stop_description;

	public static final int exo_controls_time_placeholder = R.string.exo_controls_time_placeholder;

	public static final int exo_controls_vr_description = R.string.exo_controls_vr_description;

	public static final int exo_download_completed = R.string.exo_download_completed;

	public static final int exo_download_description = R.string.exo_download_description;

	public static final int exo_download_downloading = R.string.exo_download_downloading;

	public static final int exo_download_failed = R.string.exo_download_failed;

	public static final int exo_download_notification_channel_name = R.string.exo_download_notification_channel_name;

	public static final int exo_download_paused = R.string.exo_download_paused;

	public static final int exo_download_paused_for_network = R.string.exo_download_paused_for_network;

	public static final int exo_download_paused_for_wifi = R.string.exo_download_paused_for_wifi;

	public static final int exo_download_removing = R.string.exo_download_removing;

	public static final int exo_item_list = R.string.exo_item_list;

	public static final int exo_track_bitrate = R.string.exo_track_bitrate;

	public static final int exo_track_mono = R.string.exo_track_mono;

	public static final int exo_track_resolution = R.string.exo_track_resolution;

	public static final int exo_track_role_alternate = R.string.exo_track_role_alternate;

	public static final int exo_track_role_closed_captions = R.string.exo_track_role_closed_captions;

	public static final int exo_track_role_commentary = R.string.exo_track_role_commentary;

	public static final int exo_track_role_supplementary = R.string.exo_track_role_supplementary;

	public static final int exo_track_selection_auto = R.string.exo_track_selection_auto;

	public static final int exo_track_selection_none = R.string.exo_track_selection_none;

	public static final int exo_track_selection_title_audio = R.string.exo_track_selection_title_audio;

	public static final int exo_track_stereo = R.string.exo_track_stereo;

	public static final int exo_track_surround = R.string.exo_track_surround;

	public static final int exo_track_surround_5_point_1 = R.string.exo_track_surround_5_point_1;

	public static final int exo_track_surround_7_point_1 = R.string.exo_track_surround_7_point_1;

	public static final int exo_track_unknown = R.string.exo_track_unknown;

	public static final int exo_track_unknown_name = R.string.exo_track_unknown_name;

	public static final int expand_button_title = R.string.expand_button_title;

	public static final int expired = R.string.expired;

	public static final int expired_date = R.string.expired_date;

	public static final int expired_package = R.string.expired_package;

	public static final int explore_video_to_download = R.string.explore_video_to_download;

	public static final int explore_videos = R.string.explore_videos;

	public static final int exposed_dropdown_menu_content_description = R.string.exposed_dropdown_menu_content_description;

	public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;

	public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;

	public static final int facebook_app_id = R.string.facebook_app_id;

	public static final int facebook_client_token = R.string.facebook_client_token;

	public static final int failed_to_get_sport_home = R.string.failed_to_get_sport_home;

	public static final int fallback_menu_item_copy_link = R.string.fallback_menu_item_copy_link;

	public static final int fallback_menu_item_open_in_browser = R.string.fallback_menu_item_open_in_browser;

	public static final int fallback_menu_item_share_link = R.string.fallback_menu_item_share_link;

	public static final int fast_track = R.string.fast_track;

	public static final int fast_track_30_days = R.string.fast_track_30_days;

	public static final int fast_track_available_at = R.string.fast_track_available_at;

	public static final int fast_track_available_on = R.string.fast_track_available_on;

	public static final int fast_track_best_price_tag = R.string.fast_track_best_price_tag;

	public static final int fast_track_buy_9_THB = R.string.fast_track_buy_9_THB;

	public static final int fast_track_buy_fast_track_title = R.string.fast_track_buy_fast_track_title;

	public static final int fast_track_buy_now = R.string.fast_track_buy_now;

	public static final int fast_track_buy_now_baht = R.string.fast_track_buy_now_baht;

	public static final int fast_track_buy_on_mobile_instruction = R.string.fast_track_buy_on_mobile_instruction;

	public static final int fast_track_buy_subtitle = R.string.fast_track_buy_subtitle;

	public static final int fast_track_buy_success = R.string.fast_track_buy_success;

	public static final int fast_track_cannot_buy = R.string.fast_track_cannot_buy;

	public static final int fast_track_coming_soon = R.string.fast_track_coming_soon;

	public static final int fast_track_content = R.string.fast_track_content;

	public static final int fast_track_ep_text = R.string.fast_track_ep_text;

	public static final int fast_track_member_ep_text = R.string.fast_track_member_ep_text;

	public static final int fast_track_movie_title = R.string.fast_track_movie_title;

	public static final int fast_track_must_buy_episode_in_sequence = R.string.fast_track_must_buy_episode_in_sequence;

	public static final int fast_track_no_thanks = R.string.fast_track_no_thanks;

	public static final int fast_track_normal_available_at = R.string.fast_track_normal_available_at;

	public static final int fast_track_proceed_to_checkout = R.string.fast_track_proceed_to_checkout;

	public static final int fast_track_purchase_history = R.string.fast_track_purchase_history;

	public static final int fast_track_purchase_to_watch_this = R.string.fast_track_purchase_to_watch_this;

	public static final int fast_track_schedule = R.string.fast_track_schedule;

	public static final int fast_track_title = R.string.fast_track_title;

	public static final int fast_track_tv_scans_instruction = R.string.fast_track_tv_scans_instruction;

	public static final int fast_track_tv_steps = R.string.fast_track_tv_steps;

	public static final int fast_track_unlimited_wording = R.string.fast_track_unlimited_wording;

	public static final int fast_track_unlock_desc = R.string.fast_track_unlock_desc;

	public static final int fasttrack_must_buy_previous_episode = R.string.fasttrack_must_buy_previous_episode;

	public static final int fasttrack_player_buy_message = R.string.fasttrack_player_buy_message;

	public static final int favorite_empty = R.string.favorite_empty;

	public static final int favorite_load_failed = R.string.favorite_load_failed;

	public static final int favorite_load_success = R.string.favorite_load_success;

	public static final int fb_login_protocol_scheme = R.string.fb_login_protocol_scheme;

	public static final int fcm_fallback_notification_channel_label = R.string.fcm_fallback_notification_channel_label;

	public static final int fill_form_condition_badge = R.string.fill_form_condition_badge;

	public static final int fill_form_condition_button = R.string.fill_form_condition_button;

	public static final int fill_form_condition_description = R.string.fill_form_condition_description;

	public static final int fill_form_condition_title = R.string.fill_form_condition_title;

	public static final int fill_now = R.string.fill_now;

	public static final int fill_your_info = R.string.fill_your_info;

	public static final int fingerprint_dialog_touch_sensor = R.string.fingerprint_dialog_touch_sensor;

	public static final int fingerprint_error_hw_not_available = R.string.fingerprint_error_hw_not_available;

	public static final int fingerprint_error_hw_not_present = R.string.fingerprint_error_hw_not_present;

	public static final int fingerprint_error_lockout = R.string.fingerprint_error_lockout;

	public static final int fingerprint_error_no_fingerprints = R.string.fingerprint_error_no_fingerprints;

	public static final int fingerprint_error_user_canceled = R.string.fingerprint_error_user_canceled;

	public static final int fingerprint_not_recognized = R.string.fingerprint_not_recognized;

	public static final int firebase_database_url = R.string.firebase_database_url;

	public static final int font_family = R.string.font_family;

	public static final int font_size = R.string.font_size;

	public static final int football_rerun = R.string.football_rerun;

	public static final int for_3bb_customer_buy_special_package = R.string.for_3bb_customer_buy_special_package;

	public static final int for_kid = R.string.for_kid;

	public static final int forget_password_create_success = R.string.forget_password_create_success;

	public static final int forget_password_detail = R.string.forget_password_detail;

	public static final int forget_password_email_enter_otp = R.string.forget_password_email_enter_otp;

	public static final int forget_password_enter_password_to_login = R.string.forget_password_enter_password_to_login;

	public static final int forget_password_expired_otp = R.string.forget_password_expired_otp;

	public static final int forget_password_expired_reference = R.string.forget_password_expired_reference;

	public static final int forget_password_internet_no_enter_otp = R.string.forget_password_internet_no_enter_otp;

	public static final int forget_password_invalid_otp = R.string.forget_password_invalid_otp;

	public static final int forget_password_login = R.string.forget_password_login;

	public static final int forget_password_otp_sent_your_email = R.string.forget_password_otp_sent_your_email;

	public static final int forget_password_otp_sent_your_mobile = R.string.forget_password_otp_sent_your_mobile;

	public static final int forget_password_telno_enter_otp = R.string.forget_password_telno_enter_otp;

	public static final int found_problem = R.string.found_problem;

	public static final int free_tier_hint_upgrade_text = R.string.free_tier_hint_upgrade_text;

	public static final int full_match = R.string.full_match;

	public static final int gain_early_access = R.string.gain_early_access;

	public static final int gcm_defaultSenderId = R.string.gcm_defaultSenderId;

	public static final int general_error_message = R.string.general_error_message;

	public static final int general_load_failed = R.string.general_load_failed;

	public static final int generic_error_no_device_credential = R.string.generic_error_no_device_credential;

	public static final int generic_error_no_keyguard = R.string.generic_error_no_keyguard;

	public static final int generic_error_user_canceled = R.string.generic_error_user_canceled;

	public static final int genre = R.string.genre;

	public static final int genre_list_empty = R.string.genre_list_empty;

	public static final int genre_load_failed = R.string.genre_load_failed;

	public static final int geo_restrict_not_available = R.string.geo_restrict_not_available;

	public static final int get_rights = R.string.get_rights;

	public static final int get_rights_detail = R.string.get_rights_detail;

	public static final int google_api_key = R.string.google_api_key;

	public static final int google_app_id = R.string.google_app_id;

	public static final int google_crash_reporting_api_key = R.string.google_crash_reporting_api_key;

	public static final int google_storage_bucket = R.string.google_storage_bucket;

	public static final int hdcp_1 = R.string.hdcp_1;

	public static final int hdcp_2 = R.string.hdcp_2;

	public static final int hdcp_2_1 = R.string.hdcp_2_1;

	public static final int hdcp_2_2 = R.string.hdcp_2_2;

	public static final int hdcp_2_3 = R.string.hdcp_2_3;

	public static final int hdcp_android_too_low = R.string.hdcp_android_too_low;

	public static final int hdcp_error = R.string.hdcp_error;

	public static final int hdcp_generic = R.string.hdcp_generic;

	public static final int hdcp_success = R.string.hdcp_success;

	public static final int hdcp_unsupported = R.string.hdcp_unsupported;

	public static final int hello_blank_fragment = R.string.hello_blank_fragment;

	public static final int help_center = R.string.help_center;

	public static final int help_center_ask_for_help = R.string.help_center_ask_for_help;

	public static final int help_center_buy_package = R.string.help_center_buy_package;

	public static final int help_center_cancel_package = R.string.help_center_cancel_package;

	public static final int help_center_cannot_play = R.string.help_center_cannot_play;

	public static final int help_center_chat = R.string.help_center_chat;

	public static final int help_center_contacted = R.string.help_center_contacted;

	public static final int help_center_contacted_email = R.string.help_center_contacted_email;

	public static final int help_center_detail = R.string.help_center_detail;

	public static final int help_center_email = R.string.help_center_email;

	public static final int help_center_error_watching = R.string.help_center_error_watching;

	public static final int help_center_forget_password = R.string.help_center_forget_password;

	public static final int help_center_information = R.string.help_center_information;

	public static final int help_center_information_other = R.string.help_center_information_other;

	public static final int help_center_open_website = R.string.help_center_open_website;

	public static final int help_center_problem_click = R.string.help_center_problem_click;

	public static final int help_center_qrcode_report_problem = R.string.help_center_qrcode_report_problem;

	public static final int help_center_qrcode_search_information = R.string.help_center_qrcode_search_information;

	public static final int help_center_underline = R.string.help_center_underline;

	public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;

	public static final int highlight_match = R.string.highlight_match;

	public static final int history_delete_failed = R.string.history_delete_failed;

	public static final int history_deleted = R.string.history_deleted;

	public static final int history_empty_or_null = R.string.history_empty_or_null;

	public static final int history_load_failed = R.string.history_load_failed;

	public static final int i_hereby_agree_and_accept = R.string.i_hereby_agree_and_accept;

	public static final int ic_media_route_learn_more_accessibility = R.string.ic_media_route_learn_more_accessibility;

	public static final int icon_content_description = R.string.icon_content_description;

	public static final int in_progress = R.string.in_progress;

	public static final int included_package = R.string.included_package;

	public static final int indeterminate = R.string.indeterminate;

	public static final int insufficient_storage = R.string.insufficient_storage;

	public static final int internet_checking = R.string.internet_checking;

	public static final int internet_connection = R.string.internet_connection;

	public static final int internet_no = R.string.internet_no;

	public static final int internet_successful = R.string.internet_successful;

	public static final int invalid_email = R.string.invalid_email;

	public static final int invalid_password = R.string.invalid_password;

	public static final int invalid_qr = R.string.invalid_qr;

	public static final int ip_address = R.string.ip_address;

	public static final int is_rooted = R.string.is_rooted;

	public static final int item_view_role_description = R.string.item_view_role_description;

	public static final int jumbo_package = R.string.jumbo_package;

	public static final int just_now = R.string.just_now;

	public static final int lang_en = R.string.lang_en;

	public static final int lang_ja = R.string.lang_ja;

	public static final int lang_ko = R.string.lang_ko;

	public static final int lang_th = R.string.lang_th;

	public static final int lang_zh = R.string.lang_zh;

	public static final int lb_control_display_fast_forward_multiplier = R.string.lb_control_display_fast_forward_multiplier;

	public static final int lb_control_display_rewind_multiplier = R.string.lb_control_display_rewind_multiplier;

	public static final int lb_guidedaction_continue_title = R.string.lb_guidedaction_continue_title;

	public static final int lb_guidedaction_finish_title = R.string.lb_guidedaction_finish_title;

	public static final int lb_media_player_error = R.string.lb_media_player_error;

	public static final int lb_navigation_menu_contentDescription = R.string.lb_navigation_menu_contentDescription;

	public static final int lb_onboarding_accessibility_next = R.string.lb_onboarding_accessibility_next;

	public static final int lb_onboarding_get_started = R.string.lb_onboarding_get_started;

	public static final int lb_playback_controls_closed_captioning_disable = R.string.lb_playback_controls_closed_captioning_disable;

	public static final int lb_playback_controls_closed_captioning_enable = R.string.lb_playback_controls_closed_captioning_enable;

	public static final int lb_playback_controls_fast_forward = R.string.lb_playback_controls_fast_forward;

	public static final int lb_playback_controls_fast_forward_multiplier = R.string.lb_playback_controls_fast_forward_multiplier;

	public static final int lb_playback_controls_hidden = R.string.lb_playback_controls_hidden;

	public static final int lb_playback_controls_high_quality_disable = R.string.lb_playback_controls_high_quality_disable;

	public static final int lb_playback_controls_high_quality_enable = R.string.lb_playback_controls_high_quality_enable;

	public static final int lb_playback_controls_more_actions = R.string.lb_playback_controls_more_actions;

	public static final int lb_playback_controls_pause = R.string.lb_playback_controls_pause;

	public static final int lb_playback_controls_picture_in_picture = R.string.lb_playback_controls_picture_in_picture;

	public static final int lb_playback_controls_play = R.string.lb_playback_controls_play;

	public static final int lb_playback_controls_repeat_all = R.string.lb_playback_controls_repeat_all;

	public static final int lb_playback_controls_repeat_none = R.string.lb_playback_controls_repeat_none;

	public static final int lb_playback_controls_repeat_one = R.string.lb_playback_controls_repeat_one;

	public static final int lb_playback_controls_rewind = R.string.lb_playback_controls_rewind;

	public static final int lb_playback_controls_rewind_multiplier = R.string.lb_playback_controls_rewind_multiplier;

	public static final int lb_playback_controls_shown = R.string.lb_playback_controls_shown;

	public static final int lb_playback_controls_shuffle_disable = R.string.lb_playback_controls_shuffle_disable;

	public static final int lb_playback_controls_shuffle_enable = R.string.lb_playback_controls_shuffle_enable;

	public static final int lb_playback_controls_skip_next = R.string.lb_playback_controls_skip_next;

	public static final int lb_playback_controls_skip_previous = R.string.lb_playback_controls_skip_previous;

	public static final int lb_playback_controls_thumb_down = R.string.lb_playback_controls_thumb_down;

	public static final int lb_playback_controls_thumb_down_outline = R.string.lb_playback_controls_thumb_down_outline;

	public static final int lb_playback_controls_thumb_up = R.string.lb_playback_controls_thumb_up;

	public static final int lb_playback_controls_thumb_up_outline = R.string.lb_playback_controls_thumb_up_outline;

	public static final int lb_playback_time_separator = R.string.lb_playback_time_separator;

	public static final int lb_search_bar_hint = R.string.lb_search_bar_hint;

	public static final int lb_search_bar_hint_speech = R.string.lb_search_bar_hint_speech;

	public static final int lb_search_bar_hint_with_title = R.string.lb_search_bar_hint_with_title;

	public static final int lb_search_bar_hint_with_title_speech = R.string.lb_search_bar_hint_with_title_speech;

	public static final int learn_more = R.string.learn_more;

	public static final int limit_exceed_message = R.string.limit_exceed_message;

	public static final int limit_exceed_title = R.string.limit_exceed_title;

	public static final int live_broadcast_will_continue = R.string.live_broadcast_will_continue;

	public static final int live_end = R.string.live_end;

	public static final int live_has_ended = R.string.live_has_ended;

	public static final int live_has_not_started_yet = R.string.live_has_not_started_yet;

	public static final int live_not_started = R.string.live_not_started;

	public static final int live_will_started = R.string.live_will_started;

	public static final int loading_failed = R.string.loading_failed;

	public static final int login = R.string.login;

	public static final int login_3bbstb_failed = R.string.login_3bbstb_failed;

	public static final int login_ais_401 = R.string.login_ais_401;

	public static final int login_ais_503 = R.string.login_ais_503;

	public static final int login_ais_failed = R.string.login_ais_failed;

	public static final int login_ais_not_member = R.string.login_ais_not_member;

	public static final int login_facebook = R.string.login_facebook;

	public static final int login_facebook_cancel_msg = R.string.login_facebook_cancel_msg;

	public static final int login_facebook_failed = R.string.login_facebook_failed;

	public static final int login_failed = R.string.login_failed;

	public static final int login_failed_user_password = R.string.login_failed_user_password;

	public static final int login_for_3bb_set_top_box = R.string.login_for_3bb_set_top_box;

	public static final int login_google = R.string.login_google;

	public static final int login_google_paly = R.string.login_google_paly;

	public static final int login_success = R.string.login_success;

	public static final int login_to_wacth = R.string.login_to_wacth;

	public static final int logout = R.string.logout;

	public static final int m3_exceed_max_badge_text_suffix = R.string.m3_exceed_max_badge_text_suffix;

	public static final int m3_loading_indicator_content_description = R.string.m3_loading_indicator_content_description;

	public static final int m3_overflow_linear_layout_button_content_description = R.string.m3_overflow_linear_layout_button_content_description;

	public static final int m3_overflow_linear_layout_button_tooltip_text = R.string.m3_overflow_linear_layout_button_tooltip_text;

	public static final int m3_ref_typeface_brand_medium = R.string.m3_ref_typeface_brand_medium;

	public static final int m3_ref_typeface_brand_regular = R.string.m3_ref_typeface_brand_regular;

	public static final int m3_ref_typeface_plain_medium = R.string.m3_ref_typeface_plain_medium;

	public static final int m3_ref_typeface_plain_regular = R.string.m3_ref_typeface_plain_regular;

	public static final int m3_sys_motion_easing_emphasized = R.string.m3_sys_motion_easing_emphasized;

	public static final int m3_sys_motion_easing_emphasized_accelerate = R.string.m3_sys_motion_easing_emphasized_accelerate;

	public static final int m3_sys_motion_easing_emphasized_decelerate = R.string.m3_sys_motion_easing_emphasized_decelerate;

	public static final int m3_sys_motion_easing_emphasized_path_data = R.string.m3_sys_motion_easing_emphasized_path_data;

	public static final int m3_sys_motion_easing_legacy = R.string.m3_sys_motion_easing_legacy;

	public static final int m3_sys_motion_easing_legacy_accelerate = R.string.m3_sys_motion_easing_legacy_accelerate;

	public static final int m3_sys_motion_easing_legacy_decelerate = R.string.m3_sys_motion_easing_legacy_decelerate;

	public static final int m3_sys_motion_easing_linear = R.string.m3_sys_motion_easing_linear;

	public static final int m3_sys_motion_easing_standard = R.string.m3_sys_motion_easing_standard;

	public static final int m3_sys_motion_easing_standard_accelerate = R.string.m3_sys_motion_easing_standard_accelerate;

	public static final int m3_sys_motion_easing_standard_decelerate = R.string.m3_sys_motion_easing_standard_decelerate;

	public static final int m3c_bottom_sheet_collapse_description = R.string.m3c_bottom_sheet_collapse_description;

	public static final int m3c_bottom_sheet_dismiss_description = R.string.m3c_bottom_sheet_dismiss_description;

	public static final int m3c_bottom_sheet_drag_handle_description = R.string.m3c_bottom_sheet_drag_handle_description;

	public static final int m3c_bottom_sheet_expand_description = R.string.m3c_bottom_sheet_expand_description;

	public static final int m3c_bottom_sheet_pane_title = R.string.m3c_bottom_sheet_pane_title;

	public static final int m3c_date_input_headline = R.string.m3c_date_input_headline;

	public static final int m3c_date_input_headline_description = R.string.m3c_date_input_headline_description;

	public static final int m3c_date_input_invalid_for_pattern = R.string.m3c_date_input_invalid_for_pattern;

	public static final int m3c_date_input_invalid_not_allowed = R.string.m3c_date_input_invalid_not_allowed;

	public static final int m3c_date_input_invalid_year_range = R.string.m3c_date_input_invalid_year_range;

	public static final int m3c_date_input_label = R.string.m3c_date_input_label;

	public static final int m3c_date_input_no_input_description = R.string.m3c_date_input_no_input_description;

	public static final int m3c_date_input_title = R.string.m3c_date_input_title;

	public static final int m3c_date_picker_headline = R.string.m3c_date_picker_headline;

	public static final int m3c_date_picker_headline_description = R.string.m3c_date_picker_headline_description;

	public static final int m3c_date_picker_navigate_to_year_description = R.string.m3c_date_picker_navigate_to_year_description;

	public static final int m3c_date_picker_no_selection_description = R.string.m3c_date_picker_no_selection_description;

	public static final int m3c_date_picker_scroll_to_earlier_years = R.string.m3c_date_picker_scroll_to_earlier_years;

	public static final int m3c_date_picker_scroll_to_later_years = R.string.m3c_date_picker_scroll_to_later_years;

	public static final int m3c_date_picker_switch_to_calendar_mode = R.string.m3c_date_picker_switch_to_calendar_mode;

	public static final int m3c_date_picker_switch_to_day_selection = R.string.m3c_date_picker_switch_to_day_selection;

	public static final int m3c_date_picker_switch_to_input_mode = R.string.m3c_date_picker_switch_to_input_mode;

	public static final int m3c_date_picker_switch_to_next_month = R.string.m3c_date_picker_switch_to_next_month;

	public static final int m3c_date_picker_switch_to_previous_month = R.string.m3c_date_picker_switch_to_previous_month;

	public static final int m3c_date_picker_switch_to_year_selection = R.string.m3c_date_picker_switch_to_year_selection;

	public static final int m3c_date_picker_title = R.string.m3c_date_picker_title;

	public static final int m3c_date_picker_today_description = R.string.m3c_date_picker_today_description;

	public static final int m3c_date_picker_year_picker_pane_title = R.string.m3c_date_picker_year_picker_pane_title;

	public static final int m3c_date_range_input_invalid_range_input = R.string.m3c_date_range_input_invalid_range_input;

	public static final int m3c_date_range_input_title = R.string.m3c_date_range_input_title;

	public static final int m3c_date_range_picker_day_in_range = R.string.m3c_date_range_picker_day_in_range;

	public static final int m3c_date_range_picker_end_headline = R.string.m3c_date_range_picker_end_headline;

	public static final int m3c_date_range_picker_scroll_to_next_month = R.string.m3c_date_range_picker_scroll_to_next_month;

	public static final int m3c_date_range_picker_scroll_to_previous_month = R.string.m3c_date_range_picker_scroll_to_previous_month;

	public static final int m3c_date_range_picker_start_headline = R.string.m3c_date_range_picker_start_headline;

	public static final int m3c_date_range_picker_title = R.string.m3c_date_range_picker_title;

	public static final int m3c_dialog = R.string.m3c_dialog;

	public static final int m3c_dropdown_menu_collapsed = R.string.m3c_dropdown_menu_collapsed;

	public static final int m3c_dropdown_menu_expanded = R.string.m3c_dropdown_menu_expanded;

	public static final int m3c_dropdown_menu_toggle = R.string.m3c_dropdown_menu_toggle;

	public static final int m3c_floating_toolbar_collapse = R.string.m3c_floating_toolbar_collapse;

	public static final int m3c_floating_toolbar_expand = R.string.m3c_floating_toolbar_expand;

	public static final int m3c_search_bar_search = R.string.m3c_search_bar_search;

	public static final int m3c_snackbar_dismiss = R.string.m3c_snackbar_dismiss;

	public static final int m3c_snackbar_pane_title = R.string.m3c_snackbar_pane_title;

	public static final int m3c_suggestions_available = R.string.m3c_suggestions_available;

	public static final int m3c_time_input_dialog_title = R.string.m3c_time_input_dialog_title;

	public static final int m3c_time_picker_am = R.string.m3c_time_picker_am;

	public static final int m3c_time_picker_dialog_title = R.string.m3c_time_picker_dialog_title;

	public static final int m3c_time_picker_hour = R.string.m3c_time_picker_hour;

	public static final int m3c_time_picker_hour_24h_suffix = R.string.m3c_time_picker_hour_24h_suffix;

	public static final int m3c_time_picker_hour_selection = R.string.m3c_time_picker_hour_selection;

	public static final int m3c_time_picker_hour_suffix = R.string.m3c_time_picker_hour_suffix;

	public static final int m3c_time_picker_hour_text_field = R.string.m3c_time_picker_hour_text_field;

	public static final int m3c_time_picker_minute = R.string.m3c_time_picker_minute;

	public static final int m3c_time_picker_minute_selection = R.string.m3c_time_picker_minute_selection;

	public static final int m3c_time_picker_minute_suffix = R.string.m3c_time_picker_minute_suffix;

	public static final int m3c_time_picker_minute_text_field = R.string.m3c_time_picker_minute_text_field;

	public static final int m3c_time_picker_period_toggle_description = R.string.m3c_time_picker_period_toggle_description;

	public static final int m3c_time_picker_pm = R.string.m3c_time_picker_pm;

	public static final int m3c_time_picker_toggle_keyboard = R.string.m3c_time_picker_toggle_keyboard;

	public static final int m3c_time_picker_toggle_touch = R.string.m3c_time_picker_toggle_touch;

	public static final int m3c_tooltip_long_press_label = R.string.m3c_tooltip_long_press_label;

	public static final int m3c_tooltip_pane_description = R.string.m3c_tooltip_pane_description;

	public static final int m3c_wide_navigation_rail_close_rail = R.string.m3c_wide_navigation_rail_close_rail;

	public static final int m3c_wide_navigation_rail_pane_title = R.string.m3c_wide_navigation_rail_pane_title;

	public static final int manage_content = R.string.manage_content;

	public static final int manage_device_download = R.string.manage_device_download;

	public static final int manage_devices = R.string.manage_devices;

	public static final int match_cancelled = R.string.match_cancelled;

	public static final int match_ended = R.string.match_ended;

	public static final int match_postponed = R.string.match_postponed;

	public static final int match_preview_will_live_before = R.string.match_preview_will_live_before;

	public static final int match_starting_in = R.string.match_starting_in;

	public static final int match_suspended = R.string.match_suspended;

	public static final int match_suspended_detail = R.string.match_suspended_detail;

	public static final int material_clock_display_divider = R.string.material_clock_display_divider;

	public static final int material_clock_toggle_content_description = R.string.material_clock_toggle_content_description;

	public static final int material_hour_24h_suffix = R.string.material_hour_24h_suffix;

	public static final int material_hour_selection = R.string.material_hour_selection;

	public static final int material_hour_suffix = R.string.material_hour_suffix;

	public static final int material_minute_selection = R.string.material_minute_selection;

	public static final int material_minute_suffix = R.string.material_minute_suffix;

	public static final int material_motion_easing_accelerated = R.string.material_motion_easing_accelerated;

	public static final int material_motion_easing_decelerated = R.string.material_motion_easing_decelerated;

	public static final int material_motion_easing_emphasized = R.string.material_motion_easing_emphasized;

	public static final int material_motion_easing_linear = R.string.material_motion_easing_linear;

	public static final int material_motion_easing_standard = R.string.material_motion_easing_standard;

	public static final int material_slider_range_end = R.string.material_slider_range_end;

	public static final int material_slider_range_start = R.string.material_slider_range_start;

	public static final int material_slider_value = R.string.material_slider_value;

	public static final int material_timepicker_am = R.string.material_timepicker_am;

	public static final int material_timepicker_clock_mode_description = R.string.material_timepicker_clock_mode_description;

	public static final int material_timepicker_clock_mode_tooltip = R.string.material_timepicker_clock_mode_tooltip;

	public static final int material_timepicker_hour = R.string.material_timepicker_hour;

	public static final int material_timepicker_hour_error = R.string.material_timepicker_hour_error;

	public static final int material_timepicker_hour_error_24h = R.string.material_timepicker_hour_error_24h;

	public static final int material_timepicker_minute = R.string.material_timepicker_minute;

	public static final int material_timepicker_minute_error = R.string.material_timepicker_minute_error;

	public static final int material_timepicker_pm = R.string.material_timepicker_pm;

	public static final int material_timepicker_select_time = R.string.material_timepicker_select_time;

	public static final int material_timepicker_text_input_mode_description = R.string.material_timepicker_text_input_mode_description;

	public static final int material_timepicker_text_input_mode_tooltip = R.string.material_timepicker_text_input_mode_tooltip;

	public static final int maximum_playback = R.string.maximum_playback;

	public static final int mb_accound_device_delete = R.string.mb_accound_device_delete;

	public static final int mb_account_LoggedIn = R.string.mb_account_LoggedIn;

	public static final int mb_account_devices = R.string.mb_account_devices;

	public static final int mb_account_this_device = R.string.mb_account_this_device;

	public static final int mb_buy_package_3_devices_watch = R.string.mb_buy_package_3_devices_watch;

	public static final int mb_buy_package_cancel_anytime = R.string.mb_buy_package_cancel_anytime;

	public static final int mb_buy_package_cannot_load_existing_package_token = R.string.mb_buy_package_cannot_load_existing_package_token;

	public static final int mb_buy_package_cannot_proceed = R.string.mb_buy_package_cannot_proceed;

	public static final int mb_buy_package_every_package_will_receive = R.string.mb_buy_package_every_package_will_receive;

	public static final int mb_buy_package_failed_to_load_profile = R.string.mb_buy_package_failed_to_load_profile;

	public static final int mb_buy_package_load_condition_failed = R.string.mb_buy_package_load_condition_failed;

	public static final int mb_buy_package_no_ads = R.string.mb_buy_package_no_ads;

	public static final int mb_buy_package_result_transaction_complete = R.string.mb_buy_package_result_transaction_complete;

	public static final int mb_buy_package_select_package = R.string.mb_buy_package_select_package;

	public static final int mb_buy_package_thai_dub = R.string.mb_buy_package_thai_dub;

	public static final int mb_buy_package_unknown_mode = R.string.mb_buy_package_unknown_mode;

	public static final int mb_buy_package_various_devices_supported = R.string.mb_buy_package_various_devices_supported;

	public static final int mb_buy_package_watch_movie_unlimited = R.string.mb_buy_package_watch_movie_unlimited;

	public static final int mb_buy_package_you_already_have_package = R.string.mb_buy_package_you_already_have_package;

	public static final int mb_email_OTP_by_sms = R.string.mb_email_OTP_by_sms;

	public static final int mb_email_OTP_instruction = R.string.mb_email_OTP_instruction;

	public static final int mb_email_enter_otp = R.string.mb_email_enter_otp;

	public static final int mb_fasttrack_30_days_success = R.string.mb_fasttrack_30_days_success;

	public static final int mb_fasttrack_30_days_unlocked = R.string.mb_fasttrack_30_days_unlocked;

	public static final int mb_forget_password_OTP_instruction = R.string.mb_forget_password_OTP_instruction;

	public static final int mb_forget_password_choose_method = R.string.mb_forget_password_choose_method;

	public static final int mb_forget_password_email_instruction = R.string.mb_forget_password_email_instruction;

	public static final int mb_live_no_program = R.string.mb_live_no_program;

	public static final int mb_live_program = R.string.mb_live_program;

	public static final int mb_login_otp = R.string.mb_login_otp;

	public static final int mb_login_password = R.string.mb_login_password;

	public static final int mb_package_no_charge_until_after_trial = R.string.mb_package_no_charge_until_after_trial;

	public static final int mb_player_no_stream_to_play = R.string.mb_player_no_stream_to_play;

	public static final int mb_product_detail_actor = R.string.mb_product_detail_actor;

	public static final int mb_product_detail_add_to_favorite = R.string.mb_product_detail_add_to_favorite;

	public static final int mb_product_detail_add_to_play_list = R.string.mb_product_detail_add_to_play_list;

	public static final int mb_product_detail_director = R.string.mb_product_detail_director;

	public static final int mb_product_detail_favorite_delete = R.string.mb_product_detail_favorite_delete;

	public static final int mb_product_detail_share = R.string.mb_product_detail_share;

	public static final int mb_redeem = R.string.mb_redeem;

	public static final int mb_redeem_code_already_used = R.string.mb_redeem_code_already_used;

	public static final int mb_redeem_code_invalid_code = R.string.mb_redeem_code_invalid_code;

	public static final int mb_redeem_neeed_to_accept_term = R.string.mb_redeem_neeed_to_accept_term;

	public static final int mb_redeem_stat_use = R.string.mb_redeem_stat_use;

	public static final int mb_reedem_transaction_complete = R.string.mb_reedem_transaction_complete;

	public static final int mb_register_agree = R.string.mb_register_agree;

	public static final int mb_register_callcenter = R.string.mb_register_callcenter;

	public static final int mb_register_check_email = R.string.mb_register_check_email;

	public static final int mb_register_conditions = R.string.mb_register_conditions;

	public static final int mb_register_header = R.string.mb_register_header;

	public static final int mb_register_invalid = R.string.mb_register_invalid;

	public static final int mb_register_success = R.string.mb_register_success;

	public static final int mb_register_wronging = R.string.mb_register_wronging;

	public static final int mb_upcoming_info = R.string.mb_upcoming_info;

	public static final int mb_upcoming_remind = R.string.mb_upcoming_remind;

	public static final int mb_upcoming_remind_add_to_remind = R.string.mb_upcoming_remind_add_to_remind;

	public static final int mb_upcoming_remind_delete = R.string.mb_upcoming_remind_delete;

	public static final int mb_upcoming_remind_me = R.string.mb_upcoming_remind_me;

	public static final int mc2_snackbar_pane_title = R.string.mc2_snackbar_pane_title;

	public static final int media_notification_channel_name = R.string.media_notification_channel_name;

	public static final int member_package = R.string.member_package;

	public static final int menu_download_setting_desc = R.string.menu_download_setting_desc;

	public static final int menu_download_setting_title = R.string.menu_download_setting_title;

	public static final int menu_favorite = R.string.menu_favorite;

	public static final int menu_game_description = R.string.menu_game_description;

	public static final int menu_game_title = R.string.menu_game_title;

	public static final int menu_home = R.string.menu_home;

	public static final int menu_live_tv = R.string.menu_live_tv;

	public static final int menu_movies = R.string.menu_movies;

	public static final int menu_notification = R.string.menu_notification;

	public static final int menu_package = R.string.menu_package;

	public static final int menu_search = R.string.menu_search;

	public static final int menu_series = R.string.menu_series;

	public static final int menu_settings = R.string.menu_settings;

	public static final int menu_sport = R.string.menu_sport;

	public static final int menu_upcoming = R.string.menu_upcoming;

	public static final int menu_upgrade = R.string.menu_upgrade;

	public static final int messenger_send_button_text = R.string.messenger_send_button_text;

	public static final int min = R.string.min;

	public static final int mini_package = R.string.mini_package;

	public static final int minimum_password_length_6 = R.string.minimum_password_length_6;

	public static final int minutes_before_match = R.string.minutes_before_match;

	public static final int modal_content_descriptor = R.string.modal_content_descriptor;

	public static final int modal_inner_content_descriptor = R.string.modal_inner_content_descriptor;

	public static final int monomax_download_description = R.string.monomax_download_description;

	public static final int monomax_drm = R.string.monomax_drm;

	public static final int monomax_server = R.string.monomax_server;

	public static final int monomax_stream = R.string.monomax_stream;

	public static final int monthly = R.string.monthly;

	public static final int more = R.string.more;

	public static final int movie = R.string.movie;

	public static final int movies = R.string.movies;

	public static final int mr_button_content_description = R.string.mr_button_content_description;

	public static final int mr_cast_button_connected = R.string.mr_cast_button_connected;

	public static final int mr_cast_button_connecting = R.string.mr_cast_button_connecting;

	public static final int mr_cast_button_disconnected = R.string.mr_cast_button_disconnected;

	public static final int mr_cast_dialog_title_view_placeholder = R.string.mr_cast_dialog_title_view_placeholder;

	public static final int mr_chooser_looking_for_devices = R.string.mr_chooser_looking_for_devices;

	public static final int mr_chooser_searching = R.string.mr_chooser_searching;

	public static final int mr_chooser_title = R.string.mr_chooser_title;

	public static final int mr_chooser_wifi_learn_more = R.string.mr_chooser_wifi_learn_more;

	public static final int mr_chooser_wifi_warning_description_car = R.string.mr_chooser_wifi_warning_description_car;

	public static final int mr_chooser_wifi_warning_description_phone = R.string.mr_chooser_wifi_warning_description_phone;

	public static final int mr_chooser_wifi_warning_description_tablet = R.string.mr_chooser_wifi_warning_description_tablet;

	public static final int mr_chooser_wifi_warning_description_tv = R.string.mr_chooser_wifi_warning_description_tv;

	public static final int mr_chooser_wifi_warning_description_unknown = R.string.mr_chooser_wifi_warning_description_unknown;

	public static final int mr_chooser_wifi_warning_description_watch = R.string.mr_chooser_wifi_warning_description_watch;

	public static final int mr_chooser_zero_routes_found_title = R.string.mr_chooser_zero_routes_found_title;

	public static final int mr_controller_album_art = R.string.mr_controller_album_art;

	public static final int mr_controller_casting_screen = R.string.mr_controller_casting_screen;

	public static final int mr_controller_close_description = R.string.mr_controller_close_description;

	public static final int mr_controller_collapse_group = R.string.mr_controller_collapse_group;

	public static final int mr_controller_disconnect = R.string.mr_controller_disconnect;

	public static final int mr_controller_expand_group = R.string.mr_controller_expand_group;

	public static final int mr_controller_no_info_available = R.string.mr_controller_no_info_available;

	public static final int mr_controller_no_media_selected = R.string.mr_controller_no_media_selected;

	public static final int mr_controller_pause = R.string.mr_controller_pause;

	public static final int mr_controller_play = R.string.mr_controller_play;

	public static final int mr_controller_stop = R.string.mr_controller_stop;

	public static final int mr_controller_stop_casting = R.string.mr_controller_stop_casting;

	public static final int mr_controller_volume_slider = R.string.mr_controller_volume_slider;

	public static final int mr_dialog_default_group_name = R.string.mr_dialog_default_group_name;

	public static final int mr_dialog_groupable_header = R.string.mr_dialog_groupable_header;

	public static final int mr_dialog_transferable_header = R.string.mr_dialog_transferable_header;

	public static final int mr_route_name_bluetooth = R.string.mr_route_name_bluetooth;

	public static final int mr_route_name_speaker = R.string.mr_route_name_speaker;

	public static final int mr_route_name_tv = R.string.mr_route_name_tv;

	public static final int mr_route_name_unknown = R.string.mr_route_name_unknown;

	public static final int mr_system_route_name = R.string.mr_system_route_name;

	public static final int mr_user_route_category_name = R.string.mr_user_route_category_name;

	public static final int mraid_alert_accept = R.string.mraid_alert_accept;

	public static final int mraid_alert_decline = R.string.mraid_alert_decline;

	public static final int mraid_allow_calendar_event = R.string.mraid_allow_calendar_event;

	public static final int mraid_allow_store_picture = R.string.mraid_allow_store_picture;

	public static final int mraid_create_calendar_event = R.string.mraid_create_calendar_event;

	public static final int mraid_save_image = R.string.mraid_save_image;

	public static final int mtrl_badge_numberless_content_description = R.string.mtrl_badge_numberless_content_description;

	public static final int mtrl_button_collapsed_content_description = R.string.mtrl_button_collapsed_content_description;

	public static final int mtrl_button_expanded_content_description = R.string.mtrl_button_expanded_content_description;

	public static final int mtrl_button_overflow_icon_content_description = R.string.mtrl_button_overflow_icon_content_description;

	public static final int mtrl_button_snackbar_close_content_description = R.string.mtrl_button_snackbar_close_content_description;

	public static final int mtrl_checkbox_button_icon_path_checked = R.string.mtrl_checkbox_button_icon_path_checked;

	public static final int mtrl_checkbox_button_icon_path_group_name = R.string.mtrl_checkbox_button_icon_path_group_name;

	public static final int mtrl_checkbox_button_icon_path_indeterminate = R.string.mtrl_checkbox_button_icon_path_indeterminate;

	public static final int mtrl_checkbox_button_icon_path_name = R.string.mtrl_checkbox_button_icon_path_name;

	public static final int mtrl_checkbox_button_path_checked = R.string.mtrl_checkbox_button_path_checked;

	public static final int mtrl_checkbox_button_path_group_name = R.string.mtrl_checkbox_button_path_group_name;

	public static final int mtrl_checkbox_button_path_name = R.string.mtrl_checkbox_button_path_name;

	public static final int mtrl_checkbox_button_path_unchecked = R.string.mtrl_checkbox_button_path_unchecked;

	public static final int mtrl_checkbox_state_description_checked = R.string.mtrl_checkbox_state_description_checked;

	public static final int mtrl_checkbox_state_description_indeterminate = R.string.mtrl_checkbox_state_description_indeterminate;

	public static final int mtrl_checkbox_state_description_unchecked = R.string.mtrl_checkbox_state_description_unchecked;

	public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;

	public static final int mtrl_exceed_max_badge_number_content_description = R.string.mtrl_exceed_max_badge_number_content_description;

	public static final int mtrl_exceed_max_badge_number_suffix = R.string.mtrl_exceed_max_badge_number_suffix;

	public static final int mtrl_picker_a11y_next_month = R.string.mtrl_picker_a11y_next_month;

	public static final int mtrl_picker_a11y_prev_month = R.string.mtrl_picker_a11y_prev_month;

	public static final int mtrl_picker_announce_current_range_selection = R.string.mtrl_picker_announce_current_range_selection;

	public static final int mtrl_picker_announce_current_selection = R.string.mtrl_picker_announce_current_selection;

	public static final int mtrl_picker_announce_current_selection_none = R.string.mtrl_picker_announce_current_selection_none;

	public static final int mtrl_picker_cancel = R.string.mtrl_picker_cancel;

	public static final int mtrl_picker_confirm = R.string.mtrl_picker_confirm;

	public static final int mtrl_picker_date_header_selected = R.string.mtrl_picker_date_header_selected;

	public static final int mtrl_picker_date_header_title = R.string.mtrl_picker_date_header_title;

	public static final int mtrl_picker_date_header_unselected = R.string.mtrl_picker_date_header_unselected;

	public static final int mtrl_picker_day_of_week_column_header = R.string.mtrl_picker_day_of_week_column_header;

	public static final int mtrl_picker_end_date_description = R.string.mtrl_picker_end_date_description;

	public static final int mtrl_picker_invalid_format = R.string.mtrl_picker_invalid_format;

	public static final int mtrl_picker_invalid_format_example = R.string.mtrl_picker_invalid_format_example;

	public static final int mtrl_picker_invalid_format_use = R.string.mtrl_picker_invalid_format_use;

	public static final int mtrl_picker_invalid_range = R.string.mtrl_picker_invalid_range;

	public static final int mtrl_picker_navigate_to_current_year_description = R.string.mtrl_picker_navigate_to_current_year_description;

	public static final int mtrl_picker_navigate_to_year_description = R.string.mtrl_picker_navigate_to_year_description;

	public static final int mtrl_picker_next_month_tooltip = R.string.mtrl_picker_next_month_tooltip;

	public static final int mtrl_picker_out_of_range = R.string.mtrl_picker_out_of_range;

	public static final int mtrl_picker_pane_title_calendar_view = R.string.mtrl_picker_pane_title_calendar_view;

	public static final int mtrl_picker_pane_title_year_view = R.string.mtrl_picker_pane_title_year_view;

	public static final int mtrl_picker_prev_month_tooltip = R.string.mtrl_picker_prev_month_tooltip;

	public static final int mtrl_picker_range_header_only_end_selected = R.string.mtrl_picker_range_header_only_end_selected;

	public static final int mtrl_picker_range_header_only_start_selected = R.string.mtrl_picker_range_header_only_start_selected;

	public static final int mtrl_picker_range_header_selected = R.string.mtrl_picker_range_header_selected;

	public static final int mtrl_picker_range_header_title = R.string.mtrl_picker_range_header_title;

	public static final int mtrl_picker_range_header_unselected = R.string.mtrl_picker_range_header_unselected;

	public static final int mtrl_picker_save = R.string.mtrl_picker_save;

	public static final int mtrl_picker_start_date_description = R.string.mtrl_picker_start_date_description;

	public static final int mtrl_picker_text_input_date_hint = R.string.mtrl_picker_text_input_date_hint;

	public static final int mtrl_picker_text_input_date_range_end_hint = R.string.mtrl_picker_text_input_date_range_end_hint;

	public static final int mtrl_picker_text_input_date_range_start_hint = R.string.mtrl_picker_text_input_date_range_start_hint;

	public static final int mtrl_picker_text_input_day_abbr = R.string.mtrl_picker_text_input_day_abbr;

	public static final int mtrl_picker_text_input_month_abbr = R.string.mtrl_picker_text_input_month_abbr;

	public static final int mtrl_picker_text_input_year_abbr = R.string.mtrl_picker_text_input_year_abbr;

	public static final int mtrl_picker_today_description = R.string.mtrl_picker_today_description;

	public static final int mtrl_picker_toggle_to_calendar_input_mode = R.string.mtrl_picker_toggle_to_calendar_input_mode;

	public static final int mtrl_picker_toggle_to_calendar_input_mode_tooltip = R.string.mtrl_picker_toggle_to_calendar_input_mode_tooltip;

	public static final int mtrl_picker_toggle_to_day_selection = R.string.mtrl_picker_toggle_to_day_selection;

	public static final int mtrl_picker_toggle_to_text_input_mode = R.string.mtrl_picker_toggle_to_text_input_mode;

	public static final int mtrl_picker_toggle_to_text_input_mode_tooltip = R.string.mtrl_picker_toggle_to_text_input_mode_tooltip;

	public static final int mtrl_picker_toggle_to_year_selection = R.string.mtrl_picker_toggle_to_year_selection;

	public static final int mtrl_switch_thumb_group_name = R.string.mtrl_switch_thumb_group_name;

	public static final int mtrl_switch_thumb_path_checked = R.string.mtrl_switch_thumb_path_checked;

	public static final int mtrl_switch_thumb_path_morphing = R.string.mtrl_switch_thumb_path_morphing;

	public static final int mtrl_switch_thumb_path_name = R.string.mtrl_switch_thumb_path_name;

	public static final int mtrl_switch_thumb_path_pressed = R.string.mtrl_switch_thumb_path_pressed;

	public static final int mtrl_switch_thumb_path_unchecked = R.string.mtrl_switch_thumb_path_unchecked;

	public static final int mtrl_switch_track_decoration_path = R.string.mtrl_switch_track_decoration_path;

	public static final int mtrl_switch_track_path = R.string.mtrl_switch_track_path;

	public static final int mtrl_timepicker_cancel = R.string.mtrl_timepicker_cancel;

	public static final int mtrl_timepicker_confirm = R.string.mtrl_timepicker_confirm;

	public static final int music = R.string.music;

	public static final int my_download = R.string.my_download;

	public static final int my_history = R.string.my_history;

	public static final int native_body = R.string.native_body;

	public static final int native_headline = R.string.native_headline;

	public static final int native_media_view = R.string.native_media_view;

	public static final int nav_app_bar_navigate_up_description = R.string.nav_app_bar_navigate_up_description;

	public static final int nav_app_bar_open_drawer_description = R.string.nav_app_bar_open_drawer_description;

	public static final int nav_rail_collapsed_a11y_label = R.string.nav_rail_collapsed_a11y_label;

	public static final int nav_rail_expanded_a11y_label = R.string.nav_rail_expanded_a11y_label;

	public static final int navigation_menu = R.string.navigation_menu;

	public static final int need_help = R.string.need_help;

	public static final int need_login = R.string.need_login;

	public static final int need_subscription_package = R.string.need_subscription_package;

	public static final int new_episode_updated_every = R.string.new_episode_updated_every;

	public static final int new_series = R.string.new_series;

	public static final int new_to_monomax = R.string.new_to_monomax;

	public static final int next = R.string.next;

	public static final int next_live_will_started_in = R.string.next_live_will_started_in;

	public static final int no_internet_connection = R.string.no_internet_connection;

	public static final int no_internet_notification = R.string.no_internet_notification;

	public static final int no_live_matches = R.string.no_live_matches;

	public static final int no_live_stream_currently = R.string.no_live_stream_currently;

	public static final int no_purchased_package = R.string.no_purchased_package;

	public static final int no_rerun = R.string.no_rerun;

	public static final int no_resolution_found = R.string.no_resolution_found;

	public static final int no_upcoming_schedule = R.string.no_upcoming_schedule;

	/**
	 * This is the lowercase counterpart of None. It resolves to its own resource.
	 */
	public static final int none = R.string.none;

	public static final int normal = R.string.normal;

	public static final int not_available = R.string.not_available;

	public static final int not_find_package = R.string.not_find_package;

	public static final int not_long_ago = R.string.not_long_ago;

	public static final int not_match_live = R.string.not_match_live;

	public static final int not_package = R.string.not_package;

	public static final int not_selected = R.string.not_selected;

	public static final int not_set = R.string.not_set;

	public static final int not_support_drm = R.string.not_support_drm;

	public static final int notification = R.string.notification;

	public static final int notification_channel_id = R.string.notification_channel_id;

	public static final int notified_our_team = R.string.notified_our_team;

	public static final int of_monomax_service = R.string.of_monomax_service;

	public static final int offline_download_bottomsheet_button_delete_downloaded = R.string.offline_download_bottomsheet_button_delete_downloaded;

	public static final int offline_download_bottomsheet_button_download = R.string.offline_download_bottomsheet_button_download;

	public static final int offline_download_bottomsheet_button_download_again = R.string.offline_download_bottomsheet_button_download_again;

	public static final int offline_download_bottomsheet_text_download = R.string.offline_download_bottomsheet_text_download;

	public static final int offline_download_bottomsheet_text_file_connection_lost = R.string.offline_download_bottomsheet_text_file_connection_lost;

	public static final int offline_download_bottomsheet_text_file_error = R.string.offline_download_bottomsheet_text_file_error;

	public static final int offline_download_bottomsheet_text_file_expired = R.string.offline_download_bottomsheet_text_file_expired;

	public static final int offline_download_bottomsheet_text_file_license_expired = R.string.offline_download_bottomsheet_text_file_license_expired;

	public static final int offline_download_bottomsheet_text_quality = R.string.offline_download_bottomsheet_text_quality;

	public static final int offline_download_bottomsheet_text_something_went_wrong = R.string.offline_download_bottomsheet_text_something_went_wrong;

	public static final int offline_download_check_wifi_button_close = R.string.offline_download_check_wifi_button_close;

	public static final int offline_download_check_wifi_button_setting = R.string.offline_download_check_wifi_button_setting;

	public static final int offline_download_check_wifi_message = R.string.offline_download_check_wifi_message;

	public static final int offline_download_check_wifi_title = R.string.offline_download_check_wifi_title;

	public static final int offline_download_download_more = R.string.offline_download_download_more;

	public static final int offline_downloads = R.string.offline_downloads;

	public static final int onboarding_detail_1 = R.string.onboarding_detail_1;

	public static final int onboarding_detail_2 = R.string.onboarding_detail_2;

	public static final int onboarding_detail_3 = R.string.onboarding_detail_3;

	public static final int onboarding_detail_4 = R.string.onboarding_detail_4;

	public static final int onboarding_title_1 = R.string.onboarding_title_1;

	public static final int onboarding_title_2 = R.string.onboarding_title_2;

	public static final int onboarding_title_3 = R.string.onboarding_title_3;

	public static final int onboarding_title_4 = R.string.onboarding_title_4;

	public static final int open_drawer_menu = R.string.open_drawer_menu;

	public static final int orb_search_action = R.string.orb_search_action;

	public static final int otp_sent_failed = R.string.otp_sent_failed;

	public static final int package_already_expired = R.string.package_already_expired;

	public static final int package_auto_renew = R.string.package_auto_renew;

	public static final int package_auto_renew_cancel_anytime = R.string.package_auto_renew_cancel_anytime;

	public static final int package_available_tv_mobile = R.string.package_available_tv_mobile;

	public static final int package_buy = R.string.package_buy;

	public static final int package_cat_second_title = R.string.package_cat_second_title;

	public static final int package_category = R.string.package_category;

	public static final int package_category_all = R.string.package_category_all;

	public static final int package_change = R.string.package_change;

	public static final int package_detail = R.string.package_detail;

	public static final int package_discount = R.string.package_discount;

	public static final int package_hms_already_owned = R.string.package_hms_already_owned;

	public static final int package_hms_can_not_log_in_huawei_id = R.string.package_hms_can_not_log_in_huawei_id;

	public static final int package_hms_connection_error = R.string.package_hms_connection_error;

	public static final int package_hms_error_try_again = R.string.package_hms_error_try_again;

	public static final int package_hms_invalid_hms_signature = R.string.package_hms_invalid_hms_signature;

	public static final int package_hms_not_support_region = R.string.package_hms_not_support_region;

	public static final int package_hms_purchase_failed = R.string.package_hms_purchase_failed;

	public static final int package_hms_purchase_success = R.string.package_hms_purchase_success;

	public static final int package_normal_price = R.string.package_normal_price;

	public static final int package_premier_league = R.string.package_premier_league;

	public static final int package_purchase_failed = R.string.package_purchase_failed;

	public static final int package_purchasing_successfully = R.string.package_purchasing_successfully;

	public static final int package_start_watching = R.string.package_start_watching;

	public static final int package_subscription_failed = R.string.package_subscription_failed;

	public static final int package_subscription_refresh = R.string.package_subscription_refresh;

	public static final int package_subscription_success = R.string.package_subscription_success;

	public static final int package_subscription_success_detail = R.string.package_subscription_success_detail;

	public static final int package_unavailable_website = R.string.package_unavailable_website;

	public static final int packages = R.string.packages;

	public static final int password = R.string.password;

	public static final int password_changed = R.string.password_changed;

	public static final int password_do_not_match = R.string.password_do_not_match;

	public static final int password_incorrect = R.string.password_incorrect;

	public static final int password_more_6_characters = R.string.password_more_6_characters;

	public static final int password_toggle_content_description = R.string.password_toggle_content_description;

	public static final int path_password_eye = R.string.path_password_eye;

	public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;

	public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;

	public static final int path_password_strike_through = R.string.path_password_strike_through;

	public static final int patient = R.string.patient;

	public static final int pause_download = R.string.pause_download;

	public static final int payment_google_pay = R.string.payment_google_pay;

	public static final int pending_package = R.string.pending_package;

	public static final int personal_data_protection_policy = R.string.personal_data_protection_policy;

	public static final int phone = R.string.phone;

	public static final int play = R.string.play;

	public static final int play_for_vod_detail = R.string.play_for_vod_detail;

	public static final int playback = R.string.playback;

	public static final int playback_error_next_episode_missing = R.string.playback_error_next_episode_missing;

	public static final int playback_error_source_missing = R.string.playback_error_source_missing;

	public static final int playback_quality = R.string.playback_quality;

	public static final int playback_specification = R.string.playback_specification;

	public static final int playback_speed_05 = R.string.playback_speed_05;

	public static final int playback_speed_075 = R.string.playback_speed_075;

	public static final int playback_speed_1 = R.string.playback_speed_1;

	public static final int playback_speed_125 = R.string.playback_speed_125;

	public static final int playback_speed_150 = R.string.playback_speed_150;

	public static final int player_play_from_start = R.string.player_play_from_start;

	public static final int player_play_trailer_countdown = R.string.player_play_trailer_countdown;

	public static final int please_back_again_to_exit = R.string.please_back_again_to_exit;

	public static final int please_select = R.string.please_select;

	public static final int please_upgrade_to_view_content = R.string.please_upgrade_to_view_content;

	public static final int policy = R.string.policy;

	public static final int popular_search_term = R.string.popular_search_term;

	public static final int postponed = R.string.postponed;

	public static final int preference_copied = R.string.preference_copied;

	public static final int privacy_policy = R.string.privacy_policy;

	public static final int privileges = R.string.privileges;

	public static final int privileges_claim = R.string.privileges_claim;

	public static final int privileges_description = R.string.privileges_description;

	public static final int privileges_step1 = R.string.privileges_step1;

	public static final int privileges_step2 = R.string.privileges_step2;

	public static final int privileges_step3 = R.string.privileges_step3;

	public static final int privileges_url = R.string.privileges_url;

	public static final int proceed_payment = R.string.proceed_payment;

	public static final int product_detail_load_failed = R.string.product_detail_load_failed;

	public static final int product_rating_not_allowed = R.string.product_rating_not_allowed;

	public static final int profile = R.string.profile;

	public static final int profile_deleted = R.string.profile_deleted;

	public static final int profile_expires_at = R.string.profile_expires_at;

	public static final int profile_no_package = R.string.profile_no_package;

	public static final int profile_save_failed = R.string.profile_save_failed;

	public static final int profile_saved = R.string.profile_saved;

	public static final int project_id = R.string.project_id;

	public static final int purchase_already_purchased = R.string.purchase_already_purchased;

	public static final int purchase_duplicate_order_id = R.string.purchase_duplicate_order_id;

	public static final int purchase_failed_try_again = R.string.purchase_failed_try_again;

	public static final int purchase_history = R.string.purchase_history;

	public static final int purchase_pending = R.string.purchase_pending;

	public static final int purchase_success = R.string.purchase_success;

	public static final int purchase_user_cancelled = R.string.purchase_user_cancelled;

	public static final int range_end = R.string.range_end;

	public static final int range_start = R.string.range_start;

	public static final int redeem_code = R.string.redeem_code;

	public static final int redeem_code_cannot = R.string.redeem_code_cannot;

	public static final int redeem_code_need_help = R.string.redeem_code_need_help;

	public static final int redeem_code_player_store = R.string.redeem_code_player_store;

	/**
	 * This is the lowercase counterpart of Refresh. It resolves to its own resource.
	 */
	public static final int refresh = R.string.refresh;

	/**
	 * This is the lowercase counterpart of Register. It resolves to its own resource.
	 */
	public static final int register = R.string.register;

	public static final int register_account = R.string.register_account;

	public static final int register_agree = R.string.register_agree;

	public static final int register_already_used = R.string.register_already_used;

	public static final int register_and_started = R.string.register_and_started;

	public static final int register_api_error_frequently_used = R.string.register_api_error_frequently_used;

	public static final int register_consent = R.string.register_consent;

	public static final int register_enter_password_with_minimum_6_characters = R.string.register_enter_password_with_minimum_6_characters;

	public static final int register_enter_phone_or_email = R.string.register_enter_phone_or_email;

	public static final int register_select_account = R.string.register_select_account;

	public static final int register_set_password = R.string.register_set_password;

	public static final int register_success = R.string.register_success;

	public static final int register_terms_and_condition_and_privacy_policy_red = R.string.register_terms_and_condition_and_privacy_policy_red;

	public static final int reject = R.string.reject;

	public static final int remaining = R.string.remaining;

	public static final int remind = R.string.remind;

	public static final int remove_content_selected = R.string.remove_content_selected;

	public static final int renew = R.string.renew;

	public static final int renew_package = R.string.renew_package;

	public static final int report_problem = R.string.report_problem;

	public static final int request_otp = R.string.request_otp;

	public static final int rerun = R.string.rerun;

	public static final int resend_otp = R.string.resend_otp;

	public static final int reset = R.string.reset;

	public static final int reset_your_password_by_email = R.string.reset_your_password_by_email;

	public static final int reset_your_password_by_sms = R.string.reset_your_password_by_sms;

	public static final int resolutions = R.string.resolutions;

	public static final int restore_purchase = R.string.restore_purchase;

	public static final int restore_purchase_not_found = R.string.restore_purchase_not_found;

	public static final int restore_purchase_not_found_more_info = R.string.restore_purchase_not_found_more_info;

	public static final int restore_purchase_success = R.string.restore_purchase_success;

	public static final int restore_purchase_wording = R.string.restore_purchase_wording;

	public static final int rooted = R.string.rooted;

	public static final int rooted_device = R.string.rooted_device;

	public static final int save = R.string.save;

	public static final int saved_successfully = R.string.saved_successfully;

	public static final int scan_qr_from_smart_tv_to_login = R.string.scan_qr_from_smart_tv_to_login;

	public static final int scheduled_on = R.string.scheduled_on;

	public static final int screen_limit = R.string.screen_limit;

	public static final int search_by_tag_keyword = R.string.search_by_tag_keyword;

	public static final int search_failed_to_load_search_options = R.string.search_failed_to_load_search_options;

	public static final int search_information = R.string.search_information;

	public static final int search_menu_title = R.string.search_menu_title;

	public static final int searchbar_scrolling_view_behavior = R.string.searchbar_scrolling_view_behavior;

	public static final int searchview_clear_text_content_description = R.string.searchview_clear_text_content_description;

	public static final int searchview_navigation_content_description = R.string.searchview_navigation_content_description;

	public static final int select = R.string.select;

	public static final int select_audio_language = R.string.select_audio_language;

	public static final int select_download = R.string.select_download;

	public static final int select_matches = R.string.select_matches;

	public static final int select_playback_quality = R.string.select_playback_quality;

	public static final int select_profile = R.string.select_profile;

	public static final int select_profile_picture = R.string.select_profile_picture;

	public static final int select_to_verify_for_new_password = R.string.select_to_verify_for_new_password;

	public static final int selected = R.string.selected;

	public static final int selected_all = R.string.selected_all;

	public static final int selected_wording = R.string.selected_wording;

	public static final int send_email = R.string.send_email;

	public static final int separator_line = R.string.separator_line;

	public static final int series = R.string.series;

	public static final int session_expired = R.string.session_expired;

	public static final int set_resolution_to = R.string.set_resolution_to;

	public static final int setting_menu_account = R.string.setting_menu_account;

	public static final int setting_menu_change_language = R.string.setting_menu_change_language;

	public static final int setting_menu_change_password = R.string.setting_menu_change_password;

	public static final int setting_menu_check_network = R.string.setting_menu_check_network;

	public static final int setting_menu_download = R.string.setting_menu_download;

	public static final int setting_menu_specifications = R.string.setting_menu_specifications;

	public static final int setting_menu_subtitle = R.string.setting_menu_subtitle;

	public static final int setting_menu_terms_and_policies = R.string.setting_menu_terms_and_policies;

	public static final int setting_subtitle = R.string.setting_subtitle;

	public static final int seven_days = R.string.seven_days;

	public static final int side_sheet_accessibility_pane_title = R.string.side_sheet_accessibility_pane_title;

	public static final int side_sheet_behavior = R.string.side_sheet_behavior;

	public static final int sign_up = R.string.sign_up;

	public static final int signup_failed = R.string.signup_failed;

	public static final int skip = R.string.skip;

	public static final int skip_credit = R.string.skip_credit;

	public static final int skip_intro = R.string.skip_intro;

	public static final int skip_recap = R.string.skip_recap;

	public static final int snackbar_pane_title = R.string.snackbar_pane_title;

	/**
	 * This is the lowercase counterpart of Soundtrack. It resolves to its own resource.
	 */
	public static final int soundtrack = R.string.soundtrack;

	public static final int specification_available_ram = R.string.specification_available_ram;

	public static final int specification_available_storage = R.string.specification_available_storage;

	public static final int specification_brand = R.string.specification_brand;

	public static final int specification_check_local_network = R.string.specification_check_local_network;

	public static final int specification_check_network = R.string.specification_check_network;

	public static final int specification_check_network_monomax_server = R.string.specification_check_network_monomax_server;

	public static final int specification_check_network_monomax_server_cdn = R.string.specification_check_network_monomax_server_cdn;

	public static final int specification_check_network_monomax_server_drm = R.string.specification_check_network_monomax_server_drm;

	public static final int specification_check_your_network_btn_retry = R.string.specification_check_your_network_btn_retry;

	public static final int specification_check_your_network_btn_start = R.string.specification_check_your_network_btn_start;

	public static final int specification_check_your_network_desc = R.string.specification_check_your_network_desc;

	public static final int specification_check_your_network_successful = R.string.specification_check_your_network_successful;

	public static final int specification_check_your_network_title = R.string.specification_check_your_network_title;

	public static final int specification_device = R.string.specification_device;

	public static final int specification_device_cbspv = R.string.specification_device_cbspv;

	public static final int specification_device_code = R.string.specification_device_code;

	public static final int specification_device_ip_address = R.string.specification_device_ip_address;

	public static final int specification_device_model = R.string.specification_device_model;

	public static final int specification_digital_license_management = R.string.specification_digital_license_management;

	public static final int specification_digital_widevine = R.string.specification_digital_widevine;

	public static final int specification_firmware_version = R.string.specification_firmware_version;

	public static final int specification_hdcp_current_support = R.string.specification_hdcp_current_support;

	public static final int specification_hdcp_level = R.string.specification_hdcp_level;

	public static final int specification_hdcp_max_level = R.string.specification_hdcp_max_level;

	public static final int specification_hdcp_warning_message = R.string.specification_hdcp_warning_message;

	public static final int specification_ipv4 = R.string.specification_ipv4;

	public static final int specification_ipv6 = R.string.specification_ipv6;

	public static final int specification_member_id = R.string.specification_member_id;

	public static final int specification_memory = R.string.specification_memory;

	public static final int specification_menu_network_checking = R.string.specification_menu_network_checking;

	public static final int specification_menu_playback_specification = R.string.specification_menu_playback_specification;

	public static final int specification_no = R.string.specification_no;

	public static final int specification_operating_system = R.string.specification_operating_system;

	public static final int specification_playback = R.string.specification_playback;

	public static final int specification_playback_hardware_convertor = R.string.specification_playback_hardware_convertor;

	public static final int specification_playback_hdr_displaying = R.string.specification_playback_hdr_displaying;

	public static final int specification_playback_quality = R.string.specification_playback_quality;

	public static final int specification_playback_root_device = R.string.specification_playback_root_device;

	public static final int specification_total_ram = R.string.specification_total_ram;

	public static final int specification_total_storage = R.string.specification_total_storage;

	public static final int specification_version = R.string.specification_version;

	public static final int specification_yes = R.string.specification_yes;

	public static final int sport_not_available_912 = R.string.sport_not_available_912;

	public static final int start_package = R.string.start_package;

	public static final int start_test_network = R.string.start_test_network;

	public static final int starter_package = R.string.starter_package;

	public static final int starter_tier_upgrade = R.string.starter_tier_upgrade;

	public static final int starter_tier_upgrade_button = R.string.starter_tier_upgrade_button;

	public static final int starter_tier_upgrade_cancel_button = R.string.starter_tier_upgrade_cancel_button;

	public static final int starter_tier_upgrade_description = R.string.starter_tier_upgrade_description;

	public static final int starter_tier_upgrade_title = R.string.starter_tier_upgrade_title;

	public static final int starting_in = R.string.starting_in;

	public static final int starts_at = R.string.starts_at;

	public static final int state_empty = R.string.state_empty;

	public static final int state_off = R.string.state_off;

	public static final int state_on = R.string.state_on;

	public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

	public static final int stored_for = R.string.stored_for;

	public static final int submit_code = R.string.submit_code;

	public static final int submit_otp = R.string.submit_otp;

	public static final int subscribe = R.string.subscribe;

	public static final int subscribe_buy_package = R.string.subscribe_buy_package;

	public static final int subscribe_package = R.string.subscribe_package;

	public static final int subscribe_to_content = R.string.subscribe_to_content;

	public static final int subscription_monomax = R.string.subscription_monomax;

	public static final int success = R.string.success;

	public static final int successfully_unlocks = R.string.successfully_unlocks;

	public static final int summary_collapsed_preference_list = R.string.summary_collapsed_preference_list;

	public static final int supported_hardware = R.string.supported_hardware;

	public static final int switch_profile = R.string.switch_profile;

	public static final int switch_role = R.string.switch_role;

	public static final int switch_to_profile = R.string.switch_to_profile;

	public static final int system_id = R.string.system_id;

	public static final int tab = R.string.tab;

	public static final int table_result_score_button = R.string.table_result_score_button;

	public static final int table_result_score_description = R.string.table_result_score_description;

	public static final int table_result_score_title = R.string.table_result_score_title;

	public static final int takraw_rerun = R.string.takraw_rerun;

	public static final int template_percent = R.string.template_percent;

	public static final int term_and_condition_skip = R.string.term_and_condition_skip;

	public static final int term_of_use = R.string.term_of_use;

	public static final int terms_and_condition = R.string.terms_and_condition;

	public static final int terms_and_condition_and_privacy_policy = R.string.terms_and_condition_and_privacy_policy;

	public static final int terms_and_condition_and_privacy_policy_red = R.string.terms_and_condition_and_privacy_policy_red;

	public static final int terms_and_policies = R.string.terms_and_policies;

	public static final int terms_condition_accept = R.string.terms_condition_accept;

	public static final int terms_condition_accept_all = R.string.terms_condition_accept_all;

	public static final int terms_condition_accept_detail = R.string.terms_condition_accept_detail;

	public static final int terms_condition_confirm_title = R.string.terms_condition_confirm_title;

	public static final int terms_condition_monomax = R.string.terms_condition_monomax;

	public static final int terms_condition_optional = R.string.terms_condition_optional;

	public static final int terms_condition_register = R.string.terms_condition_register;

	public static final int terms_condition_withdraw_consent = R.string.terms_condition_withdraw_consent;

	public static final int test_ad = R.string.test_ad;

	public static final int test_again = R.string.test_again;

	public static final int text = R.string.text;

	public static final int text_edge_style = R.string.text_edge_style;

	public static final int thai_dubbed = R.string.thai_dubbed;

	public static final int thankyou = R.string.thankyou;

	public static final int this_movie = R.string.this_movie;

	public static final int title_activity_main = R.string.title_activity_main;

	public static final int title_download_setting = R.string.title_download_setting;

	public static final int title_home = R.string.title_home;

	public static final int title_live_tv = R.string.title_live_tv;

	public static final int title_movie = R.string.title_movie;

	public static final int title_series = R.string.title_series;

	public static final int to_continue_watch_please_renew_package = R.string.to_continue_watch_please_renew_package;

	public static final int to_continue_watching = R.string.to_continue_watching;

	public static final int tooltip_description = R.string.tooltip_description;

	public static final int tooltip_label = R.string.tooltip_label;

	public static final int top10 = R.string.top10;

	public static final int top_hit_from_monomax = R.string.top_hit_from_monomax;

	public static final int top_search_term = R.string.top_search_term;

	public static final int trending = R.string.trending;

	public static final int try_again = R.string.try_again;

	public static final int tv_continue_watch = R.string.tv_continue_watch;

	public static final int tv_detail_audio_select = R.string.tv_detail_audio_select;

	/**
	 * tv_detail_credis_info here and tv_detail_credits_info on the next field are two separate
	 * fields that copy two separate R.string entries. Their names differ by one letter, so check
	 * the exact spelling when choosing between them.
	 */
	public static final int tv_detail_credis_info = R.string.tv_detail_credis_info;

	public static final int tv_detail_credits_info = R.string.tv_detail_credits_info;

	public static final int tv_detail_episode_list = R.string.tv_detail_episode_list;

	public static final int tv_detail_error_cant_load = R.string.tv_detail_error_cant_load;

	public static final int tv_detail_favourite = R.string.tv_detail_favourite;

	public static final int tv_detail_favourited = R.string.tv_detail_favourited;

	public static final int tv_detail_play = R.string.tv_detail_play;

	public static final int tv_detail_play_from_beginning = R.string.tv_detail_play_from_beginning;

	public static final int tv_detail_related_list = R.string.tv_detail_related_list;

	public static final int tv_detail_reload = R.string.tv_detail_reload;

	public static final int tv_detail_resume = R.string.tv_detail_resume;

	public static final int tv_detail_sign_in_to_watch = R.string.tv_detail_sign_in_to_watch;

	public static final int tv_detail_trailer_list = R.string.tv_detail_trailer_list;

	public static final int tv_encountering_problem = R.string.tv_encountering_problem;

	public static final int tv_episode_select = R.string.tv_episode_select;

	public static final int tv_fast_track_only_9_thb_per_episode = R.string.tv_fast_track_only_9_thb_per_episode;

	public static final int tv_fast_track_unlimited_129_baht = R.string.tv_fast_track_unlimited_129_baht;

	public static final int tv_fast_track_unlocked_episode = R.string.tv_fast_track_unlocked_episode;

	public static final int tv_forget_email_or_tel_no = R.string.tv_forget_email_or_tel_no;

	public static final int tv_forget_password_Telno_failed = R.string.tv_forget_password_Telno_failed;

	public static final int tv_forget_password_email_email_failed = R.string.tv_forget_password_email_email_failed;

	public static final int tv_forget_password_email_email_sent = R.string.tv_forget_password_email_email_sent;

	public static final int tv_forget_password_email_email_sent_success = R.string.tv_forget_password_email_email_sent_success;

	public static final int tv_forget_password_email_enter_email_address = R.string.tv_forget_password_email_enter_email_address;

	public static final int tv_forget_password_enter_email_phone_or_internet_number = R.string.tv_forget_password_enter_email_phone_or_internet_number;

	public static final int tv_forget_password_enter_otp_from_email = R.string.tv_forget_password_enter_otp_from_email;

	public static final int tv_forget_password_select_account = R.string.tv_forget_password_select_account;

	public static final int tv_forget_password_telno_enter_otp = R.string.tv_forget_password_telno_enter_otp;

	public static final int tv_forget_password_telno_invalid_telno = R.string.tv_forget_password_telno_invalid_telno;

	public static final int tv_forget_password_telno_otp_data_not_found = R.string.tv_forget_password_telno_otp_data_not_found;

	public static final int tv_forget_password_telno_otp_enter_code_from_sms_and_set_your_new_password = R.string.tv_forget_password_telno_otp_enter_code_from_sms_and_set_your_new_password;

	public static final int tv_forget_password_telno_otp_invalid_otp = R.string.tv_forget_password_telno_otp_invalid_otp;

	public static final int tv_forget_password_telno_otp_password_reset_success = R.string.tv_forget_password_telno_otp_password_reset_success;

	public static final int tv_forget_password_telno_otp_sent = R.string.tv_forget_password_telno_otp_sent;

	public static final int tv_forget_password_telno_otp_verified = R.string.tv_forget_password_telno_otp_verified;

	public static final int tv_forget_password_telno_please_input_telno = R.string.tv_forget_password_telno_please_input_telno;

	public static final int tv_forget_password_telno_response_is_null = R.string.tv_forget_password_telno_response_is_null;

	public static final int tv_language_select_language = R.string.tv_language_select_language;

	public static final int tv_login_email_or_tel_no = R.string.tv_login_email_or_tel_no;

	public static final int tv_login_forget_password = R.string.tv_login_forget_password;

	public static final int tv_login_result_cant_login = R.string.tv_login_result_cant_login;

	public static final int tv_login_result_invalid_login_or_password = R.string.tv_login_result_invalid_login_or_password;

	public static final int tv_login_sign_in = R.string.tv_login_sign_in;

	public static final int tv_login_sign_in_qr = R.string.tv_login_sign_in_qr;

	public static final int tv_login_term_of_service = R.string.tv_login_term_of_service;

	public static final int tv_main_menu_favourites = R.string.tv_main_menu_favourites;

	public static final int tv_main_menu_home_feed = R.string.tv_main_menu_home_feed;

	public static final int tv_main_menu_movie = R.string.tv_main_menu_movie;

	public static final int tv_main_menu_search = R.string.tv_main_menu_search;

	public static final int tv_main_menu_series = R.string.tv_main_menu_series;

	public static final int tv_main_menu_setting = R.string.tv_main_menu_setting;

	public static final int tv_need_help = R.string.tv_need_help;

	public static final int tv_no_package_string = R.string.tv_no_package_string;

	public static final int tv_player_error_cannot_play_this = R.string.tv_player_error_cannot_play_this;

	public static final int tv_player_play_next_episode = R.string.tv_player_play_next_episode;

	public static final int tv_player_playing_next_episode = R.string.tv_player_playing_next_episode;

	public static final int tv_player_watch_credit = R.string.tv_player_watch_credit;

	public static final int tv_qr_choose_menu = R.string.tv_qr_choose_menu;

	public static final int tv_qr_for_login = R.string.tv_qr_for_login;

	public static final int tv_qr_login = R.string.tv_qr_login;

	public static final int tv_qr_login_detail = R.string.tv_qr_login_detail;

	public static final int tv_qr_menu = R.string.tv_qr_menu;

	public static final int tv_qr_menu_left = R.string.tv_qr_menu_left;

	public static final int tv_qr_monomax_app = R.string.tv_qr_monomax_app;

	public static final int tv_qr_open_app = R.string.tv_qr_open_app;

	public static final int tv_qr_scan = R.string.tv_qr_scan;

	public static final int tv_qr_scan_to_monomax = R.string.tv_qr_scan_to_monomax;

	public static final int tv_qr_scan_to_register = R.string.tv_qr_scan_to_register;

	public static final int tv_register_verify_email_sent = R.string.tv_register_verify_email_sent;

	public static final int tv_register_with_password = R.string.tv_register_with_password;

	public static final int tv_register_with_qr = R.string.tv_register_with_qr;

	public static final int tv_search = R.string.tv_search;

	public static final int tv_search_no_result_for = R.string.tv_search_no_result_for;

	public static final int tv_search_result_for = R.string.tv_search_result_for;

	public static final int tv_setting_account_email = R.string.tv_setting_account_email;

	public static final int tv_setting_account_information = R.string.tv_setting_account_information;

	public static final int tv_setting_full_name = R.string.tv_setting_full_name;

	public static final int tv_setting_mobile = R.string.tv_setting_mobile;

	public static final int tv_setting_package_expired = R.string.tv_setting_package_expired;

	public static final int tv_setting_package_name = R.string.tv_setting_package_name;

	public static final int tv_setting_package_type = R.string.tv_setting_package_type;

	public static final int tv_setting_plan_information = R.string.tv_setting_plan_information;

	public static final int tv_setting_sign_in = R.string.tv_setting_sign_in;

	public static final int tv_setting_sign_out = R.string.tv_setting_sign_out;

	public static final int tv_setting_username = R.string.tv_setting_username;

	public static final int tv_show = R.string.tv_show;

	public static final int tv_signup_with_email_please_confirm_password = R.string.tv_signup_with_email_please_confirm_password;

	public static final int tv_signup_with_email_please_enter_email = R.string.tv_signup_with_email_please_enter_email;

	public static final int tv_signup_with_email_please_enter_email_or_phone_or_username = R.string.tv_signup_with_email_please_enter_email_or_phone_or_username;

	public static final int tv_signup_with_email_please_enter_password = R.string.tv_signup_with_email_please_enter_password;

	public static final int tv_signup_with_email_signup_with_telno_instead = R.string.tv_signup_with_email_signup_with_telno_instead;

	public static final int tv_signup_with_telno_choose_your_password = R.string.tv_signup_with_telno_choose_your_password;

	public static final int tv_signup_with_telno_enter_phone_number = R.string.tv_signup_with_telno_enter_phone_number;

	public static final int tv_signup_with_telno_number_already_used = R.string.tv_signup_with_telno_number_already_used;

	public static final int tv_signup_with_telno_signup_with_email_instead = R.string.tv_signup_with_telno_signup_with_email_instead;

	public static final int tv_watch = R.string.tv_watch;

	public static final int unable_delete = R.string.unable_delete;

	public static final int unable_to_save = R.string.unable_to_save;

	public static final int understand = R.string.understand;

	public static final int unlimited_watch = R.string.unlimited_watch;

	public static final int unlock = R.string.unlock;

	public static final int unlock_episode_successfully_message = R.string.unlock_episode_successfully_message;

	public static final int unlocks_episode = R.string.unlocks_episode;

	public static final int unsupported_quality_message = R.string.unsupported_quality_message;

	public static final int unsupported_quality_title = R.string.unsupported_quality_title;

	public static final int until = R.string.until;

	public static final int upcoming_coming = R.string.upcoming_coming;

	public static final int upcoming_schedule = R.string.upcoming_schedule;

	public static final int update = R.string.update;

	public static final int update_available = R.string.update_available;

	public static final int update_version_now = R.string.update_version_now;

	public static final int updated_to = R.string.updated_to;

	public static final int upgrade = R.string.upgrade;

	public static final int upgrade_now = R.string.upgrade_now;

	public static final int upgrade_package = R.string.upgrade_package;

	public static final int upgrade_price = R.string.upgrade_price;

	public static final int upgrade_to_content = R.string.upgrade_to_content;

	public static final int upgrade_to_watch = R.string.upgrade_to_watch;

	public static final int upgrade_watch = R.string.upgrade_watch;

	public static final int user_packages_free = R.string.user_packages_free;

	public static final int username_incorrect = R.string.username_incorrect;

	public static final int username_not_member = R.string.username_not_member;

	public static final int v7_preference_off = R.string.v7_preference_off;

	public static final int v7_preference_on = R.string.v7_preference_on;

	public static final int version = R.string.version;

	public static final int via_chat = R.string.via_chat;

	public static final int via_email = R.string.via_email;

	public static final int view_all = R.string.view_all;

	public static final int view_details = R.string.view_details;

	public static final int waiting_for_confirmation_rescheduled = R.string.waiting_for_confirmation_rescheduled;

	public static final int watch_all_fast_track_content = R.string.watch_all_fast_track_content;

	public static final int watch_credit = R.string.watch_credit;

	public static final int watch_live = R.string.watch_live;

	public static final int watch_monomax_membership = R.string.watch_monomax_membership;

	public static final int we_have_made_some_changes_in_the_terms = R.string.we_have_made_some_changes_in_the_terms;

	public static final int we_help = R.string.we_help;

	public static final int what_to_watch = R.string.what_to_watch;

	public static final int where_package = R.string.where_package;

	public static final int where_package_description = R.string.where_package_description;

	public static final int where_package_learn_more = R.string.where_package_learn_more;

	public static final int widevine = R.string.widevine;

	public static final int window = R.string.window;

	public static final int wrestling_rerun = R.string.wrestling_rerun;

	public static final int yearly = R.string.yearly;

	public static final int you_are_viewing_a_free_trial = R.string.you_are_viewing_a_free_trial;

	public static final int you_have_add_on_remain = R.string.you_have_add_on_remain;

	public static final int you_have_no_package = R.string.you_have_no_package;

	/**
	 * This is the last field in the ASCII order. A name that sorts after
	 * your_account_has_exceeded_screen_limit goes below this line, and any other name goes where
	 * its ordering puts it.
	 */
	public static final int your_account_has_exceeded_screen_limit = R.string.your_account_has_exceeded_screen_limit;
}
