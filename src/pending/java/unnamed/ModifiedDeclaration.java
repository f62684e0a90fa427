/*
 * Declaration that also reports inline, abstract and final flags and a renderable visibility.
 */
package unnamed;

public interface ModifiedDeclaration extends Declaration {
  boolean isInline();

  Renderable getVisibility();

  boolean isAbstract();

  boolean isFinal();
}
