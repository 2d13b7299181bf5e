/*
 * Holds the web screen's state. It keeps display flags, a title and a loading flag as LiveData for
 * observers, and dialog and share fields that the page bridge fills in.
 */
package app.web

import androidx.lifecycle.MutableLiveData
import app.viewmodel4.BaseViewModel

class WebViewModel : BaseViewModel() {
    var titleFixed: Boolean = false
    var isStep: Boolean = false

    val title = MutableLiveData<String>()
    var titleAlpha: Boolean = false
    var popup: Boolean = false
    /**
     * Starts as false, so observers see no loading until the page reports it.
     */
    val loading = MutableLiveData<Boolean>(false)

    // 弹窗
    var dialogTitle: String? = null

    var positiveText: String? = null
    var negativeText: String? = null
    var isCancelable = false
    var iconType = 0

    // 分享
    var shareTitle: String? = null

    var shareContent: String? = null
    var defaultTitle: String = ""

    /**
     * Copies the page's dialog request into fields for later display; type is kept as iconType.
     */
    fun setDialog(
        type: Int,
        title: String?,
        message: String?,
        button: String?,
        cancelable: Boolean
    ) {
        iconType = type
        dialogTitle = title
        positiveText = message
        negativeText = button
        isCancelable = cancelable
    }
}
