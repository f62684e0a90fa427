/*
 * Checks and grants reflective access to the Java members behind a ReflectCallable. Both methods
 * branch on the callable's kind in the same order and resolve a field, the primary or bound
 * member, and a secondary, caller or constructor member through Reflect and Reflections. Members
 * that resolve to null are skipped; the rest are either tested with isAccessible or opened with
 * setAccessible(true). A kind that matches none of the branches raises
 * UnsupportedOperationException in both methods.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;

public final class ReflectionAccess {
    /**
     * Returns false as soon as any resolved member is not accessible. Returns true when every
     * non-null one is, including when all of them resolve to null.
     */
    public static final boolean allMembersAccessible(ReflectCallable<?> reflectCallable) {
        // ConstructorCallable is tested before MethodCallable and then cast to MethodCallable, so
        // it must be a MethodCallable subtype. If this branch moved below the MethodCallable one,
        // its secondary action would go unchecked.
        if (reflectCallable instanceof ConstructorCallable) {
            MethodCallable methodCallable = (MethodCallable) reflectCallable;
            AccessibleObject field = Reflect.fieldFor(methodCallable);
            if (field != null && !field.isAccessible()) {
                return false;
            }
            AccessibleObject primary = Reflect.memberFor(methodCallable.primaryAction());
            if (primary != null && !primary.isAccessible()) {
                return false;
            }
            AccessibleObject secondary = Reflect.memberFor(((ConstructorCallable) reflectCallable).secondaryAction());
            if (secondary != null && !secondary.isAccessible()) {
                return false;
            }
        } else if (reflectCallable instanceof MethodCallable) {
            MethodCallable methodCallable = (MethodCallable) reflectCallable;
            AccessibleObject field = Reflect.fieldFor(methodCallable);
            if (field != null && !field.isAccessible()) {
                return false;
            }
            AccessibleObject primary = Reflect.memberFor(methodCallable.primaryAction());
            if (primary != null && !primary.isAccessible()) {
                return false;
            }
        } else if (reflectCallable instanceof MethodCallable.BoundMethod) {
            AccessibleObject field = Reflect.fieldFor(((MethodCallable.BoundMethod) reflectCallable).owner());
            if (field != null && !field.isAccessible()) {
                return false;
            }
            AccessibleObject member = Reflect.memberFor((ActionRef) reflectCallable);
            if (member != null && !member.isAccessible()) {
                return false;
            }
        } else if (reflectCallable instanceof ConstructorCallable.BoundConstructor) {
            AccessibleObject field = Reflect.fieldFor(((ConstructorCallable.BoundConstructor) reflectCallable).owner());
            if (field != null && !field.isAccessible()) {
                return false;
            }
            AccessibleObject member = Reflect.memberFor((ActionRef) reflectCallable);
            if (member != null && !member.isAccessible()) {
                return false;
            }
        } else {
            // Only a plain ActionRef reaches the remaining checks; anything else is rejected, with
            // its string form and class in the message.
            if (!(reflectCallable instanceof ActionRef)) {
                throw new UnsupportedOperationException("Unknown callable: " + reflectCallable + " (" + reflectCallable.getClass() + ")");
            }
            ActionRef actionRef = (ActionRef) reflectCallable;
            AccessibleObject member = Reflect.memberFor(actionRef);
            if (member != null && !member.isAccessible()) {
                return false;
            }
            // descriptorOf is applied here and again below to the same object, once for the caller
            // reference and once for the constructor reference.
            Descriptor descriptor = Reflections.descriptorOf(reflectCallable);
            AccessibleObject constructorObject = null;
            MemberRef callerRef;
            Member callerMember;
            if (descriptor != null && (callerRef = descriptor.callerRef()) != null) {
                callerMember = callerRef.member();
            } else {
                callerMember = null;
            }
            AccessibleObject callerObject;
            // A caller member that is not an AccessibleObject is ignored rather than failing the
            // check.
            if (callerMember instanceof AccessibleObject) {
                callerObject = (AccessibleObject) callerMember;
            } else {
                callerObject = null;
            }
            if (callerObject != null && !callerObject.isAccessible()) {
                return false;
            }
            Descriptor actionDescriptor = Reflections.descriptorOf(actionRef);
            MemberRef constructorRef;
            Member constructorMember;
            if (actionDescriptor != null && (constructorRef = actionDescriptor.constructorRef()) != null) {
                constructorMember = constructorRef.member();
            } else {
                constructorMember = null;
            }
            // Only a Constructor counts here; a constructor reference that points to any other
            // kind of member is not checked.
            if (constructorMember instanceof Constructor) {
                constructorObject = (Constructor<?>) constructorMember;
            }
            if (constructorObject != null && !constructorObject.isAccessible()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Resolves the same members in the same branch order as allMembersAccessible and calls
     * setAccessible(true) on each non-null one. The calls run in sequence, so if one throws, the
     * members after it stay unchanged.
     */
    public static final void makeAccessible(ReflectCallable reflectCallable) {
        if (reflectCallable instanceof ConstructorCallable) {
            MethodCallable methodCallable = (MethodCallable) reflectCallable;
            AccessibleObject field = Reflect.fieldFor(methodCallable);
            if (field != null) {
                field.setAccessible(true);
            }
            AccessibleObject primary = Reflect.memberFor(methodCallable.primaryAction());
            if (primary != null) {
                primary.setAccessible(true);
            }
            AccessibleObject secondary = Reflect.memberFor(((ConstructorCallable) reflectCallable).secondaryAction());
            if (secondary != null) {
                secondary.setAccessible(true);
                return;
            }
            return;
        }
        if (reflectCallable instanceof MethodCallable) {
            MethodCallable methodCallable = (MethodCallable) reflectCallable;
            AccessibleObject field = Reflect.fieldFor(methodCallable);
            if (field != null) {
                field.setAccessible(true);
            }
            AccessibleObject primary = Reflect.memberFor(methodCallable.primaryAction());
            if (primary != null) {
                primary.setAccessible(true);
                return;
            }
            return;
        }
        if (reflectCallable instanceof MethodCallable.BoundMethod) {
            AccessibleObject field = Reflect.fieldFor(((MethodCallable.BoundMethod) reflectCallable).owner());
            if (field != null) {
                field.setAccessible(true);
            }
            AccessibleObject member = Reflect.memberFor((ActionRef) reflectCallable);
            if (member != null) {
                member.setAccessible(true);
                return;
            }
            return;
        }
        if (reflectCallable instanceof ConstructorCallable.BoundConstructor) {
            AccessibleObject field = Reflect.fieldFor(((ConstructorCallable.BoundConstructor) reflectCallable).owner());
            if (field != null) {
                field.setAccessible(true);
            }
            AccessibleObject member = Reflect.memberFor((ActionRef) reflectCallable);
            if (member != null) {
                member.setAccessible(true);
                return;
            }
            return;
        }
        // Grants access to the member itself, to its caller member when that is an
        // AccessibleObject, and to its constructor member when that is a Constructor.
        if (reflectCallable instanceof ActionRef) {
            ActionRef actionRef = (ActionRef) reflectCallable;
            AccessibleObject member = Reflect.memberFor(actionRef);
            if (member != null) {
                member.setAccessible(true);
            }
            Descriptor descriptor = Reflections.descriptorOf(reflectCallable);
            AccessibleObject constructorObject = null;
            MemberRef callerRef;
            Member callerMember;
            if (descriptor != null && (callerRef = descriptor.callerRef()) != null) {
                callerMember = callerRef.member();
            } else {
                callerMember = null;
            }
            AccessibleObject callerObject;
            if (callerMember instanceof AccessibleObject) {
                callerObject = (AccessibleObject) callerMember;
            } else {
                callerObject = null;
            }
            if (callerObject != null) {
                callerObject.setAccessible(true);
            }
            Descriptor actionDescriptor = Reflections.descriptorOf(actionRef);
            MemberRef constructorRef;
            Member constructorMember;
            if (actionDescriptor != null && (constructorRef = actionDescriptor.constructorRef()) != null) {
                constructorMember = constructorRef.member();
            } else {
                constructorMember = null;
            }
            if (constructorMember instanceof Constructor) {
                constructorObject = (Constructor<?>) constructorMember;
            }
            if (constructorObject == null) {
                return;
            }
            constructorObject.setAccessible(true);
            return;
        }
        // Here the unknown-kind rejection comes after the ActionRef test rather than inside it,
        // with the same outcome as in allMembersAccessible.
        throw new UnsupportedOperationException("Unknown callable: " + reflectCallable + " (" + reflectCallable.getClass() + ")");
    }
}
