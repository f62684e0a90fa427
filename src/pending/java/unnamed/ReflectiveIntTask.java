/*
 * Calls a static method by reflection, passing the holder's pending list. The int it returns is
 * turned into a protocol error code and written onto the shared result message.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;

public final class ReflectiveIntTask extends MethodInvocationTask {

  public final ListHolder resultHolder;

  public ReflectiveIntTask(
      CacheRequest request, CacheStore context, int invocId, ListHolder resultHolder) {
    super(request, "", "", context, invocId, 94);
    this.resultHolder = resultHolder;
  }

  @Override
  public final void performInvocation() throws IllegalAccessException, InvocationTargetException {
    // the pending list is handed over and cleared before the call
    Object[] args = new Object[] {resultHolder.items};
    resultHolder.items = Collections.emptyList();
    // A null receiver means a static method, and the result must be an Integer to unbox.
    int sqlReturn = (Integer) method.invoke(null, args);
    MessageBuilder paramHolder = this.paramHolder;
    // The builder is locked while copyOnWrite runs before the error code is set, so the change is
    // made to the copy under the lock.
    synchronized (paramHolder) {
      int protocolErrorCode = SqlUtils.toErrorCode(sqlReturn);
      paramHolder.copyOnWrite();
      ((ResultMessage) paramHolder.instance).setErrorCode(protocolErrorCode);
    }
  }
}
