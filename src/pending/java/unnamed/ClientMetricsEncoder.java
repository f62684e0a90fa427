/*
 * Singleton encoder for ClientMetricsData. It casts the value and the encoder argument, then
 * passes the payload together with the constant "clientMetrics" key to the encoder's a method,
 * producing exactly one field per call.
 */
package unnamed;

import java.io.IOException;

public final class ClientMetricsEncoder implements ewb {
	public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

	public static final fm5 clientMetricsKey = fm5.c(
			"clientMetrics"
	);

	@Override
	public final void a(Object clientMetrics, Object objectEncoder) throws IOException {
		ClientMetricsData clientMetricsValue = (ClientMetricsData) clientMetrics;
		fwb cast = (fwb) objectEncoder;
		cast.a(
				clientMetricsKey,
				clientMetricsValue.getPayload());
	}
}
