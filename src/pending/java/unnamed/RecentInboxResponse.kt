package unnamed

data class RecentInboxResponse(
    @field:ihf("data")
    var data: RecentInboxData? = null,

    @field:ihf("message")
    var message: String? = null,
)
