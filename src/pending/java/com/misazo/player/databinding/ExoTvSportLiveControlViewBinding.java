/*
 * Binds a live sport control layout, rooted in a RelativeLayout, to twenty typed child fields.
 * inflate builds the view tree with a LayoutInflater, and bind resolves each child by resource id
 * in a fixed order, then passes them all to the private constructor. If any lookup returns null,
 * break_missing builds an error text and throws. To build that text it decodes a stored byte array
 * in place against a second array, appends the missing resource name, and hands the result to
 * ErrorReporter. decodeInPlace runs as one loop: an int state is remixed each pass into a switch
 * key, and the cases handle setup, whole 4-byte words and the leftover bytes.
 */
package com.misazo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.ArithmeticHelper;
import unnamed.ByteIndexMath;
import unnamed.ErrorReporter;
import unnamed.OffsetMath;
import unnamed.ViewLookup;

public final class ExoTvSportLiveControlViewBinding {

    /**
     * Top view of the layout and the same object that was passed to bind; getRoot and
     * getRootLayout both return it.
     */
    private final RelativeLayout rootView;

    /**
     * Each public field holds the child found under the matching R.id. All are non-null, because
     * the constructor is reached only from bind after every lookup has passed its null check.
     */
    public final ImageView exoLiveLogoImageView;
    public final ImageView exoPlayPause;
    public final LinearLayout tvPlayerBackButton;
    public final AppCompatTextView tvPlayerDetailTextView;
    public final LinearLayout tvPlayerExoLiveTimeBarLinearLayout;
    public final AppCompatButton tvPlayerExoLiveUpsellButton;
    public final AppCompatButton tvPlayerExoLiveUpsellEndedButton;
    public final AppCompatTextView tvPlayerExoLiveUpsellEndedTextView;
    public final AppCompatTextView tvPlayerExoLiveUpsellTextView;
    public final ImageView tvPlayerExoPlayLiveImageView;
    public final ImageView tvPlayerInfoButton;
    public final AppCompatTextView tvPlayerL3TextView;
    public final LinearLayout tvPlayerLanguageSelectButton;
    public final AppCompatTextView tvPlayerLeftTextView;
    public final LinearLayout tvPlayerQualitySelectButton;
    public final AppCompatTextView tvPlayerRightTextView;
    public final LinearLayout tvPlayerSelectMatchButton;
    public final AppCompatTextView tvPlayerTitleTextView;
    public final RelativeLayout tvPlayerUpsellEndedRelativeLayout;
    public final LinearLayout tvPlayerUpsellLinearLayout;

