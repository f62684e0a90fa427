/*
 * Produces a multi-line debug description of a type: its text, hash code and class, then one
 * fqName line and one class line for each declaration from the type's own up through its parents
 * until getParent returns null.
 */
package unnamed;

public final class TypeDebugInfo {
    public static final String describe(TypeNode type) {
        StringBuilder info = new StringBuilder();

        info.append("type: " + type).append('\n');
        info.append("hashCode: " + type.hashCode()).append('\n');
        info.append("javaClass: " + type.getClass().getCanonicalName()).append('\n');

        NamedNode declaration = type.getDeclaration();
        while (declaration != null) {
            info.append("fqName: ".concat(FqNameRenderer.DEFAULT.render(declaration))).append('\n');
            info.append("javaClass: " + declaration.getClass().getCanonicalName()).append('\n');
            declaration = declaration.getParent();
        }

        return info.toString();
    }
}
