package app.api.calls

import tw.com.cydatro.app.repositories.request.ActivityListRequest

class ActivityListCall(private val repository: ActivityRepository) {
    /**
     * The request is passed on each invoke, so one instance can serve different requests.
     */
    suspend operator fun invoke(request: ActivityListRequest) = repository.api.listActivities(request)

}
