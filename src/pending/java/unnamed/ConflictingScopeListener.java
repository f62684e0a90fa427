/*
 * Listener that collects each added declaration into a caller-supplied list and fails fast on any
 * conflict. onAdded first passes the declaration to OverrideUtil.resolve with null, then appends
 * it to conflictingScopes, the very list given to the constructor, so the caller sees each
 * addition. onConflict throws IllegalStateException naming the owner and both descriptors.
 */
package unnamed;

import java.util.ArrayList;

public final class ConflictingScopeListener extends ValueBase {
    public final ArrayList<NamedNode> conflictingScopes;
    public final ScopeOwner result;

    public ConflictingScopeListener(ArrayList<NamedNode> scopes, ScopeOwner result) {
        this.conflictingScopes = scopes;
        this.result = result;
    }

    @Override
    public final void onAdded(DeclarationDescriptor declaration) {
        OverrideUtil.resolve(declaration, null);
        this.conflictingScopes.add(declaration);
    }

    @Override
    public final void onConflict(DeclarationDescriptor descriptor, DeclarationDescriptor oldDescriptor) {
        StringBuilder sb = new StringBuilder(128);
        sb.append("Conflict in scope of ");
        sb.append(this.result.name);
        sb.append(": ");
        sb.append(descriptor);
        sb.append(" vs ");
        sb.append(oldDescriptor);
        throw new IllegalStateException(sb.toString().toString());
    }
}
