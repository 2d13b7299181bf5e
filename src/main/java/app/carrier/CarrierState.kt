package app.carrier

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.api.calls.MemberRepository
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.UserModel

/**
 * State of the member's e-invoice carrier screen. The layout reads the carrier type, number and
 * type name, all taken from the member info in carrierDetail.
 */
class CarrierState(val repository: MemberRepository) : BaseViewModel() {

    val carrierDetail = MutableLiveData<UserModel.Info?>()

    /**
     * 1 member carrier, 2 mobile barcode, 3 citizen certificate; 0 before the info arrives.
     */
    val type: LiveData<Int> = carrierDetail.map { it?.carrierType ?: 0 }

    val code: LiveData<String?> = carrierDetail.map { it?.carrierNo }

    val hint: LiveData<String> = carrierDetail.map {
        when (it?.carrierType) {
            1 -> "會員載具"
            2 -> "手機條碼"
            3 -> "自然人憑證"
            else -> ""
        }
    }

    /**
     * The same three values as written one by one from the member info.
     */
    val carrierNo = MutableLiveData<String?>()
    val carrierType = MutableLiveData<Int>()
    val carrierName = MutableLiveData<String>()

    var aesKey: String? = null
    val deviceId = MutableLiveData<String?>()
    val deviceName = MutableLiveData<String?>()
}
