/*
 * Static helpers that pass values through a fresh Gson instance each time. fromJson and
 * readAssetJson hand a class and a string to its d method, while toRequestBody and toJsonOrNull
 * take the string its j method returns. Most helpers first build label strings by running byte
 * arrays through decryptInPlace, which rewrites the data array in place using the key array.
 * readAssetJson joins an asset's lines and falls back to an empty string when reading fails.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import com.google.gson.Gson;

public final class JsonHelper {
   public static Object fromJson(Class type, String json) {
      // decryptInPlace rewrites label in place, so the string is built from the array after the
      // call.
      byte[] label = new byte[]{}     ;
      decryptInPlace(label, new byte[]{} );
      new String(label, StandardCharsets.UTF_8).intern();
      // Any exception from the Gson call is logged through Logger4 and becomes a null return, so
      // callers must handle null.
      try {
         return (new Gson()).d(type, json);
      } catch (Exception e) {
         Logger4.instance.logError(e);
         return null;
      }
   }

   public static EventJson toRequestBody(List list) {
      byte[] label = new byte[]{}     ;
      decryptInPlace(label, new byte[]{} );
      new String(label, StandardCharsets.UTF_8).intern();
      // The list goes through Gson's j, and the resulting string becomes the body content passed
      // to the factory.
      String json = new Gson().j(list);
      int flag = RequestBodies.flag;
      Pattern2 mediaType = ContentTypes.pattern;
      byte[] label2 = new byte[]{}     ;
      decryptInPlace(label2, new byte[]{} );
      // The media type is parsed from a second label string, built the same way as the first.
      return RequestBodies.factory.create(json, ((ContentTypes.Factory) null).parse(new String(label2, StandardCharsets.UTF_8).intern()));
   }

   public static String toJsonOrNull(Object obj) {
      String json = new Gson().j(obj);
      byte[] label = new byte[]{}     ;
      decryptInPlace(label, new byte[]{} );
      // A result equal to the label string is reported as null; any other string is returned
      // unchanged.
      return json.equals(new String(label, StandardCharsets.UTF_8).intern()) ? null : json;
   }

   public static Object readAssetJson(Context context, String filePath) {
      String jsonString;
      byte[] label1 = new byte[]{}     ;
      decryptInPlace(label1, new byte[]{} );
      new String(label1, StandardCharsets.UTF_8).intern();
      // getClass on context and on filePath acts as a null check, so a null argument throws
      // NullPointerException before the asset is opened.
      context.getClass();
      byte[] label2 = new byte[]{}     ;
      decryptInPlace(label2, new byte[]{} );
      new String(label2, StandardCharsets.UTF_8).intern();
      filePath.getClass();
      byte[] label3 = new byte[]{}     ;
      decryptInPlace(label3, new byte[]{} );
      new String(label3, StandardCharsets.UTF_8).intern();
      try {
         InputStream open = context.getAssets().open(filePath);
         byte[] label4 = new byte[]{}     ;
         decryptInPlace(label4, new byte[]{} );
         new String(label4, StandardCharsets.UTF_8).intern();
         open.getClass();
         BufferedReader reader = new BufferedReader(new InputStreamReader(open));
         StringBuilder builder = new StringBuilder();
         try {
            // Lines are appended without separators, so line breaks in the asset are dropped; e.g.
            // the lines "{" and "}" give "{}".
            Iterator iterator = new LineIterable<>(new LineReader(reader)).iterator();
            while (iterator.hasNext()) {
               String line = (String) iterator.next();
               builder.append(line);
            }
            Unit unit = Unit.a;
         } catch (Throwable tos) {
            // closes the reader while keeping the original failure
            CloseableUtils.closeFinally(reader, tos);
            throw tos;
         }
         // This closes the reader on the normal path; on failure, closeFinally has already closed
         // it before the rethrow.
         reader.close();
         jsonString = builder.toString();
         byte[] label5 = new byte[]{}     ;
         decryptInPlace(label5, new byte[]{} );
         new String(label5, StandardCharsets.UTF_8).intern();
      } catch (Exception e) {
         e.printStackTrace();
         jsonString = "";
      }
      // The Gson call sits outside the try, so any exception it throws reaches the caller rather
      // than the empty-string fallback.
      return new Gson().d(ErrorResponse.class, jsonString);
   }

   // Flattened state machine that combines each data byte in place with the key byte at the same index.
   public static void decryptInPlace(byte[] data, byte[] keyBytes) {
      byte[] key = null;
      int index = 0;
      int nextIndex = 0;
      // state drives the dispatch loop. Each pass derives a case value from it, and the case that
      // runs sets the state for the next pass.
      int state = -1850458006;
      byte[] target = null;
      while (true) {
         int shifted = state >>> 8;
         int flag = 1;
         int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
         int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
         state = -1396193641;
         switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
            case -1940167324:
               {
                  byte value = key[index];
                  int negated = 0 - (byte) value;
                  key[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                  state = 614229416;
                  continue;
               }
            case -360299937:
               {
                  double value = (byte) key[nextIndex];
                  if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                     flag = 0;
                  }
                  if (flag == 0) {
                     state = 427928065;
                  }
                  if (flag != 0) {
                     state = 614229416;
                  }
                  index = nextIndex;
                  continue;
               }
            case 399486784:
               return;
            // Setup case: it binds target and key and resets nextIndex to 0, and data.length
            // decides which state comes next.
            case 585276366:
               if (data.length <= 0) {
                  state = -1396193641;
               } else {
                  state = 1985663266;
               }
               target = data;
               key = keyBytes;
               nextIndex = 0;
               continue;
            case 1733787683:
               {
                  byte value = target[index];
                  byte keyValue = key[index];
                  // k + v - 2*(k & v) equals k ^ v, so each data byte is XORed with the key byte
                  // at the same index; e.g. 0x0F and 0x05 give 0x0A. The key must be at least as
                  // long as the data.
                  target[index] = (byte) ((byte) ((byte) keyValue + (byte) value) - (byte) ((byte) (keyValue & value) * 2));
                  // (i ^ 1) + (i & 1) * 2 equals i + 1. For even i, i ^ 1 adds 1; for odd i it
                  // subtracts 1 and the second term adds 2, e.g. 3 gives 2 + 2 = 4.
                  nextIndex = (index ^ 1) + (index & 1) * 2;
                  long position = nextIndex;
                  long length = target.length;
                  // The sign bit of the three-way comparison is set only when nextIndex is below
                  // the length, so the loop continues until every byte has been combined.
                  if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
                     state = 1985663266;
                     continue;
                  }
                  break;
               }
            default:
               break;
         }
         state = -1396193641;
      }
   }
}
