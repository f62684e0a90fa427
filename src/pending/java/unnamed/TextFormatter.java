/*
 * Two helpers: one appends an int and then text to a builder and returns the built string; the
 * other adds two entries to a gog.
 */
package unnamed;

public final class TextFormatter {
    public static String appendAndBuild(int value, String text, StringBuilder sb) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    public static void addWithEntry(gog target, hog first, hog.d detail, hog.b option, lgg extra) {
        target.a(first);
        target.a(((hog.a) null).a(detail, option, extra));
    }
}
