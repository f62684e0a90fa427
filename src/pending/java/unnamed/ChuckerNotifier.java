/*
 * Keeps a small static cache of recent HTTP transactions and posts one summary notification that
 * lists them. The constructor gets the notification service and, on API 26 and above, registers
 * the "chucker_transactions" channel. recordTransaction then caches the transaction and, unless
 * ChuckerFlags.disabled is set or notifications are off, rebuilds the notification from the cache.
 * Both static collections are shared by every instance and are only touched while holding the
 * transactionCache lock.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.LongSparseArray;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.chuckerteam.chucker.internal.support.ClearDatabaseJobIntentServiceReceiver;
import com.misazo.player.R;

import java.util.HashSet;
import kotlin.Unit;

public final class ChuckerNotifier {

    /**
     * Ids of transactions recorded with a nonzero id; its size is shown as the notification's sub
     * text.
     */
    public static final HashSet<Long> notifiedIds = new HashSet<>();

    /**
     * Transactions keyed by id, kept to at most ten entries. As a LongSparseArray it stays sorted
     * by key, and both the eviction and the display loop rely on that order.
     */
    public static final LongSparseArray<HttpTransaction> transactionCache = new LongSparseArray<>();

    public final Context context;

    public final NotificationManager notificationManager;

    /**
     * Builds the notification's content intent on the first getValue call and reuses it
     * afterwards.
     */
    public final SynchronizedLazy pendingIntent$delegate;

    public ChuckerNotifier(Context context) {
        this.context = context;
        Object systemService = context.getSystemService("notification");
        this.notificationManager = (NotificationManager) systemService;
        this.pendingIntent$delegate =
                new SynchronizedLazy<>(new PendingIntentProvider(1, this));
        if (Build.VERSION.SDK_INT >= 26) {
            String string = context.getString(R.string.chucker_network_notification_category);
            // Importance 2 is the channel importance; the channel id must match the one given to
            // NotificationBuilder below.
            NotificationChannel notificationChannel =
                    new NotificationChannel("chucker_transactions", string, 2);
            notificationManager.createNotificationChannels(
                    CollectionUtils.singletonList(notificationChannel));
        }
    }

    public final void recordTransaction(HttpTransaction httpTransaction) {
        Long valueOf = Long.valueOf(httpTransaction.getId());
        // An id of 0 means the transaction is not cached, but the notification is still rebuilt
        // from what is already cached.
        if (valueOf != null && valueOf.longValue() == 0) {
            httpTransaction = null;
        }
        if (httpTransaction != null) {
            synchronized (transactionCache) {
                notifiedIds.add(Long.valueOf(httpTransaction.getId()));
                transactionCache.put(httpTransaction.getId(), httpTransaction);
                LongSparseArray<HttpTransaction> longSparseArray = transactionCache;
                // After an eleventh entry, removeAt(0) drops the smallest id, not necessarily the
                // first one inserted; for example, keys 5 to 15 lose 5.
                if (longSparseArray.size() > 10) {
                    longSparseArray.removeAt(0);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        // Caching happens before this check, so the cache stays current even while no notification
        // is shown.
        if (ChuckerFlags.disabled || !this.notificationManager.areNotificationsEnabled()) {
            return;
        }
        NotificationBuilder notificationBuilder =
                new NotificationBuilder(this.context, "chucker_transactions");
        notificationBuilder.contentIntent = (PendingIntent) pendingIntent$delegate.getValue();
        notificationBuilder.localOnly = true;
        notificationBuilder.notification.icon = R.drawable.chucker_ic_transaction_notification;
        notificationBuilder.color = this.context.getColor(R.color.chucker_color_primary);
        notificationBuilder.contentTitle =
                NotificationBuilder.limitCharSequence(this.context.getString(R.string.chucker_http_notification_title));
        notificationBuilder.setFlag(16, true);
        String string = this.context.getString(R.string.chucker_clear);
        Context context = this.context;
        // The Clear action broadcasts to ClearDatabaseJobIntentServiceReceiver with request code
        // 11.
        NotificationAction notificationAction = new NotificationAction(
                R.drawable.chucker_ic_delete_white,
                PendingIntent.getBroadcast(context, 11, new Intent(context,
                        ClearDatabaseJobIntentServiceReceiver.class), 1140850688),
                string);
        notificationBuilder.actions.add(notificationAction);
        ExpandedStyle expandedStyle = new ExpandedStyle();
        synchronized (transactionCache) {
            int i = 0;
            // Walks from the highest id down, so the newest id supplies the content text and leads
            // the expanded lines. i counts every slot, null ones included, and caps the output at
            // ten lines.
            for (int size = transactionCache.size() - 1; -1 < size; size--) {
                HttpTransaction valueAt = transactionCache.valueAt(size);
                if (valueAt != null && i < 10) {
                    // The first slot sets the content text even when its text is null, while null
                    // texts are skipped as expanded lines.
                    if (i == 0) {
                        notificationBuilder.contentText =
                                NotificationBuilder.limitCharSequence(valueAt.getNotificationText());
                    }
                    String notificationText = valueAt.getNotificationText();
                    if (notificationText != null) {
                        expandedStyle.lines.add(NotificationBuilder.limitCharSequence(notificationText));
                    }
                }
                ++i;
            }
            notificationBuilder.setStyle(expandedStyle);
            notificationBuilder.subText = NotificationBuilder.limitCharSequence(String.valueOf(notifiedIds.size()));
        }
        // The fixed id 1138 makes each call replace the previous summary instead of adding another
        // notification.
        this.notificationManager.notify(1138, notificationBuilder.build());
    }
}
