package tw.com.cydatro.app.repositories.request

import serialization.FieldName

/**
 * Takes a collection, so one request can name several notices at once.
 */
data class NoticeDeleteRequest(
        @FieldName("id")
        var id: Collection<Int>)
