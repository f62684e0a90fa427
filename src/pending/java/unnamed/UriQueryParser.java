/*
 * Turns the encoded query of a hierarchical URI into an unmodifiable map that keeps keys in
 * first-seen order; a repeated key keeps its last value. An empty or missing query gives the
 * shared empty map, and a null or opaque URI is reported through pm.a and gives null.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UriQueryParser {
   // Splits the raw query into key/value pairs on '&' and '=', stopping at any '#'.
   public static Map parseQueryParameters(Uri uri) {
      if (uri != null && !uri.isOpaque()) {
         String query = uri.getEncodedQuery();
         Map result;
         if (query != null && query.length() != 0) {
            LinkedHashMap map = new LinkedHashMap();
            int end = query.indexOf(35);
            if (end == -1) {
               end = query.length();
            }

            int start = 0;

            while(true) {
               int ampersand = query.indexOf(38, start);
               int pairEnd;
               if (ampersand == -1) {
                  pairEnd = end;
               } else {
                  pairEnd = ampersand;
               }

               int equalsSign = query.indexOf(61, start);
               int keyEnd;
               // An '=' after the current '&' belongs to a later pair, so the key runs to the
               // pair's end and the value is empty; a=1&b&c=x=y gives a to 1, b to an empty value
               // and c to x=y.
               if (equalsSign <= pairEnd && equalsSign != -1) {
                  keyEnd = equalsSign;
               } else {
                  keyEnd = pairEnd;
               }

               String value;
               if (keyEnd < pairEnd) {
                  value = query.substring(keyEnd + 1, pairEnd);
               } else {
                  value = "";
               }

               map.put(query.substring(start, keyEnd), value);
               start = pairEnd + 1;
               // A trailing '&' ends the loop here without adding an empty key.
               if (start >= end) {
                  result = Collections.unmodifiableMap(map);
                  break;
               }
            }
         } else {
            result = Collections.EMPTY_MAP;
         }

         return result;
      } else {
         pm.a("This isn't a hierarchical URI.");
         return null;
      }
   }
}
