package app.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import tw.com.cydatro.app.modules.member.invite.InviteFragment
import tw.com.cydatro.app.repositories.response.InviteInfoResult

/**
 * Handler bound as variable 1 of the invite screen; the binding reads fragment and calls copyCode.
 */
class InviteListener(val fragment: InviteFragment) {

    /**
     * Puts the member's invite code on the clipboard. Nothing happens before the invite info is in.
     */
    fun copyCode() {
        val code = (fragment.viewModel.results.value as InviteInfoResult?)?.code ?: return
        val context = fragment.requireContext()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("invite_code", code))
        Toast.makeText(context, "已複製推薦碼", Toast.LENGTH_SHORT).show()
    }
}
