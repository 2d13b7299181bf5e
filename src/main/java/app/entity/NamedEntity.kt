package app.entity

/**
 * 拥有ID和名称的实体类需要实现的接口
 */
interface NamedEntity {
    /**
     * Identifier paired with name; the interface sets no range or uniqueness rule.
     */
    val id: Int
    val name: String
}
