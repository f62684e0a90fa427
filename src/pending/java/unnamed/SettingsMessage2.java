/*
 * Protobuf-lite message with four q0l fields, each tracked by a presence bit in zzb: 1 for the
 * first, 2 for the second, 4 for the third and 8 for the fourth. A shared default instance is
 * registered with z2l at class load and backs parseFrom and newBuilder, while t answers the
 * runtime's per-method requests.
 */
package unnamed;

// Field names are resolved reflectively by the protobuf runtime.
public final class SettingsMessage2 extends z2l implements q5l {
   private static final SettingsMessage2 DEFAULT_INSTANCE;
   private int zzb;
   private q0l zzd;
   private q0l zzg;
   private q0l zze;
   private q0l zzf;

   static {
      SettingsMessage2 defaultInstance = new SettingsMessage2();
      DEFAULT_INSTANCE = defaultInstance;
      z2l.i(SettingsMessage2.class, defaultInstance);
   }

   private SettingsMessage2() {
      // All four fields start as the shared q0l.b value with no presence bit set.
      p0l empty = q0l.b;
      this.zzd = empty;
      this.zze = empty;
      this.zzf = empty;
      this.zzg = empty;
   }

   public static SettingsMessage2 parseFrom(byte[] bytes, j1l registry) throws s3l {
      return (SettingsMessage2)z2l.l(DEFAULT_INSTANCE, bytes, registry);
   }

   public static zql newBuilder() {
      return (zql)DEFAULT_INSTANCE.p();
   }

   public final void setFirstValue(q0l value) {
      // getClass() throws on a null value before either the bit or the field changes.
      value.getClass();
      this.zzb |= 1;
      this.zzd = value;
   }

   public final void setFourthValue(q0l value) {
      value.getClass();
      this.zzb |= 8;
      this.zzg = value;
   }

   public final void setSecondValue(q0l value) {
      value.getClass();
      this.zzb |= 2;
      this.zze = value;
   }

   public final void setThirdValue(q0l value) {
      value.getClass();
      this.zzb |= 4;
      this.zzf = value;
   }

   @Override
   public final Object t(int method) {
      SettingsMessage2 defaultInstance = DEFAULT_INSTANCE;
      // The request code is shifted down by one, so code 1 yields the byte 1, 3 the message info,
      // 4 a new instance, 5 a new builder and 6 the default instance; any other code throws.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", ""};
         return new e6l(defaultInstance, "", objects);
      case 3:
         return new SettingsMessage2();
      case 4:
         return new zql(DEFAULT_INSTANCE);
      case 5:
         return defaultInstance;
      default:
         throw null;
      }
   }

   public final q0l getFirstValue() {
      return this.zzd;
   }

   public final q0l getFourthValue() {
      return this.zzg;
   }

   public final q0l getSecondValue() {
      return this.zze;
   }

   public final q0l getThirdValue() {
      return this.zzf;
   }
}
