/*
 * Sends one member setting change, a key paired with a true or false value, each time it is
 * invoked.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.MemberSettingRequest

class MemberSettingCall(
    private val repository: MemberRepository,
    private val key: String,
    private val value: Boolean
) : suspend () -> Any? {
    override suspend fun invoke() = repository.api.updateMemberSetting(MemberSettingRequest(key, value))

}
