package com.misazo.activity.presentation.mobile.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.nio.charset.StandardCharsets

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MBProfileScreen(
    modifier: Modifier = Modifier,
    profileState: Resource<Profile>,
    unreadCount: Int,
    onScreenVisible: () -> Unit,
    onRefresh: () -> Unit,
    onMenuClick: (ProfileMenu) -> Unit,
    onHelpClick: (HelpMenuItem) -> Unit,
    isLoggedIn: Boolean
) {
    val menuState: Resource<Unit> = remember(profileState) {
        when (profileState) {
            is Resource.Success -> Resource.Success(Unit)
            is Resource.Error -> Resource.Error(profileState.errorModel)
            else -> Resource.Loading
        }
    }
    val profile = remember(profileState) { (profileState as? Resource.Success)?.response }
    val isAuthError = remember(menuState) {
        if (menuState is Resource.Error) {
            val code = menuState.errorModel.body?.error?.code
            code == 401 || code == 403
        } else {
            false
        }
    }
    var isPulling by remember { mutableStateOf(false) }
    LaunchedEffect(profileState) {
        if (profileState !is Resource.Loading) {
            isPulling = false
        }
    }
    val pullToRefreshState = rememberPullToRefreshState()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.background)
            .onVisibilityChanged { isVisible ->
                if (isVisible) {
                    onScreenVisible()
                }
            }
    ) {
        PullToRefreshBox(
            isRefreshing = isPulling,
            onRefresh = {
                // Guests cannot refresh their profile
                if (isLoggedIn) {
                    isPulling = true
                    onRefresh()
                }
            },
            modifier = Modifier.weight(1f),
            state = pullToRefreshState,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = isPulling,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        ) {
            val horizontalPadding = currentHorizontalPadding()
            val bottomBarHeight = LocalBottomBarHeight.current
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = horizontalPadding ?: 16.dp,
                    top = 16.dp,
                    end = horizontalPadding ?: 16.dp,
                    bottom = bottomBarHeight + 16.dp
                )
            ) {
                if (isLoggedIn && !isAuthError) {
                    item {
                        if (menuState is Resource.Error) {
                            ProfileErrorCard()
                        } else {
                            ProfileHeaderSection(menuState, profile, onMenuClick, onRefresh)
                        }
                    }
                    item {
                        ProfileSectionTitle(stringResource(R.string.profile_packages_and_content), 28.dp)
                        val firstMenuList = remember {
                            val menuList = getFirstMenuList()
                            if (!FeatureFlags.isEnabled(Feature.DOWNLOAD)) {
                                menuList.filter { it != ProfileMenu.DOWNLOADS }
                            } else {
                                menuList
                            }
                        }
                        for (menu in firstMenuList) {
                            ProfileMenuItem(menu, menuState, unreadCount, onMenuClick)
                        }
                    }
                    item {
                        ProfileSectionTitle(stringResource(R.string.profile_settings_and_help), 28.dp)
                        val secondMenuList = remember { getSecondMenuList() }
                        for (menu in secondMenuList) {
                            ProfileMenuItem(menu, menuState, onClick = onMenuClick)
                        }
                    }
                    item {
                        Spacer(modifier = Modifier.height(36.dp))
                        ProfileMenuItem(ProfileMenu.LOGOUT, menuState, onClick = onMenuClick)
                    }
                    item {
                        ProfileVersionText()
                    }
                } else {
                    item {
                        ProfileGuestHeader(
                            { onMenuClick(ProfileMenu.LOGIN) },
                            { onHelpClick(HelpMenuItem.REGISTER) }
                        )
                    }
                    item {
                        ProfileSectionTitle(stringResource(R.string.profile_settings_and_help), 28.dp)
                        ProfileMenuRow(
                            stringResource(R.string.profile_guest_change_language),
                            DrawableIds.ic_language
                        ) { onHelpClick(HelpMenuItem.CHANGE_LANGUAGE) }
                        ProfileMenuRow(
                            stringResource(ProfileMenu.HELP.titleRes),
                            DrawableIds.ic_help
                        ) { onMenuClick(ProfileMenu.HELP) }
                    }
                    item {
                        ProfileSectionTitle(stringResource(R.string.profile_packages_and_content), 28.dp)
                        ProfileMenuRow(
                            stringResource(R.string.profile_how_to_register),
                            DrawableIds.ic_how_to_regist
                        ) { onHelpClick(HelpMenuItem.HOW_TO_REGISTER) }
                        ProfileMenuRow(
                            stringResource(R.string.profile_how_to_buy_package),
                            DrawableIds.ic_buy_package
                        ) { onHelpClick(HelpMenuItem.HOW_TO_BUY_PACKAGE) }
                    }
                    item {
                        ProfileVersionText()
                    }
                }
            }
        }
    }
}


