/*
 * Suspend LiveData block that finishes without emitting any value.
 */
package app.register

import androidx.lifecycle.LiveDataScope

class EmptySuspendLambda
    : suspend (LiveDataScope<Any?>) -> Unit {


    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // emits nothing
    }
}
