package unnamed;

public final class PreloadedConfigs {
   public static final androidx.compose.runtime.internal.ComposableLambda primaryConfig;
   public static final androidx.compose.runtime.internal.ComposableLambda secondaryConfig;
   public static final ConfigPool pool;
   public static final PreloadedConfigs INSTANCE;

   static {
      PrimaryConfigContent primaryContent = new PrimaryConfigContent();
      primaryConfig = new androidx.compose.runtime.internal.ComposableLambda(954879418, primaryContent, false);
      SecondaryConfigContent secondaryContent = new SecondaryConfigContent();
      secondaryConfig = new androidx.compose.runtime.internal.ComposableLambda(1918065384, secondaryContent, false);
      pool = new ConfigPool(1022);
      INSTANCE = new PreloadedConfigs();
   }
}
