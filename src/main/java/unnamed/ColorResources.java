/*
 * Maps each field name to a distinct int id in one static table that the rest of the program reads
 * by name; the class has no methods and no mutable state. Values rise by one down the
 * declarations, from 0x7f060000 at the first field to 0x7f0604f0 at the last, and the names sit in
 * character-code order, so a name's position fixes its number. Most fields are compile-time
 * constants that the Java compiler copies into each reading class. The 32 blank finals get their
 * values in the static block and are read from this class at run time.
 */
package unnamed;

/**
 * Final, with only a private constructor, so it is a namespace of static int fields: it can be
 * neither subclassed nor instantiated, and every use is a static field read such as
 * ColorResources.white. Nothing here changes after class initialization has finished, so every
 * thread reads the same numbers.
 */
public final class ColorResources {
  /**
   * Blank final that the static block sets to 0x7f060000, the lowest value in the table. It sorts
   * ahead of every lowercase name because uppercase letters have smaller character codes. Unlike
   * the inline constants, a read from another class loads it from this class at run time and first
   * triggers this class's initialization. It cannot appear as a switch case label or an annotation
   * element value, because those need constant expressions.
   */
  public static final int UIStatusNegative;

  /**
   * First inline constant, 0x7f060001, one above UIStatusNegative. Reading classes get this
   * literal copied into their own bytecode. Editing the number without recompiling them leaves
   * them using the old one, and reading it never initializes this class.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;

  /**
   * Same name as the field above but ending in _light, so it takes the next number, 0x7f060002: at
   * the first differing character 'd' sorts before 'l'. Other pairs that differ only in this final
   * suffix follow the same pattern, such as the hint_foreground pair at 0x7f060008 and 0x7f060009.
   */
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060003;

  public static final int abc_btn_colored_text_material = 0x7f060004;

  public static final int abc_color_highlight_material = 0x7f060005;

  public static final int abc_decor_view_status_guard = 0x7f060006;

  public static final int abc_decor_view_status_guard_light = 0x7f060007;

  public static final int abc_hint_foreground_material_dark = 0x7f060008;

  public static final int abc_hint_foreground_material_light = 0x7f060009;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;

  public static final int abc_primary_text_material_dark = 0x7f06000c;

  public static final int abc_primary_text_material_light = 0x7f06000d;

  /**
   * A name that is a prefix of longer names sorts before them. abc_search_url_text takes
   * 0x7f06000e, and its _normal, _pressed and _selected forms follow at 0x7f06000f through
   * 0x7f060011, ordered by the first letter after the shared underscore.
   */
  public static final int abc_search_url_text = 0x7f06000e;

  public static final int abc_search_url_text_normal = 0x7f06000f;

  public static final int abc_search_url_text_pressed = 0x7f060010;

  public static final int abc_search_url_text_selected = 0x7f060011;

  public static final int abc_secondary_text_material_dark = 0x7f060012;

  public static final int abc_secondary_text_material_light = 0x7f060013;

  /**
   * The abc_tint_ names take 0x7f060014 to 0x7f060019 in the alphabetical order of their last
   * word. The numbers carry no grouping of their own beyond that order.
   */
  public static final int abc_tint_btn_checkable = 0x7f060014;

  public static final int abc_tint_default = 0x7f060015;

  public static final int abc_tint_edittext = 0x7f060016;

  public static final int abc_tint_seek_thumb = 0x7f060017;

  public static final int abc_tint_spinner = 0x7f060018;

  public static final int abc_tint_switch_track = 0x7f060019;

  /**
   * accent_ follows every abc_ name because the second letters compare as 'b' before 'c'. That
   * puts it at 0x7f06001a, directly after abc_tint_switch_track at 0x7f060019.
   */
  public static final int accent_material_dark = 0x7f06001a;

  public static final int accent_material_light = 0x7f06001b;

  public static final int androidx_core_ripple_material_light = 0x7f06001c;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06001d;

  public static final int backaground_fasttrack_alert = 0x7f06001e;

  /**
   * The background_ names fill 0x7f06001f to 0x7f060026. Pure text order decides the sequence, so
   * background_dark comes first, ahead of background_floating_material_dark, because "dark" sorts
   * before "floating".
   */
  public static final int background_dark = 0x7f06001f;

  public static final int background_floating_material_dark = 0x7f060020;

  public static final int background_floating_material_light = 0x7f060021;

  /**
   * Text order puts _end before _start: background_gradient_end is 0x7f060022 and
   * background_gradient_start is 0x7f060023. The relative size of the two numbers says nothing
   * about which end comes first in use.
   */
  public static final int background_gradient_end = 0x7f060022;

  public static final int background_gradient_start = 0x7f060023;

  public static final int background_light = 0x7f060024;

  public static final int background_material_dark = 0x7f060025;

  public static final int background_material_light = 0x7f060026;

  public static final int biometric_error_color = 0x7f060027;

  /**
   * Blank final; its value comes from the static block. A class that reads it fetches the number
   * from this class when the read runs, so after only this file is recompiled, readers see the new
   * value. Readers of the inline constants around it keep whatever was compiled into them.
   */
  public static final int black;

  /**
   * Sorts between black and black_010101 because 'C' has a lower character code than '_'. The two
   * camel-case names therefore take 0x7f060029 and 0x7f06002a, and the underscore names begin at
   * 0x7f06002b.
   */
  public static final int blackColor = 0x7f060029;

  public static final int blackColor_bg = 0x7f06002a;

  /**
   * After the underscore, suffixes compare character by character as text, with digits before
   * uppercase letters. That gives black_010101, black_0f0f0f and black_141414 the values
   * 0x7f06002b, 0x7f06002c and 0x7f06002d.
   */
  public static final int black_010101 = 0x7f06002b;

  public static final int black_0f0f0f = 0x7f06002c;

  public static final int black_141414 = 0x7f06002d;

  /**
   * Blank final between two inline constants. Whether a field is blank has no effect on its place
   * in the run: it still takes the slot its name sorts into, which the static block fills with
   * 0x7f06002e.
   */
  public static final int black_3A3A3AF;

  public static final int black_4D4D4F = 0x7f06002f;

  /**
   * black_trans_88 closes the black names at 0x7f060030. The lowercase 't' sorts after the
   * digit-led suffixes above it.
   */
  public static final int black_trans_88 = 0x7f060030;

  /**
   * The blue_ names take 0x7f060031 to 0x7f060033. In blue_0B76B7, blue_E9F9FF and blue_fb, a
   * digit sorts before an uppercase letter, which sorts before a lowercase one.
   */
  public static final int blue_0B76B7 = 0x7f060031;

  public static final int blue_E9F9FF = 0x7f060032;

  public static final int blue_fb = 0x7f060033;

  /**
   * The bright_foreground_ names run from 0x7f060034 to 0x7f060039. The word after the prefix
   * orders them as disabled, inverse, then plain material, and each dark entry precedes its light
   * twin.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f060034;

  public static final int bright_foreground_disabled_material_light = 0x7f060035;

  public static final int bright_foreground_inverse_material_dark = 0x7f060036;

  public static final int bright_foreground_inverse_material_light = 0x7f060037;

  public static final int bright_foreground_material_dark = 0x7f060038;

  public static final int bright_foreground_material_light = 0x7f060039;

  /**
   * The browser_actions_ names take 0x7f06003a to 0x7f06003d, ordered by their third word: bg,
   * divider, text, title.
   */
  public static final int browser_actions_bg_grey = 0x7f06003a;

  public static final int browser_actions_divider_color = 0x7f06003b;

  public static final int browser_actions_text_color = 0x7f06003c;

  public static final int browser_actions_title_color = 0x7f06003d;

  /**
   * button_material_dark (0x7f06003e) and its light twin (0x7f06003f) come before the
   * call_notification_ pair because 'b' sorts before 'c'.
   */
  public static final int button_material_dark = 0x7f06003e;

  public static final int button_material_light = 0x7f06003f;

  public static final int call_notification_answer_color = 0x7f060040;

  public static final int call_notification_decline_color = 0x7f060041;

  /**
   * The cardview_ names fill 0x7f060042 to 0x7f060045. As with the gradient pair, shadow_end
   * (0x7f060044) sorts and numbers before shadow_start (0x7f060045).
   */
  public static final int cardview_dark_background = 0x7f060042;

  public static final int cardview_light_background = 0x7f060043;

  public static final int cardview_shadow_end_color = 0x7f060044;

  public static final int cardview_shadow_start_color = 0x7f060045;

  /**
   * This long run of names sharing one prefix fills 0x7f060046 to 0x7f06005a with no gaps. Any
   * name added inside it by the same ordering would push every later value in the table up by one,
   * and every class compiled against the old inline values would then need recompiling.
   */
  public static final int cast_expanded_controller_ad_break_marker_color = 0x7f060046;

  public static final int cast_expanded_controller_ad_container_white_stripe_color = 0x7f060047;

  public static final int cast_expanded_controller_ad_in_progress_text_color = 0x7f060048;

  public static final int cast_expanded_controller_ad_label_background_color = 0x7f060049;

  public static final int cast_expanded_controller_ad_label_text_color = 0x7f06004a;

  public static final int cast_expanded_controller_background_color = 0x7f06004b;

  public static final int cast_expanded_controller_live_indicator_color = 0x7f06004c;

  public static final int cast_expanded_controller_loading_indicator_color = 0x7f06004d;

  public static final int cast_expanded_controller_progress_text_color = 0x7f06004e;

  public static final int cast_expanded_controller_seek_bar_progress_background_tint_color = 0x7f06004f;

  public static final int cast_expanded_controller_text_color = 0x7f060050;

  public static final int cast_intro_overlay_background_color = 0x7f060051;

  public static final int cast_intro_overlay_button_background_color = 0x7f060052;

  /**
   * Three names share the long featurehighlight stem and take 0x7f060053 to 0x7f060055. The
   * outer_highlight entry comes first because 'o' sorts before 't' in text_.
   */
  public static final int cast_libraries_material_featurehighlight_outer_highlight_default_color = 0x7f060053;

  public static final int cast_libraries_material_featurehighlight_text_body_color = 0x7f060054;

  public static final int cast_libraries_material_featurehighlight_text_header_color = 0x7f060055;

  public static final int cast_mini_controller_loading_indicator_color = 0x7f060056;

  public static final int cast_seekbar_progress_thumb_color = 0x7f060057;

  public static final int cast_seekbar_secondary_progress_color = 0x7f060058;

  public static final int cast_seekbar_tooltip_background_color = 0x7f060059;

  public static final int cast_seekbar_unseekable_progress_color = 0x7f06005a;

  /**
   * The next shared-prefix run covers 0x7f06005b to 0x7f06007a. Its chessboard entries interleave
   * as even-dark, even-light, odd-dark, odd-light (0x7f06005c to 0x7f06005f) because the parity
   * word is compared before the shade word.
   */
  public static final int chucker_background_span_color = 0x7f06005b;

  public static final int chucker_chessboard_even_square_dark = 0x7f06005c;

  public static final int chucker_chessboard_even_square_light = 0x7f06005d;

  public static final int chucker_chessboard_odd_square_dark = 0x7f06005e;

  public static final int chucker_chessboard_odd_square_light = 0x7f06005f;

  /**
   * The color_ entries from 0x7f060060 to 0x7f06006a sort by role word. That puts the on_ forms
   * (0x7f060062 to 0x7f060066) between error and primary rather than next to their bases.
   */
  public static final int chucker_color_background = 0x7f060060;

  public static final int chucker_color_error = 0x7f060061;

  public static final int chucker_color_on_background = 0x7f060062;

  public static final int chucker_color_on_error = 0x7f060063;

  public static final int chucker_color_on_primary = 0x7f060064;

  public static final int chucker_color_on_secondary = 0x7f060065;

  public static final int chucker_color_on_surface = 0x7f060066;

  public static final int chucker_color_primary = 0x7f060067;

  public static final int chucker_color_primary_variant = 0x7f060068;

  public static final int chucker_color_secondary = 0x7f060069;

  public static final int chucker_color_surface = 0x7f06006a;

  public static final int chucker_copy_icon_color = 0x7f06006b;

  public static final int chucker_fab_background_colour = 0x7f06006c;

  public static final int chucker_foreground_span_color = 0x7f06006d;

  public static final int chucker_ic_launcher_background = 0x7f06006e;

  /**
   * The json_ entries take 0x7f06006f to 0x7f060073, ordered boolean, digit, elements, key, value
   * by their first differing letters.
   */
  public static final int chucker_json_boolean_color = 0x7f06006f;

  public static final int chucker_json_digit_and_null_value_color = 0x7f060070;

  public static final int chucker_json_elements_color = 0x7f060071;

  public static final int chucker_json_key_color = 0x7f060072;

  public static final int chucker_json_value_color = 0x7f060073;

  /**
   * Equal-length numeric suffixes sort as numbers do, so status_300, status_400 and status_500 get
   * 0x7f060074, 0x7f060075 and 0x7f060076. status_default follows at 0x7f060077 because digits
   * sort before lowercase letters.
   */
  public static final int chucker_status_300 = 0x7f060074;

  public static final int chucker_status_400 = 0x7f060075;

  public static final int chucker_status_500 = 0x7f060076;

