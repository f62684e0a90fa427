/*
 * Holds a volatile static ceb slot and a Builder that passes its target and settings to o0.
 */
package unnamed;

public final class SessionCacheHolder {
   public static volatile ceb<oo5, po5> instances;

   public static final class Builder extends o0<Builder> {
      public Builder(q22 target, pi1 settings) {
         super(target, settings);
      }
   }
}
