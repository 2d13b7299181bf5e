/*
 * Holds a step list and current index under fixed id -2.
 */
package app.checkout.view

import app.api.Identifiable

class Stepper(val steps: List<*>,
              val index: Int): Identifiable {
    override fun equals(obj: Any?) = obj is Stepper && steps == obj.steps && index == obj.index

    override val id: Int
        get() = -2

    override fun hashCode(): Int {
        var result = steps.hashCode()
        result = 31 * result + index
        result = 31 * result + id
        // With an empty list (hash 1) and index 0: 31, then 31*31 - 2 = 959.
        return result
    }

    override fun toString(): String {
        return "Stepper(steps=$steps, index=$index, id=$id)"
    }
}
