/*
 * Builds the list of output streams that wrap a base stream, using settings taken from a
 * StreamChainBuilder. buildOutputStreams starts with the base stream, adds one
 * TransformingOutputStream when any pending transform supplies a processor, and returns the list
 * with the innermost stream last.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class StreamProcessorChain {
    public final ChainConfig config;
    public final com.google.common.collect.k writers;
    public final ArrayList pendingItems;
    public final Uri outputUri;

    /**
     * The builder's lists are held by reference, so later changes to them show up in the next
     * build.
     */
    public StreamProcessorChain(StreamChainBuilder builder) {
        this.config = builder.a;
        this.writers = builder.b;
        this.pendingItems = builder.c;
        this.outputUri = builder.e;
    }

    public final ArrayList buildOutputStreams(OutputStream baseStream) throws IOException {
        ArrayList chain = new ArrayList();
        chain.add(baseStream);

        // Each pending item must be a StreamTransform; transforms whose getProcessor returns null
        // are dropped.
        if (!pendingItems.isEmpty()) {
            int flags = TransformingOutputStream.FLAGS;
            ArrayList newPendingItems = new ArrayList();
            Iterator pendingItemsIterator = pendingItems.iterator();
            while (true) {
                if (pendingItemsIterator.hasNext()) {
                    StreamProcessor processor = ((StreamTransform) pendingItemsIterator.next()).getProcessor();
                    if (processor != null) {
                        newPendingItems.add(processor);
                    }
                } else {
                    break;
                }
            }
            TransformingOutputStream transformStream = null;
            if (!newPendingItems.isEmpty()) {
                // The transform always wraps the base stream directly, so it sits second in the
                // list; no stream is added when every processor was null.
                transformStream = new TransformingOutputStream(baseStream, newPendingItems);
            }
            if (transformStream != null) {
                chain.add(transformStream);
            }
        }

        Iterator iterator = writers.iterator();
        if (iterator.hasNext()) {
            ((StreamWrapper) iterator.next()).wrap(((OutputStream) CollectionUtils.getLast(chain)));
            throw null;
        }

        // Reversing puts the outermost stream first: a base plus a transform yields [transform,
        // base], and with no pending items the result is just [base].
        Collections.reverse(chain);
        return chain;
    }
}
