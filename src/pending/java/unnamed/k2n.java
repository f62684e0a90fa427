/*
 * Message-style record with two strings, a long, a float, a double and a list of nested k2n
 * entries, each scalar tracked by a presence bit in zzb. Setters raise the bit and store the
 * value, clear methods drop the bit and restore the default, and the query methods test the bits.
 * A shared default instance is registered with d4l at class load. It backs the builder from J, the
 * value restored by M and the parser created lazily in w.
 */
package unnamed;

import java.util.ArrayList;

public final class k2n extends d4l implements q7l {
   private static volatile c8l zzl;
   private static final k2n zzk = new k2n();
   /**
    * Presence bits are 1 for zze, 2 for zzf, 4 for zzg, 8 for zzh and 0x10 for zzi; for example,
    * setting zze and zzg gives 5.
    */
   private int zzb;
   private long zzg;
   private float zzh;
   private double zzi;
   private String zze = "";
   private String zzf = "";
   /**
    * R and S replace this list with a copy from u7l.a before adding whenever zza() returns false,
    * and T puts the shared list back.
    */
   private i5l zzj = i8l.e;

   static {
      d4l.s(k2n.class, zzk);
   }

   public static d2n J() {
      return (d2n)zzk.o();
   }

   public final String A() {
      return zzf;
   }

   public final boolean B() {
      return (zzb & 4) != 0;
   }

   public final long C() {
      return zzg;
   }

   public final boolean D() {
      return (zzb & 8) != 0;
   }

   public final float E() {
      return zzh;
   }

   public final boolean F() {
      return (zzb & 0x10) != 0;
   }

   public final double G() {
      return zzi;
   }

   public final i5l H() {
      return zzj;
   }

   public final int I() {
      return zzj.size();
   }

   public final void K(String value) {
      // getClass() rejects a null string with NullPointerException before the presence bit is set.
      value.getClass();
      zzb |= 1;
      this.zze = value;
   }

   public final void L(String value) {
      value.getClass();
      zzb |= 2;
      this.zzf = value;
   }

   public final void M() {
      zzb &= ~2;
      zzf = zzk.zzf;
   }

   public final void N(long value) {
      zzb |= 4;
      this.zzg = value;
   }

   public final void O() {
      zzb &= ~4;
      zzg = 0L;
   }

   public final void P(double value) {
      zzb |= 0x10;
      this.zzi = value;
   }

   public final void Q() {
      zzb &= ~0x10;
      zzi = 0.0;
   }

   public final void R(k2n element) {
      i5l list = this.zzj;
      if(!list.zza()) {
         this.zzj = u7l.a(list);
      }
      this.zzj.add(element);
   }

   public final void S(ArrayList elements) {
      i5l list = this.zzj;
      if(!list.zza()) {
         this.zzj = u7l.a(list);
      }
      n0l.i(elements, this.zzj);
   }

   public final void T() {
      zzj = i8l.e;
   }

   // Dispatches the generated-message operations by their method code.
   @Override
   public final Object w(int method) {
      // Code 1 returns the byte 1, code 3 a k8l built from the default instance, code 4 a fresh
      // k2n, code 5 a d2n builder, code 6 the default instance and code 7 the parser. Any other
      // code throws.
      int code = method - 1;
      if(code != 0) {
         if(code != 2) {
            if(code != 3) {
               if(code != 4) {
                  if(code != 5) {
                     if(code != 6) {
                        throw null;
                     }
                     // Double-checked locking: the volatile read skips the lock once the parser is
                     // set, and the recheck under the class lock keeps two threads from publishing
                     // different parsers.
                     c8l parser = k2n.zzl;
                     if(parser == null) {
                        c8l created;
                        synchronized(k2n.class) {
                           created = k2n.zzl;
                           if(created == null) {
                              created = new v3l(k2n.zzk);
                              k2n.zzl = created;
                           }
                        }
                        return created;
                     }
                     return parser;
                  }
                  return k2n.zzk;
               }
               return new d2n(k2n.zzk);
            }
            return new k2n();
         }
         Object[] objects = {"", "", "", "", "", "", "", k2n.class};
         k2n defaultInstance = k2n.zzk;
         return new k8l(defaultInstance,
               "",
               objects);
      }
      return (byte)1;
   }

   public final boolean x() {
      return (zzb & 1) != 0;
   }

   public final String y() {
      return zze;
   }

   public final boolean z() {
      return (zzb & 2) != 0;
   }
}
