package app.state

import java.util.concurrent.locks.ReentrantLock

/**
 * Keeps registered listeners by key. Readers take [lock] and copy the values before using them.
 */
class StateHolder {
    val lock = ReentrantLock()
    val listeners = LinkedHashMap<Any, StateListener>()
}
