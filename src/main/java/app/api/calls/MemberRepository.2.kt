package app.api.calls

import app.remote.api.MemberApi
import app.remote.base.PagingRepository

/**
 * The api property is public so that call classes can reach MemberApi through it.
 */
class MemberRepository(val api: MemberApi) : PagingRepository()
