/*
 * A NamedEntity value pairing an id with a name; toString yields only the name.
 */
package app.entity

class IdNamePair(id: Int, name: String) : NamedEntity {
    override val id: Int
    override val name: String

    init {
        this.id = id
        this.name = name
    }

    override fun toString(): String {
        return name
    }
}
