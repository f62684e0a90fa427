package unnamed;

public final class IndexedRuntimeException extends RuntimeException {
   public IndexedRuntimeException(int index) {
      super(ContextUtils.formatMessage(index, ""));
   }

   public IndexedRuntimeException(String message, Throwable cause) {
      super(message, cause);
   }
}