  public static final int chucker_status_default = 0x7f060077;

  public static final int chucker_status_error = 0x7f060078;

  public static final int chucker_status_multiple_selection = 0x7f060079;

  public static final int chucker_status_requested = 0x7f06007a;

  /**
   * Blank final whose static-block value, 0x7f06007b, sits between the last entry of the run above
   * and the first of the next.
   */
  public static final int clear;

  /**
   * The next shared-prefix run spans 0x7f06007c to 0x7f06008b. Within it, base names come before
   * longer ones that extend them, such as background_color at 0x7f06007d before its _disabled and
   * _pressed forms.
   */
  public static final int com_facebook_blue = 0x7f06007c;

  public static final int com_facebook_button_background_color = 0x7f06007d;

  public static final int com_facebook_button_background_color_disabled = 0x7f06007e;

  public static final int com_facebook_button_background_color_pressed = 0x7f06007f;

  public static final int com_facebook_button_send_background_color = 0x7f060080;

  public static final int com_facebook_button_send_background_color_pressed = 0x7f060081;

  public static final int com_facebook_button_text_color = 0x7f060082;

  public static final int com_facebook_device_auth_text = 0x7f060083;

  public static final int com_facebook_likeboxcountview_border_color = 0x7f060084;

  public static final int com_facebook_likeboxcountview_text_color = 0x7f060085;

  public static final int com_facebook_likeview_text_color = 0x7f060086;

  public static final int com_facebook_messenger_blue = 0x7f060087;

  public static final int com_facebook_primary_button_disabled_text_color = 0x7f060088;

  public static final int com_facebook_primary_button_pressed_text_color = 0x7f060089;

  public static final int com_facebook_primary_button_text_color = 0x7f06008a;

  public static final int com_facebook_send_button_text_color = 0x7f06008b;

  /**
   * Sorts after the run above ('f' before 's') and before common_ because '_' (0x5f) is below 'm'
   * (0x6d). That is why this single name sits at 0x7f06008c between the two groups.
   */
  public static final int com_smart_login_code = 0x7f06008c;

  /**
   * This run fills 0x7f06008d to 0x7f060097. A base name such as ..._text_dark takes the lower
   * number, and its _default, _disabled, _focused and _pressed forms follow, before the _light
   * group starts at 0x7f060092.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f06008d;

  public static final int common_google_signin_btn_text_dark_default = 0x7f06008e;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f06008f;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f060090;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f060091;

  public static final int common_google_signin_btn_text_light = 0x7f060092;

  public static final int common_google_signin_btn_text_light_default = 0x7f060093;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f060094;

  public static final int common_google_signin_btn_text_light_focused = 0x7f060095;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f060096;

  public static final int common_google_signin_btn_tint = 0x7f060097;

  /**
   * darkGray (0x7f060098) and darkGrayColor (0x7f060099) precede dark_green (0x7f06009a) because
   * uppercase 'G' sorts below '_'.
   */
  public static final int darkGray = 0x7f060098;

  public static final int darkGrayColor = 0x7f060099;

  public static final int dark_green = 0x7f06009a;

  public static final int dark_yellow = 0x7f06009b;

  public static final int dark_yellow_dark_yellow = 0x7f06009c;

  /**
   * deepDarkGrayColor at 0x7f06009d sorts after every dark name because "dee" compares greater
   * than "dar" at the second letter.
   */
  public static final int deepDarkGrayColor = 0x7f06009d;

  /**
   * The default_ names take 0x7f06009e to 0x7f0600a3. A _legacy variant directly follows its base
   * name, as in brand_color at 0x7f06009f and brand_color_legacy at 0x7f0600a0.
   */
  public static final int default_background = 0x7f06009e;

  public static final int default_preference_brand_color = 0x7f06009f;

  public static final int default_preference_brand_color_legacy = 0x7f0600a0;

  public static final int default_preference_color_accent = 0x7f0600a1;

  public static final int default_preference_window_background = 0x7f0600a2;

  public static final int default_preference_window_background_legacy = 0x7f0600a3;

  /**
   * The design_ names span 0x7f0600a4 to 0x7f0600c9, with ordering by character code down to the
   * last letter.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f0600a4;

  public static final int design_box_stroke_color = 0x7f0600a5;

  /**
   * The design_dark_default_ names (0x7f0600a6 to 0x7f0600b2) all come before design_default_
   * (0x7f0600b3 to 0x7f0600bf). At the eighth character, "da" sorts before "de".
   */
  public static final int design_dark_default_color_background = 0x7f0600a6;

  public static final int design_dark_default_color_error = 0x7f0600a7;

  public static final int design_dark_default_color_on_background = 0x7f0600a8;

  public static final int design_dark_default_color_on_error = 0x7f0600a9;

  public static final int design_dark_default_color_on_primary = 0x7f0600aa;

  public static final int design_dark_default_color_on_secondary = 0x7f0600ab;

  public static final int design_dark_default_color_on_surface = 0x7f0600ac;

  public static final int design_dark_default_color_primary = 0x7f0600ad;

  public static final int design_dark_default_color_primary_dark = 0x7f0600ae;

  public static final int design_dark_default_color_primary_variant = 0x7f0600af;

  public static final int design_dark_default_color_secondary = 0x7f0600b0;

  public static final int design_dark_default_color_secondary_variant = 0x7f0600b1;

  public static final int design_dark_default_color_surface = 0x7f0600b2;

  public static final int design_default_color_background = 0x7f0600b3;

  public static final int design_default_color_error = 0x7f0600b4;

  public static final int design_default_color_on_background = 0x7f0600b5;

  public static final int design_default_color_on_error = 0x7f0600b6;

  public static final int design_default_color_on_primary = 0x7f0600b7;

  public static final int design_default_color_on_secondary = 0x7f0600b8;

  public static final int design_default_color_on_surface = 0x7f0600b9;

  public static final int design_default_color_primary = 0x7f0600ba;

  public static final int design_default_color_primary_dark = 0x7f0600bb;

  public static final int design_default_color_primary_variant = 0x7f0600bc;

  public static final int design_default_color_secondary = 0x7f0600bd;

  public static final int design_default_color_secondary_variant = 0x7f0600be;

  public static final int design_default_color_surface = 0x7f0600bf;

  public static final int design_error = 0x7f0600c0;

  /**
   * The fab_shadow entries order end, mid, start (0x7f0600c1 to 0x7f0600c3). Their value order is
   * alphabetical and unrelated to any gradient position.
   */
  public static final int design_fab_shadow_end_color = 0x7f0600c1;

  public static final int design_fab_shadow_mid_color = 0x7f0600c2;

  public static final int design_fab_shadow_start_color = 0x7f0600c3;

  public static final int design_fab_stroke_end_inner_color = 0x7f0600c4;

  public static final int design_fab_stroke_end_outer_color = 0x7f0600c5;

  public static final int design_fab_stroke_top_inner_color = 0x7f0600c6;

  public static final int design_fab_stroke_top_outer_color = 0x7f0600c7;

  public static final int design_icon_tint = 0x7f0600c8;

  public static final int design_snackbar_background_color = 0x7f0600c9;

  /**
   * The detail_ names (0x7f0600ca to 0x7f0600cc) fall between design_ and dim_ because "det" sorts
   * after "des" and before "di".
   */
  public static final int detail_audio_bg = 0x7f0600ca;

  public static final int detail_audio_text = 0x7f0600cb;

  public static final int detail_main_bg = 0x7f0600cc;

  /**
   * The dim_foreground_ names take 0x7f0600cd to 0x7f0600d0. The _disabled pair precedes the plain
   * _material pair because 'd' sorts before 'm'.
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f0600cd;

  public static final int dim_foreground_disabled_material_light = 0x7f0600ce;

  public static final int dim_foreground_material_dark = 0x7f0600cf;

  public static final int dim_foreground_material_light = 0x7f0600d0;

  public static final int disabled = 0x7f0600d1;

  /**
   * The two dismiss_icon entries differ only in the trailing digits. Equal-length numeric suffixes
   * keep numeric order: 500 gets 0x7f0600d2 and 700 gets 0x7f0600d3.
   */
  public static final int dismiss_icon_grey_500 = 0x7f0600d2;

  public static final int dismiss_icon_grey_700 = 0x7f0600d3;

  public static final int error_color_material_dark = 0x7f0600d4;

  public static final int error_color_material_light = 0x7f0600d5;

  /**
   * The next shared-prefix run fills 0x7f0600d6 to 0x7f0600dc. The opacity_60 and opacity_70
   * entries keep numeric order for the same reason as the equal-length suffixes above.
   */
  public static final int exo_black_opacity_60 = 0x7f0600d6;

  public static final int exo_black_opacity_70 = 0x7f0600d7;

  public static final int exo_bottom_bar_background = 0x7f0600d8;

  public static final int exo_edit_mode_background_color = 0x7f0600d9;

  public static final int exo_styled_error_message_background = 0x7f0600da;

  public static final int exo_white = 0x7f0600db;

  public static final int exo_white_opacity_70 = 0x7f0600dc;

  public static final int fastlanek_background = 0x7f0600dd;

  /**
   * fluorescent_orange (0x7f0600de) comes before fluorescent_orange_trans (0x7f0600df): a name
   * that is a prefix of another sorts first.
   */
  public static final int fluorescent_orange = 0x7f0600de;

  public static final int fluorescent_orange_trans = 0x7f0600df;

  public static final int foreground_material_dark = 0x7f0600e0;

  public static final int foreground_material_light = 0x7f0600e1;

  /**
   * goldBright (0x7f0600e2) sorts before the three gold_ names because 'B' is below '_'. Those
   * three blank finals take the next three values from the static block.
   */
  public static final int goldBright = 0x7f0600e2;

  /**
   * The first of three consecutive blank finals. A mistyped number for any of them in the static
   * block would still compile, so their distinctness rests only on the values written there.
   */
  public static final int gold_B88405;

  public static final int gold_FFB600;

  public static final int gold_FFBF21;

  /**
   * grayTertiaryHover (0x7f0600e6) sorts ahead of every gray_ name because 'T' is below '_'. That
   * places it between the gold names and gray_121212.
   */
  public static final int grayTertiaryHover = 0x7f0600e6;

  /**
   * Blank final. Because the read happens at run time, another class's switch over these values
   * cannot use it as a case label. Such code would have to compare with if statements, or the
   * field would need an inline initializer.
   */
  public static final int gray_121212;

  /**
   * Blank final at the slot after gray_121212. The static block must give it the next number, or
   * the one-step run breaks.
   */
  public static final int gray_161616;

  /**
   * An inline constant set between blank finals: 0x7f0600e9 lies between gray_161616 (0x7f0600e8)
   * and gray_222222 (0x7f0600ea). Blank and inline fields interleave freely, and only name order
   * decides the number.
   */
  public static final int gray_21242E = 0x7f0600e9;

  /**
   * Blank final. Its neighbours hold 0x7f0600e9 below and, through gray_242424, 0x7f0600eb above,
   * so the static block must assign the value between them.
   */
  public static final int gray_222222;

  /**
   * Blank final followed by gray_242424_trans, which extends its name and so sorts right after it.
   */
  public static final int gray_242424;

  public static final int gray_242424_trans = 0x7f0600ec;

  /**
   * gray_262B2F and gray_262C2F differ only in the fifth hex-like character. 'B' sorts before 'C',
   * so they take 0x7f0600ed and 0x7f0600ee.
   */
  public static final int gray_262B2F = 0x7f0600ed;

  public static final int gray_262C2F = 0x7f0600ee;

  public static final int gray_323638 = 0x7f0600ef;

  /**
   * Blank final; the static block fills the slot between gray_323638 (0x7f0600ef) and gray_353535
   * (0x7f0600f1).
   */
  public static final int gray_333333;

  public static final int gray_353535 = 0x7f0600f1;

  public static final int gray_363636_trans = 0x7f0600f2;

  public static final int gray_413C3C = 0x7f0600f3;

  public static final int gray_5B5B5B = 0x7f0600f4;

  public static final int gray_656565 = 0x7f0600f5;

  /**
   * Blank final in the slot between gray_656565 (0x7f0600f5) and gray_787879 (0x7f0600f7).
   */
  public static final int gray_6B6B6B;

  public static final int gray_787879 = 0x7f0600f7;

  public static final int gray_8D8D8D = 0x7f0600f8;

  public static final int gray_989898 = 0x7f0600f9;

  public static final int gray_A5A5A5 = 0x7f0600fa;

  /**
   * Blank final in the slot between gray_A5A5A5 (0x7f0600fa) and gray_EBEBEB (0x7f0600fc).
   */
  public static final int gray_B0B0B0;

  /**
   * The last three gray_ names start with E, E and F, so they take 0x7f0600fc to 0x7f0600fe after
   * every digit-led suffix.
   */
  public static final int gray_EBEBEB = 0x7f0600fc;

  public static final int gray_EDEDED = 0x7f0600fd;

  public static final int gray_F4F4F4 = 0x7f0600fe;

  /**
   * Blank final. It sorts ahead of the green_ names because 'S' is below '_', which gives it the
   * last value before the low digits roll over.
   */
  public static final int greenSuccess;

