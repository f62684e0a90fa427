package unnamed;

import java.util.ArrayList;

public final class GraphBatchCallback implements com.facebook.h.b {
    public final ArrayList items;

    public GraphBatchCallback(ArrayList items) {
        this.items = items;
    }

    @Override
    public final void a(com.facebook.l response) {
        ArrayList items = this.items;
        try {
            if (response.c_3 == null) {
                ResponseData data = response.d;
                if (data != null && data.containsKey("success")) {
                    for (PendingItem item : (ArrayList<PendingItem>) items) {
                        ItemHelper.process(item.payload);
                    }
                }
            }
        } catch (CollectionException ignored) {
        }
    }
}
