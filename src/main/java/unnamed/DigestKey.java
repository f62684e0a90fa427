/*
 * Contract for keys that write their content into a MessageDigest and must supply value-based
 * equals and hashCode.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestKey {
  Charset CHARSET = Charset.forName("UTF-8");

  void updateDigest(MessageDigest messageDigest);

  @Override
  boolean equals(Object o);
  @Override
  int hashCode();
}
