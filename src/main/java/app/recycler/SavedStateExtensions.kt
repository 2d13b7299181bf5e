package app.recycler

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.J_2
import androidx.lifecycle.SavedStateHandle.SavingStateLiveData
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseFragment
import app.ui.base.BaseListFragment
import n0.B_2
import java.io.Serializable

/** Возвращает LiveData из SavedStateHandle текущей записи стека по ключу [key] */
public fun BaseBindingFragment.getSavingStateLiveData(key: String): SavingStateLiveData<Any>? {
    // A null at any step of the chain gives null instead of throwing.
    return C2.h.a(this).b.f()
        ?.z?.value
        ?.a<Any>(key)
}

/** Проверяет, есть ли в SavedStateHandle текущей записи стека значение по ключу [key] */
public fun BaseListFragment.containsSavedState(key: String): Boolean {
    // A null anywhere in the chain is reported as false, not as an error.
    return C2.h.a(this).b.f()
        ?.z?.value
        ?.b?.a?.containsKey(key)
        ?: false
}

/** Кладёт пары ключ-значение в аргументы фрагмента */
public inline fun BaseFragment.putArguments(vararg pairs: Pair<String, Any?>) {
    val bundle = Bundle()
    for (pair in pairs) {
        val key = pair.first
        // Each pair is written in order, so a repeated key keeps its last value. A value matching
        // no branch throws before the arguments are assigned.
        when (val value = pair.second) {
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is String -> bundle.putString(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is Char -> bundle.putChar(key, value)
            is Short -> bundle.putShort(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value!!.javaClass.name}")
        }
    }
    // A fresh bundle replaces any arguments set earlier; nothing is merged.
    arguments = bundle
}

/** Удаляет сохранения из SavedStateHandle по ключу [key] */
public fun J_2.removeSavedState(key: String) {
    // The key is dropped from all four maps. The object removed from a has its m set to null.
    // Nothing happens when the chain gives null.
    C2.h.a(this).b.f()
        ?.z?.value
        ?.run {
            b.a.remove(key)
            b.c.remove(key)
            b.d.remove(key)
            a.remove(key)
                ?.m = null
        }
}

/**
 * Передаёт [value] по ключу [key] в SavedStateHandle предыдущей записи стека
 * */
public fun<T> J_2.setSavedStateValue(
    value: T,
    key: String,
) {
    // Reversed, the newest entry comes first. Skipping it leaves only earlier entries.
    val iterator = C2.h.a(this).b.f.reversed().iterator()
    if (iterator.hasNext()) {
        iterator.next()
    }
    // Entries whose s is B_2 are passed over, so the value goes to the nearest earlier entry that
    // is not B_2. With one entry or none, nothing is set.
    iterator.asSequence()
        .firstOrNull { it.s !is B_2 }
        ?.z?.value
        ?.a<T>(key)
        ?.i(value)
}