@Composable
private fun ProfileMenuItem(
    item: ProfileMenu,
    state: Resource<Unit>,
    unreadCount: Int = 0,
    onClick: (ProfileMenu) -> Unit
) {
    if (state is Resource.Loading) {
        PlaceholderText(
            modifier = Modifier.padding(vertical = 12.dp),
            style = AppTypography.menuText,
            text = stringResource(id = item.titleRes)
        )
        return
    }
    val isLogout = item == ProfileMenu.LOGOUT
    val icon = when (item) {
        ProfileMenu.BUY_PACKAGE -> DrawableIds.ic_buy_package
        ProfileMenu.NOTIFICATION -> DrawableIds.ic_inbox
        ProfileMenu.REDEEM_CODE -> DrawableIds.ic_code
        ProfileMenu.FAVORITE -> DrawableIds.ic_favorite
        ProfileMenu.HISTORY -> DrawableIds.ic_content_history
        ProfileMenu.DOWNLOADS -> DrawableIds.ic_download
        ProfileMenu.SETTINGS -> DrawableIds.ic_setting
        ProfileMenu.SMART_TV_LOGIN -> DrawableIds.ic_smart_tv
        ProfileMenu.HELP -> DrawableIds.ic_help
        ProfileMenu.LOGOUT -> DrawableIds.ic_logout
        else -> null
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(item) }
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(2.dp),
                        tint = Color.Unspecified
                    )
                }
                Spacer(modifier = Modifier.size(8.dp))
            }
            Text(
                text = stringResource(id = item.titleRes),
                modifier = Modifier.weight(1f),
                color = if (isLogout) AppColors.logoutText else AppColors.menuText,
                style = AppTypography.menuText
            )
            if (item == ProfileMenu.NOTIFICATION && unreadCount > 0) {
                ProfileUnreadCountBadge(unreadCount)
                Spacer(modifier = Modifier.size(4.dp))
            }
            if (!isLogout && icon != null) {
                ProfileArrow()
            }
        }
        if (!isLogout && icon != null) {
            HorizontalDivider(
                modifier = Modifier.padding(start = 32.dp),
                thickness = 1.dp,
                color = AppColors.divider
            )
        }
    }
}

@Composable
private fun ProfileUnreadCountBadge(count: Int) {
    Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = CircleShape,
            color = AppColors.badgeBackground
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                val displayText = if (count > 99) {
                    decryptString(byteArrayOf(), byteArrayOf())
                } else {
                    count.toString()
                }
                Text(text = displayText, color = AppColors.badgeText, style = AppTypography.badgeText)
            }
        }
    }
}

@Composable
private fun ProfileVersionText() {
    val context = LocalContext.current
    Text(
        text = decryptString(byteArrayOf(), byteArrayOf()) + appVersionName(context),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 28.dp),
        color = AppColors.versionText,
        textAlign = TextAlign.Center,
        style = AppTypography.caption
    )
}

// Decodes obfuscated string data by XOR-ing it in place with the key bytes.
private fun decryptString(data: ByteArray, key: ByteArray): String {
    for (index in data.indices) {
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
    }
    return String(data, StandardCharsets.UTF_8).intern()
}
