/*
 * Holds the video screen's state; VideoPlayerListener reads primaryText as the video id, and also
 * reads position and count.
 */
package app.hilt.video

import androidx.lifecycle.MutableLiveData
import app.viewmodel4.BaseViewModel

class VideoViewModel : BaseViewModel() {

    val primaryText = MutableLiveData("")
    var position = 0
    val secondaryText = MutableLiveData("")

    var count = 0
}
