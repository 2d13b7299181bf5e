/*
 * Groups the plain data records behind the home page sections. Each record is keyed by an id
 * through Identifiable or SelectableItem, except TaskGroup, which wraps optional member meta and a
 * list of task tabs. Task data nests from TaskGroup to TaskContent to Task.
 */
package tw.com.cydatro.app.repositories.models

import android.os.Parcelable
import app.api.Identifiable
import app.api.ScrollStateHolder
import app.ui.bind.SelectableItem
import tw.com.cydatro.app.repositories.response.TaskMeta

/**
 * The sections of the home page (GET home/ios).
 */
class HomeModel {

    data class Announce(
        override val id: Int,
        override val title: String
    ) : SelectableItem

    /**
     * image is the only field besides id that is never null.
     */
    data class Banner(
        override val id: Int,
        val title: String?,
        val image: String,
        val link: String?
    ) : Identifiable

    data class Shortcut(
        override val id: Int,
        val name: String,
        val image: String,
        val link: String?
    ) : Identifiable

    data class Adver(
        override val id: Int,
        val name: String?,
        val image: String,
        val link: String?
    ) : Identifiable

    /**
     * A promotion schedule with the products shown under its picture.
     */
    data class PromotionGroup(
        override val id: Int,
        val name: String?,
        val image: String,
        val link: String?,
        val items: List<ProductModel.Item>
    ) : Identifiable

    /**
     * Any of the three images may be null, independently of the others.
     */
    data class Recipe(
        override val id: Int,
        val title: String,
        val image1: String?,
        val image2: String?,
        val image3: String?,
        val link: String?
    ) : Identifiable

    /**
     * meta is null for a guest; content holds one tab per task type.
     */
    data class TaskGroup(
        val meta: TaskMeta?,
        val content: List<TaskContent>
    )

    data class TaskContent(
        override val id: Int,
        val type: String,
        val name: String,
        val items: List<Task>
    ) : Identifiable, ScrollStateHolder {
        /**
         * Declared in the body, so it is left out of equals, hashCode, toString and copy. A copy
         * starts with null, and two tabs with equal data compare equal whatever their saved scroll
         * positions.
         */
        override var scrollState: Parcelable? = null
    }

    /**
     * task and point are optional, while complete is a plain Boolean that is always present.
     */
    data class Task(
        override val id: Int,
        val task: Int?,
        val type: String,
        val name: String?,
        val title: String?,
        val category: String?,
        val image: String?,
        val link: String?,
        val content: String?,
        val point: Int?,
        val complete: Boolean
    ) : Identifiable
}
