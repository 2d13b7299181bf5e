package app.member.recordlist

/**
 * The handler the records page's layout is given; the layout binds nothing to it.
 */
class RecordListLambda
