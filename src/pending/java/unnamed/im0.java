/*
 * Encodes an x2c by writing b() under the networkType field and a() under the mobileSubtype field
 * into the n9c context, with a as the shared instance.
 */
package unnamed;

import java.io.IOException;

public final class im0 implements m9c {
  public static final im0 a = new im0();
  public static final op5 b = op5.c("networkType");
  public static final op5 c = op5.c("mobileSubtype");

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    x2c networkConnectionInfo = (x2c) obj;
    n9c objectEncoderContext = (n9c) obj2;
    objectEncoderContext.a(b, networkConnectionInfo.b());
    objectEncoderContext.a(c, networkConnectionInfo.a());
  }
}
