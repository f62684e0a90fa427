package unnamed;

import java.util.List;

public interface RequestHandler2 {
    Object handle(String key, List args, ContinuationImpl continuation);
}
