package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
   public final CommitContentListener callback;

   public ContentCommitConnection(InputConnection connection, CommitContentListener callback) {
      super(connection, false);
      this.callback = callback;
   }

   @Override
   public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
      InputContentCompat content = null;
      if(info != null && Build.VERSION.SDK_INT >= 25) {
         content = new InputContentCompat(new InputContentCompat.ApiLevel25Impl(info));
      }

      if(this.callback.onCommitContent(content, flags, opts)) {
         return true;
      }

      return super.commitContent(info, flags, opts);
   }
}