  /**
   * At 0x7f060100 the count simply carries past 0x7f0600ff. Nothing in this class treats the lower
   * digits specially, so the run continues one per name across the carry.
   */
  public static final int green_59D457 = 0x7f060100;

  public static final int green_74FF68 = 0x7f060101;

  /**
   * greyColor (0x7f060102) precedes grey_Color (0x7f060103). These two names differ only by the
   * underscore, and 'C' sorts below '_'.
   */
  public static final int greyColor = 0x7f060102;

  public static final int grey_Color = 0x7f060103;

  public static final int highlighted_text_material_dark = 0x7f060104;

  public static final int highlighted_text_material_light = 0x7f060105;

  public static final int ic_launcher_background = 0x7f060106;

  /**
   * This run of names sharing a two-letter prefix spans 0x7f060107 to 0x7f060142, the longest
   * group before the m3_ names.
   */
  public static final int lb_action_text_color = 0x7f060107;

  public static final int lb_background_protection = 0x7f060108;

  public static final int lb_basic_card_bg_color = 0x7f060109;

  public static final int lb_basic_card_content_text_color = 0x7f06010a;

  public static final int lb_basic_card_info_bg_color = 0x7f06010b;

  public static final int lb_basic_card_title_text_color = 0x7f06010c;

  public static final int lb_browse_header_color = 0x7f06010d;

  public static final int lb_browse_header_description_color = 0x7f06010e;

  public static final int lb_browse_title_color = 0x7f06010f;

  public static final int lb_control_button_color = 0x7f060110;

  public static final int lb_control_button_text = 0x7f060111;

  public static final int lb_default_brand_color = 0x7f060112;

  public static final int lb_default_brand_color_dark = 0x7f060113;

  public static final int lb_default_search_color = 0x7f060114;

  public static final int lb_default_search_icon_color = 0x7f060115;

  public static final int lb_details_description_body_color = 0x7f060116;

  public static final int lb_details_description_color = 0x7f060117;

  public static final int lb_details_overview_bg_color = 0x7f060118;

  /**
   * The two error_background names differ only in the last word: opaque (0x7f060119) sorts before
   * translucent (0x7f06011a).
   */
  public static final int lb_error_background_color_opaque = 0x7f060119;

  public static final int lb_error_background_color_translucent = 0x7f06011a;

  public static final int lb_error_message = 0x7f06011b;

  public static final int lb_grey = 0x7f06011c;

  public static final int lb_guidedactions_background = 0x7f06011d;

  public static final int lb_guidedactions_background_dark = 0x7f06011e;

  public static final int lb_guidedactions_item_unselected_text_color = 0x7f06011f;

  public static final int lb_list_item_unselected_text_color = 0x7f060120;

  public static final int lb_media_background_color = 0x7f060121;

  public static final int lb_page_indicator_arrow_background = 0x7f060122;

  public static final int lb_page_indicator_arrow_shadow = 0x7f060123;

  public static final int lb_page_indicator_dot = 0x7f060124;

  public static final int lb_playback_background_progress_color = 0x7f060125;

  public static final int lb_playback_controls_background_dark = 0x7f060126;

  public static final int lb_playback_controls_background_light = 0x7f060127;

  public static final int lb_playback_controls_time_text_color = 0x7f060128;

  public static final int lb_playback_icon_highlight_no_theme = 0x7f060129;

  public static final int lb_playback_media_row_highlight_color = 0x7f06012a;

  public static final int lb_playback_media_row_separator_highlight_color = 0x7f06012b;

  public static final int lb_playback_now_playing_bar_color = 0x7f06012c;

  public static final int lb_playback_progress_color_no_theme = 0x7f06012d;

  public static final int lb_playback_progress_secondary_color_no_theme = 0x7f06012e;

  public static final int lb_playback_secondary_progress_color = 0x7f06012f;

  /**
   * Base name first, then _default and _disabled: the primary_text_color trio takes 0x7f060130 to
   * 0x7f060132, and the secondary trio repeats the pattern at 0x7f060133 to 0x7f060135.
   */
  public static final int lb_preference_item_primary_text_color = 0x7f060130;

  public static final int lb_preference_item_primary_text_color_default = 0x7f060131;

  public static final int lb_preference_item_primary_text_color_disabled = 0x7f060132;

  public static final int lb_preference_item_secondary_text_color = 0x7f060133;

  public static final int lb_preference_item_secondary_text_color_default = 0x7f060134;

  public static final int lb_preference_item_secondary_text_color_disabled = 0x7f060135;

  public static final int lb_search_bar_hint = 0x7f060136;

  public static final int lb_search_bar_hint_speech_mode = 0x7f060137;

  public static final int lb_search_bar_text = 0x7f060138;

  public static final int lb_search_bar_text_speech_mode = 0x7f060139;

  public static final int lb_search_plate_hint_text_color = 0x7f06013a;

  /**
   * The three not_recording names (0x7f06013b to 0x7f06013d) come before recording (0x7f06013e)
   * because 'n' sorts below 'r'.
   */
  public static final int lb_speech_orb_not_recording = 0x7f06013b;

  public static final int lb_speech_orb_not_recording_icon = 0x7f06013c;

  public static final int lb_speech_orb_not_recording_pulsed = 0x7f06013d;

  public static final int lb_speech_orb_recording = 0x7f06013e;

  public static final int lb_switch_compat_track_color = 0x7f06013f;

  public static final int lb_switch_compat_track_tint = 0x7f060140;

  public static final int lb_tv_white = 0x7f060141;

  public static final int lb_view_dim_mask_color = 0x7f060142;

  /**
   * lightGrayColor (0x7f060143) sorts ahead of light_green (0x7f060144) and light_grey because 'G'
   * is below '_'.
   */
  public static final int lightGrayColor = 0x7f060143;

  public static final int light_green = 0x7f060144;

  /**
   * Blank final following light_green. Its static-block value must be one above 0x7f060144 to keep
   * the run unbroken up to lineGrayColor at 0x7f060146.
   */
  public static final int light_grey;

  public static final int lineGrayColor = 0x7f060146;

  /**
   * The m3_ names start here at 0x7f060147 and run, broken only by m3expressive_ later, up to
   * 0x7f0603ab.
   */
  public static final int m3_appbar_overlay_color = 0x7f060147;

  public static final int m3_assist_chip_icon_tint_color = 0x7f060148;

  public static final int m3_assist_chip_stroke_color = 0x7f060149;

  public static final int m3_bottom_sheet_drag_handle_color = 0x7f06014a;

  public static final int m3_button_background_color_selector = 0x7f06014b;

  public static final int m3_button_foreground_color_selector = 0x7f06014c;

  public static final int m3_button_outline_color_selector = 0x7f06014d;

  public static final int m3_button_ripple_color = 0x7f06014e;

  public static final int m3_button_ripple_color_selector = 0x7f06014f;

  public static final int m3_calendar_item_disabled_text = 0x7f060150;

  public static final int m3_calendar_item_stroke_color = 0x7f060151;

  public static final int m3_card_foreground_color = 0x7f060152;

  public static final int m3_card_ripple_color = 0x7f060153;

  public static final int m3_card_stroke_color = 0x7f060154;

  public static final int m3_checkbox_button_icon_tint = 0x7f060155;

  public static final int m3_checkbox_button_tint = 0x7f060156;

  public static final int m3_chip_assist_text_color = 0x7f060157;

  public static final int m3_chip_background_color = 0x7f060158;

  public static final int m3_chip_ripple_color = 0x7f060159;

  public static final int m3_chip_stroke_color = 0x7f06015a;

  public static final int m3_chip_text_color = 0x7f06015b;

  public static final int m3_control_highlight = 0x7f06015c;

  public static final int m3_control_ripple_color_selector = 0x7f06015d;

  public static final int m3_dark_default_color_primary_text = 0x7f06015e;

  public static final int m3_dark_default_color_secondary_text = 0x7f06015f;

  public static final int m3_dark_highlighted_text = 0x7f060160;

  public static final int m3_dark_hint_foreground = 0x7f060161;

  public static final int m3_dark_primary_text_disable_only = 0x7f060162;

  public static final int m3_default_color_primary_text = 0x7f060163;

  public static final int m3_default_color_secondary_text = 0x7f060164;

  public static final int m3_dynamic_dark_default_color_primary_text = 0x7f060165;

  public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f060166;

  public static final int m3_dynamic_dark_highlighted_text = 0x7f060167;

  public static final int m3_dynamic_dark_hint_foreground = 0x7f060168;

  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f060169;

  public static final int m3_dynamic_default_color_primary_text = 0x7f06016a;

  public static final int m3_dynamic_default_color_secondary_text = 0x7f06016b;

  public static final int m3_dynamic_highlighted_text = 0x7f06016c;

  public static final int m3_dynamic_hint_foreground = 0x7f06016d;

  public static final int m3_dynamic_primary_text_disable_only = 0x7f06016e;

  public static final int m3_efab_ripple_color_selector = 0x7f06016f;

  public static final int m3_elevated_chip_background_color = 0x7f060170;

  public static final int m3_fab_efab_background_color_selector = 0x7f060171;

  public static final int m3_fab_efab_foreground_color_selector = 0x7f060172;

  public static final int m3_fab_ripple_color_selector = 0x7f060173;

  public static final int m3_filled_icon_button_container_color_selector = 0x7f060174;

  public static final int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 0x7f060175;

  public static final int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 0x7f060176;

  public static final int m3_highlighted_text = 0x7f060177;

  public static final int m3_hint_foreground = 0x7f060178;

  public static final int m3_icon_button_icon_color_selector = 0x7f060179;

  public static final int m3_list_highlight = 0x7f06017a;

  public static final int m3_list_item_background_color_selector = 0x7f06017b;

  public static final int m3_list_item_checkbox_button_tint_selector = 0x7f06017c;

  public static final int m3_list_item_label_text_color_selector = 0x7f06017d;

  public static final int m3_list_item_leading_icon_color_selector = 0x7f06017e;

  public static final int m3_list_item_overline_color_selector = 0x7f06017f;

  public static final int m3_list_item_radio_button_tint_selector = 0x7f060180;

  public static final int m3_list_item_ripple_color_selector = 0x7f060181;

  public static final int m3_list_item_supporting_text_color_selector = 0x7f060182;

  public static final int m3_list_item_switch_track_tint_selector = 0x7f060183;

  public static final int m3_list_item_trailing_icon_color_selector = 0x7f060184;

  public static final int m3_list_item_trailing_supporting_text_color_selector = 0x7f060185;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f060186;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060187;

  public static final int m3_navigation_bar_ripple_color_selector = 0x7f060188;

  public static final int m3_navigation_item_background_color = 0x7f060189;

  public static final int m3_navigation_item_icon_tint = 0x7f06018a;

  public static final int m3_navigation_item_ripple_color = 0x7f06018b;

  public static final int m3_navigation_item_text_color = 0x7f06018c;

  public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f06018d;

  public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f06018e;

  public static final int m3_navigation_rail_ripple_color_selector = 0x7f06018f;

  public static final int m3_popupmenu_overlay_color = 0x7f060190;

  public static final int m3_primary_text_disable_only = 0x7f060191;

  public static final int m3_radiobutton_button_tint = 0x7f060192;

  public static final int m3_radiobutton_ripple_tint = 0x7f060193;

  /**
   * The ref_palette names start at 0x7f060194. Each colour family is listed with its numeric
   * suffixes compared as text, not as numbers.
   */
  public static final int m3_ref_palette_black = 0x7f060194;

  public static final int m3_ref_palette_blue0 = 0x7f060195;

  public static final int m3_ref_palette_blue10 = 0x7f060196;

  /**
   * Text comparison puts blue100 (0x7f060197) between blue10 (0x7f060196) and blue20 (0x7f060198).
   * Code that assumes value order matches numeric suffix order would misread these.
   */
  public static final int m3_ref_palette_blue100 = 0x7f060197;

  public static final int m3_ref_palette_blue20 = 0x7f060198;

  public static final int m3_ref_palette_blue30 = 0x7f060199;

  public static final int m3_ref_palette_blue40 = 0x7f06019a;

  public static final int m3_ref_palette_blue50 = 0x7f06019b;

  public static final int m3_ref_palette_blue60 = 0x7f06019c;

  public static final int m3_ref_palette_blue70 = 0x7f06019d;

  public static final int m3_ref_palette_blue80 = 0x7f06019e;

  public static final int m3_ref_palette_blue90 = 0x7f06019f;

  public static final int m3_ref_palette_blue95 = 0x7f0601a0;

  public static final int m3_ref_palette_blue98 = 0x7f0601a1;

  /**
   * blue_variant0 follows blue98 because the digit '9' (0x39) sorts below '_' (0x5f). The variant
   * family therefore starts at 0x7f0601a2, straight after the plain blue family.
   */
  public static final int m3_ref_palette_blue_variant0 = 0x7f0601a2;

  public static final int m3_ref_palette_blue_variant10 = 0x7f0601a3;

  public static final int m3_ref_palette_blue_variant100 = 0x7f0601a4;

  public static final int m3_ref_palette_blue_variant20 = 0x7f0601a5;

  public static final int m3_ref_palette_blue_variant30 = 0x7f0601a6;

  public static final int m3_ref_palette_blue_variant40 = 0x7f0601a7;

