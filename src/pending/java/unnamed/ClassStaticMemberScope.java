/*
 * Provides the static members of one class to name lookups. getFunctionNames and getVariableNames
 * build name sets from several sources: the inherited declaredMemberIndex, the owner's static
 * scope, the synthetic names switched on by options, and the names the component context's
 * memberGenerator produces. addVariableNames and bindTaskContext handle one name at a time. Each
 * collects candidate members, passes them through OverrideResolver.resolveStaticOverrides together
 * with what the caller has already gathered, and appends the result to the caller's collection.
 * The components, error reporter and lookup cache used for resolution are read from the inherited
 * componentContext on every call, not stored here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class ClassStaticMemberScope extends AbstractRoutingNode {
    public static final int NO_FLAGS;
    /**
     * Only hasSyntheticMembers() is read from options; it decides whether the fixed synthetic
     * function and property names and members are added.
     */
    public final SourceClass options;
    /**
     * The owner class whose static scope is searched, which seeds the member traversals and which
     * is passed to override resolution and member generation.
     */
    public final OwnerClassDescriptor classDescriptor;

    static {
        NO_FLAGS = 0;
    }

    /**
     * options is null-checked with getClass() before the superclass constructor runs, and the
     * parent passed up is null.
     */
    public ClassStaticMemberScope(final ComponentContext context, final SourceClass options, final OwnerClassDescriptor classDescriptor) {
        options.getClass();
        super(null, context);
        this.options = options;
        this.classDescriptor = classDescriptor;
    }

    /**
     * Recursively follows fake overrides down to a real declaration. A member whose kind is not
     * FAKE_OVERRIDE is returned as is. Otherwise every overridden member is unwrapped in turn,
     * duplicates are removed, and single() picks the one result. For example, if fake override B.p
     * overrides A.p along two inheritance paths, both paths unwrap to A.p, the set is {A.p}, and
     * A.p is returned.
     */
    public static PropertyMember unwrapFakeOverride(PropertyMember member) {
        final CallableMember.Kind kind = member.getKind();
        kind.getClass();
        if (kind != CallableMember.Kind.FAKE_OVERRIDE) {
            return member;
        }
        final Collection collection = member.getOverriddenMembers();
        collection.getClass();
        final Iterable iterable = (Iterable) collection;
        // The list is presized from the collection's size, falling back to 10.
        final ArrayList list = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            final PropertyMember overridden = (PropertyMember) element;
            overridden.getClass();
            final PropertyMember unwrapped = unwrapFakeOverride(overridden);
            list.add(unwrapped);
        }
        final Set set = CollectionTransforms.toSet(list);
        return (PropertyMember) CollectionTransforms.single(CollectionTransforms.distinct(set));
    }

    @Override
    public final ClassifierModel getContributedClassifier(final NameIdentifier name, final LookupLocation location) {
        name.getClass();
        location.getClass();
        // Classifiers are never contributed from this scope: the result is null for every name.
        return null;
    }

    @Override
    public final Set<NameIdentifier> getClassifierNames(final DescriptorKindFilter kindFilter, final Function1<? super NameIdentifier, Boolean> nameFilter) {
        kindFilter.getClass();
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set<NameIdentifier> getFunctionNames(final DescriptorKindFilter kindFilter, final Function1<? super NameIdentifier, Boolean> nameFilter) {
        kindFilter.getClass();
        // Starts with the declared method names; the names from the static scope, the synthetic
        // names and the generated names are added to this same set below.
        final Iterable methodNames = (Iterable) declaredMemberIndex.invoke().getMethodNames();
        Set names = CollectionTransforms.toSet(methodNames);
        final OwnerClassDescriptor owner = this.classDescriptor;
        // The owner may have no static scope; a null result contributes no names.
        final CompanionObjectHolder staticScope = CallbackTarget.staticScopeOf(owner);
        Set<NameIdentifier> staticNames;
        if (staticScope != null) {
            staticNames = staticScope.getFunctionNames();
        } else {
            staticNames = null;
        }
        names.addAll((Collection) (staticNames == null ? EmptySet.INSTANCE : staticNames));
        if (this.options.hasSyntheticMembers()) {
            names.addAll((Collection) ListFactories.listOfVarargs(new NameIdentifier[]{SyntheticMemberNames.PRIMARY_FUNCTION, SyntheticMemberNames.SECONDARY_FUNCTION}));
        }
        final ComponentContext componentContext = this.componentContext;
        // Generated function names are added last, so names already collected are not duplicated
        // in the set.
        Set functionNames = componentContext.components.memberGenerator.getGeneratedFunctionNames(componentContext, owner);
        names.addAll(functionNames);
        return names;
    }

    @Override
    public final void computeImplicitNames(final NameIdentifier name, final ArrayList list) {
        name.getClass();
        final ComponentContext componentContext = this.componentContext;
        // The generator appends its functions for name straight into the caller's list.
        componentContext.components.memberGenerator.generateFunctions(componentContext, this.classDescriptor, name, list);
    }

    @Override
    public final MemberIndex getParentScope() {
        final SourceClass options = this.options;
        final MethodFilter memberFilter = MethodFilter.INSTANCE;
        // Builds a new parent scope on every call, from options and the shared MethodFilter
        // instance.
        return new ScopeHelper(options, memberFilter);
    }

    @Override
    public final void addVariableNames(final LinkedHashSet set, final NameIdentifier name) {
        name.getClass();
        final OwnerClassDescriptor owner = this.classDescriptor;
        final CompanionObjectHolder staticScope = CallbackTarget.staticScopeOf(owner);
        Collection functions;
        if (staticScope != null) {
            Collection candidates;
            // functionsByName is invoked only for a name the static scope reports, so missing
            // names fall back to an empty list.
            if (staticScope.getFunctionNames().contains(name)) {
                candidates = (Collection<FunctionMember>) staticScope.functionsByName.invoke(name);
            } else {
                candidates = EmptyList.INSTANCE;
            }
            functions = (Collection) CollectionTransforms.toList((Iterable) candidates);
        } else {
            functions = EmptySet.INSTANCE;
        }

        final ScopeComponents components = this.componentContext.components;
        final DiagnosticReporter errorReporter = components.errorReporter;
        final LookupCache lookupCache = components.cacheSource.getCache();
        final Collection resolved = OverrideResolver.resolveStaticOverrides(name, functions, set, this.classDescriptor, errorReporter, lookupCache);

        set.addAll(resolved);
        if (this.options.hasSyntheticMembers()) {
            if (name.equals(SyntheticMemberNames.PRIMARY_FUNCTION)) {
                set.add(SyntheticMemberFactory.createPrimaryFunction(owner));
                // The two synthetic names are checked in turn; once the primary one matches, the
                // second check is skipped.
                return;
            }
            if (name.equals(SyntheticMemberNames.SECONDARY_FUNCTION)) {
                set.add(SyntheticMemberFactory.createSecondaryFunction(owner));
            }
        }
    }

    @Override
    public final void bindTaskContext(final NameIdentifier name, final ArrayList list) {
        name.getClass();
        final LinkedHashSet<Object> set = new LinkedHashSet<Object>();

        final ScopeTask propertiesByName = new ScopeTask(0, name);
        final OwnerClassDescriptor owner = this.classDescriptor;
        final Collection owners = (Collection) ListFactories.singletonListOf(owner);
        final ScopeCollector collector = new ScopeCollector(owner, set, propertiesByName);
        NodeTraversal.forEach(owners, ScopeFilter.INSTANCE, collector);
        if (!list.isEmpty()) {
            final ScopeComponents components = this.componentContext.components;
            final DiagnosticReporter errorReporter = components.errorReporter;
            final LookupCache lookupCache = components.cacheSource.getCache();
            final Collection resolved = OverrideResolver.resolveStaticOverrides(name, set, list, this.classDescriptor, errorReporter, lookupCache);
            list.addAll(resolved);
        } else {
            // LinkedHashMap keeps the groups in the order their first member was met during the
            // traversal, and the resolved output follows that order.
            final LinkedHashMap map = new LinkedHashMap<Object, Object>();
            final Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object element;
                Object original = element = iterator.next();
                final PropertyMember member = (PropertyMember) element;
                final PropertyMember unwrapped = unwrapFakeOverride(member);
                Object group = map.get(unwrapped);
                if (group == null) {
                    group = new ArrayList<Object>();
                    map.put(unwrapped, group);
                }
                ((List) group).add(original);
            }
            // Results are gathered in merged and appended only after the loop, so list stays empty
            // while each group is resolved against it.
            final ArrayList merged = new ArrayList<Object>();
            final Iterator<Map.Entry> entries = (Iterator<Map.Entry>) map.entrySet().iterator();
            while (entries.hasNext()) {
                final Map.Entry entry = entries.next();
                final Collection value = (Collection) entry.getValue();
                final ScopeComponents components = this.componentContext.components;
                final DiagnosticReporter errorReporter = components.errorReporter;
                final LookupCache lookupCache = components.cacheSource.getCache();
                final Collection resolved = OverrideResolver.resolveStaticOverrides(name, value, list, this.classDescriptor, errorReporter, lookupCache);
                CollectionUtils.addAll(merged, resolved);
            }
            list.addAll(merged);
        }
        // The synthetic property is added only for its own name, and only when the factory returns
        // a non-null property.
        if (this.options.hasSyntheticMembers() && name.equals(SyntheticMemberNames.SYNTHETIC_PROPERTY)) {
            final SyntheticProperty property = SyntheticMemberFactory.createSyntheticProperty(owner);
            if (property != null) {
                list.add(property);
            }
        }
    }

    @Override
    public final Set getVariableNames(final DescriptorKindFilter kindFilter) {
        kindFilter.getClass();
        final Iterable fieldNames = (Iterable) declaredMemberIndex.invoke().getFieldNames();
        final Set names = CollectionTransforms.toSet(fieldNames);
        final PropertyNamesSelector selector = PropertyNamesSelector.INSTANCE;
        final OwnerClassDescriptor owner = this.classDescriptor;
        final Collection owners = (Collection) ListFactories.singletonListOf(owner);
        final ScopeCollector collector = new ScopeCollector(owner, names, selector);
        NodeTraversal.forEach(owners, ScopeFilter.INSTANCE, collector);
        if (this.options.hasSyntheticMembers()) {
            names.add(SyntheticMemberNames.SYNTHETIC_PROPERTY);
        }
        return names;
    }

    @Override
    public final NamedNode getOwnerDescriptor() {
        return this.classDescriptor;
    }
}
