package unnamed

/** Told when a web page has handed the user's details back (UserInfoBridge.onUserInfoResult). */
interface UserInfoListener {
    fun onUserInfoResult()
}
