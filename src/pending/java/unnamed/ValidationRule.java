/*
 * Each rule pairs a fixed description with a check on a FunctionDescriptor. describe delegates to
 * the RuleDescriptor default, and the two nested rules are shared singletons.
 */
package unnamed;

public  abstract class ValidationRule implements RuleDescriptor {

  public final   String description;

  public ValidationRule(String description) {
    this.description = description;
  }

  @Override
  public final  String describe(FunctionDescriptor fd) {
    return RuleDescriptor.DefaultImpls.describe(this, fd);
  }

  @Override
  public final String getDescription() {
    return this.description;
  }

  public  final static class MemberFunctionRule extends ValidationRule {

    public final static MemberFunctionRule INSTANCE = new MemberFunctionRule("must be a member function");

    @Override
    public final boolean check(FunctionDescriptor fd) {
      // A function counts as a member exactly when it has a dispatch receiver.
      return fd.dispatchReceiverParameter != null;
    }

    public MemberFunctionRule(String description) {
      super(description);
    }

  }

  public  final static class MemberOrExtensionRule extends ValidationRule {

    public final static MemberOrExtensionRule INSTANCE = new MemberOrExtensionRule("must be a member or an extension function");

    @Override
    public final boolean check(FunctionDescriptor fd) {
      // Passes when either receiver is present; a function with neither receiver fails.
      return fd.dispatchReceiverParameter != null || fd.extensionReceiverParameter != null;
    }

    public MemberOrExtensionRule(String description) {
      super(description);
    }

  }
}
