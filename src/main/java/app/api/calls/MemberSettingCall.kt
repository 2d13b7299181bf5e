package app.api.calls

import tw.com.cydatro.app.repositories.request.MemberSettingRequest

class MemberSettingCall(
    private val repository: MemberRepository,
    private val key: String,
    private val value: Boolean
) {
    /**
     * Key and value are fixed at construction, so each instance sends only that one setting.
     */
    suspend operator fun invoke() = repository.api.updateMemberSetting(MemberSettingRequest(key, value))

}
