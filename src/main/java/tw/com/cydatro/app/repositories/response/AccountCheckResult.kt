package tw.com.cydatro.app.repositories.response

//會員操作之雜項
data class AccountCheckResult(
    val valid: Boolean,
    val reason: String
)
