/*
 * Holds one named, numbered group of promotion schedules.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.PromotionModel

/**
 * items keeps the order the list was built in.
 */
data class ScheduleGroup (
    val id: Int,
    val name: String,
    val items: List<PromotionModel.Schedule>
)
