/*
 * Sends an HTTPS request and reports the response headers and a success flag to a callback. load
 * wraps its listener in a CompletionAdapter and passes it to loadWithCallback. That method builds
 * the URL, turns the header map into single-value lists, and runs the request through a
 * RetryingExecutor on the client's own scope. The result is then handed back on the main
 * dispatcher. When domain is null no request is made, and the callback gets null headers and
 * false.
 */
package unnamed

import android.net.Uri
import java.net.MalformedURLException
import java.net.URL
import java.util.Hashtable
import java.util.regex.Pattern

class MuxHttpClient(context: ViewModelStore2, scope: RenderContext) : NetworkRequests {
    private val context: ViewModelStore2 = context

    private val loader: RetryingExecutor = RetryingExecutor(ViewModelHolder(this.context))
    /**
     * A fresh scope is created from the given scope's context, so the request coroutines below are
     * launched there rather than in the caller's scope.
     */
    private val scope: RenderContext = RenderContextFactory.create(scope.context)

    @Throws(MalformedURLException::class)
    override fun load(url: String, domain: String?, query: String?, map: Hashtable<String, String>, listener: RequestCompletion) {
        // Only adapts the listener type, so both entry points share the same request and result
        // handling.
        val completion = CompletionAdapter(listener)
        loadWithCallback(url, domain, query, map, completion)
    }

    @Throws(MalformedURLException::class)
    override fun loadWithCallback(
        url: String,
        domain: String?,
        query: String?,
        map: Hashtable<String, String>,
        callback: NetworkRequests.Callback
    ) {
        // The url argument becomes the authority (host), and the path is always "android" over
        // https.
        fun getUrl(domain: String, url: String): String {
            var str: String? = url
            var urlStr = str
            // A host starting with "." gets the domain or "img" put in front of it
            if (StringUtils.startsWithOptionalCase(str, ".", false)) {
                str = if (Pattern.matches("", domain)) domain + url else "img${url}"
                urlStr = str
            }
            val b = Uri.Builder()
            b.scheme("https")
            b.authority(urlStr)
            b.path("android")
            return b.build().toString()
        }
        if (domain != null) {
            // The URL constructor is where MalformedURLException can arise, which is why both
            // methods declare it.
            val urlInst = URL(getUrl(domain, url))
            // Capacity is derived from the header count so the map is sized for all entries up
            // front.
            val props = LinkedHashMap<String, List<String>>(MapCapacity.forSize(map.size))
            val entrySet = map.entries
            val iterator = entrySet.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val k = entry.key
                // Each header value becomes a one-element list, the shape the request's header map
                // expects.
                val v = CollectionUtils2.singletonListOf(entry.value)
                props.put(k, v)
            }
            // The outer coroutine does the blocking request without naming a dispatcher; only the
            // callback hop below is pinned to the main dispatcher.
            CoroutineLauncher.start(this.scope, null, null, {
                val body = if (query != null) query.toByteArray(CharsetHolder.charset) else null
                val response = this@MuxHttpClient.loader.invokeWithRetry(HttpRequest(urlInst, props, body), 0)
                CoroutineLauncher.start(
                    this@MuxHttpClient.scope,
                    MainDispatcherHolder.dispatcher,
                    null,
                    {
                        // Success needs all three: no exception, a response marked successful, and
                        // the call not flagged offline; a missing response counts as failure.
                        val success = response.exception == null && (response.response?.isSuccessful ?: false) && !response.offlineForCall
                        callback.onComplete(response.response?.headers, success)
                    },
                    2
                )
            }, 3)
            // Returning here keeps the failure callback below from firing as well when a request
            // was started.
            return
        }
        CoroutineLauncher.start(this.scope, MainDispatcherHolder.dispatcher, null, { callback.onComplete(null, false) }, 2)
    }
}
