/*
 * A Function1 whose behavior depends on kind. With 0 it reports whether the target collection
 * contains the input; with any other value the target is an activity and the input an Exception to
 * show as an error.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiFunction implements Function1 {
  public final int kind;
  public final Object target;

  public MultiFunction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
  }

  @Override
  public final Object invoke(Object input) {
      switch (kind) {
          case 0:
              return ((Collection<?>) target).contains(input);
          default:
              // A non-Exception input throws ClassCastException here.
              Throwable error = (Exception) input;
              ((MBProductMainActivity) target).hideLoading();
              // A null exception message falls back to the text "Prepare failed".
              String message = error.getMessage();
              MessageBanner messageBanner = new MessageBanner(null, message != null ? message : "Prepare failed", null, null, null, null, 61, null);
              ((MBProductMainActivity) target).showErrorDialog(messageBanner);
              return Unit.INSTANCE;
      }
  }
}
