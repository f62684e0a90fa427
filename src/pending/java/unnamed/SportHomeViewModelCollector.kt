/*
 * Routes each user-form result from the view model to SportHomeUiEventCollector.
 */
package unnamed

/**
 * 收集 TV 页面事件
 */
internal suspend fun TVSportHomeFragment.collectSportHomeUiEvents() {
    viewModel().userFormResult
        .collect(SportHomeUiEventCollector(this))
}
