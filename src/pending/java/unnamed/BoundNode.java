/*
 * Extends BaseNode with a descriptor, resolver, renderer, style and metadata, and exposes them
 * through the Renderable getters. The constructor runs checkedOrigin inside the super call. That
 * check rejects null required arguments before BaseNode sees them, and it replaces a null origin
 * with fjf.a_4. copyWith builds a new BoundNode with the given owner, scope, kind, original and
 * origin, and carries over the five values and the field w.
 */
package unnamed;

public final class BoundNode extends BaseNode implements Renderable {
   public final Row descriptor;
   public final Resolver resolver;
   public final Renderer renderer;
   public final Style style;
   public final Named metadata;

   public BoundNode(NamedNode owner, BaseDescriptor original, ScopeContext scope, NameIdentifier name, CallableInfo.Kind kind, Row descriptor, Resolver resolver, Renderer renderer, Style style, Named metadata, fjf origin) {
      super(owner, original, scope, name, kind, checkedOrigin(owner, scope, kind, descriptor, resolver, renderer, style, origin));
      this.descriptor = descriptor;
      this.resolver = resolver;
      this.renderer = renderer;
      this.style = style;
      this.metadata = metadata;
   }

   private static fjf checkedOrigin(NamedNode owner, ScopeContext scope, CallableInfo.Kind kind, Row descriptor, Resolver resolver, Renderer renderer, Style style, fjf origin) {
      // Each getClass() call throws NullPointerException for a null argument. metadata and
      // original are not checked here.
      owner.getClass();
      scope.getClass();
      kind.getClass();
      descriptor.getClass();
      resolver.getClass();
      renderer.getClass();
      style.getClass();
      // A null origin falls back to fjf.a_4, so BaseNode never receives null for it.
      if (origin == null) {
         origin = fjf.a_4;
      }

      return origin;
   }

   @Override
   public Renderer getRenderer() {
      return this.renderer;
   }

   @Override
   public Resolver getResolver() {
      return this.resolver;
   }

   @Override
   public Named getMetadata() {
      return this.metadata;
   }

   @Override
   public qc6 copyWith(ScopeContext scope, CallableInfo.Kind kind, NamedNode owner, nc6 original, NameIdentifier name, fjf origin) {
      owner.getClass();
      kind.getClass();
      scope.getClass();
      // original must be a BaseDescriptor, or this cast throws ClassCastException.
      BaseDescriptor originalDescriptor = (BaseDescriptor)original;
      if (name == null) {
         // A null name keeps this node's name, and that name must itself be non-null.
         name = this.getName();
         name.getClass();
      }

      qc6 copy = new BoundNode(owner, originalDescriptor, scope, name, kind, this.descriptor, this.resolver, this.renderer, this.style, this.metadata, origin);
      // The copy keeps this node's w value, which the constructor does not set.
      copy.w = this.w;
      return copy;
   }

   @Override
   public Descriptor getDescriptor() {
      return this.descriptor;
   }
}
