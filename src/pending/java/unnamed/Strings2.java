/*
 * configure passes a composer, applier and modifier on to c2j.c, then null-checks what se2.e
 * returns for the second composer through getClass; concatenate joins five strings in order.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class Strings2 {

  public static void configure(ComposerImpl composerImpl2, Modifier modifier3,
                               Function2 applier, ComposerImpl composer) {
    c2j.c(composerImpl2, applier, modifier3);
    se2.e(composer).getClass();
  }

  public static String concatenate(String s, String s2, String s3, String s4, String s5) {
    // The first argument must be non-null because StringBuilder(String) reads its length; later
    // null arguments are appended as the text "null".
    StringBuilder sb = new StringBuilder(s);
    sb.append(s2);
    sb.append(s3);
    sb.append(s4);
    sb.append(s5);
    return sb.toString();
  }
}
