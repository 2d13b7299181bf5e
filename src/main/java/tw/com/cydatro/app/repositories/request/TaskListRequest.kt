package tw.com.cydatro.app.repositories.request

import V3.b_2

import net.dornelor.library.core.api.PagingRequest

/**
 * Type is an Int here, while SearchCountRequest uses a String type.
 */
data class TaskListRequest (
    @b_2("type")
    var type: Int, 
    @b_2("offset")
    override var offset: Int, 
    @b_2("limit")
    override var limit: Int
) : PagingRequest
