/*
 * Scope and member pair printed as "scope#member"; the only constructor leaves member null, so it
 * prints "scope#null".
 */
package unnamed;

public final class QualifiedName {
    public final String scope;
    public final String member;

    public QualifiedName(String scope) {
        this.scope = scope;
        this.member = null;
    }

    public final String toString() {
        return this.scope + "#" + this.member;
    }
}
