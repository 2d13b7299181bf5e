package noticedetail;

/**
 * Injector of NoticeDetailFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface NoticeDetailFragment_GeneratedInjector {
}
