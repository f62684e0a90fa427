/*
 * Unpacks the in-app packages response into five separate values for one success lambda: the
 * package list, extra info, conditions, benefits list and category. Success needs status 200 and
 * all five values present. Network errors report code 0 with the throwable text, and non-200
 * statuses report their code and reason phrase.
 */
package com.misazo.activity.api

import com.misazo.activity.api.model.CategoryElement
import com.misazo.activity.api.model.ConditionsElement
import com.misazo.activity.api.model.PackageBenefitsElement
import com.misazo.activity.api.model.PackageElement
import com.misazo.activity.api.model.PackageExtraElement
import com.misazo.activity.api.model.PackagesListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class InAppPackagesListCallback(
    private val failedCallback: (err_code: Int, err_message: String) -> Unit,
    private val successCallBack: (data: List<PackageElement>,
    extra: PackageExtraElement,
    conditions: ConditionsElement,
    benefits: List<PackageBenefitsElement>,
    category: CategoryElement) -> Unit
) : Callback<PackagesListResponse> {
    override fun onFailure(call: Call<PackagesListResponse>, t: Throwable) {
        Timber.d("Get packages list failed : $t")
        // Code 0 means the call failed before any HTTP status arrived.
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(call: Call<PackagesListResponse>, response: Response<PackagesListResponse>) {
        // Within a 200 reply, if any one of the five fields is absent, the whole result is
        // rejected with code 0 and "Body is null". Callers therefore cannot tell which field was
        // missing.
        if (response.code() == 200) {
            // These checks cover data, extra, conditions, benefits and category; the body is read again
            // on each access.
            if (response.body() != null
                && response.body()?.data != null
                && response.body()?.extra != null
                && response.body()?.conditions != null
                && response.body()?.package_benefits != null
                && response.body()?.package_category != null
            ) {
                // Every field is force-unwrapped after the null check above.
                successCallBack.invoke(
                    response.body()?.data!!, response.body()?.extra!!,
                    response.body()?.conditions!!,
                    response.body()?.package_benefits!!,
                    response.body()?.package_category!!
                )
            } else failedCallback.invoke(0, "Body is null")
        } else {
            // Here the error code is the real HTTP status, unlike the 0 used for the missing-field
            // case above.
            failedCallback.invoke(response.code(), response.message())
        }
    }

}
