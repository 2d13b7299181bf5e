package noticedetail;

/**
 * Event handler bound to the notice detail layout (variable 1); the layout has no events yet.
 */
public final class NoticeDetailListener {
}
