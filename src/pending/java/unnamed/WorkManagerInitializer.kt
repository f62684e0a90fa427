/*
 * Creates the work scheduling runtime and holds small animation helpers. createWorkManagerImpl
 * builds the work database with its migrations, then creates the task executor, constraint
 * trackers, processor and two schedulers, enables the system job service, and packs them into a
 * WorkManagerConfig. The two animation functions run an animation through CaptureSessionHelper and
 * return what is left of the requested delta, using a FloatRef the lambdas share.
 * applyClampedValue and clampToLimit bound each step so overshoot stops the animation. convert
 * resolves a shared instance under a class lock before returning a new RegistrarComponent.
 */
package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import com.misazo.player.R
import java.util.concurrent.CancellationException
import androidx.compose.animation.core.AnimationSpec
import kotlin.jvm.functions.Function1

class WorkManagerInitializer : Converter {
    override fun convert(container: ComponentContainer): Any {
        container.get(RegistrarDependency::class.java)
        // Lazily creates the shared instance map and resolves the instance for a fresh key.
        synchronized(SharedInstances::class.java) {
            val key = InstanceKey()
            synchronized(SharedInstances::class.java) {
                if (SharedInstances.instanceMap == null) {
                    SharedInstances.instanceMap = InstanceMap(3)
                }
                SharedInstances.instanceMap!!.get(key) as SharedInstance
            }
        }
        return RegistrarComponent()
    }

