/*
 * Binds the views of the exo_mobile_control_view layout to typed final fields, so callers reach
 * each player control without repeated lookups. inflate inflates the layout, optionally adds it to
 * a parent, and passes the root to bind. bind looks up each child id in a fixed order, casts it to
 * its expected class, and builds the binding only when every lookup succeeds. At the first id that
 * is not found, bind hands off to missingView, which decodes a byte array with decodeInPlace into
 * a warning text, appends the resource name, logs it and returns null, so bind's caller gets null
 * rather than an exception.
 */
package com.misazo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.mediarouter.app.MediaRouteButton;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.IndexMix;
import unnamed.OffsetMix;
import unnamed.ResultMix;
import unnamed.ViewLookup;
import unnamed.WarningLog;
import unnamed.WordMix;

/**
 * Can only be built through bind, since the constructor is private. It holds references to views
 * it did not create.
 */
public final class ExoMobileControlViewBinding {

    /**
     * The inflated layout root, cast to FrameLayout in bind. Both getRoot and getRootView return
     * this same object.
     */
    private final FrameLayout rootView;

    public final TextView exoDuration;

    public final ImageButton exoFfwd;

    public final ImageButton exoPlayPause;

    public final TextView exoPosition;

    /**
     * A media3 DefaultTimeBar. bind fails with a ClassCastException, not a null return, if the
     * view at this id has a different class.
     */
    public final DefaultTimeBar exoProgress;

    public final ImageButton exoRew;

    public final ImageButton mbPlayerAspectFillButton;

    public final ImageButton mbPlayerAspectFitButton;

    public final ImageButton mbPlayerBackButton;

    public final LinearLayout mbPlayerBitrateSelectButton;

    /**
     * Typed as plain View because bind applies no cast for this id, so any view class in the
     * layout is accepted here. The same holds for the brightness slide pad, the volume bar and the
     * volume slide pad.
     */
    public final View mbPlayerBrightnessBar;

    public final ConstraintLayout mbPlayerBrightnessBarLayout;

    public final View mbPlayerBrightnessSlidePad;

    public final TextView mbPlayerBuyPackageButton;

    public final LinearLayout mbPlayerEpisodeSelectButton;

    public final ImageButton mbPlayerInfoButton;

    public final LinearLayout mbPlayerLanguageSelectButton;

    /**
     * Comes from androidx.mediarouter. Like every field, it is non-null once the binding exists,
     * because bind returns early on any missing id.
     */
    public final MediaRouteButton mbPlayerMediaRouteButton;

    public final ImageButton mbPlayerNextEpisodeButton;

    public final ImageButton mbPlayerPlayFromStartButton;

    public final LinearLayout mbPlayerPlaybackSpeedSelectButton;

    public final TextView mbPlayerPlaybackSpeedSelectTextView;

    public final Button mbPlayerSkipCreditButton;

    public final LinearLayout mbPlayerSkipCreditLayout;

    public final Button mbPlayerSkipIntroButton;

