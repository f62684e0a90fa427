/*
 * Member scope that exposes the direct subpackages of fqName, resolved through classResolver, and
 * contributes no classifier names. getContributedDescriptors asks the resolver for candidate names
 * under fqName and keeps those whose short name passes the name filter. It turns each kept name
 * into its package view one level below fqName, dropping special names and empty packages.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class SubpackageContributor extends MemberScopeBase {
    public final ClassLikeDescriptor classResolver;
    public final QualifiedName fqName;

    public SubpackageContributor(ClassLikeDescriptor classResolver, QualifiedName fqName) {
        super();
        this.classResolver = classResolver;
        this.fqName = fqName;
    }

    @Override
    public final Set<NameIdentifier> getClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Collection<MeasureContext> getContributedDescriptors(KindFilter kindFilter, Function1<? super NameIdentifier, Boolean> nameFilter) {
        // Returns nothing when the kind filter does not accept packages, or when this is the root
        // package and top-level packages are excluded.
        if (!kindFilter.accepts(KindFilter.PACKAGES_MASK) || this.fqName.isRoot() && kindFilter.excludes.contains(KindExclude.TopLevelPackages.INSTANCE)) {
            return EmptyList.INSTANCE;
        }
        Collection<QualifiedName> contributedDescriptors = this.classResolver.findContributedDescriptors(this.fqName, nameFilter);
        // Sized to the candidate count as an upper bound, since filtering can only shrink the
        // result.
        ArrayList<MeasureContext> arrayList = new ArrayList<>(contributedDescriptors.size());
        for (QualifiedName subName : contributedDescriptors) {
            NameIdentifier f = subName.shortName();
            if (nameFilter.invoke(f).booleanValue()) {
                ClassLikeDescriptor classLikeDescriptor = this.classResolver;
                PackageView packageView = null;
                // special names have no package of their own
                if (!f.special) {
                    PackageView packageView2 = classLikeDescriptor.getPackage(this.fqName.child(f));
                    // Empty package views are dropped, so a candidate name with no contents adds
                    // nothing to the result.
                    if (!packageView2.isEmpty()) {
                        packageView = packageView2;
                    }
                }
                if (packageView != null) {
                    arrayList.add(packageView);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.fqName + " from " + this.classResolver;
    }
}
