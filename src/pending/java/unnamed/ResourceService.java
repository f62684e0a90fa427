package unnamed;

import java.util.List;

public interface ResourceService {
    Object fetchAll(String query, List items, FetchAllContinuation continuation);

    Object fetchById(int resourceId, FetchByIdContinuation continuation);

    Object fetchByKey(int key, FetchByKeyContinuation continuation);

    Object fetchPage(int level, String limit, String offset, List sort, PageContinuation continuation);
}
