/*
 * Contract for a buildable step, with a nested Factory that creates a Step from a ContentHolder
 * and a StepContext, and whose DEFAULT_FACTORY is a SimpleStep.Factory.
 */
package unnamed;

public interface Step {

    public interface Factory {
        public static final SimpleStep.Factory DEFAULT_FACTORY = new SimpleStep.Factory();

        Step create(ContentHolder contentHolder, StepContext stepContext);
    }

    void build();
}
