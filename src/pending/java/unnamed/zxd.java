/*
 * Wraps a java.lang.reflect.TypeVariable and exposes its name, declared annotations and upper
 * bounds through the pxd, yy7 and h18 contracts. hashCode uses the wrapped variable's hash, and
 * equals compares the wrapped variables of two zxd instances through jw7.b.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class zxd extends pxd implements yy7, h18 {

    public final TypeVariable<?> a;

    public zxd(TypeVariable<?> typeVariable) {
        super();
        // getClass rejects a null variable with NullPointerException before it is stored.
        typeVariable.getClass();
        this.a = typeVariable;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof zxd) {
            TypeVariable otherVariable = ((zxd) other).a;
            if (jw7.b(this.a, otherVariable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        TypeVariable<?> variable = this.a;
        AnnotatedElement element;
        if (variable instanceof AnnotatedElement) {
            element = (AnnotatedElement) variable;
        } else {
            element = null;
        }
        Annotation[] declaredAnnotations;
        Object annotations;
        if (element != null && (declaredAnnotations = element.getDeclaredAnnotations()) != null) {
            annotations = zwd.c(declaredAnnotations);
        } else {
            annotations = o05.a;
        }
        return (Collection) annotations;
    }

    @Override
    public final zhb getName() {
        return zhb.i(a.getName());
    }

    @Override
    public final Collection getUpperBounds() {
        // Each bound from getBounds becomes an nxd, in declaration order. For <T extends Number>
        // the one-element list is returned; a variable declared without bounds reports [Object],
        // and o05.a is returned in its place.
        Type[] bounds = a.getBounds();
        bounds.getClass();
        ArrayList list = new ArrayList<>(bounds.length);
        List boundList = list;
        for (Type type : bounds) {
            list.add(new nxd(type));
        }
        nxd bound = (nxd) yd2.g0(boundList);
        // a single Object bound counts as no bound
        return (Collection) (jw7.b(bound != null ? bound.a : null, Object.class) ? o05.a : boundList);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }

    @Override
    public final uy7 s(k86 key) {
        key.getClass();
        TypeVariable<?> variable = this.a;
        AnnotatedElement element;
        if (variable instanceof AnnotatedElement) {
            element = (AnnotatedElement) variable;
        } else {
            element = null;
        }
        if (element != null) {
            Annotation[] declaredAnnotations = element.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                return zwd.b(declaredAnnotations, key);
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return zxd.class.getName() + ": " + a;
    }
}
