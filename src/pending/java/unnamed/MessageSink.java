/*
 * Abstract hub subclass, built with 18 passed to hub's constructor, that declares five hooks:
 * collecting lf8 items from an m72, resolving a pf8 to an lf8, and three callbacks for d6b, gt3
 * and w72 arguments. DefaultSink is one shared instance in which the three callbacks do nothing,
 * the resolvers only cast their argument, and collectItems returns owner.j().d().
 */
package unnamed;

import java.util.Collection;

public abstract class MessageSink extends hub {
    public abstract Collection<lf8> collectItems(m72 owner);

    public abstract void onPause(w72 context);

    public abstract void onStart(d6b key);

    public abstract void onStop(gt3 descriptor);

    public abstract lf8 resolveItem(pf8 info);

    public MessageSink() {
        super(18);
    }

    public static final class DefaultSink extends MessageSink {
        public static final DefaultSink DEFAULT = new DefaultSink();

        @Override
        public final lf8 C0(pf8 requestContext) {
            // getClass throws on null, and the cast throws ClassCastException if the object is not
            // also an lf8.
            requestContext.getClass();
            return (lf8) requestContext;
        }

        @Override // unnamed.MessageSink
        public final void onStart(d6b key) {
        }

        @Override // unnamed.MessageSink
        public final void onStop(gt3 descriptor) {
        }

        @Override // unnamed.MessageSink
        public final void onPause(w72 context) {
        }

        @Override // unnamed.MessageSink
        public final Collection<lf8> collectItems(m72 owner) {
            owner.getClass();
            Collection<lf8> collection = owner.j().d();
            // The collection from owner.j().d() is returned without being copied, and a null
            // result throws here.
            collection.getClass();
            return collection;
        }

        @Override // unnamed.MessageSink
        public final lf8 resolveItem(pf8 info) {
            info.getClass();
            return (lf8) info;
        }
    }
}
