/*
 * Query that keeps a function turning a SupportDatabase into a result of type T, next to the
 * driver, context and name array it hands to BaseQuery.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MappedQuery<T> extends BaseQuery<T>
{
    public final Function1<SupportDatabase, T> mapper;

    public MappedQuery(SqlDriver driver, QueryContext context, String[] fileName, Function1<SupportDatabase, T> mapperx)
    {
        super(driver, context, fileName);
        this.mapper = mapperx;
    }
}
