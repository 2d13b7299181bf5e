package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.UserModel

/**
 * 登入
 * @property token String
 * @property info Info
 */
data class AccountLoginResult(
    val token: String,
    val info: UserModel.Info
)
