/*
 * Concatenates a prefix, the fragment's string form and a suffix; for example, "a", f and "b" give
 * "a" + f.toString() + "b".
 */
package unnamed;

public final class FragmentLabelBuilder {
    public static String concatWithFragment(String str, androidx.fragment.app.f fragment, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(fragment);
        sb.append(str2);
        return sb.toString();
    }
}