    /**
     * Private, so instances come only from bind. rootView is the bound view itself, not one of its
     * children.
     */
    private ExoTvSportLiveControlViewBinding(RelativeLayout rootView,
                                             ImageView exoLiveLogoImageView,
                                             ImageView exoPlayPause,
                                             LinearLayout tvPlayerBackButton,
                                             AppCompatTextView tvPlayerDetailTextView,
                                             LinearLayout tvPlayerExoLiveTimeBarLinearLayout,
                                             AppCompatButton tvPlayerExoLiveUpsellButton,
                                             AppCompatButton tvPlayerExoLiveUpsellEndedButton,
                                             AppCompatTextView tvPlayerExoLiveUpsellEndedTextView,
                                             AppCompatTextView tvPlayerExoLiveUpsellTextView,
                                             ImageView tvPlayerExoPlayLiveImageView,
                                             ImageView tvPlayerInfoButton,
                                             AppCompatTextView tvPlayerL3TextView,
                                             LinearLayout tvPlayerLanguageSelectButton,
                                             AppCompatTextView tvPlayerLeftTextView,
                                             LinearLayout tvPlayerQualitySelectButton,
                                             AppCompatTextView tvPlayerRightTextView,
                                             LinearLayout tvPlayerSelectMatchButton,
                                             AppCompatTextView tvPlayerTitleTextView,
                                             RelativeLayout tvPlayerUpsellEndedRelativeLayout,
                                             LinearLayout tvPlayerUpsellLinearLayout) {
        this.rootView = rootView;
        this.exoLiveLogoImageView = exoLiveLogoImageView;
        this.exoPlayPause = exoPlayPause;
        this.tvPlayerBackButton = tvPlayerBackButton;
        this.tvPlayerDetailTextView = tvPlayerDetailTextView;
        this.tvPlayerExoLiveTimeBarLinearLayout = tvPlayerExoLiveTimeBarLinearLayout;
        this.tvPlayerExoLiveUpsellButton = tvPlayerExoLiveUpsellButton;
        this.tvPlayerExoLiveUpsellEndedButton = tvPlayerExoLiveUpsellEndedButton;
        this.tvPlayerExoLiveUpsellEndedTextView = tvPlayerExoLiveUpsellEndedTextView;
        this.tvPlayerExoLiveUpsellTextView = tvPlayerExoLiveUpsellTextView;
        this.tvPlayerExoPlayLiveImageView = tvPlayerExoPlayLiveImageView;
        this.tvPlayerInfoButton = tvPlayerInfoButton;
        this.tvPlayerL3TextView = tvPlayerL3TextView;
        this.tvPlayerLanguageSelectButton = tvPlayerLanguageSelectButton;
        this.tvPlayerLeftTextView = tvPlayerLeftTextView;
        this.tvPlayerQualitySelectButton = tvPlayerQualitySelectButton;
        this.tvPlayerRightTextView = tvPlayerRightTextView;
        this.tvPlayerSelectMatchButton = tvPlayerSelectMatchButton;
        this.tvPlayerTitleTextView = tvPlayerTitleTextView;
        this.tvPlayerUpsellEndedRelativeLayout = tvPlayerUpsellEndedRelativeLayout;
        this.tvPlayerUpsellLinearLayout = tvPlayerUpsellLinearLayout;
    }

    /**
     * Returns the same object as getRootLayout, typed as View for callers that need only the base
     * type.
     */
    public View getRoot() { return getRootLayout(); }

    public RelativeLayout getRootLayout() { return rootView; }

