package unnamed;

public final class EmptyStateSupplier implements hb6 {
   @Override
   public final Object invoke() {
      SportVODListResponse.SerializerProvider companion = SportVODListResponse.Companion;
      return new rd0<>(CompetitionResponse.Serializer.INSTANCE);
   }
}
