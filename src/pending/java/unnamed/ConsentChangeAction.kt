package unnamed

// 동의 항목 토글 변경 처리
// 1) 현재 동의 목록에서 consentId 일치 항목 검색 없으면 무시
// 2) 해당 항목의 isAccepted(동의 여부) 갱신
internal class ConsentChangeAction(
    private val viewModel: MBConsentSettingViewModel,
    private val isAccepted: Boolean,
    private val consentId: String,
) {
    suspend operator fun invoke() {
        val currentState = viewModel.state
        Logger.debug("isAccepted ====> [Return] $isAccepted")
        when (val consents = currentState.value) {
            is Resource.Success<*> -> {
                val items = consents.response as List<ConsentItem>?

                val consent = items?.firstOrNull { it.id == consentId }
                // No matching id gives a null consent, which indexOf reports as -1.
                val consentIndex = items?.indexOf(consent) ?: -1
                if (consentIndex == -1) {
                    return
                }

                // The item inside the existing list is changed, then that same list is published
                // in a new Success.
                items?.get(consentIndex)?.isAccepted = isAccepted
                currentState.value = Resource.Success(items)
            }
            is Resource.Loading -> {}
            is Resource.Error -> {}
        }
    }
}
