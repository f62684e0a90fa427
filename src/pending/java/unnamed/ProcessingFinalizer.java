/*
 * Runs the final step for one image of a processing request. After logging the request ID and
 * calling Threads.assertCurrent, it closes the image if the request state is closed. Otherwise it
 * requires the capture callback to be done, prepares the state and hands the image to the
 * processor's executor.
 */
package unnamed;

public final class ProcessingFinalizer implements Runnable {
  public final ProcessingRequest request;
  public final androidx.camera.core.e image;

  public ProcessingFinalizer(ProcessingRequest request, androidx.camera.core.e image) {
    this.request = request;
    this.image = image;
  }

  @Override
  public final void run() {
    ProcessingRequest request = this.request;
    androidx.camera.core.e image = this.image;
    Logger.d("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + request.id);
    ProcessingState state = request.state;
    Threads.assertCurrent();
    if (state.closed) {
      image.close();
    } else {
      Executors2.checkState("onImageCaptured() must be called before onFinalResult()", state.pending.future.isDone());
      state.prepare();
      Processor processor = state.processor;
      processor.executor().execute(new ResultRunnable(1, processor, image));
    }
  }
}
