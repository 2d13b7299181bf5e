package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.ActivityModel

/**
 * 活動首頁
 * @property categories [Category]
 */
data class ActivityIndexResult(
    val categories: List<ActivityModel.Category>
)
