/*
 * Holds typed references to the views of the exo_tv_player_control_view layout, built either by
 * inflating that layout or by binding a root that already exists. inflate builds the view tree and
 * passes it to bind. bind looks up each of twenty-two child ids in turn, casts and null-checks
 * each result, and hands them all to the private constructor along with the root cast to
 * FrameLayout. When a lookup yields null, bind decodes a byte array with xorDecrypt, reports that
 * text plus the missing resource name to ErrorReporter, then throws. xorDecrypt is a state-driven
 * loop whose cases XOR the data array with the key array in place, first in 4-byte words and then
 * byte by byte for the remainder.
 */
package com.misazo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.DefaultTimeBar;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.BitMath;
import unnamed.BitMixer3;
import unnamed.ErrorReporter;
import unnamed.LengthRounder;
import unnamed.WordMath;
import unnamed.y08;

public final class ExoTvPlayerControlViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout. getRoot and getRootLayout both return this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once by the constructor from a lookup in bind that
   * succeeded, so none is null on a constructed binding.
   */
  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final CardView ivNextMovieCardView;

  @NonNull
  public final ImageView ivNextMovieImage;

  @NonNull
  public final LinearLayout tvPlayerBackButton;

  @NonNull
  public final AppCompatButton tvPlayerBuyPackageButton;

  @NonNull
  public final AppCompatTextView tvPlayerEpisodeTextView;

  @NonNull
  public final AppCompatTextView tvPlayerFreeTrialTextview;

  @NonNull
  public final ImageView tvPlayerInfoButton;

  @NonNull
  public final LinearLayout tvPlayerLanguageSelectButton;

  @NonNull
  public final AppCompatTextView tvPlayerLeftTextView;

  @NonNull
  public final LinearLayout tvPlayerNextEpisodeButton;

  @NonNull
  public final AppCompatTextView tvPlayerRightTextView;

  @NonNull
  public final AppCompatButton tvPlayerSkipButton;

  @NonNull
  public final AppCompatButton tvPlayerSkipCreditButton;

  @NonNull
  public final LinearLayout tvPlayerSkipCreditLayout;

  @NonNull
  public final LinearLayout tvPlayerStarterUpgradeBox;

  @NonNull
  public final AppCompatTextView tvPlayerTitleTextView;

  @NonNull
  public final AppCompatButton tvPlayerWatchCreditButton;

  @NonNull
  public final AppCompatTextView tvRelatedHeaderTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every view; the
   * constructor just stores its arguments.
   */
  private ExoTvPlayerControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView exoDuration, @NonNull ImageView exoPlayPause,
      @NonNull AppCompatTextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull CardView ivNextMovieCardView, @NonNull ImageView ivNextMovieImage,
      @NonNull LinearLayout tvPlayerBackButton, @NonNull AppCompatButton tvPlayerBuyPackageButton,
      @NonNull AppCompatTextView tvPlayerEpisodeTextView,
      @NonNull AppCompatTextView tvPlayerFreeTrialTextview, @NonNull ImageView tvPlayerInfoButton,
      @NonNull LinearLayout tvPlayerLanguageSelectButton,
      @NonNull AppCompatTextView tvPlayerLeftTextView,
      @NonNull LinearLayout tvPlayerNextEpisodeButton,
      @NonNull AppCompatTextView tvPlayerRightTextView, @NonNull AppCompatButton tvPlayerSkipButton,
      @NonNull AppCompatButton tvPlayerSkipCreditButton,
      @NonNull LinearLayout tvPlayerSkipCreditLayout,
      @NonNull LinearLayout tvPlayerStarterUpgradeBox,
      @NonNull AppCompatTextView tvPlayerTitleTextView,
      @NonNull AppCompatButton tvPlayerWatchCreditButton,
      @NonNull AppCompatTextView tvRelatedHeaderTitle) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.ivNextMovieCardView = ivNextMovieCardView;
    this.ivNextMovieImage = ivNextMovieImage;
    this.tvPlayerBackButton = tvPlayerBackButton;
    this.tvPlayerBuyPackageButton = tvPlayerBuyPackageButton;
    this.tvPlayerEpisodeTextView = tvPlayerEpisodeTextView;
    this.tvPlayerFreeTrialTextview = tvPlayerFreeTrialTextview;
    this.tvPlayerInfoButton = tvPlayerInfoButton;
    this.tvPlayerLanguageSelectButton = tvPlayerLanguageSelectButton;
    this.tvPlayerLeftTextView = tvPlayerLeftTextView;
    this.tvPlayerNextEpisodeButton = tvPlayerNextEpisodeButton;
    this.tvPlayerRightTextView = tvPlayerRightTextView;
    this.tvPlayerSkipButton = tvPlayerSkipButton;
    this.tvPlayerSkipCreditButton = tvPlayerSkipCreditButton;
    this.tvPlayerSkipCreditLayout = tvPlayerSkipCreditLayout;
    this.tvPlayerStarterUpgradeBox = tvPlayerStarterUpgradeBox;
    this.tvPlayerTitleTextView = tvPlayerTitleTextView;
    this.tvPlayerWatchCreditButton = tvPlayerWatchCreditButton;
    this.tvRelatedHeaderTitle = tvRelatedHeaderTitle;
  }

  /**
   * Returns the same FrameLayout as getRootLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, the same as calling inflate(inflater, null,
   * false).
   */
  @NonNull
  public static ExoTvPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and is then added by hand when
   * attachToParent is true. In that case parent must be non-null, or addView throws
   * NullPointerException. When a parent is given, it still supplies layout parameters to the
   * inflation.
   */
  @NonNull
  public static ExoTvPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_tv_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child id is missing the exception comes after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the resource when any of the 22 child lookups yields null.
   * A root that is not a FrameLayout, or a child of the wrong class, fails with ClassCastException
   * at the casts instead.
   */
  @NonNull
  public static ExoTvPlayerControlViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed, and
    // the code after the block turns it into a resource name.
    int id;
    // Every failed null check leaves this labeled block. Only the path where all 22 lookups
    // succeed reaches the return inside it.
    missingId: {
      id = R.id.exo_duration;
      AppCompatTextView exoDuration = (AppCompatTextView) y08.c(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageView exoPlayPause = (ImageView) y08.c(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = (AppCompatTextView) y08.c(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = (DefaultTimeBar) y08.c(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.iv_next_movie_card_view;
      CardView ivNextMovieCardView = (CardView) y08.c(rootView, id);
      if (ivNextMovieCardView == null) {
        break missingId;
      }

      id = R.id.iv_next_movie_image;
      ImageView ivNextMovieImage = (ImageView) y08.c(rootView, id);
      if (ivNextMovieImage == null) {
        break missingId;
      }

      id = R.id.tv_player_back_button;
      LinearLayout tvPlayerBackButton = (LinearLayout) y08.c(rootView, id);
      if (tvPlayerBackButton == null) {
        break missingId;
      }

      id = R.id.tv_player_buy_package_button;
      AppCompatButton tvPlayerBuyPackageButton = (AppCompatButton) y08.c(rootView, id);
      if (tvPlayerBuyPackageButton == null) {
        break missingId;
      }

      id = R.id.tv_player_episode_text_view;
      AppCompatTextView tvPlayerEpisodeTextView = (AppCompatTextView) y08.c(rootView, id);
      if (tvPlayerEpisodeTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_free_trial_textview;
      AppCompatTextView tvPlayerFreeTrialTextview = (AppCompatTextView) y08.c(rootView, id);
      if (tvPlayerFreeTrialTextview == null) {
        break missingId;
      }

      id = R.id.tv_player_info_button;
      ImageView tvPlayerInfoButton = (ImageView) y08.c(rootView, id);
      if (tvPlayerInfoButton == null) {
        break missingId;
      }

      id = R.id.tv_player_language_select_button;
      LinearLayout tvPlayerLanguageSelectButton = (LinearLayout) y08.c(rootView, id);
      if (tvPlayerLanguageSelectButton == null) {
        break missingId;
      }

      id = R.id.tv_player_left_text_view;
      AppCompatTextView tvPlayerLeftTextView = (AppCompatTextView) y08.c(rootView, id);
      if (tvPlayerLeftTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_next_episode_button;
      LinearLayout tvPlayerNextEpisodeButton = (LinearLayout) y08.c(rootView, id);
      if (tvPlayerNextEpisodeButton == null) {
        break missingId;
      }

      id = R.id.tv_player_right_text_view;
      AppCompatTextView tvPlayerRightTextView = (AppCompatTextView) y08.c(rootView, id);
      if (tvPlayerRightTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_skip_button;
      AppCompatButton tvPlayerSkipButton = (AppCompatButton) y08.c(rootView, id);
      if (tvPlayerSkipButton == null) {
        break missingId;
      }

      id = R.id.tv_player_skip_credit_button;
      AppCompatButton tvPlayerSkipCreditButton = (AppCompatButton) y08.c(rootView, id);
      if (tvPlayerSkipCreditButton == null) {
        break missingId;
      }

      id = R.id.tv_player_skip_credit_layout;
      LinearLayout tvPlayerSkipCreditLayout = (LinearLayout) y08.c(rootView, id);
      if (tvPlayerSkipCreditLayout == null) {
        break missingId;
      }

      id = R.id.tv_player_starter_upgrade_box;
      LinearLayout tvPlayerStarterUpgradeBox = (LinearLayout) y08.c(rootView, id);
      if (tvPlayerStarterUpgradeBox == null) {
        break missingId;
      }

      id = R.id.tv_player_title_text_view;
      AppCompatTextView tvPlayerTitleTextView = (AppCompatTextView) y08.c(rootView, id);
      if (tvPlayerTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_watch_credit_button;
      AppCompatButton tvPlayerWatchCreditButton = (AppCompatButton) y08.c(rootView, id);
      if (tvPlayerWatchCreditButton == null) {
        break missingId;
      }

      id = R.id.tv_related_header_title;
      AppCompatTextView tvRelatedHeaderTitle = (AppCompatTextView) y08.c(rootView, id);
      if (tvRelatedHeaderTitle == null) {
        break missingId;
      }

      // The root is cast only after all children have been found, so a missing child is reported
      // before any root type mismatch.
      return new ExoTvPlayerControlViewBinding((FrameLayout) rootView, exoDuration, exoPlayPause,
          exoPosition, exoProgress, ivNextMovieCardView, ivNextMovieImage, tvPlayerBackButton,
          tvPlayerBuyPackageButton, tvPlayerEpisodeTextView, tvPlayerFreeTrialTextview,
          tvPlayerInfoButton, tvPlayerLanguageSelectButton, tvPlayerLeftTextView,
          tvPlayerNextEpisodeButton, tvPlayerRightTextView, tvPlayerSkipButton,
          tvPlayerSkipCreditButton, tvPlayerSkipCreditLayout, tvPlayerStarterUpgradeBox,
          tvPlayerTitleTextView, tvPlayerWatchCreditButton, tvRelatedHeaderTitle);
    }
    // getResourceName returns a name of the form package:type/entry. The same string is used in
    // the report and in the exception message.
    String missingId = rootView.getResources().getResourceName(id);

    // Decoded in place by xorDecrypt against the key literal below. The result is read as UTF-8
    // and becomes the prefix of the reported message. Both arrays hold 31 bytes.
    byte[] encryptedMessage = {-68, -128, -38, 9, 114, 20, 58, 26, -52, 126, 123, 45, -128, -49, -20, 82, 82, 57, 38, 95, 105,
        -78, 53, 61, -53, -21, -123, 55, -127, -110, -111};
    // The key is a fresh array literal, so the changes xorDecrypt makes to it in place affect
    // nothing else.
    xorDecrypt(encryptedMessage,
        new byte[]{-15, -23, -87, 122, 27, 122, 93, 58, -66, 27, 10, 88, -23, -67, -119, 54, 114, 79, 79, 58,
            30, -110, 66, 84, -65, -125, -91, 126, -59, -88, -79});
    Charset charset = StandardCharsets.UTF_8;
    // The report is sent before the throw, so it still goes out even if a caller catches the
    // exception.
    ErrorReporter.report(new String(encryptedMessage, charset).intern().concat(missingId));
    // Throws rather than returning null, so callers of bind() and inflate() never receive null.
    throw new NullPointerException(missingId);
  }

  // Decodes the data array in place; the key array is modified as well.
  private static void xorDecrypt(byte[] data, byte[] key) {
    // target and keyBytes stay null until the initializing case assigns data and key to them. Any
    // case that indexes them needs that case to have run first.
    byte[] target = null;
    // Only state decides which case runs next. Each case sets state again before the next pass.
    int state = -585497720;
    int tailIndex = 0;
    int offset = 0;
    int tailCounter = 0;
    byte[] keyBytes = null;
    // The loop ends only through the return case. Every other path sets state and loops again.
    while (true) {
      // Each pass turns state into a case selector through this bit arithmetic and BitMixer3.mix.
      // The order of the cases therefore follows the state constants each case assigns, not the
      // order of the case labels.
      int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int shifted = state >>> 8;
      int folded = ~((~shifted | 0xf1cb17fb | masked) - (shifted & 0xf1cb17fb | masked));
      int seed = -1081514022 - (folded & 2 | -10362931 - folded);
      int nextCase = BitMixer3.mix(seed | 0xe67a7917, seed, -428181225);
      int flag = 1;
      switch (nextCase) {
        // XORs one remainder byte. The index expressions reduce to length - tailIndex for the data
        // read, the key read and the write. The value reduces to keyByte ^ dataByte, since 2*(k|d)
        // - k - d equals k ^ d.
        case -1819084085: {
          int length = target.length;
          int negIndex = 0 - tailIndex;
          int sameLength = target.length;
          int index = 0 - negIndex;
          byte dataByte = target[(sameLength & ~index) - (~sameLength & index)];
          int keyLength = target.length;
          byte keyByte = keyBytes[(keyLength | negIndex) - (0x9bfb9859 & ~negIndex & keyLength)
              + ((negIndex | 0x9bfb9859) & keyLength)];
          target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
              - (byte) keyByte) - (byte) dataByte);
          // Steps the tail index down by one for values 1 to 3: 3 gives 2, 2 gives 1, 1 gives 0.
          // more is set only when tailIndex is below 2, that is, right after the last byte at
          // length - 1 was handled.
          tailCounter = 4 - (5 - tailIndex | tailIndex & 2);
          long position = tailIndex;
          int more = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
          if (more != 0) {
            state = 2100390411;
          } else {
            state = -897645243;
          }
          if (more != 0) {
            continue;
          }
          // The break leaves the switch, and the line after the switch replaces whichever state
          // was set here.
          break;
        }
        // Sets up the pass. The test expression reduces to length - length % 4, the number of
        // bytes in whole 4-byte words, e.g. 31 - 3 = 28. If that count is positive, flag stays 1
        // and state becomes -1469476344. For arrays shorter than 4 bytes, flag is 0 and state
        // becomes 1251644638.
        case -1350640889: {
          int length = data.length;
          int negRemainder = 0 - data.length % 4;
          if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
              + ((negRemainder | 0x3831aa16) & length) <= 0) {
            flag = 0;
          }
          state = flag != 0 ? -897645243 : 1251644638;
          if (flag != 0) {
            state = -1469476344;
          }
          keyBytes = key;
          target = data;
          offset = 0;
          continue;
        }
        // Rewrites the key byte at length - tailIndex, and both reads hit that same index. With n
        // = -current, the stored value reduces to (other | n) + (other & n) - 2n, which is twice
        // the byte truncated to 8 bits. For example, 100 becomes 200, which is stored as -56.
        case -477594107: {
          int length = target.length;
          int negIndex = 0 - tailIndex;
          int index = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
          byte current = keyBytes[index];
          int sameLength = target.length;
          byte other = keyBytes[(negIndex | sameLength) * 2 - (sameLength ^ negIndex)];
          int negCurrent = 0 - (byte) current;
          int combined = negCurrent | other;
          keyBytes[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) negCurrent * 2))
              + (byte) (other ^ negCurrent ^ combined));
          state = -1057239115;
          continue;
        }
        // The only exit from the loop. On return, data holds the decoded bytes.
        case 769572960:
          return;
        // XORs one little-endian 4-byte word. For an offset that is a multiple of 4, the indices
        // are offset through offset + 3. Each array's four bytes are assembled into an int, and
        // mixedWord = a + b - 2(a & b) equals a ^ b. The result is written back low byte first.
        case 783648904: {
          int byte3Index = offset + 4 + (-1 - offset | 0xfffffffc);
          byte keyTop = (byte) keyBytes[byte3Index];
          int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
          int offsetBit = offset & 2;
          int byte2Index = offset + 2 - offsetBit;
          int keyByte2 = keyBytes[byte2Index] & 0xff;
          int keyMid = keyByte2 * (~keyByte2 & 0x10000);
          int keyUpper = ~((keyHigh | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyHigh));
          int byte1Index = offset + 1 - (offset & 1);
          int keyByte1 = keyBytes[byte1Index] & 0xff;
          int keyLow = keyByte1 * (~keyByte1 & 0x100);
          int keyUpperThree = ~((keyUpper | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyUpper));
          int keyByte0 = keyBytes[offset] & 0xff;
          int keyWord = BitMath.combine(keyUpperThree, keyByte0, 1, -1 - keyUpperThree | -1 - keyByte0);
          byte dataTop = (byte) target[byte3Index];
          int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
          int dataByte2 = target[byte2Index] & 0xff;
          int dataMid = dataByte2 * (~dataByte2 & 0x10000);
          int dataUpper = WordMath.merge(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh,
              (dataHigh | 0x622bed86) & dataMid);
          int dataByte1 = target[byte1Index] & 0xff;
          int dataLow = dataByte1 * (~dataByte1 & 0x100);
          int dataUpperThree = ~((dataUpper | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataUpper));
          int dataByte0 = target[offset] & 0xff;
          int dataWord = BitMath.combine(dataUpperThree, dataByte0, 1, -1 - dataUpperThree | -1 - dataByte0);
          double keyWordValue = keyWord;
          // Every comparison with NaN is false, so the ternary yields 1. Since 1 >>> 31 is 0, the
          // shift amount is 0 and shiftedKey equals keyWord.
          int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
          int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
          target[offset] = (byte) mixedWord;
          target[byte1Index] = (byte) (mixedWord >>> 8);
          target[byte2Index] = (byte) (mixedWord >>> 16);
          target[byte3Index] = (byte) (mixedWord >>> 24);
          // With offsetBit 0 this reduces to offset + 4, e.g. 0 becomes 4 and 4 becomes 8.
          offset = -11 - (-15 - offset | offsetBit);
          int length = target.length;
          int tail = LengthRounder.remainder(target.length);
          long position = offset;
          // Reduces to length minus the value LengthRounder.remainder returns. While offset is
          // below that limit, state becomes -1469476344; otherwise it becomes 1251644638.
          long limit = (length & ~tail) * 2 - (length ^ tail);
          int more = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
          if (more != 0) {
            state = -897645243;
          } else {
            state = 1251644638;
          }
          if (more != 0) {
            state = -1469476344;
          }
          continue;
        }
        // Reads the key byte at length - tailCounter only to compare it with NaN. That comparison
        // is always false, so state always becomes -1057239115. tailIndex then takes the counter
        // value.
        case 1758587480: {
          int length = target.length;
          int negIndex = 0 - tailCounter;
          double keyValue = (byte) keyBytes[(length | negIndex) - (0x310b7971 & ~negIndex & length)
              + ((negIndex | 0x310b7971) & length)];
          if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
            state = -897645243;
          } else {
            state = -1057239115;
          }
          tailIndex = tailCounter;
          continue;
        }
        // Starts the remainder phase: tailCounter is length % 4, e.g. 3 for 31 bytes. With no
        // remainder, state becomes 2100390411. Otherwise the switch is left and the line after it
        // sets state.
        case 2013813686: {
          tailCounter = target.length % 4;
          long remainder = tailCounter;
          int none = 1 & (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31;
          if (none != 0) {
            state = 2100390411;
          } else {
            state = -897645243;
          }
          if (none != 0) {
            continue;
          }
          break;
        }
        // Any selector that matches no case sends the loop to state -897645243.
        default:
          state = -897645243;
          continue;
      }
      // Reached only by the two cases that break. The state they set just before breaking is
      // overwritten here.
      state = -2079636786;
    }
  }
}
