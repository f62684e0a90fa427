/*
 * Holds one shared k86 constant built from the name java.lang.Class.
 */
package unnamed;

public final class ClassTypes {
    public static final k86 javaLangClassType = new k86("java.lang.Class");
}
