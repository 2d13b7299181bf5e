/*
 * A suspend function typed to ApiResponse that fetches invoice wins for mode 0, the notice count
 * for mode 1 and the Mgm-exists result for any other mode.
 */
package app.api.calls

import net.dornelor.library.core.api.ApiResponse

class MemberCallMode(private val repository: MemberRepository, private val mode: Int) : suspend () -> ApiResponse<*> {
    override suspend fun invoke(): ApiResponse<*> = when (mode) {
        0 -> repository.api.getInvoiceWins()
        1 -> repository.api.getNoticeCount()
        else -> repository.api.getMgmExists()
    }
}
