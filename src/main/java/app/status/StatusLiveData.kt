package app.status

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.base2.ListBindingFragment

/**
 * Holds a value plus a separate statusData; every value write also updates statusData, so
 * observers can tell a delivered result from a reset.
 */
class StatusLiveData<T> : MutableLiveData<T> {
    val statusData: MutableLiveData<ResultStatus> = MutableLiveData()

    constructor() : super() {
        this.reset(null)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
    }

    /**
     * Any write through setValue, including null, marks the status SUCCESS.
     */
    override fun setValue(value: T?) {
        super.setValue(value)
        setStatus(ResultStatus.SUCCESS)
    }

    fun setStatus(status: ResultStatus) {
        this.statusData.value = status
    }

    /**
     * From any thread; the value is set on the main thread later, which marks the status SUCCESS.
     */
    fun postData(value: T) {
        postValue(value)
    }

    fun postStatus(status: ResultStatus) {
        statusData.postValue(status)
    }

    fun result(): T? = value

    fun observeFragmentView(fragment: ListBindingFragment<*, *>, observer: Observer<in T>) {
        super.observe(fragment.viewLifecycleOwner, observer)
    }

    fun observeFragment(fragment: Fragment, observer: Observer<in ResultStatus>) {
        this.statusData.observe(fragment.viewLifecycleOwner, observer)
    }

    /**
     * Calls super.setValue so that the override does not first mark the status SUCCESS before it
     * is set to EMPTY.
     */
    fun reset(value: T?) {
        super.setValue(value)
        this.setStatus(ResultStatus.EMPTY)
    }

    /**
     * Starts with the given value and status EMPTY.
     */
    constructor(value: T) : super(value) {
        val initStatus = ResultStatus.EMPTY
        // setValue is only allowed on the main thread, otherwise post the status
        if (Looper.getMainLooper() == Looper.myLooper()) {
            this.setStatus(initStatus)
        } else {
            statusData.postValue(initStatus)
        }
    }
}
