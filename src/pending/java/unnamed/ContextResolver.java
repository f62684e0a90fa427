/*
 * Declares one method that turns a context, options and callback into a result.
 */
package unnamed;

import android.content.Context;

public interface ContextResolver {
    Object resolve(Context context, ads_mobile_sdk.oa options, ads_mobile_sdk.lb callback);
}
