/*
 * Binds the views of the exo_tv_sport_vod_control_view layout to typed final fields, so callers
 * reach each control without repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind, and both paths end in bind. If
 * every id is found, bind builds an instance with all fields set. Otherwise it decodes a message
 * prefix with xorInPlace, appends the resource name of the first missing id, logs the result
 * through WarningLog and returns null.
 */
package com.misazo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.ui.DefaultTimeBar;

import com.misazo.player.R;

import java.nio.charset.StandardCharsets;

import unnamed.WarningLog;
import unnamed.ViewBindings;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so an
 * instance never changes after creation.
 */
public final class ExoTvSportVodControlViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final ImageView exoForward;

  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoReplay;

  @NonNull
  public final LinearLayout tvPlayerBackButton;

  @NonNull
  public final LinearLayout tvPlayerExoControlsLinearLayout;

  @NonNull
  public final AppCompatButton tvPlayerExoLiveUpsellButton;

  @NonNull
  public final AppCompatButton tvPlayerExoLiveUpsellEndedButton;

  @NonNull
  public final AppCompatTextView tvPlayerExoLiveUpsellEndedTextView;

  @NonNull
  public final AppCompatTextView tvPlayerExoLiveUpsellTextView;

  @NonNull
  public final LinearLayout tvPlayerExoProgressLinearLayout;

  @NonNull
  public final ImageView tvPlayerInfoButton;

  @NonNull
  public final AppCompatTextView tvPlayerL3TextView;

  @NonNull
  public final LinearLayout tvPlayerLanguageSelectButton;

  @NonNull
  public final AppCompatTextView tvPlayerLeftTextView;

  @NonNull
  public final LinearLayout tvPlayerQualitySelectButton;

  @NonNull
  public final AppCompatTextView tvPlayerRightTextView;

  @NonNull
  public final AppCompatTextView tvPlayerTitleTextView;

  @NonNull
  public final RelativeLayout tvPlayerUpsellEndedRelativeLayout;

  @NonNull
  public final LinearLayout tvPlayerUpsellLinearLayout;

  /**
   * Stores the views as given; bind passes them in the same order as the ids it checks, so a
   * change to this parameter list must be matched at the call in bind.
   */
  private ExoTvSportVodControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView exoDuration, @NonNull ImageView exoForward,
      @NonNull ImageView exoPlayPause, @NonNull AppCompatTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoReplay,
      @NonNull LinearLayout tvPlayerBackButton, @NonNull LinearLayout tvPlayerExoControlsLinearLayout,
      @NonNull AppCompatButton tvPlayerExoLiveUpsellButton,
      @NonNull AppCompatButton tvPlayerExoLiveUpsellEndedButton,
      @NonNull AppCompatTextView tvPlayerExoLiveUpsellEndedTextView,
      @NonNull AppCompatTextView tvPlayerExoLiveUpsellTextView,
      @NonNull LinearLayout tvPlayerExoProgressLinearLayout, @NonNull ImageView tvPlayerInfoButton,
      @NonNull AppCompatTextView tvPlayerL3TextView,
      @NonNull LinearLayout tvPlayerLanguageSelectButton,
      @NonNull AppCompatTextView tvPlayerLeftTextView,
      @NonNull LinearLayout tvPlayerQualitySelectButton,
      @NonNull AppCompatTextView tvPlayerRightTextView,
      @NonNull AppCompatTextView tvPlayerTitleTextView,
      @NonNull RelativeLayout tvPlayerUpsellEndedRelativeLayout,
      @NonNull LinearLayout tvPlayerUpsellLinearLayout) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoForward = exoForward;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoReplay = exoReplay;
    this.tvPlayerBackButton = tvPlayerBackButton;
    this.tvPlayerExoControlsLinearLayout = tvPlayerExoControlsLinearLayout;
    this.tvPlayerExoLiveUpsellButton = tvPlayerExoLiveUpsellButton;
    this.tvPlayerExoLiveUpsellEndedButton = tvPlayerExoLiveUpsellEndedButton;
    this.tvPlayerExoLiveUpsellEndedTextView = tvPlayerExoLiveUpsellEndedTextView;
    this.tvPlayerExoLiveUpsellTextView = tvPlayerExoLiveUpsellTextView;
    this.tvPlayerExoProgressLinearLayout = tvPlayerExoProgressLinearLayout;
    this.tvPlayerInfoButton = tvPlayerInfoButton;
    this.tvPlayerL3TextView = tvPlayerL3TextView;
    this.tvPlayerLanguageSelectButton = tvPlayerLanguageSelectButton;
    this.tvPlayerLeftTextView = tvPlayerLeftTextView;
    this.tvPlayerQualitySelectButton = tvPlayerQualitySelectButton;
    this.tvPlayerRightTextView = tvPlayerRightTextView;
    this.tvPlayerTitleTextView = tvPlayerTitleTextView;
    this.tvPlayerUpsellEndedRelativeLayout = tvPlayerUpsellEndedRelativeLayout;
    this.tvPlayerUpsellLinearLayout = tvPlayerUpsellLinearLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoTvSportVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoTvSportVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below; the parent still supplies layout
    // params, and the returned view is the layout root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.exo_tv_sport_vod_control_view, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoTvSportVodControlViewBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it still names the first view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and reaching the
    // return inside means every view was found.
    missingId: {
      id = R.id.exo_duration;
      // Lookups run in a fixed order and stop at the first null. For example, if exo_position is
      // missing, exoDuration, exoForward and exoPlayPause are found, the lookup for exo_position
      // fails, and none of the later lookups run.
      AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_forward;
      ImageView exoForward = ViewBindings.findChildViewById(rootView, id);
      if (exoForward == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_replay;
      ImageView exoReplay = ViewBindings.findChildViewById(rootView, id);
      if (exoReplay == null) {
        break missingId;
      }

      id = R.id.tv_player_back_button;
      LinearLayout tvPlayerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerBackButton == null) {
        break missingId;
      }

      id = R.id.tv_player_exo_controls_linear_layout;
      LinearLayout tvPlayerExoControlsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerExoControlsLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_player_exo_live_upsell_button;
      AppCompatButton tvPlayerExoLiveUpsellButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerExoLiveUpsellButton == null) {
        break missingId;
      }

      id = R.id.tv_player_exo_live_upsell_ended_button;
      AppCompatButton tvPlayerExoLiveUpsellEndedButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerExoLiveUpsellEndedButton == null) {
        break missingId;
      }

      id = R.id.tv_player_exo_live_upsell_ended_text_view;
      AppCompatTextView tvPlayerExoLiveUpsellEndedTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerExoLiveUpsellEndedTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_exo_live_upsell_text_view;
      AppCompatTextView tvPlayerExoLiveUpsellTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerExoLiveUpsellTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_exo_progress_linear_layout;
      LinearLayout tvPlayerExoProgressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerExoProgressLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_player_info_button;
      ImageView tvPlayerInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerInfoButton == null) {
        break missingId;
      }

      id = R.id.tv_player_l3_text_view;
      AppCompatTextView tvPlayerL3TextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerL3TextView == null) {
        break missingId;
      }

      id = R.id.tv_player_language_select_button;
      LinearLayout tvPlayerLanguageSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLanguageSelectButton == null) {
        break missingId;
      }

      id = R.id.tv_player_left_text_view;
      AppCompatTextView tvPlayerLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLeftTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_quality_select_button;
      LinearLayout tvPlayerQualitySelectButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerQualitySelectButton == null) {
        break missingId;
      }

      id = R.id.tv_player_right_text_view;
      AppCompatTextView tvPlayerRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRightTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_title_text_view;
      AppCompatTextView tvPlayerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_upsell_ended_relative_layout;
      RelativeLayout tvPlayerUpsellEndedRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerUpsellEndedRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_player_upsell_linear_layout;
      LinearLayout tvPlayerUpsellLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerUpsellLinearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ExoTvSportVodControlViewBinding((RelativeLayout) rootView, exoDuration, exoForward,
          exoPlayPause, exoPosition, exoProgress, exoReplay, tvPlayerBackButton,
          tvPlayerExoControlsLinearLayout, tvPlayerExoLiveUpsellButton,
          tvPlayerExoLiveUpsellEndedButton, tvPlayerExoLiveUpsellEndedTextView,
          tvPlayerExoLiveUpsellTextView, tvPlayerExoProgressLinearLayout, tvPlayerInfoButton,
          tvPlayerL3TextView, tvPlayerLanguageSelectButton, tvPlayerLeftTextView,
          tvPlayerQualitySelectButton, tvPlayerRightTextView, tvPlayerTitleTextView,
          tvPlayerUpsellEndedRelativeLayout, tvPlayerUpsellLinearLayout);
    }
    // Turns the numeric id left over from the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // b and key are both 31 bytes long, and xorInPlace reads key at every index of b, so the two
    // arrays must be edited together.
    byte[] b = new byte[] {-6, -125, 22, 3, 108, -54, -104, -4, 17, -76, -48, -56, 78, 118, -96, -54
        , -82, -29, -62, 4, 69, 112, 12, -92, 121, -2, -128, -7, 90, -119, -109};
    byte[] key = new byte[] {-73, -22, 101, 112, 5, -92, -1, -36, 99, -47, -95, -67, 39, 4, -59, -82
        , -114, -107, -85, 97, 50, 80, 123, -51, 13, -106, -96, -80, 30, -77, -77};
    // Decodes b in place; both arrays are built fresh on each failing call, so no array is ever
    // decoded twice.
    xorInPlace(b, key);
    // The decoded bytes are read as UTF-8 and interned, then the missing resource name is
    // appended.
    String s = new String(b, StandardCharsets.UTF_8).intern().concat(missingId);
    WarningLog.warn(s);
    // Callers get null rather than an exception when any view is absent, so they have to check the
    // result before use.
    return null;
  }

  // Flattened state machine that XORs each byte of work with the key byte at the same index.
  private static void xorInPlace(byte[] work, byte[] key) {
    // These locals carry values between passes of the loop, because each case body runs in its own
    // pass.
    byte[] keyBytes = null;
    int i = 0;
    int next = 0;
    // state selects the next case: each pass derives the switch key from it through the bit
    // arithmetic below, so state literals and case labels only work as matching pairs and cannot
    // be changed one at a time.
    int state = -1850458006;
    byte[] data = null;

    while (true) {
      int high = state >>> 8;
      int flag = 1;
      int rotated = high - 1 - (~((0x1000000 & state) * (state | 0x1000000)
          + (0xfeffffff & state) * (~state & 0x1000000)) | high);
      int mixed = -1700147435 - (rotated & 2 | 2028104049 - rotated);
      // This is the default next state, in effect for any case that breaks instead of setting
      // state and continuing; the reset after the switch applies the same value.
      state = -1396193641;
      switch (0xaebb822b ^ ~mixed + (mixed | 1) * 2) {
        case -1940167324: {
          byte k = keyBytes[i];
          int negated = 0 - (byte) k;
          keyBytes[i] = (byte) ((byte) (k & ~negated) - (byte) (~k & negated));
          state = 614229416;
          continue;
        }
        case -360299937: {
          double d = (byte) keyBytes[next];
          if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
            flag = 0;
          }
          if (flag == 0) {
            state = 427928065;
          }
          if (flag != 0) {
            state = 614229416;
          }
          i = next;
          continue;
        }
        // Exit case; by this point the work array passed in has been changed in place.
        case 399486784: {
          return;
        }
        // Setup case: points data and keyBytes at the arguments and starts next at 0. An empty
        // work array sets flag to 0 and so picks the other next state.
        case 585276366: {
          if (work.length <= 0) {
            flag = 0;
          }
          if (flag != 0) {
            state = 1985663266;
          } else {
            state = -1396193641;
          }
          data = work;
          keyBytes = key;
          next = 0;
          continue;
        }
        case 1733787683: {
          // One step of the main loop: combines data[i] with keyBytes[i] and writes the result
          // back into data.
          byte w = data[i];
          byte k = keyBytes[i];
          // (k + w) - 2 * (k & w) equals k XOR w, and the byte casts keep it correct when the sum
          // wraps. For k = 6 and w = 3 it gives 9 - 2 * 2 = 5, which is 0110 XOR 0011.
          data[i] = (byte) ((byte) ((byte) k + (byte) w) - (byte) ((byte) (k & w) * 2));
          // Computes i + 1 without an addition. For even i, i ^ 1 is i + 1 and the second term is
          // 0; for odd i = 3, 3 ^ 1 = 2 plus 2 gives 4.
          next = (i ^ 1) + (i & 1) * 2;
          long nextIndex = next;
          long length = data.length;
          // Compares as longs and tests the sign bit of the -1/0/1 result, so the step repeats
          // only while next is below data.length; at the end it breaks and falls to the default
          // state.
          if (((nextIndex < length ? -1 : nextIndex == length ? 0 : 1) >>> 31 & 1) != 0) {
            state = 1985663266;
            continue;
          }
          break;
        }
        default:
          break;
      }
      state = -1396193641;
    }
  }
}
