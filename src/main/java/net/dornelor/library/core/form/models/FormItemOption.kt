/*
 * One selectable form option with display name, submitted value, id and parent id; toString shows
 * only the name.
 */
package net.dornelor.library.core.form.models

import app.entity.NamedEntity

data class FormItemOption(
        override val name  : String,
        val value          : String,
        override val id    : Int,
        val pid            : Int = 0,
): NamedEntity{
        override fun toString(): String {
                return name
        }
}
