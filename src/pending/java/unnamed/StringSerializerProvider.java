package unnamed;

public final class StringSerializerProvider implements NoArgFunction {
   @Override
   public final Object invoke() {
      StringListHolder.Companion companion = StringListHolder.Companion;
      return new ArrayListAdapter<>(SerializerWrappers.wrap(StringSerializer.INSTANCE));
   }
}
