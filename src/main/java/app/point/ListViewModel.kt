/*
 * Holds the point repository, two lazy list stores built by PointListFetcher with index 0 and 1,
 * and a status holder.
 */
package app.point

import app.api.calls.PointRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class ListViewModel(
  @JvmField val repository: PointRepository,
) : BaseViewModel() {
  val primaryStore = lazy(PointListFetcher(this, 0))
  val secondaryStore = lazy(PointListFetcher(this, 1))

  @JvmField val stateHolder: StatusLiveData<Any?> = StatusLiveData<Any?>()
}
