/*
 * Value holder for a token, its expiration timestamp and a response code, exposed through vhi's
 * accessors a, b and c, with equality, hashing and a readable toString over all three.
 */
package unnamed;

public final class TokenResult extends vhi {
   public final vhi.a responseCode;
   public final String token;
   public final long tokenExpirationTimestamp;

   public TokenResult(String token, long tokenExpirationTimestamp, vhi.a responseCode) {
      this.token = token;
      this.tokenExpirationTimestamp = tokenExpirationTimestamp;
      this.responseCode = responseCode;
   }

   @Override
   public final vhi.a a() {
      return this.responseCode;
   }

   @Override
   public final String b() {
      return this.token;
   }

   @Override
   public final long c() {
      return this.tokenExpirationTimestamp;
   }

   /**
    * Any vhi can compare equal, not just a TokenResult, because the other side is read through its
    * accessors; a null token or response code matches only null.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else {
         if (other instanceof vhi) {
            String token = this.token;
            vhi that = (vhi)other;
            if (token == null) {
               if (that.b() != null) {
                  return false;
               }
            } else if (!token.equals(that.b())) {
               return false;
            }

            // Leaving this block by break means the timestamp and response code match; falling out
            // of it marks the objects unequal.
            matches: {
               if (this.tokenExpirationTimestamp == that.c()) {
                  vhi.a responseCode = this.responseCode;
                  if (responseCode == null) {
                     if (that.a() == null) {
                        break matches;
                     }
                  } else if (responseCode.equals(that.a())) {
                     break matches;
                  }
               }

               result = false;
            }
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      byte zero = 0;
      String token = this.token;
      int tokenHash;
      if (token == null) {
         tokenHash = 0;
      } else {
         tokenHash = token.hashCode();
      }

      // Each field is folded in with the multiplier 1000003; a null token starts from (0 ^
      // 1000003) * 1000003.
      int hash = (tokenHash ^ 1000003) * 1000003;
      long expiration = this.tokenExpirationTimestamp;
      // Folds the 64-bit timestamp into 32 bits by xoring its halves; a value of 2^32 + 5 hashes
      // to 1 ^ 5 = 4.
      int expirationHash = (int)(expiration ^ expiration >>> 32);
      vhi.a responseCode = this.responseCode;
      int responseCodeHash = zero;
      if (responseCode != null) {
         responseCodeHash = responseCode.hashCode();
      }

      return (hash ^ expirationHash) * 1000003 ^ responseCodeHash;
   }

   @Override
   public final String toString() {
      return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + this.responseCode + "}";
   }
}
