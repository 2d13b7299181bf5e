/*
 * Holds observable state for a member card screen: title, subtitle and error text start as empty
 * strings, while member number, name and carrier name start unset.
 */
package app.viewmodel3

import androidx.lifecycle.MutableLiveData
import app.api.calls.MemberRepository
import app.viewmodel4.BaseViewModel

class CardViewModel(
    repository: MemberRepository,
) : BaseViewModel() {

    val titleText =  MutableLiveData<String>("")
    val subtitleText =  MutableLiveData<String>("")

    val errorText =  MutableLiveData<String>("")

    val memberNo = MutableLiveData<String>()
    val memberName = MutableLiveData<String?>()
    val carrierName = MutableLiveData<String>()

}
