/*
 * Runtime exception whose toString yields only the message, or an empty string when there is none.
 */
package unnamed;

import java.security.SecureRandom;

public class ReportedException extends RuntimeException {
  public static final long serialVersionUID = 1L;
  public static final SecureRandom random = new SecureRandom();

  public ReportedException() {
  }

  public ReportedException(String message) {
    super(message);
    if (message == null || !com.facebook.g.s.get()) {
      return;
    }
    // nextInt(100) > 50 holds for 51 to 99, so about 49% of non-null messages are reported while
    // the flag is set; the other constructors never report.
    if (random.nextInt(100) > 50) {
      InitCallbacks.report(new ErrorReport(message), InitCallbacks.ReportType.ErrorReport);
    }
  }

  public ReportedException(String message, Throwable cause) {
    super(message, cause);
  }

  public ReportedException(Throwable cause) {
    super(cause);
  }

  @Override
  public String toString() {
    String message = getMessage();
    return message == null ? "" : message;
  }
}