  public static final int m3_ref_palette_blue_variant50 = 0x7f0601a8;

  public static final int m3_ref_palette_blue_variant60 = 0x7f0601a9;

  public static final int m3_ref_palette_blue_variant70 = 0x7f0601aa;

  public static final int m3_ref_palette_blue_variant80 = 0x7f0601ab;

  public static final int m3_ref_palette_blue_variant90 = 0x7f0601ac;

  public static final int m3_ref_palette_blue_variant95 = 0x7f0601ad;

  public static final int m3_ref_palette_blue_variant98 = 0x7f0601ae;

  public static final int m3_ref_palette_cyan0 = 0x7f0601af;

  public static final int m3_ref_palette_cyan10 = 0x7f0601b0;

  public static final int m3_ref_palette_cyan100 = 0x7f0601b1;

  public static final int m3_ref_palette_cyan20 = 0x7f0601b2;

  public static final int m3_ref_palette_cyan30 = 0x7f0601b3;

  public static final int m3_ref_palette_cyan40 = 0x7f0601b4;

  public static final int m3_ref_palette_cyan50 = 0x7f0601b5;

  public static final int m3_ref_palette_cyan60 = 0x7f0601b6;

  public static final int m3_ref_palette_cyan70 = 0x7f0601b7;

  public static final int m3_ref_palette_cyan80 = 0x7f0601b8;

  public static final int m3_ref_palette_cyan90 = 0x7f0601b9;

  public static final int m3_ref_palette_cyan95 = 0x7f0601ba;

  public static final int m3_ref_palette_cyan98 = 0x7f0601bb;

  /**
   * The dynamic_neutral family mixes one- and two-digit suffixes, so text order gives 0, 10, 100,
   * 12, 17, 20, 22, 24, 30, 4, 40 and so on from 0x7f0601bc.
   */
  public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0601bc;

  public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0601bd;

  public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0601be;

  public static final int m3_ref_palette_dynamic_neutral12 = 0x7f0601bf;

  public static final int m3_ref_palette_dynamic_neutral17 = 0x7f0601c0;

  public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0601c1;

  public static final int m3_ref_palette_dynamic_neutral22 = 0x7f0601c2;

  public static final int m3_ref_palette_dynamic_neutral24 = 0x7f0601c3;

  public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0601c4;

  /**
   * neutral4 takes 0x7f0601c5, between neutral30 (0x7f0601c4) and neutral40 (0x7f0601c6). A
   * shorter name that is a prefix of another sorts first, and '3' sorts below '4'.
   */
  public static final int m3_ref_palette_dynamic_neutral4 = 0x7f0601c5;

  public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0601c6;

  public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0601c7;

  /**
   * neutral6 lands at 0x7f0601c8, after neutral50 and before neutral60, for the same prefix-first
   * reason as neutral4.
   */
  public static final int m3_ref_palette_dynamic_neutral6 = 0x7f0601c8;

  public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0601c9;

  public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0601ca;

  public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0601cb;

  public static final int m3_ref_palette_dynamic_neutral87 = 0x7f0601cc;

  public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0601cd;

  public static final int m3_ref_palette_dynamic_neutral92 = 0x7f0601ce;

  public static final int m3_ref_palette_dynamic_neutral94 = 0x7f0601cf;

  public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0601d0;

  public static final int m3_ref_palette_dynamic_neutral96 = 0x7f0601d1;

  public static final int m3_ref_palette_dynamic_neutral98 = 0x7f0601d2;

  public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0601d3;

  public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0601d4;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0601d5;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0601d6;

  public static final int m3_ref_palette_dynamic_neutral_variant12 = 0x7f0601d7;

  public static final int m3_ref_palette_dynamic_neutral_variant17 = 0x7f0601d8;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0601d9;

  public static final int m3_ref_palette_dynamic_neutral_variant22 = 0x7f0601da;

  public static final int m3_ref_palette_dynamic_neutral_variant24 = 0x7f0601db;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0601dc;

  public static final int m3_ref_palette_dynamic_neutral_variant4 = 0x7f0601dd;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0601de;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0601df;

  public static final int m3_ref_palette_dynamic_neutral_variant6 = 0x7f0601e0;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0601e1;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0601e2;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0601e3;

  public static final int m3_ref_palette_dynamic_neutral_variant87 = 0x7f0601e4;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0601e5;

  public static final int m3_ref_palette_dynamic_neutral_variant92 = 0x7f0601e6;

  public static final int m3_ref_palette_dynamic_neutral_variant94 = 0x7f0601e7;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0601e8;

  public static final int m3_ref_palette_dynamic_neutral_variant96 = 0x7f0601e9;

  public static final int m3_ref_palette_dynamic_neutral_variant98 = 0x7f0601ea;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0601eb;

  /**
   * The dynamic_primary family uses only suffixes 0 to 100 with no single-digit tones other than
   * 0. Its order is 0, 10, 100, 20 ... 99 over 0x7f0601ec to 0x7f0601f9.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 0x7f0601ec;

  public static final int m3_ref_palette_dynamic_primary10 = 0x7f0601ed;

  public static final int m3_ref_palette_dynamic_primary100 = 0x7f0601ee;

  public static final int m3_ref_palette_dynamic_primary20 = 0x7f0601ef;

  public static final int m3_ref_palette_dynamic_primary30 = 0x7f0601f0;

  public static final int m3_ref_palette_dynamic_primary40 = 0x7f0601f1;

  public static final int m3_ref_palette_dynamic_primary50 = 0x7f0601f2;

  public static final int m3_ref_palette_dynamic_primary60 = 0x7f0601f3;

  public static final int m3_ref_palette_dynamic_primary70 = 0x7f0601f4;

  public static final int m3_ref_palette_dynamic_primary80 = 0x7f0601f5;

  public static final int m3_ref_palette_dynamic_primary90 = 0x7f0601f6;

  public static final int m3_ref_palette_dynamic_primary95 = 0x7f0601f7;

  public static final int m3_ref_palette_dynamic_primary98 = 0x7f0601f8;

  public static final int m3_ref_palette_dynamic_primary99 = 0x7f0601f9;

  public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0601fa;

  public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0601fb;

  public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0601fc;

  public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0601fd;

  public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0601fe;

  public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0601ff;

  public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060200;

  public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060201;

  public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060202;

  public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060203;

  public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060204;

  public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060205;

  public static final int m3_ref_palette_dynamic_secondary98 = 0x7f060206;

  public static final int m3_ref_palette_dynamic_secondary99 = 0x7f060207;

  public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f060208;

  public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f060209;

  public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f06020a;

  public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f06020b;

  public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f06020c;

  public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f06020d;

  public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f06020e;

  public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f06020f;

  public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060210;

  public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060211;

  public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060212;

  public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060213;

  public static final int m3_ref_palette_dynamic_tertiary98 = 0x7f060214;

  public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060215;

  /**
   * The error family starts at 0x7f060216, after dynamic_tertiary99, because "error" sorts after
   * "dynamic".
   */
  public static final int m3_ref_palette_error0 = 0x7f060216;

  public static final int m3_ref_palette_error10 = 0x7f060217;

  public static final int m3_ref_palette_error100 = 0x7f060218;

  public static final int m3_ref_palette_error20 = 0x7f060219;

  public static final int m3_ref_palette_error30 = 0x7f06021a;

  public static final int m3_ref_palette_error40 = 0x7f06021b;

  public static final int m3_ref_palette_error50 = 0x7f06021c;

  public static final int m3_ref_palette_error60 = 0x7f06021d;

  public static final int m3_ref_palette_error70 = 0x7f06021e;

  public static final int m3_ref_palette_error80 = 0x7f06021f;

  public static final int m3_ref_palette_error90 = 0x7f060220;

  public static final int m3_ref_palette_error95 = 0x7f060221;

  public static final int m3_ref_palette_error98 = 0x7f060222;

  public static final int m3_ref_palette_error99 = 0x7f060223;

  /**
   * The green family (0x7f060224 to 0x7f060230) precedes grey because "gre" then 'e' sorts before
   * "gre" then 'y'.
   */
  public static final int m3_ref_palette_green0 = 0x7f060224;

  public static final int m3_ref_palette_green10 = 0x7f060225;

  public static final int m3_ref_palette_green100 = 0x7f060226;

  public static final int m3_ref_palette_green20 = 0x7f060227;

  public static final int m3_ref_palette_green30 = 0x7f060228;

  public static final int m3_ref_palette_green40 = 0x7f060229;

  public static final int m3_ref_palette_green50 = 0x7f06022a;

  public static final int m3_ref_palette_green60 = 0x7f06022b;

  public static final int m3_ref_palette_green70 = 0x7f06022c;

  public static final int m3_ref_palette_green80 = 0x7f06022d;

  public static final int m3_ref_palette_green90 = 0x7f06022e;

  public static final int m3_ref_palette_green95 = 0x7f06022f;

  public static final int m3_ref_palette_green98 = 0x7f060230;

  public static final int m3_ref_palette_grey0 = 0x7f060231;

  public static final int m3_ref_palette_grey10 = 0x7f060232;

  public static final int m3_ref_palette_grey100 = 0x7f060233;

  public static final int m3_ref_palette_grey20 = 0x7f060234;

  public static final int m3_ref_palette_grey30 = 0x7f060235;

  public static final int m3_ref_palette_grey40 = 0x7f060236;

  public static final int m3_ref_palette_grey50 = 0x7f060237;

  public static final int m3_ref_palette_grey60 = 0x7f060238;

  public static final int m3_ref_palette_grey70 = 0x7f060239;

  public static final int m3_ref_palette_grey80 = 0x7f06023a;

  public static final int m3_ref_palette_grey90 = 0x7f06023b;

  public static final int m3_ref_palette_grey95 = 0x7f06023c;

  public static final int m3_ref_palette_grey98 = 0x7f06023d;

  /**
   * grey_variant follows grey98 for the same digit-before-underscore reason as blue_variant. It
   * starts at 0x7f06023e.
   */
  public static final int m3_ref_palette_grey_variant0 = 0x7f06023e;

  public static final int m3_ref_palette_grey_variant10 = 0x7f06023f;

  public static final int m3_ref_palette_grey_variant100 = 0x7f060240;

  public static final int m3_ref_palette_grey_variant20 = 0x7f060241;

  public static final int m3_ref_palette_grey_variant30 = 0x7f060242;

  public static final int m3_ref_palette_grey_variant40 = 0x7f060243;

  public static final int m3_ref_palette_grey_variant50 = 0x7f060244;

  public static final int m3_ref_palette_grey_variant60 = 0x7f060245;

  public static final int m3_ref_palette_grey_variant70 = 0x7f060246;

  public static final int m3_ref_palette_grey_variant80 = 0x7f060247;

  public static final int m3_ref_palette_grey_variant90 = 0x7f060248;

  public static final int m3_ref_palette_grey_variant95 = 0x7f060249;

  public static final int m3_ref_palette_grey_variant98 = 0x7f06024a;

  public static final int m3_ref_palette_neutral0 = 0x7f06024b;

  public static final int m3_ref_palette_neutral10 = 0x7f06024c;

  public static final int m3_ref_palette_neutral100 = 0x7f06024d;

  public static final int m3_ref_palette_neutral12 = 0x7f06024e;

  public static final int m3_ref_palette_neutral17 = 0x7f06024f;

  public static final int m3_ref_palette_neutral20 = 0x7f060250;

  public static final int m3_ref_palette_neutral22 = 0x7f060251;

  public static final int m3_ref_palette_neutral24 = 0x7f060252;

  public static final int m3_ref_palette_neutral30 = 0x7f060253;

  /**
   * neutral4 again falls between neutral30 (0x7f060253) and neutral40 (0x7f060255), taking
   * 0x7f060254.
   */
  public static final int m3_ref_palette_neutral4 = 0x7f060254;

  public static final int m3_ref_palette_neutral40 = 0x7f060255;

  public static final int m3_ref_palette_neutral50 = 0x7f060256;

  public static final int m3_ref_palette_neutral6 = 0x7f060257;

  public static final int m3_ref_palette_neutral60 = 0x7f060258;

  public static final int m3_ref_palette_neutral70 = 0x7f060259;

  public static final int m3_ref_palette_neutral80 = 0x7f06025a;

  public static final int m3_ref_palette_neutral87 = 0x7f06025b;

  public static final int m3_ref_palette_neutral90 = 0x7f06025c;

  public static final int m3_ref_palette_neutral92 = 0x7f06025d;

  public static final int m3_ref_palette_neutral94 = 0x7f06025e;

  public static final int m3_ref_palette_neutral95 = 0x7f06025f;

  public static final int m3_ref_palette_neutral96 = 0x7f060260;

  public static final int m3_ref_palette_neutral98 = 0x7f060261;

  public static final int m3_ref_palette_neutral99 = 0x7f060262;

  public static final int m3_ref_palette_neutral_variant0 = 0x7f060263;

  public static final int m3_ref_palette_neutral_variant10 = 0x7f060264;

  public static final int m3_ref_palette_neutral_variant100 = 0x7f060265;

  public static final int m3_ref_palette_neutral_variant20 = 0x7f060266;

  public static final int m3_ref_palette_neutral_variant30 = 0x7f060267;

  public static final int m3_ref_palette_neutral_variant40 = 0x7f060268;

