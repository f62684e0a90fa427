package com.misazo.player.presentation.tv.related.component

import unnamed.ChangedFlags
import unnamed.Disposable2
import unnamed.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import unnamed.LifecycleEventObserver
import unnamed.LifecycleOwner
import androidx.compose.runtime.MutableState
import unnamed.RuntimeComposer

private fun isBannerActivated(activated: MutableState<Boolean>): Boolean {
    return activated.value
}

// Resets the flag that a banner click sets.
private fun clearBannerActivated(activated: MutableState<Boolean>) {
    setBannerActivated(activated, false)
}

// A click marks the banner as activated, drops the highlight and forwards to the caller.
private fun onBannerClick(
    onClick: (() -> Unit)?,
    activated: MutableState<Boolean>,
    highlighted: MutableState<Boolean>
) {
    setBannerActivated(activated, true)
    setBannerHighlighted(highlighted, false)
    onClick?.invoke()
}

private fun setBannerActivated(activated: MutableState<Boolean>, value: Boolean) {
    activated.value = value
}

private fun isBannerHighlighted(highlighted: MutableState<Boolean>): Boolean {
    return highlighted.value
}

private fun setBannerHighlighted(highlighted: MutableState<Boolean>, value: Boolean) {
    highlighted.value = value
}

private fun isScreenResumed(resumed: MutableState<Boolean>): Boolean {
    return resumed.value
}

private fun setScreenResumed(resumed: MutableState<Boolean>, value: Boolean) {
    resumed.value = value
}

// Tracks whether the owner's lifecycle is resumed for as long as the effect is active.
private fun observeScreenResumed(
    owner: LifecycleOwner,
    resumed: MutableState<Boolean>,
    scope: DisposableEffectScope
): Disposable2 {
    val observer = LifecycleEventObserver { source, event -> onLifecycleEvent(resumed, source, event) }
    owner.lifecycle.addObserver(observer)
    return scope.onDispose {
        owner.lifecycle.removeObserver(observer)
    }
}

private fun onLifecycleEvent(resumed: MutableState<Boolean>, source: LifecycleOwner, event: Lifecycle.Event) {
    setScreenResumed(resumed, event == Lifecycle.Event.ON_RESUME)
}

// Recomposes the banner with the same arguments when its restart scope is invalidated.
private fun restartTVRelatedBanner(
    title: String,
    subtitle: String,
    label: String,
    focused: Boolean,
    onClick: (() -> Unit)?,
    changed: Int,
    defaults: Int,
    composer: RuntimeComposer,
    force: Int
) {
    TVRelatedBanner(title, subtitle, label, focused, onClick, composer, ChangedFlags.withChangedBit(changed or 1), defaults)
}
