package unnamed;

public interface DataSource<T> {

    Object fetch(xb6 transform, q83 continuation);

    ey5<T> getData();
}
