/*
 * Single shared instance that exposes two public ArrayLists, listeners and pending, and has no
 * methods of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class ObserverRegistry {

  public static final ObserverRegistry INSTANCE = new ObserverRegistry();

  public final ArrayList listeners = new ArrayList<>();
  public final ArrayList pending = new ArrayList<>();

  private ObserverRegistry() {
  }
}