  public static final int m3_ref_palette_neutral_variant50 = 0x7f060269;

  public static final int m3_ref_palette_neutral_variant60 = 0x7f06026a;

  public static final int m3_ref_palette_neutral_variant70 = 0x7f06026b;

  public static final int m3_ref_palette_neutral_variant80 = 0x7f06026c;

  public static final int m3_ref_palette_neutral_variant90 = 0x7f06026d;

  public static final int m3_ref_palette_neutral_variant95 = 0x7f06026e;

  public static final int m3_ref_palette_neutral_variant98 = 0x7f06026f;

  public static final int m3_ref_palette_neutral_variant99 = 0x7f060270;

  /**
   * Families from orange to yellow continue the single run. Each one starts one above the last
   * tone of the family before it, for example orange0 at 0x7f060271 after neutral_variant99 at
   * 0x7f060270.
   */
  public static final int m3_ref_palette_orange0 = 0x7f060271;

  public static final int m3_ref_palette_orange10 = 0x7f060272;

  public static final int m3_ref_palette_orange100 = 0x7f060273;

  public static final int m3_ref_palette_orange20 = 0x7f060274;

  public static final int m3_ref_palette_orange30 = 0x7f060275;

  public static final int m3_ref_palette_orange40 = 0x7f060276;

  public static final int m3_ref_palette_orange50 = 0x7f060277;

  public static final int m3_ref_palette_orange60 = 0x7f060278;

  public static final int m3_ref_palette_orange70 = 0x7f060279;

  public static final int m3_ref_palette_orange80 = 0x7f06027a;

  public static final int m3_ref_palette_orange90 = 0x7f06027b;

  public static final int m3_ref_palette_orange95 = 0x7f06027c;

  public static final int m3_ref_palette_orange98 = 0x7f06027d;

  public static final int m3_ref_palette_pink0 = 0x7f06027e;

  public static final int m3_ref_palette_pink10 = 0x7f06027f;

  public static final int m3_ref_palette_pink100 = 0x7f060280;

  public static final int m3_ref_palette_pink20 = 0x7f060281;

  public static final int m3_ref_palette_pink30 = 0x7f060282;

  public static final int m3_ref_palette_pink40 = 0x7f060283;

  public static final int m3_ref_palette_pink50 = 0x7f060284;

  public static final int m3_ref_palette_pink60 = 0x7f060285;

  public static final int m3_ref_palette_pink70 = 0x7f060286;

  public static final int m3_ref_palette_pink80 = 0x7f060287;

  public static final int m3_ref_palette_pink90 = 0x7f060288;

  public static final int m3_ref_palette_pink95 = 0x7f060289;

  public static final int m3_ref_palette_pink98 = 0x7f06028a;

  public static final int m3_ref_palette_primary0 = 0x7f06028b;

  public static final int m3_ref_palette_primary10 = 0x7f06028c;

  public static final int m3_ref_palette_primary100 = 0x7f06028d;

  public static final int m3_ref_palette_primary20 = 0x7f06028e;

  public static final int m3_ref_palette_primary30 = 0x7f06028f;

  public static final int m3_ref_palette_primary40 = 0x7f060290;

  public static final int m3_ref_palette_primary50 = 0x7f060291;

  public static final int m3_ref_palette_primary60 = 0x7f060292;

  public static final int m3_ref_palette_primary70 = 0x7f060293;

  public static final int m3_ref_palette_primary80 = 0x7f060294;

  public static final int m3_ref_palette_primary90 = 0x7f060295;

  public static final int m3_ref_palette_primary95 = 0x7f060296;

  public static final int m3_ref_palette_primary98 = 0x7f060297;

  public static final int m3_ref_palette_primary99 = 0x7f060298;

  public static final int m3_ref_palette_purple0 = 0x7f060299;

  public static final int m3_ref_palette_purple10 = 0x7f06029a;

  public static final int m3_ref_palette_purple100 = 0x7f06029b;

  public static final int m3_ref_palette_purple20 = 0x7f06029c;

  public static final int m3_ref_palette_purple30 = 0x7f06029d;

  public static final int m3_ref_palette_purple40 = 0x7f06029e;

  public static final int m3_ref_palette_purple50 = 0x7f06029f;

  public static final int m3_ref_palette_purple60 = 0x7f0602a0;

  public static final int m3_ref_palette_purple70 = 0x7f0602a1;

  public static final int m3_ref_palette_purple80 = 0x7f0602a2;

  public static final int m3_ref_palette_purple90 = 0x7f0602a3;

  public static final int m3_ref_palette_purple95 = 0x7f0602a4;

  public static final int m3_ref_palette_purple98 = 0x7f0602a5;

  /**
   * The red family (0x7f0602a6 to 0x7f0602b2) lies between purple and secondary in plain
   * alphabetical order.
   */
  public static final int m3_ref_palette_red0 = 0x7f0602a6;

  public static final int m3_ref_palette_red10 = 0x7f0602a7;

  public static final int m3_ref_palette_red100 = 0x7f0602a8;

  public static final int m3_ref_palette_red20 = 0x7f0602a9;

  public static final int m3_ref_palette_red30 = 0x7f0602aa;

  public static final int m3_ref_palette_red40 = 0x7f0602ab;

  public static final int m3_ref_palette_red50 = 0x7f0602ac;

  public static final int m3_ref_palette_red60 = 0x7f0602ad;

  public static final int m3_ref_palette_red70 = 0x7f0602ae;

  public static final int m3_ref_palette_red80 = 0x7f0602af;

  public static final int m3_ref_palette_red90 = 0x7f0602b0;

  public static final int m3_ref_palette_red95 = 0x7f0602b1;

  public static final int m3_ref_palette_red98 = 0x7f0602b2;

  public static final int m3_ref_palette_secondary0 = 0x7f0602b3;

  public static final int m3_ref_palette_secondary10 = 0x7f0602b4;

  public static final int m3_ref_palette_secondary100 = 0x7f0602b5;

  public static final int m3_ref_palette_secondary20 = 0x7f0602b6;

  public static final int m3_ref_palette_secondary30 = 0x7f0602b7;

  public static final int m3_ref_palette_secondary40 = 0x7f0602b8;

  public static final int m3_ref_palette_secondary50 = 0x7f0602b9;

  public static final int m3_ref_palette_secondary60 = 0x7f0602ba;

  public static final int m3_ref_palette_secondary70 = 0x7f0602bb;

  public static final int m3_ref_palette_secondary80 = 0x7f0602bc;

  public static final int m3_ref_palette_secondary90 = 0x7f0602bd;

  public static final int m3_ref_palette_secondary95 = 0x7f0602be;

  public static final int m3_ref_palette_secondary98 = 0x7f0602bf;

  public static final int m3_ref_palette_secondary99 = 0x7f0602c0;

  public static final int m3_ref_palette_tertiary0 = 0x7f0602c1;

  public static final int m3_ref_palette_tertiary10 = 0x7f0602c2;

  public static final int m3_ref_palette_tertiary100 = 0x7f0602c3;

  public static final int m3_ref_palette_tertiary20 = 0x7f0602c4;

  public static final int m3_ref_palette_tertiary30 = 0x7f0602c5;

  public static final int m3_ref_palette_tertiary40 = 0x7f0602c6;

  public static final int m3_ref_palette_tertiary50 = 0x7f0602c7;

  public static final int m3_ref_palette_tertiary60 = 0x7f0602c8;

  public static final int m3_ref_palette_tertiary70 = 0x7f0602c9;

  public static final int m3_ref_palette_tertiary80 = 0x7f0602ca;

  public static final int m3_ref_palette_tertiary90 = 0x7f0602cb;

  public static final int m3_ref_palette_tertiary95 = 0x7f0602cc;

  public static final int m3_ref_palette_tertiary98 = 0x7f0602cd;

  public static final int m3_ref_palette_tertiary99 = 0x7f0602ce;

  /**
   * white (0x7f0602cf) sorts after tertiary99 and before yellow0, so the palette's lone colour
   * name sits between two numbered families.
   */
  public static final int m3_ref_palette_white = 0x7f0602cf;

  public static final int m3_ref_palette_yellow0 = 0x7f0602d0;

  public static final int m3_ref_palette_yellow10 = 0x7f0602d1;

  public static final int m3_ref_palette_yellow100 = 0x7f0602d2;

  public static final int m3_ref_palette_yellow20 = 0x7f0602d3;

  public static final int m3_ref_palette_yellow30 = 0x7f0602d4;

  public static final int m3_ref_palette_yellow40 = 0x7f0602d5;

  public static final int m3_ref_palette_yellow50 = 0x7f0602d6;

  public static final int m3_ref_palette_yellow60 = 0x7f0602d7;

  public static final int m3_ref_palette_yellow70 = 0x7f0602d8;

  public static final int m3_ref_palette_yellow80 = 0x7f0602d9;

  public static final int m3_ref_palette_yellow90 = 0x7f0602da;

  public static final int m3_ref_palette_yellow95 = 0x7f0602db;

  public static final int m3_ref_palette_yellow98 = 0x7f0602dc;

  /**
   * After the palette, the remaining m3_ names resume at 0x7f0602dd in alphabetical order of the
   * word after the prefix.
   */
  public static final int m3_segmented_list_item_background_color_selector = 0x7f0602dd;

  public static final int m3_selection_control_ripple_color_selector = 0x7f0602de;

  public static final int m3_simple_item_ripple_color = 0x7f0602df;

  public static final int m3_slider_active_tick_marks_color = 0x7f0602e0;

  public static final int m3_slider_active_track_color = 0x7f0602e1;

  /**
   * Legacy variants follow their base names: active_track_color at 0x7f0602e1, then
   * active_track_color_legacy at 0x7f0602e2.
   */
  public static final int m3_slider_active_track_color_legacy = 0x7f0602e2;

  public static final int m3_slider_halo_color_legacy = 0x7f0602e3;

  public static final int m3_slider_inactive_tick_marks_color = 0x7f0602e4;

  public static final int m3_slider_inactive_track_color = 0x7f0602e5;

  public static final int m3_slider_inactive_track_color_legacy = 0x7f0602e6;

  public static final int m3_slider_thumb_color = 0x7f0602e7;

  public static final int m3_slider_thumb_color_legacy = 0x7f0602e8;

  public static final int m3_standard_toolbar_button_text_color_selector = 0x7f0602e9;

  public static final int m3_standard_toolbar_icon_button_container_color_selector = 0x7f0602ea;

  public static final int m3_standard_toolbar_icon_button_icon_color_selector = 0x7f0602eb;

  public static final int m3_standard_toolbar_icon_button_ripple_color_selector = 0x7f0602ec;

  public static final int m3_switch_thumb_tint = 0x7f0602ed;

  public static final int m3_switch_track_tint = 0x7f0602ee;

  /**
   * The sys_color names split into dark (0x7f0602ef to 0x7f060310), dynamic_dark, dynamic_light,
   * dynamic fixed, light and fixed blocks, in that alphabetical order.
   */
  public static final int m3_sys_color_dark_background = 0x7f0602ef;

  public static final int m3_sys_color_dark_error = 0x7f0602f0;

  public static final int m3_sys_color_dark_error_container = 0x7f0602f1;

  public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0602f2;

  public static final int m3_sys_color_dark_inverse_primary = 0x7f0602f3;

  public static final int m3_sys_color_dark_inverse_surface = 0x7f0602f4;

  public static final int m3_sys_color_dark_on_background = 0x7f0602f5;

  public static final int m3_sys_color_dark_on_error = 0x7f0602f6;

  public static final int m3_sys_color_dark_on_error_container = 0x7f0602f7;

  public static final int m3_sys_color_dark_on_primary = 0x7f0602f8;

  public static final int m3_sys_color_dark_on_primary_container = 0x7f0602f9;

  public static final int m3_sys_color_dark_on_secondary = 0x7f0602fa;

  public static final int m3_sys_color_dark_on_secondary_container = 0x7f0602fb;

  public static final int m3_sys_color_dark_on_surface = 0x7f0602fc;

  public static final int m3_sys_color_dark_on_surface_variant = 0x7f0602fd;

  public static final int m3_sys_color_dark_on_tertiary = 0x7f0602fe;

  public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0602ff;

  public static final int m3_sys_color_dark_outline = 0x7f060300;

  public static final int m3_sys_color_dark_outline_variant = 0x7f060301;

  public static final int m3_sys_color_dark_primary = 0x7f060302;

  public static final int m3_sys_color_dark_primary_container = 0x7f060303;

  public static final int m3_sys_color_dark_secondary = 0x7f060304;

  public static final int m3_sys_color_dark_secondary_container = 0x7f060305;

  public static final int m3_sys_color_dark_surface = 0x7f060306;

  public static final int m3_sys_color_dark_surface_bright = 0x7f060307;

  public static final int m3_sys_color_dark_surface_container = 0x7f060308;

  public static final int m3_sys_color_dark_surface_container_high = 0x7f060309;

  public static final int m3_sys_color_dark_surface_container_highest = 0x7f06030a;

  public static final int m3_sys_color_dark_surface_container_low = 0x7f06030b;

  public static final int m3_sys_color_dark_surface_container_lowest = 0x7f06030c;

