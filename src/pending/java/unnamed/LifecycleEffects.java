/*
 * Provides composable effects that tie callbacks to a lifecycle owner's lifecycle, each written as
 * a Compose restart group driven by a changed bitmask. LifecycleEventEffect remembers an event
 * setup and registers it as a disposable effect keyed on the owner. LifecycleStartEffect and
 * LifecycleKeyEffect remember a start/stop or resume/pause scope, recreated when their keys or
 * owner change. They then hand off to LifecycleObserverEffect or LifecycleChangeEffect, which
 * remember a setup keyed on both owner and scope. Each function ends by storing a restart object
 * holding its arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;

/**
 * Composable effects that observe the lifecycle of a lifecycle owner.
 */
public final class LifecycleEffects {

    /**
     * Calls {@code onEvent} whenever the given lifecycle event occurs. ON_DESTROY is rejected.
     */
    public static final void LifecycleEventEffect(AppLifecycle.LifecycleEvent event, HasLifecycle lifecycleOwner,
            Callback0 onEvent, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.startRestartGroup(-709389590);
        // Each parameter owns three bits of the mask, where 2/4 mean same/different for the first,
        // 16/32 for the second and 128/256 for the third. The event's bits come from the caller,
        // the lifecycleOwner group is set to 0x10 without asking the composer, and onEvent is
        // compared here.
        int dirty = changed | 0x10 | (restartComposer.changed(onEvent) ? 256 : 128);
        // The body is skipped only when bit 0 is clear and the low bit of every group is set. With
        // all three parameters the same, the mask gives 2|16|128 = 146. If onEvent changed, 256
        // replaces 128, the masked value is no longer 146, and the body runs.
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            restartComposer.startDefaults();
            // When the caller's bit 0 is set and defaults are still valid, the passed owner is
            // kept; otherwise it is replaced by the value of LOCAL_LIFECYCLE_OWNER.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            } else {
                lifecycleOwner = (HasLifecycle) restartComposer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            }
            restartComposer.endDefaults();
            // The check runs after defaults but before anything is remembered, so a rejected
            // ON_DESTROY returns without creating the updated-state holder or a disposable effect.
            if (event == AppLifecycle.LifecycleEvent.ON_DESTROY) {
                Errors.illegalArgument("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.");
                return;
            }
            UpdatedState currentOnEvent = StateHelpers.rememberUpdated(onEvent, restartComposer);
            // A new EventEffectSetup is built only when the updated-state instance or the owner
            // changes, or nothing is remembered yet; otherwise the remembered setup is reused.
            boolean invalid = restartComposer.changedInstance(currentOnEvent) | restartComposer.changed(lifecycleOwner);
            Object effect = restartComposer.rememberedValue();
            if (invalid || effect == Composer.Companion.EMPTY) {
                effect = new EventEffectSetup(currentOnEvent, lifecycleOwner, event);
                restartComposer.updateRememberedValue(effect);
            }
            Effects.disposableEffect(lifecycleOwner, (Callback1) effect, restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the original arguments and changed mask, so the composer
            // can call this function again when its scope is invalidated.
            scope.updateScope = new EventEffectRestart(event, lifecycleOwner, onEvent, changed);
        }
    }

    /**
     * Remembers a start/stop scope for the owner's lifecycle, keyed on {@code key1}, and runs the effects in it.
     */
    public static final void LifecycleStartEffect(Object key1, HasLifecycle lifecycleOwner, Callback1 effects,
            Composer composer, int changed) {
        ComposerImpl restartComposer = composer.startRestartGroup(1220373486);
        // key1 is compared only when the caller left its group at zero (changed & 6 == 0), giving
        // 4 if it changed and 2 if not; otherwise the caller's bits are kept.
        int dirty = ((changed & 6) == 0 ? (restartComposer.changed(key1) ? 4 : 2) | changed : changed) | 0x10
                | (restartComposer.changed(effects) ? 256 : 128);
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            } else {
                lifecycleOwner = (HasLifecycle) restartComposer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            }
            // Clearing the owner group and later keeping only 0x380 forwards just the effects
            // bits. Effects is the third parameter in both functions, so no shift is needed, and
            // the callee sees zero groups for owner and scope and compares them itself.
            int implChanged = dirty & ~0x70;
            restartComposer.endDefaults();
            boolean invalid = restartComposer.changedInstance(key1) | restartComposer.changedInstance(lifecycleOwner);
            Object scope = restartComposer.rememberedValue();
            // A new StartStopScope bound to the owner's current lifecycle is made whenever key1 or
            // the owner instance changes, and that new scope is a changed key for the observer
            // effect below.
            if (invalid || scope == Composer.Companion.EMPTY) {
                scope = new StartStopScope(lifecycleOwner.getLifecycle());
                restartComposer.updateRememberedValue(scope);
            }
            LifecycleObserverEffect(lifecycleOwner, (StartStopScope) scope, effects, restartComposer, implChanged & 0x380);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new StartEffectRestart(key1, lifecycleOwner, effects, changed);
        }
    }

    /**
     * Shared body for LifecycleStartEffect. It builds its own dirty mask from the forwarded bits
     * and compares any parameter whose group arrives as zero.
     */
    public static final void LifecycleObserverEffect(HasLifecycle lifecycleOwner, StartStopScope scope,
            Callback1<? super StartStopScope, ? extends StopOrDisposeResult> effects, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.startRestartGroup(912823238);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(lifecycleOwner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(scope) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(effects) ? 256 : 128;
        }
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // (dirty & 0x380) == 256 means effects was marked different. Together with a changed
            // scope or owner, this decides whether a new StartStopEffectSetup replaces the
            // remembered one.
            boolean invalid = restartComposer.changed(scope) | (dirty & 0x380) == 256
                    | restartComposer.changed(lifecycleOwner);
            Object effect = restartComposer.rememberedValue();
            if (invalid || effect == Composer.Companion.EMPTY) {
                effect = new StartStopEffectSetup(lifecycleOwner, scope, effects, 0);
                restartComposer.updateRememberedValue(effect);
            }
            // Both owner and scope are keys, so a scope recreated by LifecycleStartEffect is also
            // a key change here.
            Effects.disposableEffectTwoKeys(lifecycleOwner, scope, (Callback1) effect, restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new StartStopImplRestart(lifecycleOwner, scope, effects, changed);
        }
    }

    /**
     * Remembers a resume/pause scope for the owner's lifecycle, keyed on both keys, and runs the effects in it.
     */
    public static final void LifecycleKeyEffect(Boolean key1, Object key2, HasLifecycle lifecycleOwner, Callback1 effects,
            Composer composer, int changed) {
        ComposerImpl restartComposer = composer.startRestartGroup(696924721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(key1) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(key2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The owner group, here the third parameter, is set to 128 without comparison, as in
            // LifecycleEventEffect.
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            // Effects is the fourth parameter here, so its same/different bits are 1024/2048.
            dirty |= restartComposer.changed(effects) ? 2048 : 1024;
        }
        // 0x493 adds bit 1024 to the earlier mask, and 1170 is 2|16|128|1024, the all-same case.
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            } else {
                lifecycleOwner = (HasLifecycle) restartComposer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            }
            int implChanged = dirty & ~0x380;
            restartComposer.endDefaults();
            boolean invalid = restartComposer.changedInstance(key1) | restartComposer.changedInstance(key2)
                    | restartComposer.changedInstance(lifecycleOwner);
            Object scope = restartComposer.rememberedValue();
            if (invalid || scope == Composer.Companion.EMPTY) {
                scope = new ResumePauseScope(lifecycleOwner.getLifecycle());
                restartComposer.updateRememberedValue(scope);
            }
            // Shifting right by 3 moves the effects group from bits 10-12 down to bits 7-9, where
            // LifecycleChangeEffect expects its third parameter. For example, different 2048
            // becomes 256 and same 1024 becomes 128.
            LifecycleChangeEffect(lifecycleOwner, (ResumePauseScope) scope, effects, restartComposer, implChanged >> 3 & 0x380);
        } else {
            restartComposer.skipToGroupEnd();
        }
        HasLifecycle owner = lifecycleOwner;
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ResumeEffectRestart(key1, key2, owner, effects, changed);
        }
    }

    /**
     * Same flow as LifecycleObserverEffect, applied to resume/pause scopes and effects returning
     * PauseOrDisposeResult.
     */
    public static final void LifecycleChangeEffect(HasLifecycle lifecycleOwner, ResumePauseScope scope,
            Callback1<? super ResumePauseScope, ? extends PauseOrDisposeResult> effects, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.startRestartGroup(228371534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(lifecycleOwner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(scope) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(effects) ? 256 : 128;
        }
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean invalid = restartComposer.changed(scope) | (dirty & 0x380) == 256
                    | restartComposer.changed(lifecycleOwner);
            Object effect = restartComposer.rememberedValue();
            if (invalid || effect == Composer.Companion.EMPTY) {
                effect = new ResumePauseEffectSetup(lifecycleOwner, scope, effects, 0);
                restartComposer.updateRememberedValue(effect);
            }
            Effects.disposableEffectTwoKeys(lifecycleOwner, scope, (Callback1) effect, restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ResumePauseImplRestart(lifecycleOwner, scope, effects, changed);
        }
    }
}
