/*
 * Makes one attempt on a ResilientRepository and pairs the outcome with the input flag. On a
 * throw, a true flag takes the delay source's next delay, and a false flag takes maxAttempts.
 */
package app.repository.coroutines

class RetryLambda(
    @JvmField val repository: ResilientRepository,
    @JvmField val maxAttempts: Int
) : suspend (Boolean) -> Pair<AttemptResult, Boolean> {

    override suspend fun invoke(input: Boolean): Pair<AttemptResult, Boolean> {
        return try {
            val value = repository.attempt(input)
            Pair(value, input)
        } catch (e: Throwable) {
            val result = if (input) {
                FailureResult(e, repository.delaySource().nextDelay())
            } else {
                FailureResult(e, maxAttempts)
            }
            Pair(result, input)
        }
    }
}
