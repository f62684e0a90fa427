/*
 * Selects which of several candidate extractors can read a stream and then initializes the chosen
 * one against an output sink. Each call to initExtractor wraps the reader in a new
 * BufferedExtractorInput. The extractor is chosen only once: when there is a single candidate it
 * is taken without sniffing. Otherwise each candidate sniffs the same input in turn, and the peek
 * position is rewound after every attempt. If no candidate matches, the names of all candidates
 * and the collected failure details are thrown in an UnrecognizedStreamException.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.c0;
import com.google.common.collect.k;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;

public final class ExtractorSelector implements StreamExtractor {
    public ProviderFactory extractor;
    public BufferedExtractorInput extractorInput;
    public final SearchProvider extractorsFactory;

    public ExtractorSelector(SearchProvider extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    /**
     * Returns -1 until initExtractor has created an input.
     */
    public final long getPosition() {
        BufferedExtractorInput input = this.extractorInput;
        if (input != null) {
            return input.position;
        }
        return -1L;
    }

    public final void initExtractor(StreamReader dataReader, Uri uri, Map map, long j, long j2, ExtractorSink extractorOutput) throws IOException {
        BufferedExtractorInput input = new BufferedExtractorInput(dataReader, j, j2);
        this.extractorInput = input;
        // Once an extractor has been chosen, later calls only swap in the new input and return
        // before init, so init is not called a second time.
        if (this.extractor != null) {
            return;
        }
        ProviderFactory[] extractors = this.extractorsFactory.createExtractors(uri, map);
        k.a builder = k.t(extractors.length);
        // A single candidate is trusted without sniffing, so it gets no chance to reject the
        // stream here.
        if (extractors.length == 1) {
            this.extractor = extractors[0];
        } else {
            int length = extractors.length;
            for (int i = 0; i < length; i++) {
                ProviderFactory extractor = extractors[i];
                try {
                    if (extractor.sniff(input)) {
                        this.extractor = extractor;
                        // Peeking must be rewound before the chosen extractor starts reading, or
                        // it would resume from wherever sniff stopped.
                        input.peekPosition = 0;
                        break;
                    }
                    builder.e(extractor.sniffFailureDetails());
                } catch (EOFException unused) {
                    // Ran out of data while sniffing; the checks below still apply.
                } catch (Throwable th) {
                    // Even when sniff throws, the check runs first: sniffing may only peek, so
                    // unless an extractor was chosen the read position must still equal the start
                    // offset j.
                    Preconditions2.checkState(this.extractor != null || input.position == j);
                    input.peekPosition = 0;
                    throw th;
                }
                // The same check runs after a rejected sniff and after an EOFException; an
                // EOFException leaves no failure detail for that candidate.
                Preconditions2.checkState(this.extractor != null || input.position == j);
                input.peekPosition = 0;
            }
            // The failure message lists every candidate's name, joined with ", ", in the order
            // createExtractors returned them.
            if (this.extractor == null) {
                String message = "None of the available extractors ("
                        + new TextJoiner(", ").join(Transforms.transform(k.x(extractors), new ExtractorNameFunction()))
                        + ") could read the stream.";
                uri.getClass();
                c0 failureDetails = builder.g();
                throw new UnrecognizedStreamException(message, failureDetails);
            }
        }
        // init is reached only on the first successful selection, whether by a single candidate or
        // by a sniff match.
        this.extractor.init(extractorOutput);
    }
}
