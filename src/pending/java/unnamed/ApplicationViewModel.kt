/*
 * Open view model that takes an Application but neither stores nor forwards it to BaseViewModel.
 */
package unnamed

import android.app.Application

open class ApplicationViewModel(application: Application) : BaseViewModel()
