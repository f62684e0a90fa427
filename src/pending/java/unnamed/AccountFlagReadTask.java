/*
 * Runs jd6.A0 with the stored callback. If that call throws any Exception, the task catches it and
 * logs a FlagStore warning that names the account, so the exception never leaves run.
 */
package unnamed;

import android.util.Log;

public final class AccountFlagReadTask implements Runnable {
   public final AccountRecord account;
   public final FlagStoreApi.Callback callback;

   public AccountFlagReadTask(AccountRecord account, FlagStoreApi.Callback callback) {
      this.account = account;
      this.callback = callback;
   }

   @Override
   public final void run() {
      try {
         jd6.A0(this.callback);
      } catch (Exception e) {
         String accountName = this.account.accountName;
         // String.valueOf turns a null account name into "null", so the length stays defined.
         int length = String.valueOf(accountName).length();
         // The capacity covers the two literal parts, 42 + 31 = 73 characters, plus the name.
         StringBuilder builder = new StringBuilder(length + 73);
         Log.w("FlagStore", StringFinisher.finish(builder, "Failed to store account on flag read for: ", accountName, " which may lead to stale flags."), e);
      }
   }
}
