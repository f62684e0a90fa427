/*
 * Log context that wraps a backend and, before the base level check, adds a small size hint to its
 * metadata when an item of kind "eye3tag" is present and no size or size-override entry exists.
 */
package unnamed;

import java.util.logging.Level;

public final class Eye3TagLogHandler extends LogContextBase implements ScopedConfigProvider
{
    public final LoggerBackend delegate;

    public Eye3TagLogHandler(LoggerBackend delegatex, Level levelx)
    {
        super(levelx);
        // getClass() acts as a null check, so a null delegate throws NullPointerException here.
        delegatex.getClass();
        this.delegate = delegatex;
    }

    @Override
    public final boolean shouldLog(LogData logData)
    {
        ContextUtils g = this.getMetadata();
        int count = g.size();
        int i = 0;
        // Stops at the first item whose kind matches; later matching items are not visited.
        while (i < count)
        {
            if (g.getItem(i).kind != "eye3tag")
            {
                i++;
                continue;
            }
            if (g.findIndex(MetadataKeys.SIZE_OVERRIDE) == null)
            {
                MetadataKey sizeKey = MetadataKeys.SIZE;
                if (g.findIndex(sizeKey) == null)
                {
                    this.addMetadata(sizeKey, SizeHint.SMALL);
                }
            }
            break;
        }
        // Whether or not a hint was added, the decision itself comes from the base class.
        return super.shouldLog(logData);
    }

    @Override
    public final LoggerBackend getDelegate()
    {
        return this.delegate;
    }

    @Override
    public final Priority getPriority()
    {
        return Priority.DEFAULT;
    }

    @Override
    public final Eye3TagLogHandler asSelf()
    {
        return this;
    }
}
