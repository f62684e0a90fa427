package unnamed;

import java.io.IOException;

public final class EventEncoder implements m9c {
   public static final EventEncoder INSTANCE = new EventEncoder();

   // Builds the field descriptor; the result is not kept.
   static {
      Class<jjm> type = jjm.class;
      Class<jjm> type1 = jjm.class;
      va0.a(hbk.a(jjm.class, ue.b(hbk.a(type1, ue.b(hbk.a(type, new jhm(1)), 2)), 3)));
   }

   @Override
   public final void a(Object value, Object context) throws IOException {
      wlo event = (wlo) value;
      throw null;
   }
}
