/*
 * Supplies six shared spring presets through one interface. Presets builds each spring once in its
 * static initializer, and every getter returns the same instance. The second argument to
 * Springs.spring orders them soft 300, slow 700, snappy 800, medium 1400, stiff 1600, rigid 3800.
 * The first argument is 0.9f for slow, medium and soft, and 1.0f for the others.
 */
package unnamed;

public interface AnimationSpecs {

    SpringAnimation getSpringMedium();

    SpringAnimation getSpringStiff();

    SpringAnimation getSpringSoft();

    SpringAnimation getSpringSnappy();

    SpringAnimation getSpringRigid();

    SpringAnimation getSpringSlow();

    public final class Presets implements AnimationSpecs {
        /**
         * Instance is created before the static block assigns the springs. This is harmless,
         * because the getters read the static fields at call time, after class initialization has
         * finished.
         */
        public static final Presets Instance = new Presets();
        public static final SpringAnimation<Object> springSlow;
        public static final SpringAnimation<Object> springMedium;
        public static final SpringAnimation<Object> springSoft;
        public static final SpringAnimation<Object> springStiff;
        public static final SpringAnimation<Object> springRigid;
        public static final SpringAnimation<Object> springSnappy;

        static {
            springSlow = Springs.spring(0.9f, 700.0f, null, 4);
            springMedium = Springs.spring(0.9f, 1400.0f, null, 4);
            springSoft = Springs.spring(0.9f, 300.0f, null, 4);
            springStiff = Springs.spring(1.0f, 1600.0f, null, 4);
            springRigid = Springs.spring(1.0f, 3800.0f, null, 4);
            springSnappy = Springs.spring(1.0f, 800.0f, null, 4);
        }

        @Override
        public final SpringAnimation getSpringMedium() {
            return springMedium;
        }

        @Override
        public final SpringAnimation getSpringStiff() {
            return springStiff;
        }

        @Override
        public final SpringAnimation getSpringSoft() {
            return springSoft;
        }

        @Override
        public final SpringAnimation getSpringSnappy() {
            return springSnappy;
        }

        @Override
        public final SpringAnimation getSpringRigid() {
            return springRigid;
        }

        @Override
        public final SpringAnimation getSpringSlow() {
            return springSlow;
        }
    }
}
