/*
 * Inflates the activity_tv_movie_player layout and binds its compose view and player view to
 * public final fields. inflate always inflates detached, adds the root to the parent only when
 * asked, and delegates to bind. bind checks both children by id in order; on the first null it
 * appends that id's resource name to a message rewritten in place by decodeInPlace, logs it with
 * Logger.warn, and returns null. decodeInPlace is the same state loop as in the mobile player
 * binding, combining each data byte with the key byte at the same index.
 */
package com.misazo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.media3.ui.PlayerView;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import androidx.viewbinding.ViewBindings;
import unnamed.Logger;

public final class ActivityTvMoviePlayerBinding {
    /**
     * Layout root exposed by getRoot and typed as RelativeLayout, which bind enforces by casting.
     */
    private final RelativeLayout rootView;

    public final ComposeView composeView;

    public final PlayerView playerView;

    private ActivityTvMoviePlayerBinding(RelativeLayout rootView, ComposeView composeView,
            PlayerView playerView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.playerView = playerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityTvMoviePlayerBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false means the root is inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityTvMoviePlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is kept false so bind receives the layout root and not the parent; a null
        // parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_tv_movie_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTvMoviePlayerBinding bind(View rootView) {
        // Returns null after logging when a required view is missing.
        int id;
        // id tracks the lookup in progress, so the code after a break knows which view was absent.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // Only reached when both views exist; a layout root that is not a RelativeLayout
            // throws ClassCastException.
            return new ActivityTvMoviePlayerBinding((RelativeLayout) rootView, composeView,
                    playerView);
        }
        // getResourceName yields the package:id/name form of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        byte[] message = {};
        // The message bytes are transformed in place, decoded as UTF-8, interned, and prefixed to
        // the missing view's name.
        decodeInPlace(message,
                new byte[] {});
        Charset charset = StandardCharsets.UTF_8;
        Logger.warn(new String(message, charset).intern().concat(missingId));
        return null;
    }

    // Decodes the message bytes in place with the given key bytes.
    private static void decodeInPlace(byte[] data, byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] target = null;
        // The selector is recomputed from state on each pass, and state defaults to -1396193641
        // unless a case sets it. The only return is case 399486784.
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyBytes[index];
                        int negated = 0 - current;
                        // Equivalent to current - (-current), which doubles the key byte modulo
                        // 256; for example, 7 becomes 14.
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = keyBytes[nextIndex];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // A length of zero or less picks state -1396193641 rather than the per-byte
                    // state 1985663266; the target, the key and index 0 are bound in either case.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    target = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte current = target[index];
                        byte keyByte = keyBytes[index];
                        // Same as keyByte ^ current, since the sum minus twice the AND leaves only
                        // differing bits; with 12 and 10 this gives 22 - 16 = 6. The key must
                        // cover every data index.
                        target[index] = (byte) ((byte) (keyByte + current) - (byte) ((byte) (keyByte & current) * 2));
                        // Advances by one: even 4 gives 5 + 0, and odd 5 gives 4 + 2 = 6.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long limit = target.length;
                        // Continues with the per-byte state while nextIndex is below
                        // target.length, using the sign bit of the comparison; otherwise the pass
                        // drops to the bottom of the loop.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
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
