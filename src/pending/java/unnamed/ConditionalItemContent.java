/*
 * Composes one row of a lazy list of consent terms. For the given index it reads the term and its
 * need-agreement flag, remembers click handlers for the asterisk and details actions, and renders
 * the term item. A handler is rebuilt only when its callback instance or the index changes;
 * otherwise the remembered handler is reused. The items and needAgreements lists are read at the
 * same index, so they must be parallel and at least as long as the row count.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ConditionalItemContent implements QuadFunction {
  public final List $items;
  public final List $needAgreements;
  public final Function1 $asteriskContent;
  public final Function2 $detailsContent;

  public ConditionalItemContent(List list, List list2, Function1 function1, Function2 function2) {
    this.$items = list;
    this.$needAgreements = list2;
    this.$asteriskContent = function1;
    this.$detailsContent = function2;
  }

  @Override // unnamed.QuadFunction
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    LazyItemScope lazyItemScope = (LazyItemScope) obj;
    int i = (Integer) obj2;
    Composer composer = (Composer) obj3;
    int i3 = (Integer) obj4;
    lazyItemScope.getClass();
    // When the caller left the index's slot empty (bits 16 and 32 both clear), the composer
    // compares the index itself: 32 means it changed and 16 means it did not.
    if ((i3 & 48) == 0) {
      i3 |= composer.changedInt(i) ? 32 : 16;
    }
    // The masked bits equal 144 only when the index is unchanged (16), bit 128 is set and bit 1 is
    // clear; any other result forces the row to be redrawn, and shouldExecute makes the final
    // decision.
    if (composer.shouldExecute(i3 & 1, (i3 & 145) != 144)) {
      ConsentTerm consentTerm = (ConsentTerm) this.$items.get(i);
      boolean booleanValue = (Boolean) this.$needAgreements.get(i);
      // The third render argument is true while the term has not yet been agreed to.
      boolean z = !consentTerm.agreed;
      Function1 function1 = this.$asteriskContent;
      boolean asteriskChanged = composer.changedInstance(function1);
      int i4 = i3 & 112;
      // i4 == 32 means the index changed, so the handler, which captures the index, must be
      // rebuilt even if the callback is the same.
      boolean z2 = asteriskChanged | (i4 == 32);
      Object asteriskHandler = composer.rememberedValue();
      Object empty = Composer.Companion.Empty;
      if (z2 || asteriskHandler == empty) {
        asteriskHandler = new AsteriskClickHandler(function1, i);
        composer.updateRememberedValue(asteriskHandler);
      }
      Function0 onAsteriskClick = (Function0) asteriskHandler;
      Function2 function2 = this.$detailsContent;
      boolean detailsChanged = composer.changedInstance(function2) | (i4 == 32);
      // Each rememberedValue call reads the next remembered slot in order, so the asterisk handler
      // must stay before the details handler.
      Object detailsHandler = composer.rememberedValue();
      if (detailsChanged || detailsHandler == empty) {
        detailsHandler = new DetailsClickHandler(i, function2);
        composer.updateRememberedValue(detailsHandler);
      }
      ConsentTermItem.render(
          consentTerm,
          booleanValue,
          z,
          onAsteriskClick,
          (Function1) detailsHandler,
          composer,
          8);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
