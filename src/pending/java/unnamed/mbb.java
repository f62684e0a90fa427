/*
 * Interface pairing mbb with a nested type a, whose build returns an mbb.
 */
package unnamed;

import java.io.IOException;

public interface mbb extends qbb {
  a b();
  a g();

  interface a extends Cloneable, qbb {
    a X(jd2 input, hj5 extra) throws IOException;

    mbb build();
  }

  int a();
  void h(qd2 output) throws IOException;
}
