package com.tordezo.asidott;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

/**
 * Shim layer that manages the ASiD OTT library.
 * Calls back to the App on security issues for handling
 */
public class AsidController {
    private UnaryOperator<String> decryptionHandler;
    private AsidCallbacks callbacks;
    private Consumer<Boolean> onStarted = s -> {
    };

    /**
     * Handle to memory allocated for ASiD OTT
     */
    private ByteBuffer handle;

    /**
     * Reference to currently running session, if any
     */
    private String ref;

    /**
     * One worker thread runs the native calls in the order they are submitted. A position update
     * queued after start therefore runs after the session is started.
     */
    private final ExecutorService executorService;

    /**
     * Create a new ASiDController
     *
     * @param callbacks Handler to be used for security issues sent from ASiD
     */
    public AsidController(AsidCallbacks callbacks) {
        // The native handle is allocated before anything else, since every native call takes it.
        this.handle = init();
        this.callbacks = callbacks;
        // The single worker ends when idle, so a discarded controller does not keep a live thread.
        ThreadPoolExecutor worker = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        worker.allowCoreThreadTimeOut(true);
        this.executorService = worker;
    }

    /**
     * Set the ASiD Configuration to use for making ASiD requests
     *  @param config ASiDConfig
     */
    public void setConfig(final AsidConfig config) {
        setConfig(config, this.handle);
    }

    /**
     * Make ASiD Authorisation request to server
     */
    public void start() throws IllegalStateException {
        start(onStarted);
    }


    /**
     * Make ASiD Authorisation request to server
     *
     * @param onStarted Handler to be called once the request to ASiD has gone through
     */
    public void start(Consumer<Boolean> onStarted) throws IllegalStateException {
        // The handler is stored before the task is queued, so the native startup callback finds
        // the new handler.
        this.onStarted = onStarted;
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                // ref is written and read only on the executor thread, so terminate sees the value
                // set by an earlier start.
                ref = start(handle);
            }
        });
    }

    /**
     * Update ASiD with new playback position.
     * Should be called when a change in playback time occurs
     *
     * @param newPlaybackPosition New playback position
     */
    public void setPlaybackPosition(final long newPlaybackPosition) {
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                setPlaybackPosition(newPlaybackPosition, handle);
            }
        });
    }

    /**
     * Terminates any existing session which may be in progress.
     */
    public void terminateExistingSession() {
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                terminateExistingSession(handle, ref);
                // ref is cleared after termination, so a second terminate passes null rather than
                // a stale session.
                ref = null;
            }
        });
    }

    /**
     * Set the decryption handler to use for decrypting OTT tokens
     *
     * @param decryptionHandler Handler to use
     */
    public void setDecryptionHandler(UnaryOperator<String> decryptionHandler) {
        // The field is set before native registration is queued, so the handler exists when native
        // code asks for decryption.
        this.decryptionHandler = decryptionHandler;
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                setDecryptionHandler(handle);
            }
        });
    }

    /**
     * Handler called by ASiD OTT on startup.
     * Success will be true if a session with the ASiD OTT service is running,
     * false otherwise.
     *
     * @param success True: success, False otherwise
     */
    private void onStarted(boolean success) {
        // This calls the stored Consumer field, not this method. The default handler ignores the
        // result.
        onStarted.accept(success);
    }

    /**
     * Handler called by ASiD OTT on tamper event
     *
     * @param issueNumber Occurring security issue number
     */
    private void onTamper(int issueNumber) {
        // findByNumber returns null for an unlisted number, and that null is passed on to
        // callbacks.
        AsidSecurityIssue securityIssue = AsidSecurityIssue.findByNumber(issueNumber);
        callbacks.onTamper(securityIssue);
    }

    /**
     * Handler called by ASiD OTT to shut down any active media playback
     */
    private void onTerminate() {
        callbacks.onTerminate();
    }

    /**
     * Handler called by ASiD OTT on non-terminating security issue
     *
     * @param issuesSoFar Total issues that have occurred in the session so far
     * @param issueNumber Issue which has most recently occurred
     */
    private void onSecurityIssue(int issuesSoFar, int issueNumber) {
        AsidSecurityIssue securityIssue = AsidSecurityIssue.findByNumber(issueNumber);
        callbacks.onSecurityIssue(issuesSoFar, securityIssue);
    }

    /**
     * Handler called by ASiD OTT to allow the app to decrypt init tokens as necessary
     *
     * @param encryptedInitTokenBase64 Encrypted init token to be decrypted
     * @return Decrypted string
     */
    private String decryptionHandler(String encryptedInitTokenBase64) {
        // This throws if no handler was set before native code requests decryption.
        return decryptionHandler.apply(encryptedInitTokenBase64);
    }


    private AsidVideoDimensions getVideoSize() {
        return callbacks.getVideoSize();
    }

    private void showOverlay(int animationDuration, byte[] imagePromise, int size, float opacity) {
        // Only the first size bytes are decoded. If they cannot be decoded, the bitmap is null and
        // is passed on as is.
        Bitmap bmp = BitmapFactory.decodeByteArray(imagePromise, 0, size);
        callbacks.showOverlay(animationDuration, bmp, opacity);
    }

    private void hideOverlay(int animationDuration) {
        callbacks.hideOverlay(animationDuration);
    }


    /**
     * Methods for connecting up to the native methods available within the ASiD OTT library
     */
    private native ByteBuffer init();

    private native void setConfig(AsidConfig config, ByteBuffer asid);

    private native String start(ByteBuffer asid);

    private native void terminateExistingSession(ByteBuffer asid, String ref);

    private native void setPlaybackPosition(long newPlaybackPosition, ByteBuffer asid);

    private native void setDecryptionHandler(ByteBuffer asid);

    static {
        // A missing library is ignored here. The first native call, init in the constructor, then
        // throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("asid-ott");
        } catch (UnsatisfiedLinkError e) {
            // Missing native library is ignored
        }
    }
}
