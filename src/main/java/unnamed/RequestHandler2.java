/*
 * Declares one handler call taking a key, an argument list and a Kotlin continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RequestHandler2 {
    Object handle(String key, List args, ContinuationImpl continuation);
}
