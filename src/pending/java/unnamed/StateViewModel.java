/*
 * ViewModel that keeps a repository and a ccg state seeded with r2c(0), and exposes state built
 * from it through w16.b.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {
    public final s2c repository;
    public final ccg mutableState;
    public final n9e state;

    public StateViewModel(s2c repository) {
        this.repository = repository;
        mutableState = dcg.a(new r2c(0));
        state = w16.b(mutableState);
    }
}
