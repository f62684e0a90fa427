/*
 * Supplies the ProfileViewModel2 for the account screen's lazy property: each invoke hands the
 * owner's view model store, creation extras and scope to ViewModelResolver together with the
 * optional qualifier and parameters.
 */
package com.misazo.activity.mobile.ui.activity.setting.account.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.ProfileViewModel2
import unnamed.ScopeResolver
import unnamed.ViewModelResolver
import org.koin.core.qualifier.Qualifier as y4e

internal class ViewModelLazyProvider(
    private val owner: ComponentActivity,
    private val qualifier: y4e?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?
) : () -> ProfileViewModel2 {

    override fun invoke(): ProfileViewModel2 {
        val vmStore = owner.viewModelStore
        // The producer's extras are used only when it exists and returns non-null; otherwise the
        // activity's default creation extras apply.
        val defaultExtras = extrasProducer?.invoke()
            ?: owner.defaultViewModelCreationExtras

        return ViewModelResolver
            .resolveViewModel(
                ProfileViewModel2::class,
                vmStore,
                defaultExtras,
                qualifier,
                ScopeResolver.getScope(owner),
                parameters
            )
    }
}
