/*
 * Suspend LiveData block over non-null values; completes without emitting anything.
 */
package app.register

import androidx.lifecycle.LiveDataScope

class EmptySuspendLambdaAlt
    : suspend (LiveDataScope<Any>) -> Unit {


    override suspend fun invoke(scope: LiveDataScope<Any>) {
        // emits nothing
    }
}
