/*
 * Exposes an activity API to the call classes through a paging repository base.
 */
package app.api.calls

import app.remote.api.ActivityApi
import app.remote.base.PagingRepository

class ActivityRepository(val api: ActivityApi) : PagingRepository()
