/*
 * Streams one DataSpec through a ChunkExtractor in a way that can be cancelled and resumed. The
 * first load initializes the extractor with seekPoint. Each load then reopens the source at the
 * offset already consumed, feeds the extractor until it stops or cancel is set, saves the new
 * offset and closes the source.
 */
package unnamed;

import java.io.IOException;

public final class DataLoadTask extends BaseChunkLoader {
    public final ChunkExtractor extractor;
    public long loadPosition;
    public ChunkExtractor.Output seekPoint;
    /**
     * Volatile so that when cancel runs on another thread, the read loop in load sees the write.
     */
    public volatile boolean cancelled;

    public DataLoadTask(Source source, DataSpec dataSpec, MediaFormat2 trackFormat,
                        int flags, Object payload, ChunkExtractor extractor) {
        super(source, dataSpec, 2, trackFormat, flags,
                payload, -9223372036854775807L, -9223372036854775807L, null);
        this.extractor = extractor;
    }

    @Override
    public final void load() throws IOException {
        // Runs only when nothing has been consumed yet, so a resumed load keeps the extractor's
        // existing state.
        if (loadPosition == 0L) {
            extractor.init(seekPoint, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            DataSpec spec = dataSpec.fromOffset(loadPosition);

            DataSource dataSource = this.dataSource;
            DataSpecReader reader = new DataSpecReader(dataSource, spec.position, dataSource.open(spec));
            try {
                // The loop has no body: each read call does the work, and the loop stops when read
                // returns false or cancelled becomes true.
                while (!cancelled && extractor.read(reader)) {
                }
            } finally {
                // Placed in finally so progress is saved even if read throws. The value is
                // relative to the spec's start: a spec at 1000 with the reader at 1500 stores 500,
                // which fromOffset uses next time.
                loadPosition = reader.position - dataSpec.position;
                extractor.finishRead();
            }
        } finally {
            DataSources.closeQuietly(this.dataSource);
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }
}
