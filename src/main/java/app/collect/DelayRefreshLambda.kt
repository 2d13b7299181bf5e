/*
 * Waits 500 ms in a coroutine, then calls the handler's openLogin with its activity.
 */
package app.collect

import kotlinx.coroutines.delay

suspend fun DelayRefreshLambda(owner: UserActionHandler) {
    delay(500L)
    owner.actionHandler.openLogin(owner.activity)
}
