/*
 * Holds a scan-result LiveData that is lateinit, so it must be assigned before its first read.
 */
package text.compat

import androidx.lifecycle.MutableLiveData
import app.viewmodel4.BaseViewModel

class BarcodeViewModel2 : BaseViewModel() {
    lateinit var scanResult: MutableLiveData<String?>
}
