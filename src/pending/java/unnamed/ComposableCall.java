/*
 * Captures a ContentSource together with the modifier, elevation, colour and changed mask it
 * needs, so a recomposition can re-run the same render call through invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposableCall implements Function2 {
  public final Modifier modifier;
  public final long color;
  public final float elevation;
  public final ContentSource source;
  public final int changed;

  public ComposableCall(ContentSource contentSource, Modifier modifier2, float f, long j, int i, int i2) {
    this.source = contentSource;
    this.modifier = modifier2;
    this.elevation = f;
    this.color = j;
    this.changed = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    int i = this.changed;
    // The fixed 3073 mask goes through updateChangedFlags before render, while the stored changed
    // value is passed separately as the last argument.
    int flag = JavaCTypeKt.updateChangedFlags(3073);
    this.source.render(this.modifier, this.elevation, this.color, composer, flag, i);
    return Unit.INSTANCE;
  }
}
