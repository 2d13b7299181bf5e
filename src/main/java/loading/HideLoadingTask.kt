package loading

import app.ui.base.BaseBindingFragment

/**
 * Closes the shared loading dialog, if one is showing. The variant is kept for the callers that
 * name it; every variant does the same.
 */
class HideLoadingTask(val variant: Int) : Runnable {
    override fun run() {
        BaseBindingFragment.dismissLoadingDialog()
    }
}
