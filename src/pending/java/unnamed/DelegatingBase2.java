/*
 * Forwards each Response2 query to the object from getDelegate. Resolution and delivery both go
 * through delegateTo, which lets the sink resolve the delegate and then rewraps the result with
 * wrap, so subclasses keep their wrapper.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingBase2 extends Response2 {

    public abstract Response2 getDelegate();

    public abstract DelegatingBase2 wrap(Response2 delegate);

    @Override
    public final List<Item> getItems() {
        return getDelegate().getItems();
    }

    @Override
    public LayoutSpec getLayout() {
        return getDelegate().getLayout();
    }

    @Override
    public final SettingsSpec getSettings() {
        return getDelegate().getSettings();
    }

    @Override
    public boolean isEnabled() {
        return getDelegate().isEnabled();
    }

    @Override
    public ResolvedItem resolve(MessageSink sink) {
        return delegateTo(sink);
    }

    @Override
    public Delivery deliver(MessageSink sink) {
        return delegateTo(sink);
    }

    public Response2 delegateTo(MessageSink sink) {
        // The cast throws ClassCastException if the sink resolves to something other than a
        // Response2.
        return wrap((Response2) sink.resolveItem(getDelegate()));
    }

    @Override
    public final Info getInfo() {
        return getDelegate().getInfo();
    }
}
