/*
 * A callback that receives a list of strings and may fail with the checked qn7.
 */
package unnamed;

import java.util.List;

public interface ListConsumer {
   void consume(List<String> values) throws qn7;
}
