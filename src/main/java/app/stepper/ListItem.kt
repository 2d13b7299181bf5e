/*
 * A named entry with an optional time and an active flag.
 */
package app.stepper

import java.util.Date

interface ListItem {
    val name: String
    val time: Date?
    val active: Boolean
}
