/*
 * Reacts to user-form results from the TV sport home view model. A successful response with a
 * payload opens TVUserFormDialogFragment through the fragment's parent FragmentManager, and an
 * error goes to showError with flags that depend on its code.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SportHomeUiEventCollector(
    private val fragment: TVSportHomeFragment
) : FlowCollector<ApiResult<UserFormResponse?>> {

    override suspend fun emit(value: ApiResult<UserFormResponse?>) {
        when (value) {

            is ApiResult.Success -> {
                val form = value.response?.payload // StatusPayload?

                // A success with a null response or payload shows nothing.
                form?.let {
                    TVUserFormDialogFragment().apply {
                        this.form = it           // StatusPayload 是 non-null
                    }.show(
                        fragment.parentFragmentManager,
                        "TVUserFormDialogFragment"
                    )
                }
            }

            is ApiResult.Error -> {
                val error = value.errorModel.body?.error
                val errorCode = error?.code

                // A 409 code flips both booleans compared with every other code, including a
                // missing error body, which gives null here.
                if (errorCode == 409) {
                    fragment.showError(
                        false,
                        error,
                        true
                    )
                } else {
                    fragment.showError(
                        true,
                        error,
                        false
                    )
                }
            }

            ApiResult.Empty -> Unit
        }
    }

}
