/*
 * Handles each Resource that a download-contents request produces, inside a coroutine body. create
 * stores the incoming Resource in L$0 and invokeSuspend reads it back, so invoke always goes
 * through create first. On success it gathers values from the item state, the returned ItemRecord
 * and the constructor arguments, then launches a DownloadLaunchBlock on the view model's scope. On
 * failure it may reload the current task and then publishes the failure. Both branches clear
 * viewModel.currentTask, which this class shares with the view model; any other Resource kind
 * changes nothing.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$downloadContents$1$4", f = "DownloadViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DownloadContentsResultCollector extends SuspendLambda implements Function2 {
    // Set only by create and read once by invokeSuspend as the Resource to handle.
    public Object L$0;
    public final AuthMode authMode;
    public final String fallbackKey;
    public final PlayerSession session;
    public final RequestContext requestContext;
    public final DownloadItemState itemState;
    public final DownloadViewModel viewModel;

    public DownloadContentsResultCollector(DownloadViewModel viewModel, DownloadItemState itemState, String fallbackKey, PlayerSession session, AuthMode authMode, RequestContext requestContext, Continuation<? super DownloadContentsResultCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.itemState = itemState;
        this.fallbackKey = fallbackKey;
        this.session = session;
        this.authMode = authMode;
        this.requestContext = requestContext;
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> continuation) {
        // A fresh instance per Resource keeps each emission's L$0 separate, while the captured
        // view model and request values are shared.
        DownloadContentsResultCollector downloadContentsResultCollector = 
                new DownloadContentsResultCollector(viewModel, itemState, fallbackKey, session, authMode, requestContext, (Continuation) continuation);
        downloadContentsResultCollector.L$0 = result;
        return (Continuation<Unit>) (Continuation) downloadContentsResultCollector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DownloadContentsResultCollector) (Object) create((Resource) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Resource result = (Resource) L$0;
        // Rethrows if the coroutine was resumed with a failure, before any view model state is
        // touched.
        ResultKt.throwOnFailure($result);
        if (result instanceof Resource.Success) {
            ItemRecord itemRecord = (ItemRecord) ((Resource.Success) result).getResponse();
            int itemCode = itemState.code;
            String tag = itemState.tag;
            // A Success whose response is null still launches, with a null URL and a null download
            // key.
            String downloadUrl = itemRecord != null ? itemRecord.downloadUrl() : null;
            String downloadKey = itemRecord != null ? itemRecord.downloadKey() : null;
            String label = itemState.label;
            String authValue = authMode.authValue;
            long timestamp = itemState.timestamp;
            String token = itemState.token;
            DownloadPayload payload = itemState.payload;
            String key = fallbackKey;
            // flattened control flow: the entry state runs straight through to the launch state
            int state = 1036668046;
            // Tracing from the entry value: its case sets a value that no case matches, so default
            // runs, and then two forwarding cases reach the launch case. key therefore stays
            // fallbackKey and payload stays itemState.payload.
            while (true) {
                switch (state) {
                    case -1956619708:
                        state = -2103361100;
                        key = null;
                        continue;
                    case -1822995635:
                        state = -1421063632;
                        payload = null;
                        continue;
                    case -1421063632:
                        {
                            CoroutineScopeHandle scope = ScopeProvider.scopeOf(viewModel);
                            IoDispatcherRef ioDispatcher = DispatcherProvider.ioDispatcher;
                            CoroutineLauncher.launch(scope, CoroutineDispatcherRef.dispatcher, null,
                                    new DownloadLaunchBlock(false, viewModel, tag, payload, authValue, itemCode, label,
                                            token, timestamp, session, key, downloadUrl, downloadKey,
                                            requestContext, null), 2);
                            // The pending task is dropped as soon as the launch is handed off, and
                            // the loop then exits through the break after the switch.
                            viewModel.currentTask = null;
                            break;
                        }
                    case 118549851:
                        state = 421686640;
                        continue;
                    case 421686640:
                        state = -1421063632;
                        continue;
                    case 1036668046:
                        state = -2103361100;
                        continue;
                    default:
                        state = 118549851;
                        continue;
                }
                break;
            }
        } else if (result instanceof Resource.Failure) {
            ApiErrorResponse response = ((Resource.Failure) result).getErrorModel().getBody();
            Integer code = null;
            // A missing body or error object leaves code null, which skips the reload below.
            ApiError error = (response != null) ? response.getError() : null;
            if (error != null) {
                code = error.getCode();
            }

            // error code 2001: load the current item again
            if (code != null && code == 2001) {
                ContentItem contentItem = viewModel.currentTask;
                if (contentItem != null) {
                    viewModel.loadingData(ListHelper.singletonListOf(contentItem));
                }
            }

            // This runs only after the reload check because that check reads currentTask; swapping
            // the two would mean the reload never runs.
            viewModel.currentTask = null;
            // Subscribers of downloadListResults receive the whole failure Resource, not the
            // parsed error code.
            viewModel.downloadListResults.publish(result);
        }

        return Unit.INSTANCE;
    }
}
