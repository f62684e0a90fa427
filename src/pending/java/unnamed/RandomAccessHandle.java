/*
 * Shares one random-access resource among many sequential readers and releases it only after the
 * handle and every reader opened from it are closed. Subclasses supply the I/O through readAt,
 * fileSize and releaseResources, while size, source and close wrap them with a closed check under
 * the shared lock. source raises openSourceCount and each HandleSource close lowers it. Whichever
 * close finds the handle closed with no sources left calls releaseResources, outside the lock. A
 * HandleSource reads forward from its own position, advancing it by what each m1 call copied.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public abstract class RandomAccessHandle implements Closeable {

    /**
     * Guards closed and openSourceCount; HandleSource.close takes the same lock, so the handle and
     * its sources update these under one lock.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public boolean closed;
    /**
     * Sources opened and not yet closed; close defers releaseResources while this is above zero.
     */
    public int openSourceCount;

    public abstract int readAt(long position, byte[] dst, int off, int len) throws IOException;

    public abstract long fileSize() throws IOException;

    public abstract void releaseResources() throws IOException;

    public final long size() throws IOException {
        // Only the closed check runs under the lock; fileSize is called after the lock is
        // released.
        lock.lock();
        try {
            if (closed) throw new IllegalStateException("closed");
        } finally {
            lock.unlock();
        }
        return fileSize();
    }

    public final HandleSource source(long startOffset) throws IOException {
        lock.lock();
        try {
            if (closed) throw new IllegalStateException("closed");
            // Counted before the source is built, so a close on another thread already sees it and
            // defers release.
            openSourceCount++;
        } finally {
            lock.unlock();
        }
        return new HandleSource(this, startOffset);
    }

    @Override
    public final void close() throws IOException {
        lock.lock();
        try {
            if (closed) return;
            closed = true;
            // With sources still open, close only marks the handle, and the last
            // HandleSource.close performs the release.
            boolean releaseNow = openSourceCount == 0;
            if (!releaseNow) return;
        } finally {
            lock.unlock();
        }
        releaseResources();
    }

    public static final class HandleSource implements t1g {
        public final RandomAccessHandle handle;
        public long position;
        public boolean closed;

        public HandleSource(RandomAccessHandle handle, long startOffset) {
            this.handle = handle;
            this.position = startOffset;
        }

        /**
         * Copies up to byteCount bytes from position into sink and returns the count, or -1 when
         * end of file comes before any byte.
         */
        @Override
        public final long m1(qb1 sink, long byteCount) throws IOException {
            if (closed) {
                StateChecks.fail("closed");
                return 0L;
            }
            if (byteCount < 0) {
                ArgumentChecks.fail(StringConcat.concat("byteCount < 0: ", byteCount));
                return 0L;
            }

            // Reads from the handle straight into the sink's writable segments.
            long start = position;
            long end = start + byteCount;
            long read = 0;
            for (long offset = start; offset < end;) {
                bbf tail = sink.D1(1);
                // Each read is capped by the bytes still wanted and by 8192 minus tail.c; e.g.
                // byteCount 100 with tail.c 8150 asks for at most 42.
                int maxToCopy = (int) Math.min(end - offset, 8192 - tail.c);
                int bytesRead = handle.readAt(offset, tail.a, tail.c, maxToCopy);
                if (bytesRead == -1) {
                    // At end of file, a tail holding no bytes (b equals c) is unlinked from the
                    // sink via tail.a() and handed to kbf.a.
                    if (tail.b == tail.c) {
                        sink.a = tail.a();
                        kbf.a(tail);
                    }
                    // -1 only when nothing was read; otherwise the bytes read so far are returned.
                    if (start == offset) {
                        read = -1;
                    } else {
                        read = offset - start;
                    }
                    break;
                }
                // tail.c, offset and sink.b advance together, so the sink's size matches the bytes
                // written.
                tail.c += bytesRead;
                offset += bytesRead;
                sink.b += bytesRead;
                read = offset - start;
            }
            // An end-of-file result leaves position unchanged.
            if (read != -1) position += read;
            return read;
        }

        @Override
        public final kgi s() {
            return kgi.d;
        }

        @Override
        public void close() throws IOException {
            // Repeated closes return here, so one source lowers openSourceCount at most once.
            if (closed) return;
            closed = true;
            RandomAccessHandle h = handle;
            boolean releaseNow;
            ReentrantLock lock = h.lock;
            lock.lock();
            try {
                h.openSourceCount--;
                // Release only if the handle was already closed and this was the last open source.
                releaseNow = h.closed && h.openSourceCount == 0;
            } finally {
                lock.unlock();
            }
            if (releaseNow) h.releaseResources();
        }
    }
}
