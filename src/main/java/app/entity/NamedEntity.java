package app.entity;

/**
 * 拥有ID和名称的实体类需要实现的接口
 */
public interface NamedEntity {
    /**
     * Identifier paired with getName; the interface sets no range or uniqueness rule.
     */
    int getId();
    String getName();
}
