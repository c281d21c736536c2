/*
 * Turns one service-method invocation into an HTTP call and hands it to one of three strategies.
 * adapt builds a fresh OkHttpCall from the shared Retrofit instance, call factory and response
 * converter, then passes it with the raw arguments to executeCall. CallAdapterMethod returns the
 * adapter's result directly, while the two suspend variants adapt the call and await it on the
 * Kotlin continuation, one resuming with the body and the other with the full Response.
 */
package unnamed;

import javax.annotation.Nullable;

import kotlin.coroutines.Continuation;

import okhttp3.Call;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.KotlinExtensions;

public abstract class RetrofitServiceMethod<ResponseT, ReturnT> extends ServiceMethodBase<ReturnT> {
  public final RetrofitInstance retrofit;
  public final Call.Factory callFactory;
  public final Converter<ResponseBody, ResponseT> responseConverter;

  public RetrofitServiceMethod(
      RetrofitInstance retrofit,
      Call.Factory callFactory,
      Converter<ResponseBody, ResponseT> responseConverter) {
    this.retrofit = retrofit;
    this.callFactory = callFactory;
    this.responseConverter = responseConverter;
  }

  @Nullable
  @Override
  public final ReturnT adapt(Object instance, Object[] args) {
    // A new OkHttpCall per invocation keeps calls from being shared between invocations; args goes
    // both to the call, for building the request, and to executeCall, where the suspend variants
    // read the continuation from it.
    return (ReturnT) executeCall(
        new retrofit2.OkHttpCall<>(
            retrofit, instance, args, callFactory, responseConverter),
        args);
  }

  /**
   * Receives the freshly built call and the raw arguments; its return value becomes adapt's result
   * through an unchecked cast to ReturnT.
   */
  @Nullable
  public abstract Object executeCall(retrofit2.OkHttpCall call, Object[] args);

  public static final class SuspendCallAdapter<ResponseT> extends RetrofitServiceMethod<ResponseT,Object> {

    /**
     * True selects awaitUnit, used for suspend functions whose result is Unit.
     */
    public final boolean isUnit;
    public final boolean isNullable;

    public final CallAdapter<ResponseT, retrofit2.Call<ResponseT>> callAdapter;

    public SuspendCallAdapter(
        RetrofitInstance retrofit,
        Call.Factory callFactory,
        Converter<ResponseBody, ResponseT> responseConverter,
        CallAdapter<ResponseT, retrofit2.Call<ResponseT>> callAdapter,
        boolean isUnit) {
      super(retrofit, callFactory, responseConverter);
      this.callAdapter = callAdapter;
      this.isNullable = false;
      this.isUnit = isUnit;
    }

    @Override
    public final Object executeCall(retrofit2.OkHttpCall call, Object[] args) {
      // Requires args to be non-empty with a Continuation last; an empty array would throw
      // ArrayIndexOutOfBoundsException on the next read.
      retrofit2.Call<ResponseT> calla = callAdapter.adapt(call);

      // A suspend function receives its continuation as the last argument.
      Continuation<Object> continuation = (Continuation<Object>) args[args.length - 1];

      try {
        return (isUnit)
            ? KotlinExtensions.awaitUnit(calla, continuation)
            : (isNullable)
                ? KotlinExtensions.awaitNullable(calla, continuation)
                : KotlinExtensions.await(calla, continuation);
      } catch (VirtualMachineError | ThreadDeath | LinkageError e) {
        // Fatal JVM errors are rethrown at once instead of being routed through the continuation.
        throw e;
      } catch (Throwable e) {
        // Any other Throwable goes through suspendAndThrow, so it is delivered via the
        // continuation after suspension rather than thrown from this frame.
        return KotlinExtensions.suspendAndThrow(e, continuation);
      }
    }
  }

  public static final class SuspendResponseAdapter<ResponseT> extends RetrofitServiceMethod<ResponseT,Object> {

    public final CallAdapter<ResponseT, retrofit2.Call<ResponseT>> callAdapter;

    public SuspendResponseAdapter(
        RetrofitInstance retrofit,
        Call.Factory callFactory,
        Converter<ResponseBody, ResponseT> responseConverter,
        CallAdapter<ResponseT, retrofit2.Call<ResponseT>> callAdapter) {
      super(retrofit, callFactory, responseConverter);
      this.callAdapter = callAdapter;
    }

    @Override
    public final Object executeCall(retrofit2.OkHttpCall call, Object[] args) {
      retrofit2.Call<ResponseT> calla = callAdapter.adapt(call);

      // A suspend function receives its continuation as the last argument.
      Continuation<Object> continuation = (Continuation<Object>) args[args.length - 1];

      try {
        // awaitResponse resumes with the whole Response, so callers see status and headers as well
        // as the body.
        return KotlinExtensions.awaitResponse(calla, continuation);
      } catch (Exception e) {
        // Only Exception is caught here; any Error propagates directly, unlike SuspendCallAdapter,
        // which routes every non-fatal Throwable through the continuation.
        return KotlinExtensions.suspendAndThrow(e, continuation);
      }
    }
  }

  public static final class CallAdapterMethod<ResponseT, ReturnT>
      extends RetrofitServiceMethod<ResponseT, ReturnT> {
    public final CallAdapter<ResponseT, ReturnT> callAdapter;

    public CallAdapterMethod(
        RetrofitInstance retrofit,
        Call.Factory callFactory,
        Converter<ResponseBody, ResponseT> responseConverter,
        CallAdapter<ResponseT, ReturnT> callAdapter) {
      super(retrofit, callFactory, responseConverter);
      this.callAdapter = callAdapter;
    }

    @Override
    public final Object executeCall(retrofit2.OkHttpCall call, Object[] args) {
      // Non-suspend path: args is not used, and the call is only adapted here, not executed, so
      // the adapter's result decides when the request runs.
      return callAdapter.adapt(call);
    }
  }
}
