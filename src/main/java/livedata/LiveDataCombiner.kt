package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Joins two LiveData: the result follows both sources and holds block(first, second) once both
 * have a value.
 */
object LiveDataCombiner {
    fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, block: (A, B) -> R): LiveData<R> {
        val result = MediatorLiveData<R>()
        val update = {
            val a = first.value
            val b = second.value
            if (a != null && b != null) {
                result.value = block(a, b)
            }
        }
        result.addSource(first) { update() }
        result.addSource(second) { update() }
        return result
    }
}
