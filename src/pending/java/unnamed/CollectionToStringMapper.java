package unnamed;

public final class CollectionToStringMapper implements yf6 {
    public final BaseCollection owner;

    public CollectionToStringMapper(BaseCollection owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj == owner) {
            return  "(this Collection)";
        }
        return String.valueOf(obj);
    }
}
