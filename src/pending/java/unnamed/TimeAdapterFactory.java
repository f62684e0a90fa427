package unnamed;

import java.sql.Time;
import com.google.gson.Gson;

public final class TimeAdapterFactory implements AdapterFactory {
    @Override
    public final ValueAdapter create(Gson mapper, TypeKey type) {
        if (type.rawType != Time.class) {
            return null;
        }
        return new SqlTimeAdapter(0);
    }
}