  public static final int m3_sys_color_dark_surface_dim = 0x7f06030d;

  public static final int m3_sys_color_dark_surface_variant = 0x7f06030e;

  public static final int m3_sys_color_dark_tertiary = 0x7f06030f;

  public static final int m3_sys_color_dark_tertiary_container = 0x7f060310;

  /**
   * dynamic_dark starts at 0x7f060311. "dy" sorts after "da", so every sys_color_dark name comes
   * before every sys_color_dynamic name.
   */
  public static final int m3_sys_color_dynamic_dark_background = 0x7f060311;

  public static final int m3_sys_color_dynamic_dark_error = 0x7f060312;

  public static final int m3_sys_color_dynamic_dark_error_container = 0x7f060313;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060314;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060315;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060316;

  public static final int m3_sys_color_dynamic_dark_on_background = 0x7f060317;

  public static final int m3_sys_color_dynamic_dark_on_error = 0x7f060318;

  public static final int m3_sys_color_dynamic_dark_on_error_container = 0x7f060319;

  public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f06031a;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f06031b;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f06031c;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f06031d;

  public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f06031e;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f06031f;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060320;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f060321;

  public static final int m3_sys_color_dynamic_dark_outline = 0x7f060322;

  public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f060323;

  public static final int m3_sys_color_dynamic_dark_primary = 0x7f060324;

  public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f060325;

  public static final int m3_sys_color_dynamic_dark_secondary = 0x7f060326;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060327;

  public static final int m3_sys_color_dynamic_dark_surface = 0x7f060328;

  public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f060329;

  public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f06032a;

  public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f06032b;

  public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f06032c;

  public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f06032d;

  public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f06032e;

  public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f06032f;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f060330;

  public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f060331;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060332;

  public static final int m3_sys_color_dynamic_light_background = 0x7f060333;

  public static final int m3_sys_color_dynamic_light_error = 0x7f060334;

  public static final int m3_sys_color_dynamic_light_error_container = 0x7f060335;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060336;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060337;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060338;

  public static final int m3_sys_color_dynamic_light_on_background = 0x7f060339;

  public static final int m3_sys_color_dynamic_light_on_error = 0x7f06033a;

  public static final int m3_sys_color_dynamic_light_on_error_container = 0x7f06033b;

  public static final int m3_sys_color_dynamic_light_on_primary = 0x7f06033c;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f06033d;

  public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f06033e;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f06033f;

  public static final int m3_sys_color_dynamic_light_on_surface = 0x7f060340;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060341;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f060342;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f060343;

  public static final int m3_sys_color_dynamic_light_outline = 0x7f060344;

  public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f060345;

  public static final int m3_sys_color_dynamic_light_primary = 0x7f060346;

  public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060347;

  public static final int m3_sys_color_dynamic_light_secondary = 0x7f060348;

  public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060349;

  public static final int m3_sys_color_dynamic_light_surface = 0x7f06034a;

  public static final int m3_sys_color_dynamic_light_surface_bright = 0x7f06034b;

  public static final int m3_sys_color_dynamic_light_surface_container = 0x7f06034c;

  public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7f06034d;

  public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7f06034e;

  public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7f06034f;

  public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f060350;

  public static final int m3_sys_color_dynamic_light_surface_dim = 0x7f060351;

  public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f060352;

  public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060353;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f060354;

  /**
   * The dynamic on_*_fixed names (from 0x7f060355) follow dynamic_light_* because 'o' sorts above
   * 'l'. The plain *_fixed names start at 0x7f06035b, since 'p' sorts above 'o'.
   */
  public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7f060355;

  public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f060356;

  public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7f060357;

  public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f060358;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060359;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f06035a;

  public static final int m3_sys_color_dynamic_primary_fixed = 0x7f06035b;

  public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7f06035c;

  public static final int m3_sys_color_dynamic_secondary_fixed = 0x7f06035d;

  public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f06035e;

  public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f06035f;

  public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f060360;

  public static final int m3_sys_color_light_background = 0x7f060361;

  public static final int m3_sys_color_light_error = 0x7f060362;

  public static final int m3_sys_color_light_error_container = 0x7f060363;

  public static final int m3_sys_color_light_inverse_on_surface = 0x7f060364;

  public static final int m3_sys_color_light_inverse_primary = 0x7f060365;

  public static final int m3_sys_color_light_inverse_surface = 0x7f060366;

  public static final int m3_sys_color_light_on_background = 0x7f060367;

  public static final int m3_sys_color_light_on_error = 0x7f060368;

  public static final int m3_sys_color_light_on_error_container = 0x7f060369;

  public static final int m3_sys_color_light_on_primary = 0x7f06036a;

  public static final int m3_sys_color_light_on_primary_container = 0x7f06036b;

  public static final int m3_sys_color_light_on_secondary = 0x7f06036c;

  public static final int m3_sys_color_light_on_secondary_container = 0x7f06036d;

  public static final int m3_sys_color_light_on_surface = 0x7f06036e;

  public static final int m3_sys_color_light_on_surface_variant = 0x7f06036f;

  public static final int m3_sys_color_light_on_tertiary = 0x7f060370;

  public static final int m3_sys_color_light_on_tertiary_container = 0x7f060371;

  public static final int m3_sys_color_light_outline = 0x7f060372;

  public static final int m3_sys_color_light_outline_variant = 0x7f060373;

  public static final int m3_sys_color_light_primary = 0x7f060374;

  public static final int m3_sys_color_light_primary_container = 0x7f060375;

  public static final int m3_sys_color_light_secondary = 0x7f060376;

  public static final int m3_sys_color_light_secondary_container = 0x7f060377;

  public static final int m3_sys_color_light_surface = 0x7f060378;

  public static final int m3_sys_color_light_surface_bright = 0x7f060379;

  public static final int m3_sys_color_light_surface_container = 0x7f06037a;

  public static final int m3_sys_color_light_surface_container_high = 0x7f06037b;

  public static final int m3_sys_color_light_surface_container_highest = 0x7f06037c;

  public static final int m3_sys_color_light_surface_container_low = 0x7f06037d;

  public static final int m3_sys_color_light_surface_container_lowest = 0x7f06037e;

  public static final int m3_sys_color_light_surface_dim = 0x7f06037f;

  public static final int m3_sys_color_light_surface_variant = 0x7f060380;

  public static final int m3_sys_color_light_tertiary = 0x7f060381;

  public static final int m3_sys_color_light_tertiary_container = 0x7f060382;

  /**
   * The non-dynamic fixed block begins at 0x7f060383, after every light_ name, because 'o' sorts
   * above 'l'. It mirrors the order of the dynamic fixed block above.
   */
  public static final int m3_sys_color_on_primary_fixed = 0x7f060383;

  public static final int m3_sys_color_on_primary_fixed_variant = 0x7f060384;

  public static final int m3_sys_color_on_secondary_fixed = 0x7f060385;

  public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f060386;

  public static final int m3_sys_color_on_tertiary_fixed = 0x7f060387;

  public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f060388;

  public static final int m3_sys_color_primary_fixed = 0x7f060389;

  public static final int m3_sys_color_primary_fixed_dim = 0x7f06038a;

  public static final int m3_sys_color_secondary_fixed = 0x7f06038b;

  public static final int m3_sys_color_secondary_fixed_dim = 0x7f06038c;

  public static final int m3_sys_color_tertiary_fixed = 0x7f06038d;

  public static final int m3_sys_color_tertiary_fixed_dim = 0x7f06038e;

  /**
   * The tabs_ names pair each entry with a _secondary form directly after it, such as icon_color
   * (0x7f06038f) and icon_color_secondary (0x7f060390).
   */
  public static final int m3_tabs_icon_color = 0x7f06038f;

  public static final int m3_tabs_icon_color_secondary = 0x7f060390;

  public static final int m3_tabs_ripple_color = 0x7f060391;

  public static final int m3_tabs_ripple_color_secondary = 0x7f060392;

  public static final int m3_tabs_text_color = 0x7f060393;

  public static final int m3_tabs_text_color_secondary = 0x7f060394;

  public static final int m3_text_button_background_color_selector = 0x7f060395;

  public static final int m3_text_button_foreground_color_selector = 0x7f060396;

  public static final int m3_text_button_ripple_color_selector = 0x7f060397;

  public static final int m3_textfield_filled_background_color = 0x7f060398;

  public static final int m3_textfield_indicator_text_color = 0x7f060399;

  public static final int m3_textfield_input_text_color = 0x7f06039a;

  public static final int m3_textfield_label_color = 0x7f06039b;

  public static final int m3_textfield_stroke_color = 0x7f06039c;

  public static final int m3_timepicker_button_background_color = 0x7f06039d;

  public static final int m3_timepicker_button_ripple_color = 0x7f06039e;

  public static final int m3_timepicker_button_text_color = 0x7f06039f;

  public static final int m3_timepicker_clock_text_color = 0x7f0603a0;

  public static final int m3_timepicker_display_background_color = 0x7f0603a1;

  public static final int m3_timepicker_display_ripple_color = 0x7f0603a2;

  public static final int m3_timepicker_display_text_color = 0x7f0603a3;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f0603a4;

  public static final int m3_timepicker_secondary_text_button_text_color = 0x7f0603a5;

  public static final int m3_timepicker_time_input_stroke_color = 0x7f0603a6;

  public static final int m3_tonal_button_ripple_color_selector = 0x7f0603a7;

  public static final int m3_vibrant_toolbar_button_text_color_selector = 0x7f0603a8;

  public static final int m3_vibrant_toolbar_icon_button_container_color_selector = 0x7f0603a9;

  public static final int m3_vibrant_toolbar_icon_button_icon_color_selector = 0x7f0603aa;

  public static final int m3_vibrant_toolbar_icon_button_ripple_color_selector = 0x7f0603ab;

  /**
   * m3expressive_ names come after every m3_ name. '_' (0x5f) sorts below 'e' (0x65), so this
   * block starts at 0x7f0603ac.
   */
  public static final int m3expressive_bottom_nav_item_icon_tint = 0x7f0603ac;

  public static final int m3expressive_bottom_nav_item_label_tint = 0x7f0603ad;

  public static final int m3expressive_bottom_nav_item_ripple_tint = 0x7f0603ae;

  public static final int m3expressive_button_outline_color_selector = 0x7f0603af;

  public static final int m3expressive_button_outlined_background_color_selector = 0x7f0603b0;

  public static final int m3expressive_nav_rail_item_icon_tint = 0x7f0603b1;

  public static final int m3expressive_nav_rail_item_label_tint = 0x7f0603b2;

  public static final int m3expressive_nav_rail_item_ripple_tint = 0x7f0603b3;

  /**
   * The material_ names span 0x7f0603b4 to 0x7f060457, sorted by the words after the prefix.
   */
  public static final int material_blue_grey_800 = 0x7f0603b4;

  public static final int material_blue_grey_900 = 0x7f0603b5;

  public static final int material_blue_grey_950 = 0x7f0603b6;

  public static final int material_cursor_color = 0x7f0603b7;

  public static final int material_deep_teal_200 = 0x7f0603b8;

  public static final int material_deep_teal_500 = 0x7f0603b9;

  public static final int material_divider_color = 0x7f0603ba;

  /**
   * material_dynamic_color_ names (0x7f0603bb to 0x7f0603c2) come before material_dynamic_neutral0
   * because 'c' sorts below 'n'.
   */
  public static final int material_dynamic_color_dark_error = 0x7f0603bb;

  public static final int material_dynamic_color_dark_error_container = 0x7f0603bc;

  public static final int material_dynamic_color_dark_on_error = 0x7f0603bd;

  public static final int material_dynamic_color_dark_on_error_container = 0x7f0603be;

  public static final int material_dynamic_color_light_error = 0x7f0603bf;

  public static final int material_dynamic_color_light_error_container = 0x7f0603c0;

  public static final int material_dynamic_color_light_on_error = 0x7f0603c1;

  public static final int material_dynamic_color_light_on_error_container = 0x7f0603c2;

  public static final int material_dynamic_neutral0 = 0x7f0603c3;

  public static final int material_dynamic_neutral10 = 0x7f0603c4;

  public static final int material_dynamic_neutral100 = 0x7f0603c5;

  public static final int material_dynamic_neutral20 = 0x7f0603c6;

  public static final int material_dynamic_neutral30 = 0x7f0603c7;

  public static final int material_dynamic_neutral40 = 0x7f0603c8;

  public static final int material_dynamic_neutral50 = 0x7f0603c9;

  public static final int material_dynamic_neutral60 = 0x7f0603ca;

  public static final int material_dynamic_neutral70 = 0x7f0603cb;

  public static final int material_dynamic_neutral80 = 0x7f0603cc;

  public static final int material_dynamic_neutral90 = 0x7f0603cd;

  public static final int material_dynamic_neutral95 = 0x7f0603ce;

  public static final int material_dynamic_neutral99 = 0x7f0603cf;

  public static final int material_dynamic_neutral_variant0 = 0x7f0603d0;

  public static final int material_dynamic_neutral_variant10 = 0x7f0603d1;

  public static final int material_dynamic_neutral_variant100 = 0x7f0603d2;

  public static final int material_dynamic_neutral_variant20 = 0x7f0603d3;

  public static final int material_dynamic_neutral_variant30 = 0x7f0603d4;

