package app.args

/**
 * Arguments read from a navigation bundle: the id, its parent id and the temp flag, each 0 when
 * absent.
 */
data class QuestionHolder(val id: Int, val pid: Int, val temp: Int)
