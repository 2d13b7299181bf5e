/*
 * Suspends while collecting the notice flow, which is read from the view model once at the call.
 * Each emission goes to the select adapter, and a newer emission cancels an unfinished submit.
 */
package app.notice

import kotlinx.coroutines.flow.collectLatest
import tw.com.cydatro.app.modules.notice.list.NoticeListFragment

internal suspend fun observeNotices(fragment: NoticeListFragment) {
    fragment.getNoticeViewModel().noticeFlow.value.collectLatest {
        (fragment.selectAdapter.value as NoticeSelectAdapter).submitData(it)
    }
}
