/*
 * Binds the views of the activity_tv_sport_player layout, a RelativeLayout holding a loading
 * ProgressBar and two media3 PlayerViews, a live one and a VOD one. The two inflate overloads
 * inflate the layout and hand the root to bind, which looks up each child by id. When a lookup
 * fails, bind builds a message from a byte array decoded in place by decrypt, appends the missing
 * view's resource name, and passes the text to Failures.raise.
 */
package com.misazo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.Failures;
import unnamed.IndexMix;
import unnamed.OffsetMix;
import unnamed.PairMix;
import unnamed.PairSum;
import unnamed.StepMix;
import unnamed.SumMix;
import unnamed.ViewLookup;

/**
 * Holds the root and three child views, all found once in bind and exposed as final fields.
 */
public final class ActivityTvSportPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar tvLoadingProgressBar;

  @NonNull
  public final PlayerView tvSportPlayerLiveView;

  @NonNull
  public final PlayerView tvSportPlayerVodView;

  private ActivityTvSportPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar tvLoadingProgressBar, @NonNull PlayerView tvSportPlayerLiveView,
      @NonNull PlayerView tvSportPlayerVodView) {
    this.rootView = rootView;
    this.tvLoadingProgressBar = tvLoadingProgressBar;
    this.tvSportPlayerLiveView = tvSportPlayerLiveView;
    this.tvSportPlayerVodView = tvSportPlayerVodView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTvSportPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTvSportPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, so bind gets the RelativeLayout; attaching is then done by hand just below.
    final var root = inflater.inflate(R.layout.activity_tv_sport_player, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTvSportPlayerBinding bind(@NonNull View rootView) {
    // viewId is reassigned before each lookup, so when a lookup returns null it still holds that
    // view's id. For example, a missing live view leaves it at R.id.tv_sport_player_live_view.
    int viewId = R.id.tv_loading_progress_bar;
    var tvLoadingProgressBar = (ProgressBar) ViewLookup.findChildViewById(rootView, viewId);
    if (tvLoadingProgressBar != null) {
      viewId = R.id.tv_sport_player_live_view;
      var tvSportPlayerLiveView = (PlayerView) ViewLookup.findChildViewById(rootView, viewId);
      if (tvSportPlayerLiveView != null) {
        viewId = R.id.tv_sport_player_vod_view;
        var tvSportPlayerVodView = (PlayerView) ViewLookup.findChildViewById(rootView, viewId);
        if (tvSportPlayerVodView != null) {
          // The root is cast to RelativeLayout, so the layout's top element must be one.
          return new ActivityTvSportPlayerBinding((RelativeLayout) rootView, tvLoadingProgressBar, tvSportPlayerLiveView, tvSportPlayerVodView);
        }
      }
    }

    // Only reached when one of the three lookups returned null.
    String resourceName = rootView.getResources().getResourceName(viewId);
    byte[] message = {};
    decrypt(message, new byte[] {});
    Charset charset = StandardCharsets.UTF_8;
    Failures.raise(new String(message, charset).intern().concat(resourceName));
    // Reached only if Failures.raise returns normally.
    return null;
  }

  // Decodes data in place with the given key: first four bytes at a time, then the trailing bytes.
  private static void decrypt(byte[] data, byte[] key) {
    byte[] source = data;
    byte[] keyBytes = null;
    // A single int state drives a loop; each pass derives a switch selector from state, and each
    // case sets the next state.
    int state = 1516727821;
    int tailCount = 0;
    int offset = 0;
    int remainder = 0;
    byte[] buffer = null;
    while (true) {
      int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int shifted = state >>> 8;
      int mixed = OffsetMix.apply(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
      int scrambled = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
      // Unless a case sets it, state falls back to -365117735; a case ending in break also gets
      // that value at the bottom of the loop.
      int nextState = -1605440657;
      state = -365117735;
      int flag = 1;
      // Case -1135475043 is the only exit from the loop.
      switch (~scrambled + (scrambled | 1) * 2 ^ 0x3962f1ef) {
        case -1896910703:
          {
            int length = buffer.length;
            int negTail = 0 - tailCount;
            int targetIndex = (length ^ negTail) + (length & negTail) * 2;
            byte target = keyBytes[targetIndex];
            int length1 = buffer.length;
            int tail = 0 - negTail;
            int combined = tail | length1;
            byte sourceByte = keyBytes[IndexMix.apply(tail, 2, combined, length1 ^ tail ^ combined)];
            // 2(a | b) - (a ^ b) equals a + b, so the key byte at length - tailCount becomes the
            // sum of itself and another key byte.
            keyBytes[targetIndex] = (byte) ((byte) ((byte) (sourceByte | target) * 2) - (byte) (sourceByte ^ target));
            state = -746753280;
            continue;
          }
        case -1725904394:
          {
            // remainder is the number of trailing bytes that do not fill a whole word; a length of
            // 10 gives 2.
            remainder = buffer.length % 4;
            long remainderValue = remainder;
            // The comparison gives -1 only when remainder is below 1, and >>> 31 & 1 turns that
            // into 1, so a length that is a multiple of four takes state -458924450.
            if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
              state = -458924450;
              continue;
            }
            break;
          }
        case -1399959314:
          {
            // Offset advances in steps of four from 0, which makes index1, index2 and index3 equal
            // offset + 1, + 2 and + 3; offset 4 gives 5, 6 and 7.
            int index3 = OffsetMix.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
            byte keyByte3 = (byte) keyBytes[index3];
            int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
            // With offset a multiple of four, offset | 0xfffffffd is -3, so offset - 1 + 3 =
            // offset + 2.
            int offsetMinusOne = offset - 1;
            int index2 = offsetMinusOne - (offset | 0xfffffffd);
            int keyByte2 = keyBytes[index2] & 0xff;
            int keyMid = keyByte2 * (~keyByte2 & 0x10000);
            int keyUpper = SumMix.apply(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
            int index1 = offsetMinusOne - (offset | 0xfffffffe);
            int keyByte1 = keyBytes[index1] & 0xff;
            int keyLow = keyByte1 * (~keyByte1 & 0x100);
            int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
            int keyByte0 = keyBytes[offset] & 0xff;
            // Assembles four key bytes into one int, with the byte at offset lowest. The data word
            // below is built from the buffer in the same order.
            int keyWord = SumMix.apply(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
            byte dataByte3 = (byte) buffer[index3];
            int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
            int dataByte2 = buffer[index2] & 0xff;
            int dataUpper = (~dataHigh & dataByte2 * (~dataByte2 & 0x10000)) + dataHigh;
            int dataByte1 = buffer[index1] & 0xff;
            int dataLow = dataByte1 * (~dataByte1 & 0x100);
            int dataPartial = ~((dataUpper | (~dataLow | 0x3652d953)) - (dataLow & 0x3652d953 | dataUpper));
            int dataByte0 = buffer[offset] & 0xff;
            int dataWord = ~((~dataPartial | 0x557285b4 | dataByte0) - (dataPartial & 0x557285b4 | dataByte0));
            double keyWordValue = keyWord;
            // Any comparison with Double.NaN is false, so the expression gives 1, 1 >>> 31 is 0,
            // and the key word is shifted by zero.
            int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
            int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
            // a + b - 2(a & b) equals a ^ b, so the data word is XORed with the value derived from
            // the key.
            int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
            // Stores the result low byte first, in the same byte order it was read.
            buffer[offset] = (byte) result;
            buffer[index1] = (byte) (result >>> 8);
            buffer[index2] = (byte) (result >>> 16);
            buffer[index3] = (byte) (result >>> 24);
            // (a ^ b) + 2(a & b) equals a + b, so this is offset + 4.
            offset = (offset ^ 4) + (offset & 4) * 2;
            int length = buffer.length;
            int negRemainder = 0 - buffer.length % 4;
            long position = offset;
            long limit = PairSum.apply(length & 2 | PairMix.apply(negRemainder, length), negRemainder * 3);
            int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
            if (more == 0) {
              nextState = -365117735;
            }
            if (more != 0) {
              state = nextState;
              continue;
            }
            state = -169475207;
            continue;
          }
        case -1135475043:
          return;
        case 180635757:
          {
            int length = data.length;
            int negRemainder = 0 - data.length % 4;
            if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
              flag = 0;
            }
            if (flag == 0) {
              nextState = -365117735;
            }
            if (flag != 0) {
              state = nextState;
            } else {
              state = -169475207;
            }
            // The key array is worked on directly, so the key passed in is changed by the call.
            keyBytes = key;
            buffer = source;
            offset = 0;
            continue;
          }
        case 511524454:
          {
            int length = buffer.length;
            int negTail = 0 - tailCount;
            int tail = 0 - negTail;
            int length1 = buffer.length;
            // The index works out to length - tailCount; length 10 with tailCount 2 gives index 8.
            // The key byte comes from the same index.
            byte dataByte = buffer[(length1 | negTail) * 2 - (length1 ^ negTail)];
            int length2 = buffer.length;
            byte keyByte = keyBytes[(negTail ^ length2) + (length2 & negTail) * 2];
            // (k - d) + 2(~k & d) equals k ^ d, so the data byte becomes data XOR key.
            buffer[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                + (byte) ((byte) (~keyByte & dataByte) * 2));
            remainder = StepMix.compute(tailCount, 3, ~tailCount * 2, 1);
            long tailValue = tailCount;
            // Same pattern: this branches to state -458924450 when tailCount is below 2.
            if (((tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
              state = -458924450;
              continue;
            }
            break;
          }
        case 961838909:
          {
            int length = buffer.length;
            int negRemainder = 0 - remainder;
            double keyByte = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
            // The comparison with NaN yields 1, so flag stays 1 and the next state is -746753280.
            if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
              flag = 0;
            }
            if (flag == 0) {
              state = 1093626513;
            }
            if (flag != 0) {
              state = -746753280;
            }
            // tailCount counts the trailing bytes still to handle and sets the index used by the
            // tail steps.
            tailCount = remainder;
            continue;
          }
        default:
          break;
      }
      state = -365117735;
    }
  }
}
