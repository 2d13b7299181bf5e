package app.stepper

import java.util.Date

class StepperItemHolder(override val name: String, override val time: Date? = null, override val active: Boolean = false) : ListItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StepperItemHolder) {
            return false
        }
        return name == other.name && time == other.time && active == other.active
    }

    // The memo is never kept; it counts as null in the hash and in the text form
    override fun hashCode(): Int {
        // 961 is 31*31: the null memo slot adds 0 and one extra factor of 31 to name, matching
        // equals' three fields.
        return (name.hashCode() * 961 + (time?.hashCode() ?: 0)) * 31 + active.hashCode()
    }

    override fun toString(): String {
        return "StepperItemHolder(name=" + name + ", memo=null, time=" + time + ", active=" + active + ")"
    }
}
