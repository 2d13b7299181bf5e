package app.api.calls

class MemberCallMode(private val mode: Int, private val repository: MemberRepository) {
    /**
     * Mode 0 gets invoice wins, 1 the notice count; any other value checks MGM.
     */
    suspend operator fun invoke() = when (mode) {
        0 -> repository.api.getInvoiceWins()
        1 -> repository.api.getNoticeCount()
        else -> repository.api.getMgmExists()
    }
}
