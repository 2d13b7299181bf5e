/*
 * Invite details with an optional activity, plus the invite number and code as strings.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.InviteModel

data class InviteInfoResult(
    val activity: InviteModel.Activity?,
    val inviteNum: String,
    val code: String
)
