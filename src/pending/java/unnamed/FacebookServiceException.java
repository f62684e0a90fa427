/*
 * Exception that carries a request error object and prints that object's fields, plus its message,
 * in toString.
 */
package unnamed;

public final class FacebookServiceException extends ReportedException {
   private static final long serialVersionUID = 1L;
   public final com.facebook.f requestError;

   public FacebookServiceException(com.facebook.f requestError, String message) {
      super(message);
      // Null check: a null requestError fails here, at construction, rather than later inside
      // toString.
      requestError.getClass();
      this.requestError = requestError;
   }

   @Override
   public final String toString() {
      com.facebook.f error = this.requestError;
      return "{FacebookServiceException: httpResponseCode: " + error.a_4 + ", facebookErrorCode: " + error.b_3 + ", facebookErrorType: " + error.d + ", message: " + error.a() + "}";
   }
}
