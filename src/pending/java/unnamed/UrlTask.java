/*
 * Deferred task whose run calls UrlHandler.handle. The stored service and url are cast only when
 * run, so wrong types fail at that point.
 */
package unnamed;

import java.net.URL;

public final class UrlTask implements TaskRunner.Task {
  public final Object service;
  public final Object url;

  public UrlTask(Object service, Object url) {
    this.service = service;
    this.url = url;
  }

  @Override // unnamed.TaskRunner.Task
  public Object run() {
    return UrlHandler.handle((UrlHandler) service, (URL) url);
  }
}
