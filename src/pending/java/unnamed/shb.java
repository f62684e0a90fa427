/*
 * Player binding that forwards its constructor arguments to dhb, together with new dhb.a,
 * CreationExtras and rhb objects, and keeps an o9g built from a yp1 bound to this instance.
 * c(videoData) resets a group of fields on this.f to INIT, null, 0, -1, false or empty. It then
 * installs the new video data on the core's ok3 and sends a series of objects through core.d and
 * core.b. Finally it passes the player and this.f to lrc.a and then lrc.b.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.common.Player;

public final class shb<P extends Player> extends dhb<P, View> {
    public final o9g i;

    public shb(Context context, String key, ok3 data, ExoPlayer player, View playerView, dhb.c callbacks, sc5 settings) {
        super(context, key, player, playerView, data, new dhb.a(context), settings, new CreationExtras(), callbacks, new rhb());
        yp1 callback = new yp1(1, this);
        i = new o9g<>(callback);
    }

    public final void c(qk3 videoData) {
        // getClass() on videoData, stats and core makes a null reference fail here with
        // NullPointerException before any field changes.
        videoData.getClass();
        ohb stats = this.f;
        stats.getClass();
        stats.c = lhb.INIT;
        stats.e = null;
        stats.w = 0;
        stats.v = 0;
        stats.x = 0;
        stats.g = -1L;
        stats.y.clear();
        stats.l = 0;
        qhb core = stats.a;
        core.getClass();
        core.h = 0L;
        core.getClass();
        core.h = 0L;
        stats.z = false;
        ok3 data = core.d;
        // The video data goes onto the core's existing ok3 object before the two events are sent,
        // and that same object is written back to core.d afterwards.
        data.d = videoData;
        core.d(new bii(core.f()));
        core.d(new nii(core.f()));
        core.d = data;
        lo3 dataEvent = new lo3();
        ok3 currentData = core.d;
        qk3 currentVideo = currentData.d;
        // Only the non-null parts of the current data (video, custom and view) are copied onto the
        // event; absent parts are left unassigned.
        if (currentVideo != null) {
            dataEvent.d = currentVideo;
        }
        yi3 custom = currentData.g;
        if (custom != null) {
            dataEvent.h = custom;
        }
        rk3 view = currentData.e;
        if (view != null) {
            dataEvent.e = view;
        }
        // One new yfi is stored both on the core and on the event, so both refer to the same
        // object.
        yfi viewData = new yfi();
        core.g = viewData;
        dataEvent.c = viewData;
        core.d(dataEvent);
        wqc playerData = core.f();
        playerData.a.A("", "standard");
        core.b(new ipc(playerData));
        core.h = 0L;
        ExoPlayer player = this.d;
        lrc.a(player, stats);
        lrc.b(player, stats);
    }
}
