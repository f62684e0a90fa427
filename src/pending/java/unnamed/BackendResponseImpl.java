package unnamed;

public final class BackendResponseImpl extends AbstractBackendResponse {
   public final AbstractBackendResponse.Status status;
   public final long nextRequestWaitMillis;

   public BackendResponseImpl(AbstractBackendResponse.Status status, long nextRequestWaitMillis) {
      this.status = status;
      this.nextRequestWaitMillis = nextRequestWaitMillis;
   }

   @Override
   public final AbstractBackendResponse.Status getStatus() {
      return this.status;
   }

   @Override
   public final long getNextRequestWaitMillis() {
      return this.nextRequestWaitMillis;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other != this) {
         if(other instanceof AbstractBackendResponse) {
            AbstractBackendResponse response = (AbstractBackendResponse)other;
            if(this.status.equals(response.getStatus()) && this.nextRequestWaitMillis == response.getNextRequestWaitMillis()) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int hash = (this.status.hashCode() ^ 1000003) * 1000003;
      long waitMillis = this.nextRequestWaitMillis;
      return (int)(waitMillis >>> 32 ^ waitMillis) ^ hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BackendResponse{status=");
      builder.append(this.status);
      builder.append(", nextRequestWaitMillis=");
      return TextJoiner.appendAndBuild(this.nextRequestWaitMillis, "}", builder);
   }
}
