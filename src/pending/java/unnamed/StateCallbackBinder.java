/*
 * Holds a ModalSheetState and three AnimatedFloat values, and applies those values to that state
 * each time it is invoked, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateCallbackBinder implements Function0 {
  public final ModalSheetState state;
  public final AnimatedFloat onPlay;
  public final AnimatedFloat onPause;
  public final AnimatedFloat onStop;

  public StateCallbackBinder(ModalSheetState modalSheetState, AnimatedFloat onPlay, AnimatedFloat onPause, AnimatedFloat onStop) {
    this.state = modalSheetState;
    this.onPlay = onPlay;
    this.onPause = onPause;
    this.onStop = onStop;
  }

  @Override // unnamed.NoArgFunction
  public final Object invoke() {
    // Each call overwrites the sheet's three animated values with the captured ones.
    ModalSheetState navigationStateValue = this.state;
    // The pairing goes by position, not by name: onPlay becomes expandedOffset, onPause becomes
    // hiddenOffset and onStop becomes offsetState.
    navigationStateValue.expandedOffset = onPlay;
    navigationStateValue.hiddenOffset = onPause;
    navigationStateValue.offsetState = onStop;
    return Unit.INSTANCE;
  }
}
