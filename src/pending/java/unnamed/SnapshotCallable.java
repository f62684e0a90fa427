/*
 * Builds a SnapshotResult from the outcomes of several futures, without failing when one has no
 * usable value. Items fall back to an empty list, and the time elapsed since startTimeMillis is
 * written into the report builder. The source and header futures each hold a nested optional,
 * which is unwrapped when present and replaced by the absent value otherwise. Extras are passed on
 * as their optional from the future. This is meant to run once the futures have settled, and each
 * call reads the current time and mutates the shared builder.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
    public final ReportBuilder builder;
    public final ListenableFuture itemsFuture;
    public final long startTimeMillis;
    public final PendingFuture sourceFuture;
    public final ListenableFuture extrasFuture;
    public final PendingResult headerFuture;

    public SnapshotCallable(AdsRequestImpl adsRequestImpl, ListenableFuture itemsFuture, ReportBuilder builder, long startTimeMillis, PendingFuture sourceFuture, ListenableFuture extrasFuture, PendingResult headerFuture) {
        this.itemsFuture = itemsFuture;
        this.builder = builder;
        this.startTimeMillis = startTimeMillis;
        this.sourceFuture = sourceFuture;
        this.extrasFuture = extrasFuture;
        this.headerFuture = headerFuture;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // An absent items result becomes a new empty list, so ImmutableItemList.copyOf always gets
        // a list.
        List list = (List) FutureOptionals.fromFuture(this.itemsFuture).or(new ArrayList<>());
        long currentTimeMillis = System.currentTimeMillis();
        ElapsedTime elapsed = ElapsedTimes.between(this.startTimeMillis, currentTimeMillis);
        ReportBuilder reportBuilder = this.builder;
        // copyOnWrite is called before touching instance, so the elapsed value is set on the
        // builder's own message copy.
        reportBuilder.copyOnWrite();
        ((ReportMessage) reportBuilder.instance).setElapsed(elapsed);
        OptionalValue source = FutureOptionals.fromFuture(this.sourceFuture);
        // The future's value is itself an OptionalValue, so a present result is unwrapped one
        // level. An absent result gives AbsentValue.
        if (!source.isPresent()) {
            source = AbsentValue.INSTANCE;
        } else {
            source = (OptionalValue) source.get();
        }
        // Unlike source and header, extras are not unwrapped and keep the optional from
        // fromFuture.
        OptionalValue extras = FutureOptionals.fromFuture(this.extrasFuture);
        ImmutableItemList items = ImmutableItemList.copyOf(list);
        OptionalValue header = FutureOptionals.fromFuture(this.headerFuture);
        if (!header.isPresent()) {
            header = AbsentValue.INSTANCE;
        } else {
            header = (OptionalValue) header.get();
        }
        return new SnapshotResult(source, extras, items, header);
    }
}
