/*
 * A suspend function object whose invoke sends one verify request through the repository's api and
 * returns the reply untyped.
 */
package app.repository.coroutines

import app.api.calls.VerificationRepository
import tw.com.cydatro.app.repositories.request.VerificationVerifyRequest

/**
 * Checks the SMS code sent for mobile under the verification key.
 */
class VerifyCodeRequest(
    private val repository: VerificationRepository,
    private val key: String,
    private val mobile: String,
    private val code: String,
) : suspend () -> Any? {
    /**
     * The continuation argument is dropped, and only the four values reach the primary
     * constructor.
     */
    constructor(repository: VerificationRepository, key: String, mobile: String, code: String, continuation: Any?) : this(repository, key, mobile, code)

    override suspend fun invoke(): Any? = repository.api.verify(VerificationVerifyRequest(key, mobile, code))
}
