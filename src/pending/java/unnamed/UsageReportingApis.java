/*
 * Builds the deprecated UsageReporting.API definition once, at class load, from a new client
 * builder and key.
 */
package unnamed;

/**
 * Holds the Usage Reporting API definition.
 */
public final class UsageReportingApis {
  @Deprecated
  public static final ApiDefinition usageReportingApi;

  static {
    ApiDefinition.ClientKey clientKey = new ApiDefinition.ClientKey<>();
    ClientBuilder clientBuilder = new ClientBuilder();
    usageReportingApi = new ApiDefinition<>("UsageReporting.API", clientBuilder, clientKey);
  }
}
