package unnamed;

public interface ActionListener extends o5b.b {
    void onAction();
}
