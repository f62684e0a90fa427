/*
 * Override-conflict strategy that only ever answers INCOMPATIBLE or UNKNOWN for a pair of member
 * descriptors. getResult first applies extra checks to members named in SpecialNames.removeNames
 * or fallbackNames: it compares actual flags and tests access from Java classes to the owner of e.
 * Every case those checks don't reject falls through to RemoveOverrideHelper. The helper pairs the
 * value parameters of r and e and rejects the pair when their mapped types disagree on being
 * primitive, and resolveRemoveResultType supplies those mapped types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

public final class RemoveOverrideChecker implements OverridingStrategy {
   @Override
   public final OverridingStrategy.Mode getMode() {
      return OverridingStrategy.Mode.CONFLICTS_ONLY;
   }

   @Override
   public final OverridingStrategy.Result getResult(Descriptor e, Descriptor r, ClassDescriptor classDescriptor) {
      // Leaving this labelled block, by break or by reaching its end, goes to the parameter check
      // at the bottom; only the explicit INCOMPATIBLE returns end the method earlier.
      specialNames: {
         if (e instanceof DeclarationDescriptor && r instanceof CallableMemberDescriptor && !DescriptorUtils.isHiddenMember(r)) {
            // Read only for its side effect of initializing the class.
            int version = BuiltinMethodsUtils.version;
            CallableMemberDescriptor it = (CallableMemberDescriptor) r;
            Name name = it.getName();
            // A name in neither removeNames nor fallbackNames skips the special checks; a name in
            // either set goes on to the owner tests.
            if (!SpecialNames.removeNames.contains(name)) {
               ArrayList extraNames = SpecialNames.extraNames;
               Name name1 = it.getName();
               if (!SpecialNames.fallbackNames.contains(name1)) {
                  break specialNames;
               }
            }
            DeclarationDescriptor owner = OverrideUtils.getOwnerOrNull((DeclarationDescriptor) e);
            boolean isCallable = e instanceof CallableMemberDescriptor;
            CallableMemberDescriptor baseCallable;
            if (isCallable) {
               baseCallable = (CallableMemberDescriptor) e;
            } else {
               baseCallable = null;
            }
            // Rejects when e is not callable or the actual flags of r and e differ, unless e has
            // an owner and r is actual. For example, r actual, e not actual and an owner present
            // passes.
            if ((baseCallable == null || it.isActual() != baseCallable.isActual()) && (owner == null || !it.isActual())) {
               return OverridingStrategy.Result.INCOMPATIBLE;
            }
            // These checks apply only to a Java class when r has no base descriptor and the class
            // cannot access e's owner. The owner must then be a callable with an overridden
            // builtin, and e must be callable.
            if (classDescriptor instanceof JavaClassDescriptor && it.getBaseDescriptor() == null && owner != null && !OverrideUtils.isAccessibleFrom(classDescriptor, owner)) {
               if (!(owner instanceof CallableMemberDescriptor) || !isCallable || BuiltinMethodsUtils.getOverriddenBuiltin((CallableMemberDescriptor) owner) == null) {
                  return OverridingStrategy.Result.INCOMPATIBLE;
               }
               // Both sides are rendered with the same mode argument, so plain string equality of
               // r and e's original decides this step.
               String signature = SignatureUtils.renderMethodDescriptor(it, 2);
               CallableMemberDescriptor original = ((CallableMemberDescriptor) e).getOriginal();
               if (!signature.equals(SignatureUtils.renderMethodDescriptor(original, 2))) {
                  return OverridingStrategy.Result.INCOMPATIBLE;
               }
            }
         }
      }
      // Reached whenever nothing above returned, including other names and other descriptor kinds.
      if (!RemoveOverrideHelper.hasBooleanResultMismatch(e, r)) {
         return OverridingStrategy.Result.UNKNOWN;
      }
      return OverridingStrategy.Result.INCOMPATIBLE;
   }

   public static final class RemoveOverrideHelper {
      /**
       * Pairs parameters from r's original function with those of e's original and returns true at
       * the first pair where one mapped type is primitive and the other is not. Returns false when
       * r is not a function, when e is not callable, or when every pair agrees.
       */
      public static boolean hasBooleanResultMismatch(Descriptor e, Descriptor r) {
         if (r instanceof FunctionDescriptor && e instanceof CallableMemberDescriptor) {
            FunctionDescriptor function = (FunctionDescriptor) r;
            function.getValueParameters().size();
            CallableMemberDescriptor callable = (CallableMemberDescriptor) e;
            callable.getValueParameters().size();
            List<ValueParameterDescriptor> subParameters = function.getOriginalFunction().getValueParameters();
            Iterable<ValueParameterDescriptor> iterable = (Iterable) subParameters;
            List<ValueParameterDescriptor> superParameters = callable.getOriginal().getValueParameters();
            for (Pair pair : (ArrayList<Pair>) CollectionUtils3.zip(iterable, (Iterable) superParameters)) {
               ValueParameterDescriptor subParameter = (ValueParameterDescriptor) pair.first;
               ValueParameterDescriptor superParameter = (ValueParameterDescriptor) pair.second;
               CallableMemberDescriptor subCallable = (CallableMemberDescriptor) r;
               boolean subIsPrimitive = resolveRemoveResultType(subCallable, subParameter) instanceof MappedType.Primitive;
               if (subIsPrimitive != resolveRemoveResultType(callable, superParameter) instanceof MappedType.Primitive) {
                  return true;
               }
            }
         }
         return false;
      }

      /**
       * Maps the parameter's type with the default mode and options, but maps it as nullable in
       * two cases. The first is a non-hidden one-parameter remove outside a Java class whose
       * parameter maps to int and whose overridden builtin, declared in Any, takes
       * java/lang/Object. The second is a one-parameter member whose class has a superclass and
       * whose parameter type is that same class.
       */
      public static MappedType resolveRemoveResultType(CallableMemberDescriptor descriptor, ValueParameterDescriptor parameter) {
         boolean isRemove = Intrinsics.areEqual(descriptor.getName().getIdentifier(), "remove");
         ClassDescriptor parameterClass = null;
         // Breaking out of this block maps the parameter type as nullable.
         nullableParameter: {
            if (isRemove && descriptor.getValueParameters().size() == 1 && !(DescriptorIds.getNamedNode(descriptor).getParent() instanceof JavaClassDescriptor) && !DescriptorUtils.isHiddenMember(descriptor)) {
               List<ValueParameterDescriptor> parameters = descriptor.getOriginal().getValueParameters();
               KotlinType firstType = CollectionUtils3.first(parameters).getType();
               TypeMappingMode mode = TypeMappingMode.DEFAULT;
               TypeMappingOptions.Preset options = TypeMappingOptions.DEFAULT;
               MappedType mapped = (MappedType) TypeMapper.mapType(firstType, mode, options);
               MappedType.Primitive primitive;
               if (mapped instanceof MappedType.Primitive) {
                  primitive = (MappedType.Primitive) mapped;
               } else {
                  primitive = null;
               }
               // Only an int-mapped first parameter goes on; any other mapping, or no overridden
               // builtin, falls through to the class-id test below.
               if ((primitive != null ? primitive.kind : null) == PrimitiveKind.INT) {
                  CallableMemberDescriptor builtin = BuiltinMethodsUtils.getOverriddenBuiltin(descriptor);
                  if (builtin != null) {
                     List<ValueParameterDescriptor> builtinParameters = builtin.getOriginal().getValueParameters();
                     KotlinType builtinType = CollectionUtils3.first(builtinParameters).getType();
                     MappedType builtinMapped = (MappedType) TypeMapper.mapType(builtinType, mode, options);
                     NamedNode parent = builtin.getParent();
                     ClassId classId = NodeIds.getClassId(parent);
                     if (classId.equals(((KnownClassIds.Ids) null).ANY.getClassId()) && builtinMapped instanceof MappedType.ObjectRef
                           && Intrinsics.areEqual(((MappedType.ObjectRef) builtinMapped).internalName, "java/lang/Object")) {
                        break nullableParameter;
                     }
                  }
               }
            }
            KotlinType type;
            // A member with other than one value parameter is never mapped as nullable.
            if (descriptor.getValueParameters().size() != 1) {
               type = parameter.getType();
               return (MappedType) TypeMapper.mapType(type, TypeMappingMode.DEFAULT, TypeMappingOptions.DEFAULT);
            }
            NamedNode parent = descriptor.getParent();
            ClassDescriptor ownerClass;
            if (parent instanceof ClassDescriptor) {
               ownerClass = (ClassDescriptor) parent;
            } else {
               ownerClass = null;
            }
            if (ownerClass == null) {
               type = parameter.getType();
               return (MappedType) TypeMapper.mapType(type, TypeMappingMode.DEFAULT, TypeMappingOptions.DEFAULT);
            }
            List<ValueParameterDescriptor> parameters = descriptor.getValueParameters();
            ClassifierDescriptor classifier = CollectionUtils3.first(parameters).getType().getConstructor().getDeclarationDescriptor();
            if (classifier instanceof ClassDescriptor) {
               parameterClass = (ClassDescriptor) classifier;
            }
            // Nullable only when the owner has a superclass and the first parameter's class has
            // the owner's class id; for example, a one-parameter member of class C that takes a C.
            if (parameterClass == null || DescriptorUtils.getSuperclassOrNull(ownerClass) == null || !DescriptorIds.getClassId(ownerClass).equals(DescriptorIds.getClassId(parameterClass))) {
               type = parameter.getType();
               return (MappedType) TypeMapper.mapType(type, TypeMappingMode.DEFAULT, TypeMappingOptions.DEFAULT);
            }
         }
         KotlinType type = parameter.getType();
         AbstractTypeBuilder nullableType = TypeUtils.toAbstractType(type, true);
         return (MappedType) TypeMapper.mapType(nullableType, TypeMappingMode.DEFAULT, TypeMappingOptions.DEFAULT);
      }
   }
}
