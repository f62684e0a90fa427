/*
 * Wraps a three-argument composable function: it casts the node, composer and int flags, works out
 * whether the node changed, and then either calls the wrapped function or tells the composer to
 * skip the group.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeLambda3 implements ThreeArgFunction {
  public final ThreeArgFunction delegate;

  public ComposeLambda3(ThreeArgFunction delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object invoke(Object nodeArg, Object composerArg, Object flagsArg) {
    ComposeNode2 composeNode2 = (ComposeNode2) nodeArg;
    Composer composer = (Composer) composerArg;
    int flags = ((Integer) flagsArg).intValue();
    byte[] bytes = {};
    ComposeViewsKt.transformBytes(bytes,
        new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    new String(bytes, charset).intern();
    composeNode2.getClass();
    byte[] bytes2 = {};
    ComposeViewsKt.transformBytes(bytes2,
        new byte[]{});
    new String(bytes2, charset).intern();
    // Record whether the node changed, then either run the delegate or skip the group.
    if ((flags & 6) == 0) {
      // Runs only when neither bit 2 nor bit 4 is set; bit 8 chooses instance identity over
      // equality, and a change sets 4, otherwise 2.
      flags |= ((flags & 8) == 0 ? composer.hasChanged(composeNode2) : composer.hasInstanceChanged(composeNode2)) ? 4 : 2;
    }
    // With flags 18, (18 & 19) equals 18, so the second argument is false; with flags 20 it is 16,
    // so it is true.
    if (composer.shouldRun(1 & flags, (flags & 19) != 18)) {
      // Keeps only bits 2, 4 and 8 for the delegate.
      Integer masked = 14 & flags;
      this.delegate.invoke(composeNode2, composer, masked);
    } else {
      composer.skipGroup();
    }
    return Unit.INSTANCE;
  }
}
