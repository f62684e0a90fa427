/*
 * Applies a stored progress fraction to the host's animator, using the host's tracker start and
 * end values. If the host has no tracker yet, it queues a copy of itself in the host's pending
 * list.
 */
package unnamed;

public final class DeferredPositionUpdate implements ProgressHost.Callback {

    public final ProgressHost owner;
    public final float progress;

    public DeferredPositionUpdate(final ProgressHost owner, final float progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        ProgressHost host = owner;
        TransitionTracker tracker = host.target;
        float progressVal = progress;
        if (tracker == null) {
            host.pending.add(new DeferredPositionUpdate(host, progressVal));
            return;
        }
        Animator animator = host.animator;
        // The new target comes from the tracker's start, end and the stored progress. The
        // animator's current value is passed through unchanged.
        float target = Interpolator.lerp(tracker.start, tracker.end, progressVal);
        animator.setValue(animator.value, target);
    }
}
