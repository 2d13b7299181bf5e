/*
 * Lists activities by forwarding each request passed at invocation to the activity API.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.ActivityListRequest

class ActivityListCall(private val repository: ActivityRepository) : suspend (ActivityListRequest) -> Any? {
    /**
     * The continuation argument is dropped.
     */
    constructor(repository: ActivityRepository, continuation: Any?) : this(repository)

    override suspend fun invoke(request: ActivityListRequest) = repository.api.listActivities(request)

}
