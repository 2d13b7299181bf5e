/*
 * Exposes a notice API to the call classes through a paging repository base.
 */
package app.api.calls

import app.remote.api.NoticeApi
import app.remote.base.PagingRepository

class NoticeRepository(val api: NoticeApi) : PagingRepository()
