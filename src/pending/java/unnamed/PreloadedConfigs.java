package unnamed;

public final class PreloadedConfigs {
   public static final ComposableLambda3 primaryConfig;
   public static final ComposableLambda3 secondaryConfig;
   public static final ConfigPool pool;
   public static final PreloadedConfigs INSTANCE;

   static {
      PrimaryConfigContent primaryContent = new PrimaryConfigContent();
      primaryConfig = new ComposableLambda3(954879418, primaryContent, false);
      SecondaryConfigContent secondaryContent = new SecondaryConfigContent();
      secondaryConfig = new ComposableLambda3(1918065384, secondaryContent, false);
      pool = new ConfigPool(1022);
      INSTANCE = new PreloadedConfigs();
   }
}
