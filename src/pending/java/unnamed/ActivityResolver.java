/*
 * Function1 whose behaviour depends on id. With id 0 it reads the context from a ValueProvider and
 * walks ContextWrapper base contexts to find the enclosing Activity, returning null if there is
 * none. Any other id configures a ChartDsl.Builder with a size and two points.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityResolver implements Function1 {
  public final int id;

  public ActivityResolver(int i) {
    this.id = i;
  }

  @Override
  public final Object invoke(Object obj) {
    Context context;
    switch (this.id) {
      case 0:
        context = (Context) ((ValueProvider) obj).get(OptionalProvider.LocalContext);
        // Unwrap context wrappers until an Activity is found
        while (true) {
          // Each pass peels off one wrapper layer. Activity is itself a ContextWrapper, so it is
          // tested first inside the wrapper branch. A context that is not a wrapper ends the
          // search with null.
          if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
              context = (Activity) context;
              break;
            }
            context = ((ContextWrapper) context).getBaseContext();
          } else {
            context = null;
            break;
          }
        }
        return (Activity) context;
      default:
        // Sets size 1332, then adds a point at (0.0f, 0) with the default stroke colour and
        // another at (290.0f, 666).
        ChartDsl.Builder builder = (ChartDsl.Builder) obj;
        builder.size = 1332;
        builder.point(0.0f, 0).color = StrokeDrawing.DEFAULT_STROKE_COLOR;
        builder.point(290.0f, 666);
        return Unit.INSTANCE;
    }
  }
}
