/*
 * Rewrites a media format for cue output when enabled and the cue parser supports it; otherwise it
 * returns the format as given.
 */
package unnamed;

import java.util.ArrayList;

public final class TextTrackFormatter implements ExtractorProvider {
    public static final int[] EMPTY = {};

    public CueParserFactory cueFormatter;
    public boolean enabled;
    public int count;

    public static void addIfSupported(int type, ArrayList<Integer> output) {
        if (IntArrays.indexOf(EMPTY, type, 0, 7) != -1 && !output.contains(type)) {
            output.add(type);
        }
    }

    public final MediaFormat2 transformFormat(MediaFormat2 format) {
        if (!enabled || !cueFormatter.supportsFormat(format)) {
            return format;
        }
        // The old codecs value, held in language, is appended after the original sample MIME type:
        // MIME M with codecs C gives "M C", and null codecs give just "M".
        String language = format.codecs;
        MediaFormat2.Builder builder = format.buildUpon();
        builder.sampleMimeType = MimeTypes.normalize("application/x-media3-cues");
        builder.cueReplacementBehavior = cueFormatter.getCueReplacementBehavior(format);
        builder.codecs = format.sampleMimeType
                + (language != null ? " " + language : "");
        builder.subsampleOffsetUs = Long.MAX_VALUE;
        return new MediaFormat2(builder);
    }
}
