/*
 * Names six animation specs for spatial and effects motion. Defaults is a shared implementation
 * whose getters return prebuilt static specs. Each spec is created once with TweenSpec.create from
 * two floats, a null and 4, and every call returns that same instance.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public interface MotionSpecs {

    AnimationSpec getDefaultSpatialSpec();

    AnimationSpec getStiffSpatialSpec();

    AnimationSpec getFastEffectsSpec();

    AnimationSpec getSlowSpatialSpec();

    AnimationSpec getDefaultEffectsSpec();

    AnimationSpec getDefaultSpatialFast();

    final class Defaults implements MotionSpecs {
        public static final Defaults INSTANCE = new Defaults();

        /**
         * The spatial specs share 0.9 as their first number, and the effects specs use 1.0. The
         * second number ranges from 300 for SlowSpatial up to 3800 for StiffSpatial.
         */
        public static final AnimationSpec<Object> DefaultSpatial = TweenSpec.create(0.9f, 700.0f, null, 4);
        public static final AnimationSpec<Object> FastSpatial = TweenSpec.create(0.9f, 1400.0f, null, 4);
        public static final AnimationSpec<Object> SlowSpatial = TweenSpec.create(0.9f, 300.0f, null, 4);
        public static final AnimationSpec<Object> FastEffects = TweenSpec.create(1.0f, 1600.0f, null, 4);
        public static final AnimationSpec<Object> StiffSpatial = TweenSpec.create(1.0f, 3800.0f, null, 4);
        public static final AnimationSpec<Object> DefaultEffects = TweenSpec.create(1.0f, 800.0f, null, 4);

        @Override
        public final AnimationSpec getDefaultSpatialSpec() {
            AnimationSpec<Object> spec = DefaultSpatial;
            // getClass here serves only as a null check on the static field.
            spec.getClass();
            return spec;
        }

        @Override
        public final AnimationSpec getStiffSpatialSpec() {
            AnimationSpec<Object> spec = StiffSpatial;
            spec.getClass();
            return spec;
        }

        @Override
        public final AnimationSpec getFastEffectsSpec() {
            AnimationSpec<Object> spec = FastEffects;
            spec.getClass();
            return spec;
        }

        @Override
        public final AnimationSpec getSlowSpatialSpec() {
            AnimationSpec<Object> spec = SlowSpatial;
            spec.getClass();
            return spec;
        }

        @Override
        public final AnimationSpec getDefaultEffectsSpec() {
            AnimationSpec<Object> spec = DefaultEffects;
            spec.getClass();
            return spec;
        }

        @Override
        public final AnimationSpec getDefaultSpatialFast() {
            // getDefaultSpatialFast returns FastSpatial, whose second number of 1400 is twice
            // DefaultSpatial's 700.
            AnimationSpec<Object> spec = FastSpatial;
            spec.getClass();
            return spec;
        }
    }
}
