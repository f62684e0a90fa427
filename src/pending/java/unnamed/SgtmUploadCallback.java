/*
 * Completion callback for the upload of one stored row. It maps the response code and error to a
 * success, backoff or failure status and writes that status for the row through the store's
 * service. It then logs the status and publishes it in a shared AtomicReference, waking threads
 * that wait on it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class SgtmUploadCallback implements etm {
    public final rsm store;
    public final AtomicReference resultRef;
    public final q8n row;

    public SgtmUploadCallback(rsm store, AtomicReference atomicReference,
            q8n row) {
        this.store = store;
        this.resultRef = atomicReference;
        this.row = row;
    }

    @Override
    public final void a(String url, int responseCode, Throwable error, byte[] body,
            Map headers) {
        rsm store = this.store;
        store.f();
        q8n row = this.row;
        kum status;
        l1:
        {
            l2:
            {
                // Codes 200, 204 and 304 count as success only when error is null. Any other code,
                // or a success code with an error, ends in the failure branch.
                if (responseCode != 200 && responseCode != 204) {
                    if (responseCode == 304) {
                        responseCode = 304;
                    } else {
                        break l2;
                    }
                }
                if (error == null) {
                    l6m.m(store.a.f);
                    store.a.f.n.b("[sgtm] Upload succeeded for row_id", row.f);
                    status = kum.SUCCESS;
                    break l1;
                }
            }
            l6m.m(store.a.f);
            store.a.f.i.d("[sgtm] Upload failed for row_id. response, exception", row.f, responseCode, error);
            // A failure becomes BACKOFF when the code is in the comma-separated list read from
            // bpl.u; otherwise it is FAILURE. With a list of "429,503", a 503 backs off and a 500
            // fails.
            if (Arrays.asList(((String) bpl.u.a(null)).split(",")).contains(String.valueOf(
                    responseCode))) {
                status = kum.BACKOFF;
            } else {
                status = kum.FAILURE;
            }
        }
        AtomicReference atomicReference = this.resultRef;
        u3n service = store.a.p();
        long rowId = row.f;
        // The update carries the status's a value, the row id and the row's k field.
        l8k update = new l8k(status.a, rowId, row.k);
        service.f();
        service.g();
        pjn target = service.v(true);
        service.t(new m3n(service, target, update));
        l6m.m(store.a.f);
        store.a.f.n.c(rowId, status, "[sgtm] Updated status for row_id");
        // Setting and notifying under the reference's monitor lets a thread blocked in wait() on
        // it see the new status once it wakes.
        synchronized (atomicReference) {
            atomicReference.set(status);
            atomicReference.notifyAll();
        }
    }
}
