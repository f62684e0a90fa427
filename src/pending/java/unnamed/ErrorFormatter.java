/*
 * Two helpers: one appends a TypeNamer's name for a class and returns the builder's full text; the
 * other always throws IllegalArgumentException built from a prefix and two values.
 */
package unnamed;

public final class ErrorFormatter {
  public static String appendClassName(TypeNamer namer, Class clazz, StringBuilder stringBuilder) {
    stringBuilder.append(namer.nameOf(clazz));
    return stringBuilder.toString();
  }

  public static void throwIllegalArgument(Object obj, Object obj2, String p) {
    String message = p.concat(String.valueOf(obj)).concat(String.valueOf(obj2));
    throw new IllegalArgumentException(message.toString());
  }
}
