/*
 * Acts as a deferred factory: each invoke reads the owner's store, creation extras and os.a
 * result, then passes them with the qualifier and parameters to mr6.a for AuthViewModel.
 */
package com.misazo.activity.mobile.ui.auth.activity

import unnamed.AuthViewModel
import androidx.lifecycle.ViewModel as cgj
import androidx.lifecycle.viewmodel.CreationExtras as hj3
import unnamed.mr6
import unnamed.os
import org.koin.core.qualifier.Qualifier as y4e
import androidx.activity.ComponentActivity as yn2

class ViewModelCreator(
    private val viewModelOwner: yn2,
    private val qualifier: y4e?,
    private val extrasProducer: (() -> hj3?)?,
    private val parameters: (() -> Any?)?
) : () -> cgj {

    override fun invoke(): cgj {
        val store = viewModelOwner.viewModelStore
        // If the producer is missing or returns null, the owner's default creation extras are used
        // instead.
        val extras = extrasProducer?.invoke()
            ?: viewModelOwner.defaultViewModelCreationExtras
        val scope = os.a(viewModelOwner)

        return mr6.a(
            AuthViewModel::class,
            store,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
