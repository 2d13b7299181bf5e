/*
 * Opens a URL by passing it, with the fragment's activity, to the fragment's actionHandler.
 */
package account.verify

import tw.com.cydatro.app.modules.account.verify.VerifyFragment

class VerifyUrlHandler(val fragment: VerifyFragment) {
    fun openUrl(url: String) {
        fragment.actionHandler.handle(fragment.requireActivity(), url)
    }
}
