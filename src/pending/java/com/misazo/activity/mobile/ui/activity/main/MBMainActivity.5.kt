package com.misazo.activity.mobile.ui.activity.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.AppSession
import com.misazo.activity.mobile.ui.activity.product.MBGenreSelectActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.sport.presentation.mobile.MBSportMainActivity
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch
import unnamed.AnimRes
import unnamed.ApiResult
import unnamed.AppConstants
import unnamed.AuthManager
import unnamed.ErrorDialogFragment
import unnamed.GamePoint
import unnamed.GamePointResponse
import unnamed.GmsPurchaseListener
import unnamed.IdRes
import unnamed.Logger
import unnamed.MatchDetail
import unnamed.OfflineDownloadActivity
import unnamed.OneTimeTokenResponse
import unnamed.ResponseCache
import unnamed.SideMenuDelegate
import unnamed.SportRoute
import unnamed.StringHelper
import unnamed.StringResourceIds
import unnamed.SystemUtils
import unnamed.VodDetail
import unnamed.v9

class MBMainActivity : OfflineDownloadActivity(), SideMenuDelegate, GmsPurchaseListener {

    private lateinit var mSideMenuSwipeRefreshLayout: SwipeRefreshLayout
    private var isLogout: Boolean? = null
    private var isDownloadDeviceManage: Boolean? = null
    private lateinit var genreLauncher: v9<Intent>
    private var mProductType: String? = null

