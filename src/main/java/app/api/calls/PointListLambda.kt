/*
 * Adapts a PointRepository into a suspend function that forwards each PointListRequest to
 * listPoints.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.PointListRequest

class PointListLambda(
    private val repositoryRef: PointRepository,
) : suspend (PointListRequest) -> Any? {
    override suspend fun invoke(requestArg: PointListRequest): Any? = repositoryRef.api.listPoints(requestArg)
}
