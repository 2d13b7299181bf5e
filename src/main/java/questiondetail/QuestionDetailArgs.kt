package questiondetail

/**
 * Arguments of the question detail screen: id, the question to show.
 */
data class QuestionDetailArgs(val id: Int)
