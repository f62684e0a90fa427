/*
 * Forwards a child source's info refresh to the owning CompositeSource. It adds the payload
 * captured at construction to the source and timeline it receives.
 */
package unnamed;

import androidx.media3.common.Timeline;

public final class ListenerCallback implements SourceHost.Caller {
    public final CompositeSource owner;
    public final Object payload;

    public ListenerCallback(CompositeSource owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onSourceInfoRefreshed(MediaSourceBase bindable, Timeline timeline) {
        this.owner.onChildSourceInfoRefreshed(this.payload, bindable, timeline);
    }
}
