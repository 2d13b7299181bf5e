package app.api.calls

import tw.com.cydatro.app.repositories.request.PointListRequest

class PointListLambda(
    private val repositoryRef: PointRepository,
) {
    /**
     * Passes the request through unchanged; the result is untyped, so callers must cast it.
     */
    suspend operator fun invoke(requestArg: PointListRequest): Any? = repositoryRef.api.listPoints(requestArg)
}
