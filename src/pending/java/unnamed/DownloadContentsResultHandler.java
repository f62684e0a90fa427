/*
 * Suspend lambda that handles the Resource that arrives while contents are downloading. On success
 * it takes the DRM URL and token from the response, adds the captured download data, mode, id,
 * callback and content, builds a StartDownloadTask, passes it to qc1.d with the view model's fgj.b
 * scope, and then clears pendingItem. On error it may restart the pending item when the error code
 * is 2001, then clears pendingItem and passes the resource to downloadResult. create copies the
 * captured values into a new instance whose L$0 holds the Resource that invokeSuspend reads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.misazo.data.download.presentation.DownloadViewModel$downloadContents$1$4",
    f = "DownloadViewModel.kt",
    l = {},
    m = "invokeSuspend",
    v = 2
)
public final class DownloadContentsResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // Holds the Resource given to create; invokeSuspend reads it back, so create must run first,
    // as invoke does.
    public Object L$0;
    public final /* synthetic */ DownloadViewModel this$0;
    public final /* synthetic */ DownloadData $data;
    public final /* synthetic */ String $downloadId;
    public final /* synthetic */ DownloadCallback $callback;
    public final /* synthetic */ DownloadMode $mode;
    public final /* synthetic */ DownloadContent $content;

    public DownloadContentsResultHandler(DownloadViewModel viewModel, DownloadData data, String str, DownloadCallback downloadCallback, DownloadMode downloadMode, DownloadContent downloadContent, Continuation<? super DownloadContentsResultHandler> continuation) {
        this.this$0 = viewModel;
        this.$data = data;
        this.$downloadId = str;
        this.$callback = downloadCallback;
        this.$mode = downloadMode;
        this.$content = downloadContent;
        // Arity 2 matches Function2: the Resource plus the continuation.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DownloadMode downloadMode = this.$mode;
        DownloadContent downloadContent = this.$content;
        // A fresh instance per call gives each Resource its own L$0 instead of overwriting one
        // shared field.
        DownloadContentsResultHandler downloadContentsResultHandler = new DownloadContentsResultHandler(this.this$0, this.$data, this.$downloadId, this.$callback, downloadMode, downloadContent, (Continuation) continuation);
        downloadContentsResultHandler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) downloadContentsResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadContentsResultHandler) (Object) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Resource resource = (Resource) this.L$0;
        ResultKt.b(obj);
        boolean z = resource instanceof Resource.Success;
        DownloadViewModel downloadViewModel = this.this$0;
        if (z) {
            // The response may be null; drmUrl and drmToken are then null and are still passed
            // into the task.
            DrmCredentials drmCredentials = (DrmCredentials) ((Resource.Success) resource).getResponse();
            DownloadData downloadData = this.$data;
            int index = downloadData.index;
            String contentId = downloadData.contentId;
            String drmUrl = drmCredentials != null ? drmCredentials.getDrmUrl() : null;
            String drmToken = drmCredentials != null ? drmCredentials.getDrmToken() : null;
            String title = downloadData.title;
            String mode = this.$mode.mode;
            long timestamp = downloadData.timestamp;
            String code = downloadData.code;
            ContentLookup config2 = downloadData.config2;
            String downloadId = this.$downloadId;
            // Flattened control flow; always reaches the launch below.
            outer: while (true) {
                // Trace from this start: -1350174255 breaks out of the switch and sets 2051153761,
                // then -2020901945, 2103278413 and 870453134 follow, so the cases that null
                // downloadId or config2 are never reached and both keep their values.
                int state = -1350174255;
                while (true) {
                    switch (state) {
                        case -2020901945:
                            state = 2103278413;
                            continue;
                        case -1350174255:
                            break;
                        case -1139712289:
                            downloadId = null;
                            break;
                        case -116824165:
                            config2 = null;
                        case 2103278413:
                            state = 870453134;
                            continue;
                        case 870453134:
                            {
                                ic2 scope = fgj.b(downloadViewModel);
                                p44 ignored = bk4.a;
                                // The task gets the values read above plus this.$callback and
                                // this.$content, paired with x24.c and the scope from fgj.b.
                                qc1.d(scope, x24.c, null,
                                        new StartDownloadTask(downloadViewModel, contentId, config2, mode, index, title, code, timestamp, this.$callback, downloadId, drmUrl, drmToken, this.$content, null), 2);
                                // Clearing pendingItem here mirrors the Error branch, so either
                                // outcome leaves no stored item behind.
                                downloadViewModel.pendingItem = null;
                                break outer;
                            }
                        case 2051153761:
                            state = -2020901945;
                            continue;
                        default:
                            continue outer;
                    }
                    state = 2051153761;
                }
            }
        } else if (resource instanceof Resource.Error) {
            // A missing body or missing error leaves errorCode null, and the restart check below
            // is then skipped.
            ErrorBody body = ((Resource.Error) resource).getErrorModel().getBody();
            ErrorInfo error;
            if (body != null) {
                error = body.getError();
            } else {
                error = null;
            }
            Integer errorCode;
            if (error != null) {
                errorCode = error.getCode();
            } else {
                errorCode = null;
            }
            // A restart needs both code 2001 and a stored pendingItem; the item is wrapped by
            // se2.h before it reaches startDownloads.
            if (errorCode != null && errorCode.intValue() == 2001) {
                DownloadItem downloadItem = downloadViewModel.pendingItem;
                if (downloadItem != null) {
                    downloadViewModel.startDownloads(se2.h(downloadItem));
                }
            }
            // pendingItem is cleared and the resource posted whether or not a restart happened; a
            // Resource that is neither Success nor Error changes nothing and leaves pendingItem as
            // it was.
            downloadViewModel.pendingItem = null;
            downloadViewModel.downloadResult.k(resource);
        }
        return Unit.a;
    }
}
