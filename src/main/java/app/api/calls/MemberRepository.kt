/*
 * A paging repository that gives the member calls a member API.
 */
package app.api.calls

import app.remote.api.MemberApi
import app.remote.base.PagingRepository

class MemberRepository(val api: MemberApi) : PagingRepository()
