/*
 * Implements Player navigation and query calls on top of ExoPlayerImpl, casting this to
 * ExoPlayerImpl in each method, so any other subclass fails with ClassCastException. Queries read
 * the timeline from F() at the index from c0(), filling the shared window field through
 * timeline.m. Navigation picks a target index with timeline.e or timeline.k, using H with 1 mapped
 * to 0 plus I, and hands it to the abstract s0. Relative seeks go through t0, which clamps first.
 * A position of -9223372036854775807L (Long.MIN_VALUE + 1) acts as a sentinel: O() returns it for
 * a p() timeline and t0 skips the duration cap when getDuration() returns it.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImplInternal;

import java.util.ArrayList;
import androidx.media3.common.Timeline;

public abstract class BasePlayer implements Player {
    /**
     * Scratch Timeline.Window passed to every timeline.m call in this class; its fields are read
     * right after the call that filled them.
     */
    public final Timeline.Window window;

    public BasePlayer() {
        this.window = new Timeline.Window();
    }

    /**
     * Returns Q.a.a.get(command) after a P0() call, using command directly as the index.
     */
    @Override
    public final boolean C(int command) {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        localNativePlayer.P0();
        return localNativePlayer.Q.a.a.get(command);
    }

    /**
     * True only for a non-p() timeline whose window at c0() has isDynamic set; a p() timeline
     * gives false without touching the window.
     */
    @Override
    public final boolean D() {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        Timeline timeline = localNativePlayer.F();
        return !timeline.p() && timeline.m(localNativePlayer.c0(), this.window, 0).isDynamic;
    }

    /**
     * Moves forward: with a next item it goes to the index from timeline.e, falling back to q0()
     * on -1. With no next item it restarts the current item when both n0() and D() hold. Every
     * other case, including a p() timeline or l() being true, ends in q0().
     */
    @Override
    public final void I() {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        Timeline timeline = localNativePlayer.F();
        if(timeline.p() || localNativePlayer.l()) {
            this.q0();
            return;
        }

        // The next index is worked out again here with the same mode mapping as hasNextMediaItem,
        // so both agree on the target.
        if(this.hasNextMediaItem()) {
            Timeline currentTimeline = localNativePlayer.F();
            int nextIndex;
            if(currentTimeline.p()) {
                nextIndex = -1;
            } else {
                int currentItem = localNativePlayer.c0();
                localNativePlayer.P0();
                int repeatMode = localNativePlayer.H;
                int navigationMode = repeatMode == 1 ? 0 : repeatMode;
                localNativePlayer.P0();
                nextIndex = currentTimeline.e(currentItem, navigationMode, localNativePlayer.I);
            }

            if(nextIndex == -1) {
                this.q0();
            } else if(nextIndex == localNativePlayer.c0()) {
                // The target is the current item itself, so s0 gets repeatCurrent true.
                this.s0(localNativePlayer.c0(), -9223372036854775807L, true);
            } else {
                this.s0(nextIndex, -9223372036854775807L, false);
            }

            return;
        }

        // No next item: a window for which n0() and D() both hold is reopened at the current index
        // with the sentinel position.
        if(this.n0() && this.D()) {
            this.s0(localNativePlayer.c0(), -9223372036854775807L, false);
            return;
        }

        this.q0();
    }

    /**
     * Seeks with repeatCurrent false; index and position are passed through unchecked.
     */
    @Override
    public final void K(int mediaItemIndex, long positionMs) {
        this.s0(mediaItemIndex, positionMs, false);
    }

    /**
     * Returns the sentinel for a p() timeline, otherwise Util.l0 applied to field l of the window
     * at c0().
     */
    @Override
    public final long O() {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        Timeline timeline = localNativePlayer.F();
        if(timeline.p()) {
            return -9223372036854775807L;
        }

        return Util.l0(timeline.m(localNativePlayer.c0(), this.window, 0).l);
    }

    /**
     * Seeks within the item at c0() to positionMs.
     */
    @Override
    public final void U(long positionMs) {
        this.s0(((ExoPlayerImpl)this).c0(), positionMs, false);
    }

    /**
     * True only when e() is 3, L() is true and E() is 0, all read from the same ExoPlayerImpl.
     */
    @Override
    public final boolean a0() {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        if(localNativePlayer.e() == 3 && localNativePlayer.L() && localNativePlayer.E() == 0) {
            return true;
        }

        return false;
    }

    /**
     * Calls u(false); h() below calls u(true).
     */
    @Override
    public final void b() {
        ((ExoPlayerImpl)this).u(false);
    }

    @Override
    public final void h() {
        ((ExoPlayerImpl)this).u(true);
    }

    /**
     * Replaces the playback parameters with the given speed while keeping the pitch from c();
     * speed 1.5 with pitch 1.0 yields (1.5, 1.0).
     */
    @Override
    public final void j(float speed) {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        PlaybackParameters parameters = localNativePlayer.c();
        localNativePlayer.d(new PlaybackParameters(speed, parameters.pitch));
    }

    /**
     * Relative seek by m0 through t0 with command 12; k0 below uses 11 and the negated l0, so it
     * moves the other way.
     */
    @Override
    public final void j0() {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        localNativePlayer.P0();
        this.t0(12, localNativePlayer.m0);

    }

    @Override
    public final void k0() {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        localNativePlayer.P0();
        this.t0(11, -localNativePlayer.l0);
    }

    /**
     * Removes every entry of the list p and rebuilds playback state around the emptied playlist.
     * The index and position are read before the list changes, J is incremented, the entries are
     * removed, then P, the timeline, the PlaybackInfo and a message on l.g are updated in that
     * order before N0 receives the result.
     */
    @Override
    public final void n() {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        localNativePlayer.P0();
        ArrayList mediaSources = localNativePlayer.p;
        int size = mediaSources.size();
        // Size never exceeds Integer.MAX_VALUE, so count always equals size and an empty list
        // makes the whole method do nothing.
        int count = Math.min(0x7FFFFFFF, size);
        if(size > 0 && count != 0) {
            // Index and position come from the old PlaybackInfo before any removal, so they
            // describe the item that was current.
            PlaybackInfo playbackInfo = localNativePlayer.p0;
            int currentIndex = localNativePlayer.z0(playbackInfo);
            long currentPosition = localNativePlayer.x0(playbackInfo);
            Timeline oldTimeline = playbackInfo.a;
            ++localNativePlayer.J;
            // Removing from the highest index down keeps lower indices valid; with three entries
            // the loop removes 2, 1, then 0.
            for(int i = count - 1; i >= 0; --i) {
                mediaSources.remove(i);
            }

            // P is rebuilt with count before the new PlaylistTimeline is made from the emptied
            // list and that P.
            localNativePlayer.P = localNativePlayer.P.a(count);
            PlaylistTimeline newTimeline = new PlaylistTimeline(mediaSources, localNativePlayer.P);
            Pair<Object, Long> targetTimeWithChangedIndex;
            // If either timeline is p(), D0 is called directly: when only the new one is p() it
            // gets index -1 and the sentinel, otherwise the saved index and position.
            if(oldTimeline.p() || newTimeline.p()) {
                targetTimeWithChangedIndex = localNativePlayer.D0(newTimeline, (!oldTimeline.p() && newTimeline.p() ? 1 : 0) != 0 ? -1 : currentIndex, (!oldTimeline.p() && newTimeline.p() ? -9223372036854775807L : currentPosition));
            } else {
                // Both timelines are non-p(): the old timeline's i() turns the saved index and
                // position into a pair, whose first element is looked up in the new timeline with
                // b().
                Pair pair = oldTimeline.i(localNativePlayer.window, localNativePlayer.o, currentIndex, Util.V(currentPosition));
                targetTimeWithChangedIndex = pair;
                int mediaPeriodId = newTimeline.b(pair.first);
                // When b() finds nothing, ExoPlayerImplInternal.V picks a replacement index from
                // both timelines using H and I; window field k then supplies the position, and -1
                // from V leads to D0 with -1 and the sentinel.
                if(mediaPeriodId == -1) {
                    mediaPeriodId = ExoPlayerImplInternal.V(localNativePlayer.window, localNativePlayer.o, localNativePlayer.H, localNativePlayer.I, pair.first, oldTimeline, newTimeline);
                    if(mediaPeriodId != -1) {
                        newTimeline.m(mediaPeriodId, localNativePlayer.window, 0);
                        targetTimeWithChangedIndex = localNativePlayer.D0(newTimeline, mediaPeriodId, Util.l0(localNativePlayer.window.k));
                    } else {
                        targetTimeWithChangedIndex = localNativePlayer.D0(newTimeline, -1, -9223372036854775807L);
                    }
                }
            }

            PlaybackInfo newPlaybackInfo = localNativePlayer.C0(playbackInfo, newTimeline, targetTimeWithChangedIndex);
            int playbackState = newPlaybackInfo.e;
            // Unless the new state is 1 or 4, a current index that lay among the removed entries
            // and gets -1 from V switches the state to 4 through B0.
            if(playbackState != 1 && playbackState != 4 && currentIndex >= 0 && currentIndex < count && ExoPlayerImplInternal.V(localNativePlayer.window, localNativePlayer.o, localNativePlayer.H, localNativePlayer.I, playbackInfo.b.a, oldTimeline, newTimeline) == -1) {
                newPlaybackInfo = ExoPlayerImpl.B0(newPlaybackInfo, 4);
            }

            // Sends what a(P, 20, 0, count) returns on l.g through its b(), carrying the range 0
            // to count.
            localNativePlayer.l.g.a(localNativePlayer.P, 20, 0, count).b();

            // The flag passed to N0 is true when newPlaybackInfo.b.a does not equal p0.b.a; y0 of
            // the new info is passed along with 4.
            localNativePlayer.N0(newPlaybackInfo, 0, !newPlaybackInfo.b.a.equals(localNativePlayer.p0.b.a), 4, localNativePlayer.y0(newPlaybackInfo), -1, false);

        }
    }

    /**
     * True only for a non-p() timeline whose window at c0() answers true to a().
     */
    @Override
    public final boolean n0() {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        Timeline timeline = localNativePlayer.F();
        return !timeline.p() && timeline.m(localNativePlayer.c0(), this.window, 0).a();
    }

    /**
     * Returns null for a p() timeline, else field b of the window at c0().
     */
    @Override
    public final MediaItem o() {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        Timeline timeline = localNativePlayer.F();
        return timeline.p() ? null : timeline.m(localNativePlayer.c0(), this.window, 0).b;
    }

    /**
     * Asks timeline.e for the index after c0(), using H (mapped as below) and I; only -1, or a p()
     * timeline, means there is none.
     */
    public final boolean hasNextMediaItem() {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        Timeline timeline = localNativePlayer.F();
        int nextIndex;
        if(timeline.p()) {
            nextIndex = -1;
        } else {
            int currentItem = localNativePlayer.c0();
            localNativePlayer.P0();
            int repeatMode = localNativePlayer.H;
            // Repeat mode 1 navigates like mode 0.
            int navigationMode = repeatMode == 1 ? 0 : repeatMode;
            localNativePlayer.P0();
            nextIndex = timeline.e(currentItem, navigationMode, localNativePlayer.I);
        }
        return nextIndex != -1;
    }

    /**
     * Re-seeks the item at c0() to the sentinel position with repeatCurrent false.
     */
    @Override
    public final void p() {
        this.s0(((ExoPlayerImpl)this).c0(), -9223372036854775807L, false);

    }

    /**
     * Performs every seek in this class; repeatCurrent is true only from I() and t() when the
     * chosen neighbour index equals c0().
     */
    public abstract void s0(int mediaItemIndex, long positionMs, boolean repeatCurrent);

    /**
     * Mirror of hasNextMediaItem using timeline.k instead of e; -1 or a p() timeline means no
     * previous item.
     */
    public final boolean hasPreviousMediaItem() {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        Timeline timeline = localNativePlayer.F();
        int previousIndex;
        if(timeline.p()) {
            previousIndex = -1;
        } else {
            int currentItem = localNativePlayer.c0();
            localNativePlayer.P0();
            int repeatMode = localNativePlayer.H;
            int navigationMode = repeatMode == 1 ? 0 : repeatMode;
            localNativePlayer.P0();
            previousIndex = timeline.k(currentItem, navigationMode, localNativePlayer.I);
        }
        return previousIndex != -1;
    }

    /**
     * Calls P0() and nothing more; each navigation branch here that finds no target ends here.
     */
    public final void q0() {
        ((ExoPlayerImpl)this).P0();
    }

    /**
     * True only for a non-p() timeline whose window at c0() has field g set.
     */
    public final boolean isCurrentMediaItemSeekable() {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        Timeline timeline = localNativePlayer.F();
        return !timeline.p() && timeline.m(localNativePlayer.c0(), this.window, 0).g;
    }

    /**
     * Deprecated alias returning c0().
     */
    @Override
    @Deprecated
    public final int s() {
        return ((ExoPlayerImpl)this).c0();
    }

    /**
     * Moves backward when the timeline is non-p() and l() is false. If n0() holds and the item is
     * not seekable, it jumps to the previous index or falls to q0(). Otherwise it jumps to the
     * previous index only when one exists and k() is at most the field n0, and restarts the
     * current item at 0 in every other case.
     */
    @Override
    public final void t() {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        if(!localNativePlayer.F().p() && !localNativePlayer.l()) {
            boolean hasPrevious = this.hasPreviousMediaItem();
            if(this.n0() && !this.isCurrentMediaItemSeekable()) {
                if(hasPrevious) {
                    Timeline timeline = localNativePlayer.F();
                    int previousIndex;
                    if(timeline.p()) {
                        previousIndex = -1;
                    } else {
                        int currentItem = localNativePlayer.c0();
                        localNativePlayer.P0();
                        int repeatMode = localNativePlayer.H;
                        int navigationMode = repeatMode == 1 ? 0 : repeatMode;
                        localNativePlayer.P0();
                        previousIndex = timeline.k(currentItem, navigationMode, localNativePlayer.I);
                    }
                    if(previousIndex == -1) {
                        this.q0();
                        return;
                    }

                    if(previousIndex == localNativePlayer.c0()) {
                        this.s0(localNativePlayer.c0(), -9223372036854775807L, true);
                        return;
                    }

                    this.s0(previousIndex, -9223372036854775807L, false);
                    return;
                }

                this.q0();
                return;
            }

            if(hasPrevious) {
                long currentPosition = localNativePlayer.k();
                localNativePlayer.P0();
                // With the field n0 at 3000, a k() of 2500 moves to the previous item while 4000
                // falls through to a restart at 0.
                if(currentPosition <= localNativePlayer.n0) {
                    Timeline timeline1 = localNativePlayer.F();
                    int previousIndex1;
                    if(timeline1.p()) {
                        previousIndex1 = -1;
                    } else {
                        int currentItem = localNativePlayer.c0();
                        localNativePlayer.P0();
                        int repeatMode = localNativePlayer.H;
                        int navigationMode = repeatMode == 1 ? 0 : repeatMode;
                        localNativePlayer.P0();
                        previousIndex1 = timeline1.k(currentItem, navigationMode, localNativePlayer.I);
                    }
                    if(previousIndex1 == -1) {
                        this.q0();
                        return;
                    }
                    if(previousIndex1 == localNativePlayer.c0()) {
                        this.s0(localNativePlayer.c0(), -9223372036854775807L, true);
                        return;
                    }

                    this.s0(previousIndex1, -9223372036854775807L, false);
                    return;
                }
            }

            // Restarts at an explicit 0 rather than the sentinel used by the other seeks.
            this.s0(localNativePlayer.c0(), 0L, false);
            return;
        }

        this.q0();
    }

    /**
     * Seeks within the current item to k() plus the offset, capped at getDuration() unless that is
     * the sentinel, then floored at 0. With k() = 5000 and duration 12000, an offset of 15000
     * gives 12000 and an offset of -10000 gives 0.
     */
    public final void t0(int seekCommand, long currentMedialItemOffsetMs) {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        long currentPlaybackPosition = localNativePlayer.k() + currentMedialItemOffsetMs;
        long mediaDuration = localNativePlayer.getDuration();

        if(mediaDuration != -9223372036854775807L) {
            currentPlaybackPosition = Math.min(currentPlaybackPosition, mediaDuration);
        }

        currentPlaybackPosition = Math.max(currentPlaybackPosition, 0L);
        this.s0(localNativePlayer.c0(), currentPlaybackPosition, false);
    }

    /**
     * Returns null for a p() timeline, else field c of the window at c0().
     */
    @Override
    public final Object v() {
        ExoPlayerImpl localNativePlayer = (ExoPlayerImpl)this;
        Timeline timeline = localNativePlayer.F();
        return timeline.p() ? null : timeline.m(localNativePlayer.c0(), this.window, 0).c;

    }

}
