/*
 * Formats a template with arguments, first turning each argument into a string in place. null
 * becomes "null"; a toString that throws is logged as a warning and replaced by a marker of the
 * form <class@hexhash threw exceptionClass>.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientStringFormatter {

    public static String format(String template, Object... args) {

        for(int i = 0; i < args.length; ++i) {
            Object arg = args[i];
            String objectStr;

            if(arg == null) {
                objectStr = "null";
            } else {
                try {
                    objectStr = arg.toString();
                }
                catch(Exception e) {
                    String objectToString = StringFormatter3.concat(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
                    objectStr = StringFormatter5.concat("<", objectToString, " threw ", e.getClass().getName(), ">");
                }
            }

            // The args array is overwritten, so an array a caller passes in holds strings after
            // the call.
            args[i] = objectStr;
        }

        // Capacity allows 16 extra characters per argument; a 20-character template with two
        // arguments starts at 52.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int startIdx = 0;
        int index;
        for(index = 0; index < args.length; ++index) {
            int endIdx = template.indexOf("", startIdx);
            if(endIdx == -1) {
                break;
            }

            builder.append(template, startIdx, endIdx);
            builder.append(args[index]);
            startIdx = endIdx + 2;
        }

        // Template text after the last substitution is always copied.
        builder.append(template, startIdx, template.length());
        // Arguments without a placeholder are appended in brackets.
        if(index < args.length) {
            builder.append(" [");
            builder.append(args[index]);
            for(int next = index + 1; next < args.length; next++) {
                builder.append(", ");
                builder.append(args[next]);
            }

            builder.append(']');

        }

        return builder.toString();
    }

}
