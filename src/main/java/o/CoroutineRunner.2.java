package o;

final class CoroutineRunner extends AbstractCoroutine {
  private final Continuation<Unit> continuation;

  public CoroutineRunner(CoroutineContext parentContext,
      SuspendBlock<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
    super(parentContext, false);


    // Created but not started, with this as completion. The body runs only when onStart resumes
    // it.
    this.continuation = CoroutineIntrinsics
            .createCoroutineUnintercepted(block, this, (Continuation) this);
  }

  @Override
  protected final void onStart() {
    Continuation<Unit> cont = this.continuation;
    Continuation<Unit> self = (Continuation) this;

    try {
      Continuation coroutineCont = CoroutineIntrinsics.intercepted(cont);
      ResultWrapper.Companion companion = ResultWrapper.Companion;
      Continuations.resume(coroutineCont, ResultWrapper.of(Unit.INSTANCE));
    } catch (Throwable th) {
      ResultWrapper.Companion companion = ResultWrapper.Companion;
      self.resumeWith(ResultWrapper.of(ResultUtils.createFailure(th)));
      throw th;
    }
  }
}
