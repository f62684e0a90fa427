package unnamed;

public final class ActionOrPairFormatter implements yf6 {
    public final int kind;

    public ActionOrPairFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                jbi textLayoutResult = (jbi)obj;
                return kzi.a;
            }
            default: {
                KeyValueEntry entry = (KeyValueEntry)obj;
                entry.getClass();
                return entry.key + "=" + entry.value;
            }


        }
    }
}