    /**
     * Parameters come in the same order bind passes them. Many neighbours share a type
     * (ImageButton, TextView, LinearLayout), so swapping two in bind or here would still compile
     * but would wire the wrong view to a field.
     */
    private ExoMobileControlViewBinding(FrameLayout rootView, TextView exoDuration, ImageButton exoFfwd,
                                        ImageButton exoPlayPause, TextView exoPosition, DefaultTimeBar exoProgress,
                                        ImageButton exoRew, ImageButton mbPlayerAspectFillButton,
                                        ImageButton mbPlayerAspectFitButton, ImageButton mbPlayerBackButton,
                                        LinearLayout mbPlayerBitrateSelectButton, View mbPlayerBrightnessBar,
                                        ConstraintLayout mbPlayerBrightnessBarLayout, View mbPlayerBrightnessSlidePad,
                                        TextView mbPlayerBuyPackageButton, LinearLayout mbPlayerEpisodeSelectButton,
                                        ImageButton mbPlayerInfoButton, LinearLayout mbPlayerLanguageSelectButton,
                                        MediaRouteButton mbPlayerMediaRouteButton, ImageButton mbPlayerNextEpisodeButton,
                                        ImageButton mbPlayerPlayFromStartButton,
                                        LinearLayout mbPlayerPlaybackSpeedSelectButton,
                                        TextView mbPlayerPlaybackSpeedSelectTextView, Button mbPlayerSkipCreditButton,
                                        LinearLayout mbPlayerSkipCreditLayout, Button mbPlayerSkipIntroButton,
                                        ConstraintLayout mbPlayerStarterUpgradeBox, TextView mbPlayerTitleTextView,
                                        View mbPlayerVolumeBar, ConstraintLayout mbPlayerVolumeBarLayout,
                                        View mbPlayerVolumeSlidePad, Button mbPlayerWatchCreditButton, TextView textView3) {
        this.rootView = rootView;
        this.exoDuration = exoDuration;
        this.exoFfwd = exoFfwd;
        this.exoPlayPause = exoPlayPause;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.exoRew = exoRew;
        this.mbPlayerAspectFillButton = mbPlayerAspectFillButton;
        this.mbPlayerAspectFitButton = mbPlayerAspectFitButton;
        this.mbPlayerBackButton = mbPlayerBackButton;
        this.mbPlayerBitrateSelectButton = mbPlayerBitrateSelectButton;
        this.mbPlayerBrightnessBar = mbPlayerBrightnessBar;
        this.mbPlayerBrightnessBarLayout = mbPlayerBrightnessBarLayout;
        this.mbPlayerBrightnessSlidePad = mbPlayerBrightnessSlidePad;
        this.mbPlayerBuyPackageButton = mbPlayerBuyPackageButton;
        this.mbPlayerEpisodeSelectButton = mbPlayerEpisodeSelectButton;
        this.mbPlayerInfoButton = mbPlayerInfoButton;
        this.mbPlayerLanguageSelectButton = mbPlayerLanguageSelectButton;
        this.mbPlayerMediaRouteButton = mbPlayerMediaRouteButton;
        this.mbPlayerNextEpisodeButton = mbPlayerNextEpisodeButton;
        this.mbPlayerPlayFromStartButton = mbPlayerPlayFromStartButton;
        this.mbPlayerPlaybackSpeedSelectButton = mbPlayerPlaybackSpeedSelectButton;
        this.mbPlayerPlaybackSpeedSelectTextView = mbPlayerPlaybackSpeedSelectTextView;
        this.mbPlayerSkipCreditButton = mbPlayerSkipCreditButton;
        this.mbPlayerSkipCreditLayout = mbPlayerSkipCreditLayout;
        this.mbPlayerSkipIntroButton = mbPlayerSkipIntroButton;
        this.mbPlayerStarterUpgradeBox = mbPlayerStarterUpgradeBox;
        this.mbPlayerTitleTextView = mbPlayerTitleTextView;
        this.mbPlayerVolumeBar = mbPlayerVolumeBar;
        this.mbPlayerVolumeBarLayout = mbPlayerVolumeBarLayout;
        this.mbPlayerVolumeSlidePad = mbPlayerVolumeSlidePad;
        this.mbPlayerWatchCreditButton = mbPlayerWatchCreditButton;
        this.textView3 = textView3;
    }

    /**
     * These final fields are declared after the constructor but are still assigned once inside it.
     * Java allows final field declarations anywhere in the class body.
     */
    public final ConstraintLayout mbPlayerStarterUpgradeBox;
    public final TextView mbPlayerTitleTextView;
    public final View mbPlayerVolumeBar;
    public final ConstraintLayout mbPlayerVolumeBarLayout;
    public final View mbPlayerVolumeSlidePad;
    public final Button mbPlayerWatchCreditButton;
    public final TextView textView3;

