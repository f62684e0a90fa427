/*
 * Restores a queue of topic operations into an in-memory ArrayDeque. The queue is saved in
 * SharedPreferences as one comma-separated string under topic_operation_queue, and fromPreferences
 * fills the deque while holding its lock.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TopicOperationQueue {
  public final SharedPreferences preferences;
  public final ArrayDeque<String> queue = new ArrayDeque<>();
  public final String queueKey;
  public final String separator;
  public final ScheduledThreadPoolExecutor executor;

  public static TopicOperationQueue fromPreferences(
      SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
    TopicOperationQueue queue = new TopicOperationQueue(preferences, executor);
    synchronized (queue.queue) {
      queue.queue.clear();
      String queueString = queue.preferences.getString(queue.queueKey, "");
      // A string without a comma yields an empty queue, so a lone saved item such as a is not
      // restored, while a, is restored.
      if (TextUtils.isEmpty(queueString) || !queueString.contains(queue.separator)) {
        return queue;
      }
      // The -1 limit keeps trailing empty pieces, and the loop below drops them: a,b, splits into
      // a, b and an empty string, so a and b are restored.
      String[] items = queueString.split(queue.separator, -1);
      if (items.length == 0) {
        Log.e("FirebaseMessaging",
            "Corrupted queue. Please check the queue contents and item separator provided");
      }
      for (String item : items) {
        if (!TextUtils.isEmpty(item)) {
          queue.queue.add(item);
        }
      }
    }

    return queue;
  }

  public TopicOperationQueue(
      SharedPreferences preferences,
      ScheduledThreadPoolExecutor executor) {
    this.preferences = preferences;
    this.queueKey = "topic_operation_queue";
    this.separator = ",";
    this.executor = executor;
  }

}
