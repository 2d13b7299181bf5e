package question

import tw.com.cydatro.app.modules.member.order.online.question.QuestionFragment

/**
 * The order questions screen's handler, bound as its layout's handler: the toolbar's up button
 * and the button that opens a new question for the order read fragment.
 */
class QuestionHolder(@JvmField val fragment: QuestionFragment)
