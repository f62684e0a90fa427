package unnamed;

import java.sql.Time;

public final class TimeAdapterFactory implements AdapterFactory {
    @Override
    public final ValueAdapter create(JsonMapper mapper, TypeKey type) {
        if (type.rawType != Time.class) {
            return null;
        }
        return new SqlTimeAdapter(0);
    }
}
