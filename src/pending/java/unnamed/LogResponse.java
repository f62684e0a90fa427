package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Represents the response from the log events endpoint.
 */
public final class LogResponse {
  /** The time (milliseconds from now) the client should wait before the next request. */
  public final long nextRequestWaitMillis;

  public LogResponse(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  /**
   * Parses a JSON response from the log events endpoint.
   *
   * @param reader The {@link BufferedReader} containing the JSON response.
   * @throws IOException If the response could not be parsed.
   */
  public static LogResponse parse(BufferedReader reader) throws IOException {
    JsonReader jsonReader = new JsonReader(reader);
    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
          long nextRequestWaitMillis =
              jsonReader.peek() == JsonToken.STRING
                  ? Long.parseLong(jsonReader.nextString())
                  : jsonReader.nextLong();
          return new LogResponse(nextRequestWaitMillis);
        }
        jsonReader.skipValue();
      }
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      jsonReader.close();
    }
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj == this)
        || (obj instanceof LogResponse
            && this.nextRequestWaitMillis == ((LogResponse) obj).nextRequestWaitMillis);
  }

  @Override
  public final int hashCode() {
    long value = nextRequestWaitMillis;
    return (int) (value >>> 32 ^ value) ^ 0xf4243;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
    return StringBuilders.append(nextRequestWaitMillis, "}", sb);
  }
}
