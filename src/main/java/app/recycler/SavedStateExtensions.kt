@file:JvmName("SavedStateExtensions")

package app.recycler

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavGraph
import java.io.Serializable

/** Возвращает LiveData из SavedStateHandle текущей записи стека по ключу [key] */
public fun <T> Fragment.getSavingStateLiveData(key: String): MutableLiveData<T>? {
    // A null at any step of the chain gives null instead of throwing.
    return androidx.navigation.fragment.NavHostFragment.findNavController(this).currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData<T>(key)
}

/** Проверяет, есть ли в SavedStateHandle текущей записи стека значение по ключу [key] */
public fun Fragment.containsSavedState(key: String): Boolean {
    // A null anywhere in the chain is reported as false, not as an error.
    return androidx.navigation.fragment.NavHostFragment.findNavController(this).currentBackStackEntry
        ?.savedStateHandle
        ?.contains(key)
        ?: false
}

/** Кладёт пары ключ-значение в аргументы фрагмента */
public inline fun Fragment.putArguments(vararg pairs: Pair<String, Any?>) {
    val bundle = Bundle()
    for (pair in pairs) {
        val key = pair.first
        // Each pair is written in order, so a repeated key keeps its last value. A value matching
        // no branch throws before the arguments are assigned.
        when (val value = pair.second) {
            null -> bundle.putString(key, null)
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
public fun Fragment.removeSavedState(key: String) {
    // The key is dropped from the values, live data, flows and saved-state providers; a removed
    // live data is detached. Nothing happens when the chain gives null.
    androidx.navigation.fragment.NavHostFragment.findNavController(this).currentBackStackEntry
        ?.savedStateHandle
        ?.run {
            remove<Any>(key)
            clearSavedStateProvider(key)
        }
}

/**
 * Передаёт [value] по ключу [key] в SavedStateHandle предыдущей записи стека
 * */
public fun<T> Fragment.setSavedStateValue(
    value: T,
    key: String,
) {
    // Reversed, the newest entry comes first. Skipping it leaves only earlier entries.
    val iterator = androidx.navigation.fragment.NavHostFragment.findNavController(this).currentBackStack.value.reversed().iterator()
    if (iterator.hasNext()) {
        iterator.next()
    }
    // Graph entries are passed over, so the value goes to the nearest earlier entry that is not a
    // NavGraph. With one entry or none, nothing is set.
    iterator.asSequence()
        .firstOrNull { it.destination !is NavGraph }
        ?.savedStateHandle
        ?.getLiveData<T>(key)
        ?.postValue(value)
}