    private fun logout() {
        AppSession.getInstance(this).logOut()
        try {
            AuthManager.getInstance().signOut()
        } catch (e: Exception) {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
            Logger.log(String(messageBytes, StandardCharsets.UTF_8).intern())
        }
        ResponseCache.clearAll()
        val downloadViewModel = downloadViewModel
        downloadViewModel.viewModelScope.launch {
            downloadViewModel.deleteAllDownloads()
        }
        isLogout = null
        val intent = Intent(this, MBSplashActivity::class.java)
        val extraKeyBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(extraKeyBytes, byteArrayOf())
        intent.putExtra(String(extraKeyBytes, StandardCharsets.UTF_8).intern(), true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        SystemUtils.overrideTransition(
            activity = this,
            enterResId = AnimRes.fade_in,
            exitResId = AnimRes.fade_out,
            toLeft = false,
        )
    }

    private fun navigateToMatchDetail(matchDetail: MatchDetail) {
        val route = SportRoute.MatchDetailRoute(matchDetail = matchDetail)
        val intent = Intent(this, MBSportMainActivity::class.java)
        intent.putExtra("SCREEN_ARG", "match_detail")
        intent.putExtra("match detail", route.matchDetail)
        startActivity(intent)
    }

    private fun navigateToVodDetail(model: VodDetail) {
        val route = SportRoute.VodDetailRoute(vodDetail = model)
        val intent = Intent(this, MBSportMainActivity::class.java)
        intent.putExtra("SCREEN_ARG", "vod_detail")
        intent.putExtra("vod detail", route.vodDetail)
        startActivity(intent)
    }

    private fun navigateToVodList(vodType: String) {
        val route = SportRoute.VodListRoute(vodType)
        val intent = Intent(this, MBSportMainActivity::class.java)
        intent.putExtra("SCREEN_ARG", "")
        intent.putExtra("VOD_TYPE_ARG", route.vodType)
        startActivity(intent)
    }

    private fun observeViewModel() {
        viewModel.streamResult.e(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    hideLoading()
                    navigateToMonomaxPlayer(result.response)
                }
                is ApiResult.Empty -> {
                    showLoading()
                }
                is ApiResult.Error -> {
                    hideLoading()
                    val messageBanner = result.errorModel.body?.error
                    if (messageBanner != null) {
                        val errorDialogFragment =
                            ErrorDialogFragment(messageBanner, null)
                        errorDialogFragment.show(
                            supportFragmentManager,
                            ErrorDialogFragment.ARGUMENT_KEY,
                        )
                    }
                }
            }
        }
        viewModel.matchDetailResult.e(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    hideLoading()
                    result.response?.let { matchDetail ->
                        navigateToMatchDetail(matchDetail)
                    }
                }
                is ApiResult.Empty -> {
                    showLoading()
                }
                is ApiResult.Error -> {
                    hideLoading()
                    val messageBanner = result.errorModel.body?.error
                    if (messageBanner != null) {
                        val errorDialogFragment =
                            ErrorDialogFragment(messageBanner, null)
                        errorDialogFragment.show(
                            supportFragmentManager,
                            ErrorDialogFragment.ARGUMENT_KEY,
                        )
                    }
                }
            }
        }

        viewModel.vodDetailResult.e(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    hideLoading()
                    result.response?.let { vodDetail ->
                        navigateToVodDetail(vodDetail)
                    }
                }
                is ApiResult.Empty -> {
                    showLoading()
                }
                is ApiResult.Error -> {
                    hideLoading()
                    val messageBanner = result.errorModel.body?.error
                    if (messageBanner != null) {
                        val errorDialogFragment =
                            ErrorDialogFragment(messageBanner, null)
                        errorDialogFragment.show(
                            supportFragmentManager,
                            ErrorDialogFragment.ARGUMENT_KEY,
                        )
                    }
                }
            }
        }
        viewModel.profileData.e(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    onLoadProfileSuccess(result.response)
                }
                is ApiResult.Empty -> {
                    mSideMenuSwipeRefreshLayout.isRefreshing = true
                }
                is ApiResult.Error -> {
                    mSideMenuSwipeRefreshLayout.isRefreshing = false
                    val errorModel = result.errorModel
                    val messageBytes = byteArrayOf()
                    xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
                    Logger.log(String(messageBytes, StandardCharsets.UTF_8).intern() + errorModel)
                }
            }
        }
        viewModel.pointDataState.e(this) { result ->
            val pointValueTextViewDummy = findViewById<TextView>(IdRes.mb_main_toolbar_point_text_view_dummy)
            val pointValueTextView = findViewById<TextView>(IdRes.mb_main_toolbar_point_text_view)
            when (result) {
                is ApiResult.Empty -> {
                    skeletonLoadingPointValueLayout.c()
                    skeletonLoadingPointIconLayout.c()
                    pointValueTextView.visibility = View.GONE
                    pointValueTextViewDummy.visibility = View.VISIBLE
                }
                is ApiResult.Success -> {
                    skeletonLoadingPointValueLayout.b()
                    skeletonLoadingPointIconLayout.b()
                    val gamePointResponse: GamePointResponse? = result.response
                    val gamePoint: GamePoint? = gamePointResponse?.data
                    val formatBytes = byteArrayOf()
                    xorInplace_ADD_Decrypt_05(formatBytes, byteArrayOf())
                    val pointCurrencyText: String = String.format(
                        String(formatBytes, StandardCharsets.UTF_8).intern(),
                        gamePoint?.point ?: 0,
                    )
                    pointValueTextView.text = pointCurrencyText
                    pointValueTextView.visibility = View.VISIBLE
                    pointValueTextViewDummy.visibility = View.GONE
                }
                is ApiResult.Error -> {
                    skeletonLoadingPointValueLayout.b()
                    skeletonLoadingPointIconLayout.b()
                    val textBytes = byteArrayOf(98)
                    xorInplace_ADD_Decrypt_05(textBytes, byteArrayOf())
                    val pointCurrencyText: String = String(textBytes, StandardCharsets.UTF_8).intern()
                    pointValueTextView.text = pointCurrencyText
                    pointValueTextView.visibility = View.VISIBLE
                    pointValueTextViewDummy.visibility = View.GONE
                }
            }
        }
        viewModel.callOneTimeTokenState.e(this) { result ->
            handleResultState(result, onSuccess = { tokenResponse: OneTimeTokenResponse? ->
                if (isDownloadDeviceManage == true) {
                    isDownloadDeviceManage = false
                    val url = StringHelper.concat(
                        AppConstants.MANAGE_DEVICE_DOWNLOAD_URL,
                        tokenResponse?.data?.token,
                    )
                    navigationHandler.toWebView(this, url, getString(StringResourceIds.manage_device_download))
                } else {
                    openGameWebView(tokenResponse?.data?.token ?: "")
                }
            })
        }
        downloadViewModel.downloadState.e(this) { isCompleted: Boolean? ->
            if (isCompleted == true && isLogout == true) {
                viewModel.logout()
            }
        }
        viewModel.logoutState.e(this) { result ->
            if (result is ApiResult.Empty) {
                showLoading()
            } else {
                hideLoading()
                logout()
            }
        }
    }

    private fun onGenreSelectButtonPressed() {
        val messageBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(messageBytes, byteArrayOf())
        Logger.log(String(messageBytes, StandardCharsets.UTF_8).intern())
        val extraKeyBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_05(extraKeyBytes, byteArrayOf())
        val genreSelectIntent = Intent(this, MBGenreSelectActivity::class.java).apply {
            putExtra(String(extraKeyBytes, StandardCharsets.UTF_8).intern(), mProductType)
        }
        genreLauncher.a(genreSelectIntent, null)
        SystemUtils.overrideTransition(
            activity = this,
            enterResId = AnimRes.fade_in,
            exitResId = AnimRes.fade_out,
            toLeft = false,
        )
    }

}
