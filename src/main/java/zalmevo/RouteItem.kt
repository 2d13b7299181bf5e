package zalmevo

import tw.com.cydatro.app.modules.member.order.online.question.detail.QuestionDetailFragment

/**
 * The question detail screen's handler, bound as its layout's handler: the toolbar's up button
 * navigates up from owner.
 */
class RouteItem(@JvmField val owner: QuestionDetailFragment)
