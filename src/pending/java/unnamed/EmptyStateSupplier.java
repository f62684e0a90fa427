/*
 * A Function0 whose invoke returns a new rd0 built around the CompetitionResponse serializer each
 * time it is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EmptyStateSupplier implements Function0 {
   @Override
   public final Object invoke() {
      SportVODListResponse.SerializerProvider companion = SportVODListResponse.Companion;
      return new rd0<>(CompetitionResponse.Serializer.INSTANCE);
   }
}
