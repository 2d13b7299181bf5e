/*
 * A paging repository that gives the task calls a task API.
 */
package app.api.calls

import app.remote.api.TaskApi
import app.remote.base.PagingRepository

class TaskRepository(val api: TaskApi) : PagingRepository()
