/*
 * Appends the layer id to the caller's message builder, which stays modified, and always throws an
 * IllegalStateException carrying the built text.
 */
package unnamed;

public final class ExceptionUtil {
	public static void fail(StringBuilder statusBuilder, Object layerId) {
	    statusBuilder.append(layerId);
	    final String message = statusBuilder.toString();
	    throw new IllegalStateException(message);
	}
}