    /**
     * Inflates with no parent and attaches nothing; the caller must add the returned root to a
     * hierarchy itself.
     */
    public static ExoTvSportLiveControlViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExoTvSportLiveControlViewBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the root by hand only when asked. With
        // attachToParent true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.exo_tv_sport_live_control_view, parent, false);
        if (attachToParent) parent.addView(root);
        // Lookups run against the freshly inflated root, so a layout that lacks any expected id
        // fails here.
        return bind(root);
    }

    /**
     * The first missing child ends the method, because break_missing throws instead of returning.
     * A child whose class differs from its cast throws ClassCastException before the null check is
     * reached.
     */
    public static ExoTvSportLiveControlViewBinding bind(View view) {
        // One variable is reused for every lookup, so the failure path always receives the id of
        // the lookup that just failed.
        int id;

        id = R.id.exo_live_logo_image_view;
        ImageView exoLiveLogoImageView = (ImageView) ViewLookup.findChildViewById(view, id);
        // The return exists only to satisfy the compiler's need for a value; break_missing ends by
        // throwing and has no normal return.
        if (exoLiveLogoImageView == null) return break_missing(view, id);

        id = R.id.exo_play_pause;
        ImageView exoPlayPause = (ImageView) ViewLookup.findChildViewById(view, id);
        if (exoPlayPause == null) return break_missing(view, id);

        id = R.id.tv_player_back_button;
        LinearLayout tvPlayerBackButton = (LinearLayout) ViewLookup.findChildViewById(view, id);
        if (tvPlayerBackButton == null) return break_missing(view, id);

        id = R.id.tv_player_detail_text_view;
        AppCompatTextView tvPlayerDetailTextView = (AppCompatTextView) ViewLookup.findChildViewById(view, id);
        if (tvPlayerDetailTextView == null) return break_missing(view, id);

        id = R.id.tv_player_exo_live_time_bar_linear_layout;
        LinearLayout tvPlayerExoLiveTimeBarLinearLayout = (LinearLayout) ViewLookup.findChildViewById(view, id);
        if (tvPlayerExoLiveTimeBarLinearLayout == null) return break_missing(view, id);

        id = R.id.tv_player_exo_live_upsell_button;
        AppCompatButton tvPlayerExoLiveUpsellButton = (AppCompatButton) ViewLookup.findChildViewById(view, id);
        if (tvPlayerExoLiveUpsellButton == null) return break_missing(view, id);

        id = R.id.tv_player_exo_live_upsell_ended_button;
        AppCompatButton tvPlayerExoLiveUpsellEndedButton = (AppCompatButton) ViewLookup.findChildViewById(view, id);
        if (tvPlayerExoLiveUpsellEndedButton == null) return break_missing(view, id);

        id = R.id.tv_player_exo_live_upsell_ended_text_view;
        AppCompatTextView tvPlayerExoLiveUpsellEndedTextView = (AppCompatTextView) ViewLookup.findChildViewById(view, id);
        if (tvPlayerExoLiveUpsellEndedTextView == null) return break_missing(view, id);

        id = R.id.tv_player_exo_live_upsell_text_view;
        AppCompatTextView tvPlayerExoLiveUpsellTextView = (AppCompatTextView) ViewLookup.findChildViewById(view, id);
        if (tvPlayerExoLiveUpsellTextView == null) return break_missing(view, id);

        id = R.id.tv_player_exo_play_live_image_view;
        ImageView tvPlayerExoPlayLiveImageView = (ImageView) ViewLookup.findChildViewById(view, id);
        if (tvPlayerExoPlayLiveImageView == null) return break_missing(view, id);

        id = R.id.tv_player_info_button;
        ImageView tvPlayerInfoButton = (ImageView) ViewLookup.findChildViewById(view, id);
        if (tvPlayerInfoButton == null) return break_missing(view, id);

        id = R.id.tv_player_l3_text_view;
        AppCompatTextView tvPlayerL3TextView = (AppCompatTextView) ViewLookup.findChildViewById(view, id);
        if (tvPlayerL3TextView == null) return break_missing(view, id);

        id = R.id.tv_player_language_select_button;
        LinearLayout tvPlayerLanguageSelectButton = (LinearLayout) ViewLookup.findChildViewById(view, id);
        if (tvPlayerLanguageSelectButton == null) return break_missing(view, id);

        id = R.id.tv_player_left_text_view;
        AppCompatTextView tvPlayerLeftTextView = (AppCompatTextView) ViewLookup.findChildViewById(view, id);
        if (tvPlayerLeftTextView == null) return break_missing(view, id);

        id = R.id.tv_player_quality_select_button;
        LinearLayout tvPlayerQualitySelectButton = (LinearLayout) ViewLookup.findChildViewById(view, id);
        if (tvPlayerQualitySelectButton == null) return break_missing(view, id);

        id = R.id.tv_player_right_text_view;
        AppCompatTextView tvPlayerRightTextView = (AppCompatTextView) ViewLookup.findChildViewById(view, id);
        if (tvPlayerRightTextView == null) return break_missing(view, id);

        id = R.id.tv_player_select_match_button;
        LinearLayout tvPlayerSelectMatchButton = (LinearLayout) ViewLookup.findChildViewById(view, id);
        if (tvPlayerSelectMatchButton == null) return break_missing(view, id);

        id = R.id.tv_player_title_text_view;
        AppCompatTextView tvPlayerTitleTextView = (AppCompatTextView) ViewLookup.findChildViewById(view, id);
        if (tvPlayerTitleTextView == null) return break_missing(view, id);

        id = R.id.tv_player_upsell_ended_relative_layout;
        RelativeLayout tvPlayerUpsellEndedRelativeLayout = (RelativeLayout) ViewLookup.findChildViewById(view, id);
        if (tvPlayerUpsellEndedRelativeLayout == null) return break_missing(view, id);

        id = R.id.tv_player_upsell_linear_layout;
        LinearLayout tvPlayerUpsellLinearLayout = (LinearLayout) ViewLookup.findChildViewById(view, id);
        if (tvPlayerUpsellLinearLayout == null) return break_missing(view, id);

        // The bound view becomes rootView, so it must itself be a RelativeLayout or this cast
        // throws ClassCastException.
        return new ExoTvSportLiveControlViewBinding((RelativeLayout) view,
                exoLiveLogoImageView, exoPlayPause, tvPlayerBackButton, tvPlayerDetailTextView,
                tvPlayerExoLiveTimeBarLinearLayout, tvPlayerExoLiveUpsellButton, tvPlayerExoLiveUpsellEndedButton,
                tvPlayerExoLiveUpsellEndedTextView, tvPlayerExoLiveUpsellTextView, tvPlayerExoPlayLiveImageView,
                tvPlayerInfoButton, tvPlayerL3TextView, tvPlayerLanguageSelectButton, tvPlayerLeftTextView,
                tvPlayerQualitySelectButton, tvPlayerRightTextView, tvPlayerSelectMatchButton,
                tvPlayerTitleTextView, tvPlayerUpsellEndedRelativeLayout, tvPlayerUpsellLinearLayout);
    }

    // Reports the missing view's resource name and throws, so no binding is returned.
    private static ExoTvSportLiveControlViewBinding break_missing(View view, int id) {
        // getResourceName returns the full package:type/entry form and throws
        // Resources.NotFoundException for an id it does not know.
        String missingId = view.getResources().getResourceName(id);
        // These bytes become the prefix of the report text only after decodeInPlace has
        // overwritten them; printed as they stand, they are not that text.
        byte[] message = {-128, -3, -108, -24, 98, 51, -14, -84, -54, -103, 58, 73, -58, -100, 61, 19, 121, 26, -43,
                -97, 109, -32, 16, -57, 24, -127, -51, 5, 25, 36, 62};
        // Both arrays are fresh literals on each call, so every failure decodes from the same
        // starting bytes. The changes decoding makes to the key do not outlive this call.
        decodeInPlace(message,
                new byte[]{113, -85, 113, 61, 111, 111, 43, 46, -36, -54, -39, -98, -53, -4, -22, -43, -67, 121, 14, 88,
                        118, -18, -7, 12, 0, -41, 95, -82, 93, 30, 30});
        // The decoded bytes are read as UTF-8 when turned into a String.
        Charset charset = StandardCharsets.UTF_8;
        // The report text is the decoded prefix followed by the resource name. intern returns the
        // canonical instance of the prefix before the concatenation.
        ErrorReporter.report(new String(message, charset).intern().concat(missingId));
        // The thrown exception carries only the resource name, without the decoded prefix.
        throw new NullPointerException(missingId);
    }

    // Decodes data in place with the given key; the key array is modified as well.
    private static void decodeInPlace(byte[] data, byte[] key) {
        // source, and later target, refer to the caller's data array, so every write in the loop
        // changes that array directly.
        byte[] source = data;
        // keyBytes and target stay null until the setup case assigns them. Any case that indexes
        // them relies on setup having already run.
        byte[] keyBytes = null;
        // tailIndex and tailCount track the bytes past the last whole 4-byte word; wordOffset
        // walks the whole words.
        int tailIndex = 0;
        int wordOffset = 0;
        int tailCount = 0;
        int state = -894652659;
        byte[] target = null;
        while (true) {
            // This works out to state << 24 in both branches. If bit 24 is set, the first product
            // is state times 2^24 and the second is zero. If it is clear, the first is zero and
            // the second is state times 2^24.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            // a + b - (a & b) equals a | b. Together with the shift above, mixed is state rotated
            // right by 8 bits.
            int mixed = stateShifted + stateBit - (stateShifted & stateBit);
            // (x ^ k) + (x & k) * 2 equals x + k, so scrambled is mixed plus 0x56e7650f.
            int scrambled = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
            // Kept as the setup case's alternative next state; the setup case is the only one that
            // changes it.
            int fallbackState = 145880015;
            // Set after the dispatch key has already been computed, so it does not affect the
            // current pass. Any case that assigns no state continues with this value.
            state = 1298988808;
            // Reset to 1 on each pass; a case clears it to take its other branch.
            int flag = 1;
            switch (scrambled - 1434379843 + (~scrambled & 0x557ee643) * 2) {
                // Changes one key byte that the tail step later reads.
                case -1970406716:
                    {
                        int targetLength = target.length;
                        int negTail = 0 - tailIndex;
                        int notNegTail = ~negTail;
                        // Reduces to targetLength minus tailIndex. The two masked terms cancel to
                        // negTail & targetLength, and (L | n) + (L & n) equals L + n.
                        int keyIndex = (targetLength | negTail) - (0x23ed3929 & notNegTail & targetLength)
                                + ((negTail | 0x23ed3929) & targetLength);
                        byte keyByte = keyBytes[keyIndex];
                        int targetLength2 = target.length;
                        // This index also reduces to targetLength minus tailIndex, because 2(L |
                        // n) - (L ^ n) equals L + n. Both reads therefore hit the same slot.
                        byte otherKeyByte = keyBytes[(targetLength2 ^ notNegTail) + (negTail | targetLength2) * 2 + 1];
                        int negKeyByte = 0 - (byte) keyByte;
                        // 2(a & ~b) - (a ^ b) equals a - b, and with b = -keyByte that is
                        // otherKeyByte + keyByte. Since both reads share one slot, the byte is
                        // doubled modulo 256; for example, 0x41 becomes 0x82.
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (otherKeyByte & ~negKeyByte) * 2)
                                - (byte) (otherKeyByte ^ negKeyByte));
                        state = -34715366;
                        continue;
                    }
                // Processes one whole 4-byte word at wordOffset, which starts at 0 and rises in
                // steps of 4, so it is always a multiple of 4.
                case -1882653318:
                    {
                        // Equals wordOffset + 3, because for an aligned offset wordOffset |
                        // 0xfffffffc is -4. For example, 8 gives 8 - 1 + 4 = 11.
                        int index3 = wordOffset - 1 - (wordOffset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        // Equals keyByte3 << 24 whether the sign-extended byte is negative or not,
                        // by the same case split as the state mix.
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        // Equals wordOffset + 2, because ~wordOffset | 0xfffffffd is -1 when the
                        // low two bits of wordOffset are zero.
                        int index2 = wordOffset + 3 + (-1 - wordOffset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is at most 255, so bit 16 of its complement is set and the
                        // product is keyByte2 << 16.
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((~keyPart2 | 0x45bca602 | keyPart3) - (keyPart2 & 0x45bca602 | keyPart3));
                        // index1 is the slot that later receives bits 8 to 15 of the result.
                        int index1 = ArithmeticHelper.mixIndex(0x29123d34 & wordOffset, wordOffset, 1,
                                0x29123d35 & wordOffset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyMid = (~keyHigh & keyByte1 * (~keyByte1 & 0x100)) + keyHigh;
                        // x - 1 - (~y | x) equals x | y, so the byte at wordOffset fills the low 8
                        // bits of keyWord.
                        int keyWord = keyMid - 1 - (~(keyBytes[wordOffset] & 0xff) | keyMid);
                        byte dataByte3 = (byte) target[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataPart3 | (~dataPart2 | 0xe56f6087)) - (dataPart2 & 0xe56f6087 | dataPart3));
                        int dataByte1 = target[index1] & 0xff;
                        // dataByte1 is at most 255, so this is dataByte1 << 8.
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[wordOffset] & 0xff;
                        // Reduces to dataPart1 | dataHigh | dataByte0, assembling the data word
                        // from the same four slots as the key word.
                        int dataWord = (dataPart1 + dataHigh - (dataPart1 & dataHigh) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0. The shift count is zero and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1
                                : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The result is stored little-endian: the low byte at wordOffset, then
                        // index1, index2 and index3.
                        target[wordOffset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (x ^ 4) + (x & 4) * 2 equals x + 4.
                        wordOffset = (wordOffset ^ 4) + (wordOffset & 4) * 2;
                        int targetLength = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offset = wordOffset;
                        // limit is length minus length % 4. For a 10-byte array the limit is 8, so
                        // words cover bytes 0 to 7 and two bytes are left for the tail.
                        long limit = (targetLength ^ negRemainder) + (targetLength & negRemainder) * 2;
                        int below = (offset < limit ? -1 : offset == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        // When below is set, this second assignment overrides the first and is the
                        // value that holds.
                        if (below != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                // The only way out of the loop.
                case -625567707:
                    return;
                // Begins one round of tail handling, starting from the current tailCount.
                case 172635213:
                    {
                        int targetLength = target.length;
                        int negCount = 0 - tailCount;
                        // Reads the key at length minus tailCount. Because any comparison with NaN
                        // is false, the ternary yields 1, so flag stays 1 and -34715366 is chosen.
                        double tailByte = (byte) keyBytes[(targetLength ^ negCount) + (targetLength & negCount) * 2];
                        if ((tailByte < Double.NaN ? -1 : tailByte == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        // tailIndex takes the current tailCount and is then used to pick the byte
                        // at length minus tailIndex.
                        tailIndex = tailCount;
                        continue;
                    }
                // Combines one leftover data byte with its key byte.
                case 614184219:
                    {
                        int targetLength = target.length;
                        int negTail = 0 - tailIndex;
                        int baseIndex = ByteIndexMath.offsetIndex(negTail, -4, 1, targetLength);
                        int targetLength2 = target.length;
                        // Index L + n equals length minus tailIndex.
                        byte dataByte = target[(targetLength2 ^ negTail) + (targetLength2 & negTail) * 2];
                        int targetLength3 = target.length;
                        int tailPos = 0 - negTail;
                        // 2(~t & L) - (L ^ t) equals L - t, the same position in the key as in the
                        // data.
                        byte keyByte = keyBytes[(~tailPos & targetLength3) * 2 - (targetLength3 ^ tailPos)];
                        target[OffsetMath.wrapIndex(0, targetLength & 2 | baseIndex, negTail * 3, 1)] =
                                (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                        - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two masks are complements whose sum is -1, so (A | t) + (~A | t)
                        // equals t - 1. For example, tailIndex 3 gives 2.
                        tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long tail = tailIndex;
                        // When tailIndex is below 2, the break leaves the switch, and the state
                        // set just above is replaced at the end of the pass.
                        int belowTwo = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 196573321;
                        }
                        if (belowTwo != 0) {
                            break;
                        }
                        continue;
                    }
                // Setup: chooses the first working step and points keyBytes, target and wordOffset
                // at their starting values.
                case 835516413:
                    {
                        int dataLength = data.length;
                        // The double negation cancels, so remainder is data.length % 4.
                        int remainder = 0 - (0 - data.length % 4);
                        // (x ^ r) - 2(~x & r) equals x - r, the count of bytes in whole words. It
                        // is zero when data is shorter than 4 bytes.
                        if ((dataLength ^ remainder) - (~dataLength & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            fallbackState = 196573321;
                        }
                        if (flag != 0) {
                            // With at least one whole word, this picks -826922365, the value the
                            // word case sets to repeat itself. Otherwise it picks 145880015, the
                            // value the word case sets once the words are done.
                            state = -826922365;
                        } else {
                            state = fallbackState;
                        }
                        // These are assigned after the state choice, which only takes effect on
                        // the next pass.
                        keyBytes = key;
                        target = source;
                        wordOffset = 0;
                        continue;
                    }
                // Counts the leftover bytes; for example, a 10-byte array leaves 2.
                case 1888416065:
                    {
                        tailCount = target.length % 4;
                        long count = tailCount;
                        int belowOne = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne != 0) {
                            state = 196573321;
                        }
                        if (belowOne != 0) {
                            // With no leftover bytes, the break skips tail work and the end of the
                            // pass sets the state.
                            break;
                        }
                        continue;
                    }
                // A key that matches no case continues with 196573321.
                default:
                    state = 196573321;
                    continue;
            }
            // Reached only through a break from a case; the loop continues with this state.
            state = -518432968;
        }
    }
}
