package unnamed;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class DownloadViewModel extends BaseViewModel2 {
    public final TrackerListener trackerListener;
    public final Mutable entries;
    public final LinkedHashMap sessions;
    public DownloadTracker tracker;
    public final Mutable mutableState;
    public final Live liveState;
    public BackgroundTask task;
    public final Mutable groups;

    public final void launchEntryTask(String key) {
        byte[] bs = {};
        TEA_Mini_Dec_01(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        Coroutines.launch(ViewModelScopes.of(this), null, null, new EntryTask(null, this, key), 3);
    }

    public final void launchEntryUpdate(String key) {
        byte[] bs = {};
        TEA_Mini_Dec_01(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        Coroutines.launch(ViewModelScopes.of(this), null, null, new EntryUpdate(null, this, key), 3);
    }

    public final void launchContentTask(TaskSource source, TaskSpec spec, TaskSettings settings) {
        byte[] bs = {};
        TEA_Mini_Dec_01(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        byte[] bs1 = {};
        TEA_Mini_Dec_01(bs1, new byte[]{});
        new String(bs1, charset).intern();
        byte[] bs2 = {};
        TEA_Mini_Dec_01(bs2, new byte[]{});
        new String(bs2, charset).intern();
        Coroutines.launch(ViewModelScopes.of(this), null, null, new ContentTask(spec, this, source, settings, null), 3);
    }

    public final DownloadContent findEntry(String name) {
        byte[] bs = {};
        TEA_Mini_Dec_01(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        Object obj;
        Mutable mutable = entries;
        Iterator it = ((Iterable) mutable.getValue()).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Objects2.equal(((DownloadEntry) obj).name, name)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        DownloadEntry downloadEntry = (DownloadEntry) obj;
        if (downloadEntry == null) {
            return null;
        }
        String str = downloadEntry.name;
        int i = downloadEntry.count;
        String str2 = downloadEntry.label;
        String str3 = downloadEntry.path;
        String str4 = downloadEntry.tag;
        Long l = downloadEntry.size;
        boolean z2 = downloadEntry.enabled;
        Integer num = downloadEntry.level;
        String str5 = downloadEntry.note;
        return new DownloadContent(str, i, str2, str3, str4, l, z2, num, str5);
    }

    public final DownloadEntry2 findItem(String str) {
        byte[] bs = {};
        TEA_Mini_Dec_01(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        Object obj;
        Iterable iterable = (Iterable) groups.getValue();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Iterable iterable2 = ((DownloadItem) it.next()).items;
            if (iterable2 == null) {
                iterable2 = EmptyList.INSTANCE;
            }
            Collections2.addAll(arrayList, iterable2);
        }
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (it2.hasNext()) {
                obj = it2.next();
                if (Objects2.equal(((DownloadEntry2) obj).key, str)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (DownloadEntry2) obj;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        DownloadTracker downloadTracker = tracker;
        if (downloadTracker != null) {
            DownloadTracker.Listener listener = trackerListener;
            downloadTracker.listeners.remove(listener);
        }
        Iterator it = sessions.values().iterator();
        while (it.hasNext()) {
            ((PlayerSession) it.next()).close();
        }
        sessions.clear();
        Cancellable pending = task;
        if (pending != null) {
            pending.cancel(null);
        }
        task = null;
    }
}
