package items

import app.api.Identifiable

/**
 * A row with no data of its own: its delegate shows the layout as it is.
 */
class EmptyItem : Identifiable {
    override val id: Int
        get() = 0
}