  public static final int material_dynamic_neutral_variant40 = 0x7f0603d5;

  public static final int material_dynamic_neutral_variant50 = 0x7f0603d6;

  public static final int material_dynamic_neutral_variant60 = 0x7f0603d7;

  public static final int material_dynamic_neutral_variant70 = 0x7f0603d8;

  public static final int material_dynamic_neutral_variant80 = 0x7f0603d9;

  public static final int material_dynamic_neutral_variant90 = 0x7f0603da;

  public static final int material_dynamic_neutral_variant95 = 0x7f0603db;

  public static final int material_dynamic_neutral_variant99 = 0x7f0603dc;

  public static final int material_dynamic_primary0 = 0x7f0603dd;

  public static final int material_dynamic_primary10 = 0x7f0603de;

  public static final int material_dynamic_primary100 = 0x7f0603df;

  public static final int material_dynamic_primary20 = 0x7f0603e0;

  public static final int material_dynamic_primary30 = 0x7f0603e1;

  public static final int material_dynamic_primary40 = 0x7f0603e2;

  public static final int material_dynamic_primary50 = 0x7f0603e3;

  public static final int material_dynamic_primary60 = 0x7f0603e4;

  public static final int material_dynamic_primary70 = 0x7f0603e5;

  public static final int material_dynamic_primary80 = 0x7f0603e6;

  public static final int material_dynamic_primary90 = 0x7f0603e7;

  public static final int material_dynamic_primary95 = 0x7f0603e8;

  public static final int material_dynamic_primary99 = 0x7f0603e9;

  public static final int material_dynamic_secondary0 = 0x7f0603ea;

  public static final int material_dynamic_secondary10 = 0x7f0603eb;

  public static final int material_dynamic_secondary100 = 0x7f0603ec;

  public static final int material_dynamic_secondary20 = 0x7f0603ed;

  public static final int material_dynamic_secondary30 = 0x7f0603ee;

  public static final int material_dynamic_secondary40 = 0x7f0603ef;

  public static final int material_dynamic_secondary50 = 0x7f0603f0;

  public static final int material_dynamic_secondary60 = 0x7f0603f1;

  public static final int material_dynamic_secondary70 = 0x7f0603f2;

  public static final int material_dynamic_secondary80 = 0x7f0603f3;

  public static final int material_dynamic_secondary90 = 0x7f0603f4;

  public static final int material_dynamic_secondary95 = 0x7f0603f5;

  public static final int material_dynamic_secondary99 = 0x7f0603f6;

  public static final int material_dynamic_tertiary0 = 0x7f0603f7;

  public static final int material_dynamic_tertiary10 = 0x7f0603f8;

  public static final int material_dynamic_tertiary100 = 0x7f0603f9;

  public static final int material_dynamic_tertiary20 = 0x7f0603fa;

  public static final int material_dynamic_tertiary30 = 0x7f0603fb;

  public static final int material_dynamic_tertiary40 = 0x7f0603fc;

  public static final int material_dynamic_tertiary50 = 0x7f0603fd;

  public static final int material_dynamic_tertiary60 = 0x7f0603fe;

  public static final int material_dynamic_tertiary70 = 0x7f0603ff;

  public static final int material_dynamic_tertiary80 = 0x7f060400;

  public static final int material_dynamic_tertiary90 = 0x7f060401;

  public static final int material_dynamic_tertiary95 = 0x7f060402;

  public static final int material_dynamic_tertiary99 = 0x7f060403;

  /**
   * The material_grey_ suffixes have unequal lengths, so text order gives 100, 300, 50, 600, 800,
   * 850, 900 over 0x7f060404 to 0x7f06040a. Here 50 follows 300.
   */
  public static final int material_grey_100 = 0x7f060404;

  public static final int material_grey_300 = 0x7f060405;

  public static final int material_grey_50 = 0x7f060406;

  public static final int material_grey_600 = 0x7f060407;

  public static final int material_grey_800 = 0x7f060408;

  public static final int material_grey_850 = 0x7f060409;

  public static final int material_grey_900 = 0x7f06040a;

  public static final int material_harmonized_color_error = 0x7f06040b;

  public static final int material_harmonized_color_error_container = 0x7f06040c;

  public static final int material_harmonized_color_on_error = 0x7f06040d;

  public static final int material_harmonized_color_on_error_container = 0x7f06040e;

  public static final int material_on_background_disabled = 0x7f06040f;

  public static final int material_on_background_emphasis_high_type = 0x7f060410;

  public static final int material_on_background_emphasis_medium = 0x7f060411;

  public static final int material_on_primary_disabled = 0x7f060412;

  public static final int material_on_primary_emphasis_high_type = 0x7f060413;

  public static final int material_on_primary_emphasis_medium = 0x7f060414;

  public static final int material_on_surface_disabled = 0x7f060415;

  public static final int material_on_surface_emphasis_high_type = 0x7f060416;

  public static final int material_on_surface_emphasis_medium = 0x7f060417;

  public static final int material_on_surface_stroke = 0x7f060418;

  /**
   * The two names with a doubled underscore (0x7f060419 and 0x7f06041a) come before the color_
   * names at 0x7f06041b, because '_' sorts below 'c'.
   */
  public static final int material_personalized__highlighted_text = 0x7f060419;

  public static final int material_personalized__highlighted_text_inverse = 0x7f06041a;

  public static final int material_personalized_color_background = 0x7f06041b;

  public static final int material_personalized_color_control_activated = 0x7f06041c;

  public static final int material_personalized_color_control_highlight = 0x7f06041d;

  public static final int material_personalized_color_control_normal = 0x7f06041e;

  public static final int material_personalized_color_error = 0x7f06041f;

  public static final int material_personalized_color_error_container = 0x7f060420;

  public static final int material_personalized_color_on_background = 0x7f060421;

  public static final int material_personalized_color_on_error = 0x7f060422;

  public static final int material_personalized_color_on_error_container = 0x7f060423;

  public static final int material_personalized_color_on_primary = 0x7f060424;

  public static final int material_personalized_color_on_primary_container = 0x7f060425;

  public static final int material_personalized_color_on_secondary = 0x7f060426;

  public static final int material_personalized_color_on_secondary_container = 0x7f060427;

  public static final int material_personalized_color_on_surface = 0x7f060428;

  public static final int material_personalized_color_on_surface_inverse = 0x7f060429;

  public static final int material_personalized_color_on_surface_variant = 0x7f06042a;

  public static final int material_personalized_color_on_tertiary = 0x7f06042b;

  public static final int material_personalized_color_on_tertiary_container = 0x7f06042c;

  public static final int material_personalized_color_outline = 0x7f06042d;

  public static final int material_personalized_color_outline_variant = 0x7f06042e;

  public static final int material_personalized_color_primary = 0x7f06042f;

  public static final int material_personalized_color_primary_container = 0x7f060430;

  public static final int material_personalized_color_primary_inverse = 0x7f060431;

  public static final int material_personalized_color_primary_text = 0x7f060432;

  public static final int material_personalized_color_primary_text_inverse = 0x7f060433;

  public static final int material_personalized_color_secondary = 0x7f060434;

  public static final int material_personalized_color_secondary_container = 0x7f060435;

  public static final int material_personalized_color_secondary_text = 0x7f060436;

  public static final int material_personalized_color_secondary_text_inverse = 0x7f060437;

  public static final int material_personalized_color_surface = 0x7f060438;

  public static final int material_personalized_color_surface_bright = 0x7f060439;

  public static final int material_personalized_color_surface_container = 0x7f06043a;

  public static final int material_personalized_color_surface_container_high = 0x7f06043b;

  public static final int material_personalized_color_surface_container_highest = 0x7f06043c;

  public static final int material_personalized_color_surface_container_low = 0x7f06043d;

  public static final int material_personalized_color_surface_container_lowest = 0x7f06043e;

  public static final int material_personalized_color_surface_dim = 0x7f06043f;

  public static final int material_personalized_color_surface_inverse = 0x7f060440;

  public static final int material_personalized_color_surface_variant = 0x7f060441;

  public static final int material_personalized_color_tertiary = 0x7f060442;

  public static final int material_personalized_color_tertiary_container = 0x7f060443;

  public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f060444;

  public static final int material_personalized_color_text_primary_inverse = 0x7f060445;

  public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f060446;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060447;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060448;

  public static final int material_personalized_hint_foreground = 0x7f060449;

  public static final int material_personalized_hint_foreground_inverse = 0x7f06044a;

  public static final int material_personalized_primary_inverse_text_disable_only = 0x7f06044b;

  public static final int material_personalized_primary_text_disable_only = 0x7f06044c;

  /**
   * The material_slider_ names (0x7f06044d to 0x7f060452) sort ahead of material_timepicker_ at
   * the first letter of the word after the prefix.
   */
  public static final int material_slider_active_tick_marks_color = 0x7f06044d;

  public static final int material_slider_active_track_color = 0x7f06044e;

  public static final int material_slider_halo_color = 0x7f06044f;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060450;

  public static final int material_slider_inactive_track_color = 0x7f060451;

  public static final int material_slider_thumb_color = 0x7f060452;

  public static final int material_timepicker_button_background = 0x7f060453;

  public static final int material_timepicker_button_stroke = 0x7f060454;

  public static final int material_timepicker_clock_text_color = 0x7f060455;

  public static final int material_timepicker_clockface = 0x7f060456;

  public static final int material_timepicker_modebutton_tint = 0x7f060457;

  /**
   * midGrayColor (0x7f060458) follows every material_ name because 'i' sorts above 'a'.
   */
  public static final int midGrayColor = 0x7f060458;

  /**
   * The next short-prefix run fills 0x7f060459 to 0x7f060469, with dark and light twins adjacent.
   */
  public static final int mr_cast_meta_black_scrim = 0x7f060459;

  public static final int mr_cast_meta_default_background = 0x7f06045a;

  public static final int mr_cast_meta_default_text_color = 0x7f06045b;

  public static final int mr_cast_progressbar_background_dark = 0x7f06045c;

  public static final int mr_cast_progressbar_background_light = 0x7f06045d;

  public static final int mr_cast_progressbar_progress_and_thumb_dark = 0x7f06045e;

  public static final int mr_cast_progressbar_progress_and_thumb_light = 0x7f06045f;

  public static final int mr_cast_route_divider_dark = 0x7f060460;

  public static final int mr_cast_route_divider_light = 0x7f060461;

  public static final int mr_dynamic_dialog_background_dark = 0x7f060462;

  public static final int mr_dynamic_dialog_background_light = 0x7f060463;

  public static final int mr_dynamic_dialog_header_text_color_dark = 0x7f060464;

  public static final int mr_dynamic_dialog_header_text_color_light = 0x7f060465;

  public static final int mr_dynamic_dialog_icon_dark = 0x7f060466;

  public static final int mr_dynamic_dialog_icon_light = 0x7f060467;

  public static final int mr_dynamic_dialog_route_text_color_dark = 0x7f060468;

  public static final int mr_dynamic_dialog_route_text_color_light = 0x7f060469;

  /**
   * The mtrl_ names span 0x7f06046a to 0x7f0604a0 and sort after mr_ because 't' sorts above 'r'
   * in the second position.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f06046a;

  public static final int mtrl_btn_ripple_color = 0x7f06046b;

  public static final int mtrl_btn_stroke_color_selector = 0x7f06046c;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06046d;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f06046e;

  public static final int mtrl_btn_text_color_disabled = 0x7f06046f;

  public static final int mtrl_btn_text_color_selector = 0x7f060470;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060471;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060472;

  public static final int mtrl_calendar_selected_range = 0x7f060473;

  public static final int mtrl_card_view_foreground = 0x7f060474;

  public static final int mtrl_card_view_ripple = 0x7f060475;

  public static final int mtrl_chip_background_color = 0x7f060476;

  public static final int mtrl_chip_close_icon_tint = 0x7f060477;

  public static final int mtrl_chip_surface_color = 0x7f060478;

  public static final int mtrl_chip_text_color = 0x7f060479;

  public static final int mtrl_choice_chip_background_color = 0x7f06047a;

  public static final int mtrl_choice_chip_ripple_color = 0x7f06047b;

  public static final int mtrl_choice_chip_text_color = 0x7f06047c;

  public static final int mtrl_error = 0x7f06047d;

  public static final int mtrl_fab_bg_color_selector = 0x7f06047e;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f06047f;

  public static final int mtrl_fab_ripple_color = 0x7f060480;

  public static final int mtrl_filled_background_color = 0x7f060481;

  public static final int mtrl_filled_icon_tint = 0x7f060482;

  public static final int mtrl_filled_stroke_color = 0x7f060483;

  public static final int mtrl_indicator_text_color = 0x7f060484;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060485;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060486;

  public static final int mtrl_navigation_bar_item_tint = 0x7f060487;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f060488;

  public static final int mtrl_navigation_item_background_color = 0x7f060489;

  public static final int mtrl_navigation_item_icon_tint = 0x7f06048a;

  public static final int mtrl_navigation_item_text_color = 0x7f06048b;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06048c;

  public static final int mtrl_on_surface_ripple_color = 0x7f06048d;

  public static final int mtrl_outlined_icon_tint = 0x7f06048e;

  public static final int mtrl_outlined_stroke_color = 0x7f06048f;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060490;

  public static final int mtrl_scrim_color = 0x7f060491;

  public static final int mtrl_switch_thumb_icon_tint = 0x7f060492;

  public static final int mtrl_switch_thumb_tint = 0x7f060493;

  public static final int mtrl_switch_track_decoration_tint = 0x7f060494;

  public static final int mtrl_switch_track_tint = 0x7f060495;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060496;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060497;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060498;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060499;

  public static final int mtrl_tabs_ripple_color = 0x7f06049a;

  public static final int mtrl_text_btn_text_color_selector = 0x7f06049b;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06049c;

  public static final int mtrl_textinput_disabled_color = 0x7f06049d;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06049e;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06049f;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0604a0;

  /**
   * The new_design_ names fill 0x7f0604a1 to 0x7f0604aa. The last two are blank finals, so that
   * group ends with two run-time reads.
   */
  public static final int new_design_bg_blue = 0x7f0604a1;

