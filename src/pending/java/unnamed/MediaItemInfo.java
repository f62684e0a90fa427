/*
 * Message with a title, an artist and three long values for start, end and duration, kept on a z2l
 * base with one shared default instance registered in the static block. Each setter writes its
 * field and sets its own bit in zzb (title 1, artist 2, start 4, end 8, duration 16), so zzb
 * records which fields were set; setting start and duration gives zzb 20. The parseFrom overloads
 * build instances from p0l data, newBuilder wraps the default in a knn builder, and t answers the
 * base class's numbered requests.
 */
package unnamed;

import java.io.IOException;

public final class MediaItemInfo extends z2l implements q5l {
    private static final MediaItemInfo DEFAULT_INSTANCE = new MediaItemInfo();
    // Field names are resolved by name through the message schema.
    private int zzb;
    private long zzf;
    private long zzg;
    private long zzh;
    private String zzd = "";
    private String zze = "";

    static {
        z2l.i(MediaItemInfo.class, DEFAULT_INSTANCE);
    }

    private MediaItemInfo() {}

    /**
     * Delegates to z2l.k, starting from the default instance and using the caller's extension
     * registry.
     */
    public static MediaItemInfo parseFrom(p0l data, j1l extensionRegistry) throws s3l {
        return (MediaItemInfo) z2l.k(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static knn newBuilder() {
        return (knn) DEFAULT_INSTANCE.p();
    }

    public static MediaItemInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses with j1l.c as registry: gets a reader for data, makes a fresh message via o(), lets
     * the schema from b6l fill it with e and finish it with a, then calls h on the input and s on
     * the message.
     */
    public static MediaItemInfo parseFrom(p0l data) throws s3l {
        z2l defaultInstance = MediaItemInfo.DEFAULT_INSTANCE;
        j1l emptyRegistry = j1l.b;
        int unusedValue = izk.a;
        j1l extensionRegistry = j1l.c;
        w0l input = data.v();
        z2l message = defaultInstance.o();
        try {
            p6l schema = b6l.c.a(message.getClass());
            y0l reader = input.b;
            // Uses the input's existing y0l reader when it has one, otherwise wraps the input in a
            // new one.
            schema.e(message, reader == null ? new y0l(input) : reader, extensionRegistry);
            schema.a(message);
        } catch (s3l e) {
            throw e;
        } catch (z7l e) {
            lnn.a(e.getMessage());
            return null;
        } catch (IOException e) {
            if (e.getCause() instanceof s3l) {
                throw (s3l) e.getCause();
            }
            throw new s3l(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof s3l) {
                throw (s3l) e.getCause();
            }
            throw e;
        }
        input.h();
        z2l.s(message);
        z2l.s(message);
        return (MediaItemInfo) message;
    }

    public final void setTitle(String value) {
        // getClass() rejects null with a NullPointerException, so title stays non-null; setArtist
        // does the same.
        value.getClass();
        this.zzb |= 1;
        this.zzd = value;
    }

    public final void setArtist(String value) {
        value.getClass();
        this.zzb |= 2;
        this.zze = value;
    }

    public final void setStartMillis(long value) {
        this.zzb |= 4;
        this.zzf = value;
    }

    public final void setEndMillis(long value) {
        this.zzb |= 8;
        this.zzg = value;
    }

    public final void setDurationMillis(long value) {
        this.zzb |= 16;
        this.zzh = value;
    }

    @Override
    public final Object t(int what) {
        // Request codes are offset by one: t(1) gives the byte 1, t(3) an e6l descriptor over the
        // default instance, t(4) a new empty message, t(5) a knn builder and t(6) the default
        // instance.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                MediaItemInfo defaultInstance = MediaItemInfo.DEFAULT_INSTANCE;
                return new e6l(defaultInstance, "", objects);
            case 3:
                return new MediaItemInfo();
            case 4:
                return new knn(MediaItemInfo.DEFAULT_INSTANCE);
            case 5:
                return MediaItemInfo.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * Getters return the stored field whether or not its zzb bit is set: an unset title keeps its
     * initial value and an unset time reads 0.
     */
    public final String getTitle() {
        return this.zzd;
    }

    public final String getArtist() {
        return this.zze;
    }

    public final long getStartMillis() {
        return this.zzf;
    }

    public final long getEndMillis() {
        return this.zzg;
    }

    public final long getDurationMillis() {
        return this.zzh;
    }
}
