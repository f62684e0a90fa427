/*
 * Member scope for an owner package that resolves classifiers from the owner's declared names plus
 * classes offered by class factory extensions. The constructor builds a ScopeContext from the
 * layout message's header and footer and the given components, then hands the message's rows,
 * banners and carousels to the base scope. memberIndex holds the owner's qualified name and keys
 * every extension query and every ClassId this scope creates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClassMemberScope extends MemberScopeBase {
    public final OwnerPackage scope;
    public final String debugName;
    public final QualifiedName memberIndex;

    @Override
    public final ClassifierRef getContributedClassifier(NameIdentifier name, LookupSite location) {
        // Each classifier lookup is recorded against the owner and name before the base scope
        // resolves it, so the tracker sees misses as well as hits.
        LookupRecorder.record(context.components.lookupTracker, location, scope, name);
        return super.getContributedClassifier(name, location);
    }

    @Override
    public final void addExtraDescriptors(ArrayList list, Function1 nameFilter) {
    }

    @Override
    public final Set<NameIdentifier> getNonDeclaredFunctionNames() {
        // This scope adds no names beyond the declared ones, whether for functions, variables or
        // classifiers.
        Set<NameIdentifier> singleton = EmptySetHolder.INSTANCE;
        return singleton;
    }

    @Override
    public final Set<NameIdentifier> getNonDeclaredVariableNames() {
        Set<NameIdentifier> singleton = EmptySetHolder.INSTANCE;
        return singleton;
    }

    @Override
    public final Set<NameIdentifier> getNonDeclaredClassifierNames() {
        Set<NameIdentifier> singleton = EmptySetHolder.INSTANCE;
        return singleton;
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        // Combines the base-computed descriptors with all classes that every extension reports for
        // memberIndex; with no extensions, only the computed ones remain.
        Collection descriptors = computeDescriptors(kindFilter, nameFilter);
        Iterable<ClassFactoryExtension> extensions = context.components.classFactories;
        ArrayList combinedDescriptors = new ArrayList<>();
        for (ClassFactoryExtension extension : extensions) {
            CollectionAppends.addAll(combinedDescriptors, (Iterable) extension.getAllClasses(memberIndex));
        }
        return CollectionUtils3.plus(descriptors, combinedDescriptors);
    }

    @Override
    public final boolean hasClass(final NameIdentifier name) {
        // Declared names are checked first; failing that, any extension that can create the name
        // under memberIndex makes the answer true.
        if (getClassNames().contains(name)) {
            return true;
        }
        for (ClassFactoryExtension extension : context.components.classFactories) {
            if (extension.canCreate(memberIndex, name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return debugName;
    }

    @Override
    public final ClassId createClassId(NameIdentifier name) {
        // For example, an owner whose qualified name is a.b and the name C give ClassId(a.b, C).
        return new ClassId(memberIndex, name);
    }

    public ClassMemberScope(OwnerPackage scope, LayoutMessage layoutMessage, NameTable resolver, VersionInfo bindingContext, final PartSource storageManager, ScopeComponents errorReporter, String debugName, Function0 memberResolversProvider) {
        super(
                new ScopeContext(
                        errorReporter,
                        resolver,
                        scope,
                        new TypeIndex(Objects.requireNonNull(layoutMessage.header)),
                        RequirementTable.FACTORY.create(layoutMessage.footer),
                        bindingContext,
                        storageManager,
                        null,
                        EmptyList.INSTANCE
                ),
                layoutMessage.rows,
                layoutMessage.banners,
                layoutMessage.carousels,
                memberResolversProvider
        );
        this.scope = scope;
        this.debugName = debugName;
        this.memberIndex = scope.getQualifiedName();
    }
}
