package noticedetail;

import app.viewmodel4.BaseViewModel;

/**
 * View model of the notice detail screen; it holds no state of its own.
 */
public final class NoticeDetailViewModel extends BaseViewModel {
}
