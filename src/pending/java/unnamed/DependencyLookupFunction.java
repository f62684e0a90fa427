/*
 * Holds a kind code and a target, and chooses its behavior by kind when invoked. Kind 0 treats the
 * target as an id string and the argument as a cxe connection, and returns a list of the
 * work_spec_id values that the SQL text selects. Every other kind passes the target and an
 * ApiResult argument to MBMainActivity.onLogoutStateChanged.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.main.MBMainActivity;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class DependencyLookupFunction implements Function1 {

    public final int kind;

    public final Object target;

    public DependencyLookupFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                cxe connection = (cxe) obj;
                nxe statement = connection.S1("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    statement.b0(1, str);
                    ArrayList arrayList = new ArrayList();
                    // Collects u1(0) into the list for as long as O1() returns true, so the list
                    // is empty when the first call returns false.
                    while (statement.O1()) {
                        arrayList.add(statement.u1(0));
                    }
                    return arrayList;
                } finally {
                    // This runs in finally, so the statement is closed whether the loop finishes
                    // or throws.
                    statement.close();
                }
            default:
                return MBMainActivity.onLogoutStateChanged((MBMainActivity) this.target, (ApiResult) obj);
        }
    }
}
