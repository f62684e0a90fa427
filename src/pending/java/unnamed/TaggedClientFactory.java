package unnamed;

/**
 * A {@link ClientFactory} implementation that forks the base context and stores the value under
 * the tag.
 */
public final class TaggedClientFactory implements ClientFactory {
  public final EvaluationContext client;
  public final String tag;

  public TaggedClientFactory(EvaluationContext client, String tag) {
    this.client = client;
    this.tag = tag;
  }

  @Override
  public final EvaluationContext create(ValueObject value) {
    EvaluationContext context = client.fork();
    context.put(tag, value);
    return context;
  }
}