  public static final int new_design_bg_dark_blue = 0x7f0604a2;

  public static final int new_design_bg_dark_gray = 0x7f0604a3;

  public static final int new_design_bg_dark_orange = 0x7f0604a4;

  public static final int new_design_bg_gray = 0x7f0604a5;

  public static final int new_design_bg_light_blue = 0x7f0604a6;

  public static final int new_design_text_dark_gray = 0x7f0604a7;

  public static final int new_design_text_light_gray = 0x7f0604a8;

  /**
   * Blank final; the static block gives it the slot after new_design_text_light_gray at
   * 0x7f0604a8.
   */
  public static final int new_design_text_mid_gray;

  /**
   * Blank final taking the last new_design_ slot, just before notification_action_color_filter at
   * 0x7f0604ab.
   */
  public static final int new_design_text_white_gray;

  public static final int notification_action_color_filter = 0x7f0604ab;

  public static final int notification_icon_bg_color = 0x7f0604ac;

  public static final int notification_material_background_media_default_color = 0x7f0604ad;

  /**
   * Blank final. Like orangeWarning after it, it sorts ahead of the orange_ names because
   * uppercase letters precede '_'.
   */
  public static final int orangeColor;

  /**
   * Blank final in the slot before orange_440E00 at 0x7f0604b0.
   */
  public static final int orangeWarning;

  public static final int orange_440E00 = 0x7f0604b0;

  public static final int orange_Color = 0x7f0604b1;

  public static final int orange_D84725 = 0x7f0604b2;

  /**
   * Blank final. With orange_FA2416 it fills the two slots between orange_D84725 (0x7f0604b2) and
   * orange_color_fasttrack (0x7f0604b5).
   */
  public static final int orange_EB3606;

  /**
   * Blank final. Its uppercase 'F' suffix sorts before lowercase 'c', so it precedes
   * orange_color_fasttrack.
   */
  public static final int orange_FA2416;

  /**
   * Mixed-case suffixes sort by character code: orange_color_fasttrack (0x7f0604b5) follows
   * orange_FA2416 because lowercase 'c' is above 'F', and it precedes orange_e6552f (0x7f0604b6)
   * because 'c' is below 'e'.
   */
  public static final int orange_color_fasttrack = 0x7f0604b5;

  public static final int orange_e6552f = 0x7f0604b6;

  public static final int package_bg = 0x7f0604b7;

  public static final int package_inactive_bg = 0x7f0604b8;

  public static final int preference_fallback_accent_color = 0x7f0604b9;

  /**
   * Blank final sorting after preference_fallback_accent_color. Its slot lies between 0x7f0604b9
   * and primaryDarkColor at 0x7f0604bb.
   */
  public static final int primaryColor;

  public static final int primaryDarkColor = 0x7f0604bb;

  public static final int primaryLightColor = 0x7f0604bc;

  public static final int primaryTextColor = 0x7f0604bd;

  /**
   * The primary_ names with an underscore follow every primary camel-case name because '_' sorts
   * above uppercase letters. They start at 0x7f0604be.
   */
  public static final int primary_dark_material_dark = 0x7f0604be;

  public static final int primary_dark_material_light = 0x7f0604bf;

  public static final int primary_material_dark = 0x7f0604c0;

  public static final int primary_material_light = 0x7f0604c1;

  public static final int primary_text_default_material_dark = 0x7f0604c2;

  public static final int primary_text_default_material_light = 0x7f0604c3;

  public static final int primary_text_disabled_material_dark = 0x7f0604c4;

  public static final int primary_text_disabled_material_light = 0x7f0604c5;

  /**
   * Blank final and the shortest of the red names, so it sorts first. The static block gives it
   * the number just above primary_text_disabled_material_light (0x7f0604c5).
   */
  public static final int red;

  /**
   * Blank final following red. 'C' sorts below '_', so it precedes red_BC1C21 at 0x7f0604c8.
   */
  public static final int redColor;

  public static final int red_BC1C21 = 0x7f0604c8;

  /**
   * Blank final between red_BC1C21 (0x7f0604c8) and ripple_material_dark (0x7f0604ca).
   */
  public static final int red_C70000;

  public static final int ripple_material_dark = 0x7f0604ca;

  public static final int ripple_material_light = 0x7f0604cb;

  public static final int search_opaque = 0x7f0604cc;

  public static final int secondaryColor = 0x7f0604cd;

  public static final int secondaryTextColor = 0x7f0604ce;

  public static final int secondary_text_default_material_dark = 0x7f0604cf;

  public static final int secondary_text_default_material_light = 0x7f0604d0;

  public static final int secondary_text_disabled_material_dark = 0x7f0604d1;

  public static final int secondary_text_disabled_material_light = 0x7f0604d2;

  public static final int selected_background = 0x7f0604d3;

  /**
   * Blank final between selected_background (0x7f0604d3) and skeleton_mask (0x7f0604d5).
   */
  public static final int silver_D3D3D2;

  public static final int skeleton_mask = 0x7f0604d5;

  public static final int skeleton_shimmer = 0x7f0604d6;

  /**
   * Blank final. Its inline neighbour starter_hint_text takes the next value, so these two related
   * names are split between run-time and compile-time reads.
   */
  public static final int starter_hint_bg;

  public static final int starter_hint_text = 0x7f0604d8;

  /**
   * Blank final placed between starter_hint_text (0x7f0604d8) and the switch_thumb_ names starting
   * at 0x7f0604da.
   */
  public static final int surface_container_highest;

  public static final int switch_thumb_disabled_material_dark = 0x7f0604da;

  public static final int switch_thumb_disabled_material_light = 0x7f0604db;

  public static final int switch_thumb_material_dark = 0x7f0604dc;

  public static final int switch_thumb_material_light = 0x7f0604dd;

  public static final int switch_thumb_normal_material_dark = 0x7f0604de;

  public static final int switch_thumb_normal_material_light = 0x7f0604df;

  public static final int text_field_bg = 0x7f0604e0;

  public static final int text_field_hint = 0x7f0604e1;

  /**
   * Blank final closing the text_field_ trio, after text_field_hint at 0x7f0604e1.
   */
  public static final int text_field_text_color;

  public static final int tooltip_background_dark = 0x7f0604e3;

  public static final int tooltip_background_light = 0x7f0604e4;

  /**
   * The transparent names order transparent, transparentGrayColor, transparentGrey,
   * transparent_black, transparent_grey (0x7f0604e5 to 0x7f0604e9): the bare name, then uppercase
   * continuations, then underscores.
   */
  public static final int transparent = 0x7f0604e5;

  public static final int transparentGrayColor = 0x7f0604e6;

  public static final int transparentGrey = 0x7f0604e7;

  public static final int transparent_black = 0x7f0604e8;

  public static final int transparent_grey = 0x7f0604e9;

  public static final int vector_tint_color = 0x7f0604ea;

  public static final int vector_tint_theme_color = 0x7f0604eb;

  /**
   * Blank final sorting ahead of whiteColor (0x7f0604ed), directly after vector_tint_theme_color
   * (0x7f0604eb).
   */
  public static final int white;

  public static final int whiteColor = 0x7f0604ed;

  public static final int white_20_trans = 0x7f0604ee;

  /**
   * Blank final following white_20_trans (0x7f0604ee): '2' sorts below 'E'.
   */
  public static final int white_E7E7E7;

  /**
   * Highest value here, 0x7f0604f0. A name sorting after it would extend the run without moving
   * any earlier number, whereas one sorting anywhere before it would shift every later value.
   */
  public static final int yellow_f8cd79 = 0x7f0604f0;

  // Assigned here rather than inline, so these ids are not compile-time constants.
  static {
    // Each of the 32 blank finals must be assigned exactly once here; a missing or repeated
    // assignment fails compilation. A value that repeats another field's number would still
    // compile. This one, 0x7f060000, is one below
    // abc_background_cache_hint_selector_material_dark.
    UIStatusNegative = 0x7f060000;
    // 0x7f060028 fits between biometric_error_color (0x7f060027) and blackColor (0x7f060029).
    black = 0x7f060028;
    // 0x7f06002e fits between black_141414 (0x7f06002d) and black_4D4D4F (0x7f06002f).
    black_3A3A3AF = 0x7f06002e;
    // 0x7f06007b follows the last status entry (0x7f06007a) and precedes the next run at
    // 0x7f06007c.
    clear = 0x7f06007b;
    // The three gold values, 0x7f0600e3 to 0x7f0600e5, follow goldBright at 0x7f0600e2 in
    // declaration order.
    gold_B88405 = 0x7f0600e3;
    gold_FFB600 = 0x7f0600e4;
    gold_FFBF21 = 0x7f0600e5;
    // gray_121212 and gray_161616 take 0x7f0600e7 and 0x7f0600e8, before the inline gray_21242E at
    // 0x7f0600e9.
    gray_121212 = 0x7f0600e7;
    gray_161616 = 0x7f0600e8;
    // 0x7f0600ea and 0x7f0600eb sit on either side of no other field: gray_21242E is 0x7f0600e9
    // and gray_242424_trans is 0x7f0600ec.
    gray_222222 = 0x7f0600ea;
    gray_242424 = 0x7f0600eb;
    // 0x7f0600f0 lies between gray_323638 (0x7f0600ef) and gray_353535 (0x7f0600f1).
    gray_333333 = 0x7f0600f0;
    // 0x7f0600f6 lies between gray_656565 (0x7f0600f5) and gray_787879 (0x7f0600f7).
    gray_6B6B6B = 0x7f0600f6;
    // 0x7f0600fb lies between gray_A5A5A5 (0x7f0600fa) and gray_EBEBEB (0x7f0600fc).
    gray_B0B0B0 = 0x7f0600fb;
    // 0x7f0600ff is the last value before the carry to 0x7f060100 at green_59D457.
    greenSuccess = 0x7f0600ff;
    // 0x7f060145 lies between light_green (0x7f060144) and lineGrayColor (0x7f060146).
    light_grey = 0x7f060145;
    // 0x7f0604a9 and 0x7f0604aa close the new_design_ run after new_design_text_light_gray at
    // 0x7f0604a8.
    new_design_text_mid_gray = 0x7f0604a9;
    new_design_text_white_gray = 0x7f0604aa;
    // 0x7f0604ae and 0x7f0604af lie between notification_material_background_media_default_color
    // (0x7f0604ad) and orange_440E00 (0x7f0604b0).
    orangeColor = 0x7f0604ae;
    orangeWarning = 0x7f0604af;
    // 0x7f0604b3 and 0x7f0604b4 lie between orange_D84725 (0x7f0604b2) and orange_color_fasttrack
    // (0x7f0604b5).
    orange_EB3606 = 0x7f0604b3;
    orange_FA2416 = 0x7f0604b4;
    // 0x7f0604ba lies between preference_fallback_accent_color (0x7f0604b9) and primaryDarkColor
    // (0x7f0604bb).
    primaryColor = 0x7f0604ba;
    // 0x7f0604c6 and 0x7f0604c7 precede the inline red_BC1C21 at 0x7f0604c8.
    red = 0x7f0604c6;
    redColor = 0x7f0604c7;
    // 0x7f0604c9 lies between red_BC1C21 (0x7f0604c8) and ripple_material_dark (0x7f0604ca).
    red_C70000 = 0x7f0604c9;
    // 0x7f0604d4 lies between selected_background (0x7f0604d3) and skeleton_mask (0x7f0604d5).
    silver_D3D3D2 = 0x7f0604d4;
    // 0x7f0604d7 and 0x7f0604d9 straddle the inline starter_hint_text at 0x7f0604d8.
    starter_hint_bg = 0x7f0604d7;
    surface_container_highest = 0x7f0604d9;
    // 0x7f0604e2 lies between text_field_hint (0x7f0604e1) and tooltip_background_dark
    // (0x7f0604e3).
    text_field_text_color = 0x7f0604e2;
    // 0x7f0604ec and 0x7f0604ef bracket the inline whiteColor (0x7f0604ed) and white_20_trans
    // (0x7f0604ee).
    white = 0x7f0604ec;
    white_E7E7E7 = 0x7f0604ef;
  }

  /**
   * Private and empty, so no code outside this class can create an instance. Because the class is
   * final, no subclass constructor can reach it either.
   */
  private ColorResources() {
  }
}
