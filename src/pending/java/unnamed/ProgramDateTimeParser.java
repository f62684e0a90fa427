/*
 * Reads the number that follows a given key in a playlist tag's lines. It returns -1 when the tag
 * has no playlist, the key is empty or absent, or the number is malformed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ProgramDateTimeParser {
    public static final Pattern2 programDateTimePattern =
            new Pattern2("^#EXT-X-PROGRAM-DATE-TIME:(.*)$");
    public static final LazyValue2 parser =
            new LazyValue2<>(new ParserFactory());

    public static long parseTimestamp(ManifestTags.Tag tag, String keyOverride) {
        if (((tag.payload != null) && (keyOverride.length() > 0))
            && (tag.payload instanceof Playlist)) {

            var payload = (Playlist) tag.payload;
            Iterator<String> lines = payload.content.lines.iterator();

            String line;

            // Stops at the first line containing the key; running out of lines yields -1.
            do {
                if (lines.hasNext() == false) {
                    return parseLong("-1");
                }

                line = lines.next();
            } while (CharSequenceUtils.contains(line, keyOverride, false) == false);

            var parts = (String[])
                    ((Collection)
                    CharSequenceUtils.split(
                    line,
                    new String[] {keyOverride},
                    0, 6))
                    .toArray(new String[0]);
            // Text after the first occurrence of the key; it exists because the line contains the
            // key.
            var value = parts[1];

            if (CharSequenceUtils.contains(value, ",", false)) {
                var valueParts = (String[])
                        ((Collection)
                        CharSequenceUtils.split(
                        value,
                        new String[] {","},
                        0, 6))
                        .toArray(new String[0]);
                value = valueParts[0];
            }

            // A single leading = or : separator is dropped. For key "KEY", the text "KEY=12.5,X"
            // becomes "=12.5" and then "12.5".
            if ((StringUtils.startsWith(value, "=", false) == false)
                &&
                (StringUtils.startsWith(value, ":", false) == false)) {

                return parseLong(value);
            }

            var trimmed = value.substring(1, value.length());
            return parseLong(trimmed);
        }

        return parseLong("-1");
    }

    private static long parseLong(String value) {
        // Dots are removed, not read as a decimal point, so "12.5" parses as 125; an unparsable
        // result is logged and gives -1.
        var digits = StringUtils.replace(value, ".", "", false);

        try {
            return Long.parseLong(digits);
        } catch (final NumberFormatException e) {
            Logger3.logError(e, "Manifest Parsing",
                    "Bad number format for value: ".concat(digits),
                    null);

            return -1L;
        }
    }
}
