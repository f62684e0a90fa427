/*
 * Holds a qn8 config, the fixed pn8.a.q options and an slc built from both, which a() returns. b
 * and isEquivalentExact compare the P0() values of two kn8 objects. Both pass a k92.a built from
 * the same options and config, but b passes false to it and isEquivalentExact passes true.
 */
package unnamed;

public final class SessionPlayerMapper implements r4c {
   public final slc resultCache;
   public final qn8 config;
   public final pn8 options;

   @Override
   public final qn8 c() {
      return this.config;
   }

   public SessionPlayerMapper(qn8 config) {
      super();
      pn8.a defaults = pn8.a.q;
      // These getClass calls throw NullPointerException on null, so a null config fails before any
      // field is set.
      config.getClass();
      defaults.getClass();
      this.config = config;
      this.options = defaults;
      this.resultCache = new slc(slc.f, config, this.options);
   }

   @Override
   public final slc a() {
      return this.resultCache;
   }

   @Override
   public final boolean b(kn8 first, kn8 second) {
      first.getClass();
      second.getClass();
      // Uses the non-strict variant, with false passed to k92.a, and s4.e instead of s4.i.
      return s4.e(k92.a(false, this.options, this.config, 6), first.P0(), second.P0());
   }

   public final boolean isEquivalentExact(kn8 first, kn8 second) {
      first.getClass();
      second.getClass();
      return s4.i(s4.a, k92.a(true, this.options, this.config, 6), first.P0(), second.P0());
   }
}