    companion object {
        @JvmStatic
        fun createWorkManagerImpl(context: Context, configuration: Configuration): WorkManagerConfig {
            val applicationContext = context.applicationContext
            val taskExecutor = WorkTaskExecutor(configuration.taskExecutor)
            val name = WorkDatabase::class.java
            // A resource flag picks the database builder: the test configuration allows
            // main-thread queries, and the normal path opens a named database with a custom
            // open-helper factory.
            val bu = if (context.resources.getBoolean(R.bool.workmanager_test_configuration)) {
                SqlDriver.Builder(applicationContext, name, null).apply {
                    allowMainThreadQueries = true
                }
            } else {
                Room.databaseBuilder(applicationContext, name, "androidx.work.workdb").apply {
                    openHelperFactory = OpenHelperFactory(applicationContext)
                }
            }
            // Database queries run on the task executor's background executor, not on the caller's
            // thread.
            bu.queryExecutor = taskExecutor.backgroundExecutor
            bu.callbacks.add(MigrationCallback(configuration.clock))
            bu.addMigrations(Migration10To11.MIGRATION_10_11)
            bu.addMigrations(ContextMigration(applicationContext, 2, 3))
            bu.addMigrations(Migration3To4)
            bu.addMigrations(Migration4To5)
            bu.addMigrations(ContextMigration(applicationContext, 5, 6))
            bu.addMigrations(Migration6To7)
            bu.addMigrations(Migration7To8)
            bu.addMigrations(Migration8To9)
            bu.addMigrations(SystemMigration(applicationContext))
            bu.addMigrations(ContextMigration(applicationContext, 10, 11))
            bu.addMigrations(Migration1To2)
            bu.addMigrations(Migration12To13.MIGRATION_12_13)
            bu.addMigrations(Migration13To14)
            bu.addMigrations(Migration14To15)
            bu.addMigrations(ContextMigration(applicationContext, 21, 22))

            // Allows a destructive rebuild when no registered migration path covers the stored
            // version.
            bu.fallbackToDestructiveMigration()
            val workDatabase = bu.build() as WorkDatabase
            val trackers = ConstraintTrackers(context.applicationContext, taskExecutor)
            val util = WorkProcessor(context.applicationContext, configuration, taskExecutor, workDatabase)
            val schedulerTag = SchedulerLog.TAG
            val scheduler = SystemJobScheduler(context, workDatabase, configuration)
            // The system job service is enabled before the config is returned, so the
            // SystemJobScheduler created above can dispatch jobs.
            ComponentEnabler.setEnabled(context, SystemJobService::class.java, true)
            LogMessages.getLogger().log(SchedulerLog.TAG, "Created SystemJobScheduler and enabled SystemJobService")
            return WorkManagerConfig(
                context.applicationContext,
                configuration,
                taskExecutor,
                workDatabase,
                listOf(
                    scheduler,
                    FirebaseScheduler(
                        context,
                        configuration,
                        trackers,
                        util,
                        ConstraintScheduler(util, taskExecutor),
                        taskExecutor
                    )
                ),
                util,
                trackers
            )
        }

        @JvmStatic
        suspend fun animateValueSuspend(
            animatable: FloatAnimatable,
            initialTarget: Float,
            value: FloatValueSource,
            spec: AnimationSpec,
            onUpdate: Function1<Float, Unit>
        ): ResultPair<Float, FloatValueSource> {
            val ref = FloatRef()
            val target = initialTarget
            // Animation runs only when the source value is non-zero.
            val shouldAnimate = value.value != 0.0f
            val lambda = AnimateValueLambda(target, ref, animatable, onUpdate)
            CaptureSessionHelper.runAnimation(value, spec, shouldAnimate, lambda)
            // Returns the target minus whatever the lambda accumulated in ref. For example, a
            // target of 10 with 7 consumed returns 3, together with the unchanged value source.
            return ResultPair(target - ref.element, value)
        }

        @JvmStatic
        suspend fun animateTwoWaySuspend(
            animatable: FloatAnimatable,
            initialValue: Float,
            target: Float,
            value: FloatValueSource,
            spec: Animatable,
            onUpdate: Function1<Float, Unit>
        ): ResultPair<Float, FloatValueSource> {
            val ref = FloatRef()
            // Captures the value before animating so the result can be clamped against it
            // afterward.
            val current = value.value
            val shouldAnimate = value.value != 0.0f
            val lambda = AnimateTwoWayLambda(target, ref, animatable, onUpdate)
            CaptureSessionHelper.animateToTarget(value, initialValue, spec, shouldAnimate, lambda)
            // Keeps the post-animation value from passing the starting value in its direction. For
            // example, start 5 and end 8 gives 5.
            val clamped = clampToLimit(value.value, current)
            val diff = initialValue - ref.element
            return ResultPair(diff, ShiftMath.copy(value, 0.0f, clamped, 29))
        }

        @JvmStatic
        fun applyClampedValue(
            state: AnimationState,
            animatable: FloatAnimatable,
            onUpdate: Function1<Float, Unit>,
            value: Float
        ) {
            var d: Float
            try {
                // A CancellationException during clamping finishes the state and reports 0 to
                // onUpdate.
                d = animatable.clamp(value)
            } catch (e: CancellationException) {
                state.finish()
                d = 0.0f
            }
            onUpdate.invoke(d)
            // If the clamp moved the value by more than 0.5, the animation is finished. For
            // example, a value of 10 clamped to 8 finishes, while 9.8 continues.
            if (Math.abs(value - d) > 0.5f) {
                state.finish()
            }
        }

        @JvmStatic
        fun convertVector(holder: AnimationSpec, value: Float, target: Float): Float {
            // Wraps both floats as FloatVectors, combines them via the holder, and unwraps the
            // result.
            return (holder.get().combine(
                FloatVector(value),
                FloatVector(target)
            ) as FloatVector).value
        }

        @JvmStatic
        fun clampToLimit(value: Float, limit: Float): Float {
            // A zero limit always yields 0. A positive limit caps values above it, and a negative
            // limit raises values below it. For example, limit -5 and value -8 gives -5, while
            // value 3 with limit 5 stays 3.
            if (limit == 0.0f) {
                return 0.0f
            }
            if (limit > 0.0f) {
                if (value > limit) return limit
            } else if (value < limit) {
                return limit
            }
            return value
        }
    }
}