    /**
     * Uses a null parent and attachToParent false. Calling the three-argument form with a null
     * parent and true would fail at parent.addView.
     */
    public static ExoMobileControlViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ExoMobileControlViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested. The parent
        // then only supplies layout params, and the returned view stays the layout's own root
        // rather than the parent, which bind needs in order to cast it to FrameLayout.
        View root = inflater.inflate(R.layout.exo_mobile_control_view, parent, false);
        // Attaching is done here, separately, after inflation. A null parent with attachToParent
        // true throws NullPointerException.
        if (attachToParent) parent.addView(root);
        // bind returns null when any view is missing, so inflate can return null too. When
        // attaching was requested, the root stays added to the parent even in that case.
        return bind(root);
    }

    /**
     * Same object as getRoot, but typed as FrameLayout for callers that need the concrete class.
     */
    public FrameLayout getRootView() { return rootView; }
    public View getRoot() { return rootView; }

    /**
     * Each lookup goes through ViewLookup.findChildViewById, and a null result counts as missing.
     * Only the first missing id, in the order below, is reported, because each check returns at
     * once. A view of the wrong class throws ClassCastException instead of reaching missingView.
     */
    public static ExoMobileControlViewBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so each early return hands missingView exactly
        // the id that failed.
        int id;
        id = R.id.exo_duration;
        TextView exoDuration = (TextView) ViewLookup.findChildViewById(rootView, id);
        // Every block repeats this pattern: set id, look it up and cast, then stop with null if
        // nothing was found.
        if (exoDuration == null) return missingView(rootView, id);

        id = R.id.exo_ffwd;
        ImageButton exoFfwd = (ImageButton) ViewLookup.findChildViewById(rootView, id);
        if (exoFfwd == null) return missingView(rootView, id);

        id = R.id.exo_play_pause;
        ImageButton exoPlayPause = (ImageButton) ViewLookup.findChildViewById(rootView, id);
        if (exoPlayPause == null) return missingView(rootView, id);

        id = R.id.exo_position;
        TextView exoPosition = (TextView) ViewLookup.findChildViewById(rootView, id);
        if (exoPosition == null) return missingView(rootView, id);

        id = R.id.exo_progress;
        DefaultTimeBar exoProgress = (DefaultTimeBar) ViewLookup.findChildViewById(rootView, id);
        if (exoProgress == null) return missingView(rootView, id);

        id = R.id.exo_rew;
        ImageButton exoRew = (ImageButton) ViewLookup.findChildViewById(rootView, id);
        if (exoRew == null) return missingView(rootView, id);

        id = R.id.mb_player_aspect_fill_button;
        ImageButton mbPlayerAspectFillButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerAspectFillButton == null) return missingView(rootView, id);

        id = R.id.mb_player_aspect_fit_button;
        ImageButton mbPlayerAspectFitButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerAspectFitButton == null) return missingView(rootView, id);

        id = R.id.mb_player_back_button;
        ImageButton mbPlayerBackButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerBackButton == null) return missingView(rootView, id);

        id = R.id.mb_player_bitrate_select_button;
        LinearLayout mbPlayerBitrateSelectButton = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerBitrateSelectButton == null) return missingView(rootView, id);

        id = R.id.mb_player_brightness_bar;
        // No cast here, matching the plain View field.
        View mbPlayerBrightnessBar = ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerBrightnessBar == null) return missingView(rootView, id);

        id = R.id.mb_player_brightness_bar_layout;
        ConstraintLayout mbPlayerBrightnessBarLayout = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerBrightnessBarLayout == null) return missingView(rootView, id);

        id = R.id.mb_player_brightness_slide_pad;
        View mbPlayerBrightnessSlidePad = ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerBrightnessSlidePad == null) return missingView(rootView, id);

        id = R.id.mb_player_buy_package_button;
        TextView mbPlayerBuyPackageButton = (TextView) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerBuyPackageButton == null) return missingView(rootView, id);

        id = R.id.mb_player_episode_select_button;
        LinearLayout mbPlayerEpisodeSelectButton = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerEpisodeSelectButton == null) return missingView(rootView, id);

        id = R.id.mb_player_info_button;
        ImageButton mbPlayerInfoButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerInfoButton == null) return missingView(rootView, id);

        id = R.id.mb_player_language_select_button;
        LinearLayout mbPlayerLanguageSelectButton = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerLanguageSelectButton == null) return missingView(rootView, id);

        id = R.id.mb_player_media_route_button;
        MediaRouteButton mbPlayerMediaRouteButton = (MediaRouteButton) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerMediaRouteButton == null) return missingView(rootView, id);

        id = R.id.mb_player_next_episode_button;
        ImageButton mbPlayerNextEpisodeButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerNextEpisodeButton == null) return missingView(rootView, id);

        id = R.id.mb_player_play_from_start_button;
        ImageButton mbPlayerPlayFromStartButton = (ImageButton) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerPlayFromStartButton == null) return missingView(rootView, id);

        id = R.id.mb_player_playback_speed_select_button;
        LinearLayout mbPlayerPlaybackSpeedSelectButton = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerPlaybackSpeedSelectButton == null) return missingView(rootView, id);

        id = R.id.mb_player_playback_speed_select_text_view;
        TextView mbPlayerPlaybackSpeedSelectTextView = (TextView) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerPlaybackSpeedSelectTextView == null) return missingView(rootView, id);

        id = R.id.mb_player_skip_credit_button;
        Button mbPlayerSkipCreditButton = (Button) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerSkipCreditButton == null) return missingView(rootView, id);

        id = R.id.mb_player_skip_credit_layout;
        LinearLayout mbPlayerSkipCreditLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerSkipCreditLayout == null) return missingView(rootView, id);

        id = R.id.mb_player_skip_intro_button;
        Button mbPlayerSkipIntroButton = (Button) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerSkipIntroButton == null) return missingView(rootView, id);

        id = R.id.mb_player_starter_upgrade_box;
        ConstraintLayout mbPlayerStarterUpgradeBox = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerStarterUpgradeBox == null) return missingView(rootView, id);

        id = R.id.mb_player_title_text_view;
        TextView mbPlayerTitleTextView = (TextView) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerTitleTextView == null) return missingView(rootView, id);

        id = R.id.mb_player_volume_bar;
        View mbPlayerVolumeBar = ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerVolumeBar == null) return missingView(rootView, id);

        id = R.id.mb_player_volume_bar_layout;
        ConstraintLayout mbPlayerVolumeBarLayout = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerVolumeBarLayout == null) return missingView(rootView, id);

        id = R.id.mb_player_volume_slide_pad;
        View mbPlayerVolumeSlidePad = ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerVolumeSlidePad == null) return missingView(rootView, id);

        id = R.id.mb_player_watch_credit_button;
        Button mbPlayerWatchCreditButton = (Button) ViewLookup.findChildViewById(rootView, id);
        if (mbPlayerWatchCreditButton == null) return missingView(rootView, id);

        // Required like every other id. A layout without it makes bind return null.
        id = R.id.textView3;
        TextView textView3 = (TextView) ViewLookup.findChildViewById(rootView, id);
        if (textView3 == null) return missingView(rootView, id);

        // Reached only when every lookup returned non-null. The cast of rootView to FrameLayout
        // happens only now, so a root of another class throws after all child lookups have passed.
        return new ExoMobileControlViewBinding(
            (FrameLayout) rootView,
            exoDuration, exoFfwd, exoPlayPause, exoPosition, exoProgress, exoRew,
            mbPlayerAspectFillButton, mbPlayerAspectFitButton, mbPlayerBackButton,
            mbPlayerBitrateSelectButton, mbPlayerBrightnessBar, mbPlayerBrightnessBarLayout,
            mbPlayerBrightnessSlidePad, mbPlayerBuyPackageButton, mbPlayerEpisodeSelectButton,
            mbPlayerInfoButton, mbPlayerLanguageSelectButton, mbPlayerMediaRouteButton,
            mbPlayerNextEpisodeButton, mbPlayerPlayFromStartButton, mbPlayerPlaybackSpeedSelectButton,
            mbPlayerPlaybackSpeedSelectTextView, mbPlayerSkipCreditButton, mbPlayerSkipCreditLayout,
            mbPlayerSkipIntroButton, mbPlayerStarterUpgradeBox, mbPlayerTitleTextView,
            mbPlayerVolumeBar, mbPlayerVolumeBarLayout, mbPlayerVolumeSlidePad,
            mbPlayerWatchCreditButton, textView3
        );
    }

    // Reports the missing view's resource name and yields no binding.
    private static ExoMobileControlViewBinding missingView(View rootView, int id) {
        // getResourceName turns the numeric id into its full package:type/entry name for the log
        // text. It throws Resources.NotFoundException for an id the resources do not know.
        String resourceName = rootView.getResources().getResourceName(id);
        // The array literal creates a new array on each call. decodeInPlace rewrites it, and the
        // change touches only this local copy, so repeated calls always start from the same bytes.
        byte[] message = {9, -15, 92, 24, 99, -25, 90, 36, 30, -56, 99, 124, 92, 13, 76, 104, 97, 66, -86, 20, 89, 49,
                -90, -32, 12, -71, -2, -122, -14, -41, -40};
        // The key is also a new array on each call, which matters because decodeInPlace can write
        // into key bytes as well as data bytes. Both arrays hold 31 bytes. The word step reads key
        // bytes at the same positions it writes in the data, so the key must be at least as long
        // as the data.
        decodeInPlace(message,
                new byte[]{-32, -73, -67, 9, 110, -69, -85, -90, -80, -48, -92, -85, 105, -119, -40, -82, 37, 70, 117,
                18, -118, 62, 111, 42, -60, -50, 80, -96, -74, -19, -8});
        // The decoded bytes are read as UTF-8, interned, and the resource name is appended before
        // the text goes to WarningLog.warn.
        Charset charset = StandardCharsets.UTF_8;
        WarningLog.warn(new String(message, charset).intern().concat(resourceName));
        // This null becomes bind's result, and through it inflate's.
        return null;
    }

    // Decodes data in place with key: whole 4-byte words first, then the remaining tail bytes.
    private static void decodeInPlace(byte[] data, byte[] key) {
        // source, and later target, alias the caller's data array, so every write through target
        // changes the caller's bytes. That is how the result is returned without a return value.
        byte[] source = data;
        byte[] keyBytes = null;
        // Starting state. It only feeds the selector computation on the first pass of the loop.
        int state = -1003175592;
        int tailCount = 0;
        int tailIndex = 0;
        int wordIndex = 0;
        byte[] target = null;
        while (true) {
            // Each pass derives a switch selector from state alone through these bit operations.
            // Every state constant assigned below therefore decides which case runs on the next
            // pass.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateFold = ~((~stateShifted | 0xbeb383ec | stateMix) - (stateShifted & 0xbeb383ec | stateMix));
            int stateKey = -1171264002 - (stateFold & 2 | -130029571 - stateFold);
            // Default next state for the pass. Cases that need a different successor overwrite it
            // before continuing.
            state = -1216566512;
            // Reset to 1 on every pass. Only the setup case clears it.
            int flag = 1;
            switch (0xbdd888e4 ^ ~stateKey + (stateKey | 1) * 2) {
                // Copies tailCount into tailIndex before a tail step. tailIndex is the distance
                // from the end of the data to the next tail byte.
                case -1922532006: {
                    int length = target.length;
                    int negCount = 0 - tailCount;
                    double probe = keyBytes[IndexMix.index(0, length & 2 | OffsetMix.offset(negCount, -4, 1, length),
                            negCount * 3, 1)];
                    if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                        state = -1671996003;
                    } else {
                        state = 935800592;
                    }
                    tailIndex = tailCount;
                    continue;
                }
                // Setup: binds keyBytes and target and resets wordIndex. alignedOffset equals
                // data.length % 4, and (x & ~y) - (~x & y) is x - y, so the test checks whether
                // length minus the remainder is positive, meaning at least one whole 4-byte word
                // exists. Example: 31 bytes give 31 - 3 = 28 > 0, so the word step runs. With
                // fewer than 4 bytes, flag becomes 0 and a different state is chosen.
                case -1486048729: {
                    int length = data.length;
                    int alignedOffset = 0 - (0 - data.length % 4);
                    if ((length & ~alignedOffset) - (~length & alignedOffset) <= 0) {
                        flag = 0;
                    }
                    state = flag != 0 ? -1515449616 : 935800592;
                    if (flag == 0) {
                        state = -10521562;
                    }
                    keyBytes = key;
                    target = source;
                    wordIndex = 0;
                    continue;
                }
                // Rewrites one key byte from two key bytes. keyPos uses the identity (x | y) * 2 -
                // (x ^ y) = x + y, so it equals target.length - tailIndex. Example: length 31 with
                // tailIndex 3 gives key position 28.
                case -497756741: {
                    int length = target.length;
                    int negIndex = 0 - tailIndex;
                    int keyPos = (length | negIndex) * 2 - (length ^ negIndex);
                    byte current = keyBytes[keyPos];
                    int otherLength = target.length;
                    byte other = keyBytes[(negIndex | otherLength) - (0x45569591 & ~negIndex & otherLength)
                            + ((negIndex | 0x45569591) & otherLength)];
                    keyBytes[keyPos] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                    state = 935800592;
                    continue;
                }
                // Word step. For a wordIndex that is a multiple of 4, pos3, pos2 and pos1 work out
                // to wordIndex + 3, + 2 and + 1. Example: wordIndex 8 gives 11, 10 and 9. Four key
                // bytes and four data bytes at those positions are assembled into ints.
                case 256719606: {
                    int pos3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                    byte keyByte3 = keyBytes[pos3];
                    int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                            + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    int plusTwo = wordIndex + 2;
                    int pos2 = plusTwo - (wordIndex & 2);
                    int keyByte2 = keyBytes[pos2] & 0xff;
                    int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                    int keyPartial = WordMix.merge(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                    int pos1 = plusTwo + (-1 - wordIndex | 0xfffffffe);
                    int keyByte1 = keyBytes[pos1] & 0xff;
                    int keyLow = keyByte1 * (~keyByte1 & 0x100);
                    int keyUpper = keyLow - 1 - (~keyPartial | keyLow);
                    int keyByte0 = keyBytes[wordIndex] & 0xff;
                    int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                    byte dataByte3 = target[pos3];
                    int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                            + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                    int dataByte2 = target[pos2] & 0xff;
                    int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                    int dataByte1 = target[pos1] & 0xff;
                    int dataLow = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = target[wordIndex] & 0xff;
                    double keyWordValue = keyWord;
                    // Comparisons with NaN are always false, so the ternary yields 1, and 1 >>> 31
                    // is 0. The shift is therefore zero and shiftedKey equals keyWord.
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    int dataStep1 = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                    int dataStep2 = (dataStep1 ^ ~dataMid) + (dataStep1 | dataMid) * 2 + 1;
                    int dataStep3 = (dataStep2 ^ dataByte0) + (dataStep2 & dataByte0) * 2;
                    int dataWord = (dataStep3 | dataLow) - (0x8249843b & ~dataLow & dataStep3)
                            + ((dataLow | 0x8249843b) & dataStep3);
                    // The combined word is written back low byte first, into wordIndex, then pos1,
                    // pos2 and pos3.
                    int result = ResultMix.combine(shiftedKey | dataWord, shiftedKey, dataWord);
                    target[wordIndex] = (byte) result;
                    target[pos1] = (byte) (result >>> 8);
                    target[pos2] = (byte) (result >>> 16);
                    target[pos3] = (byte) (result >>> 24);
                    // (x ^ 4) + (x & 4) * 2 equals x + 4, so this advances to the next word.
                    // Example: 24 becomes 28.
                    wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                    int length = target.length;
                    int negRemainder = 0 - target.length % 4;
                    long indexLong = wordIndex;
                    // Again (x | y) * 2 - (x ^ y) = x + y, so limit is length minus length % 4.
                    // For 31 bytes the limit is 28, so words start at 0, 4, 8 and so on through
                    // 24, seven words in all.
                    long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                    // more is 1 only while wordIndex < limit. In that case the word state is kept.
                    // Otherwise the loop moves on to the tail handling.
                    int more = (indexLong < limit ? -1 : indexLong == limit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        state = -1515449616;
                    } else {
                        state = 935800592;
                    }
                    if (more != 0) {
                        continue;
                    }
                    state = -10521562;
                    continue;
                }
                // tailCount is the number of bytes past the last whole word. Example: 31 bytes
                // give 3. A remainder of 0 continues with the default state set before the switch.
                // Any other remainder leaves the switch, and the state assigned after it takes
                // effect.
                case 1429728656: {
                    tailCount = target.length % 4;
                    long tailLong = tailCount;
                    int noTail = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                    if (noTail == 0) {
                        state = 935800592;
                    }
                    if (noTail != 0) {
                        continue;
                    }
                    break;
                }
                // The only exit from the loop. The decoded bytes are already in the caller's
                // array.
                case 1870596681:
                    return;
                // Tail step. By the identities above, the data read position, the key read
                // position and the write position all equal target.length - tailIndex. Example:
                // length 31 with tailIndex 3 works on byte 28. The byte is rewritten from itself
                // and one key byte.
                case 1879000533: {
                    int length = target.length;
                    int negIndex = 0 - tailIndex;
                    int index = 0 - negIndex;
                    int merged = index | length;
                    int dataLength = target.length;
                    byte dataByte = target[(index ^ dataLength) - (~dataLength & index) * 2];
                    int keyLength = target.length;
                    byte keyByte = keyBytes[(negIndex | keyLength) * 2 - (keyLength ^ negIndex)];
                    target[merged - index * 2 + (length ^ index ^ merged)] = (byte) ((byte) ~keyByte
                            + (byte) ((byte) (keyByte | 1) * 2) ^ dataByte ^ 1);
                    // ~x + 2x equals x - 1, so tailCount becomes tailIndex - 1, ready for the next
                    // tail byte. Example: 3 becomes 2. The check below uses the old tailIndex: at
                    // tailIndex 1, when the final byte was just handled, last is 1.
                    tailCount = ~tailIndex + tailIndex * 2;
                    long indexLong = tailIndex;
                    int last = (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1;
                    if (last == 0) {
                        state = 935800592;
                    }
                    if (last != 0) {
                        continue;
                    }
                    break;
                }
                // Any selector not listed above falls back to the same state that several cases
                // choose.
                default:
                    state = 935800592;
                    continue;
            }
            // Reached only from the two cases that break out of the switch instead of continuing.
            // It overrides whatever state those cases set.
            state = -1058029970;
        }
    }
}
