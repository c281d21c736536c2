/*
 * Packages one reflective method call as a Callable so it can run elsewhere, with the method,
 * receiver and arguments fixed at construction.
 */
package unnamed;

import com.google.common.util.concurrent.SimpleTimeLimiter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public final class MethodCallable implements Callable {
    public final Method method;
    public final Object receiver;
    public final Object[] arguments;

    public MethodCallable(Method method, Object obj, Object[] objArr) {
        this.method = method;
        this.receiver = obj;
        this.arguments = objArr;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        try {
            Method method = this.method;
            Object obj = this.receiver;
            Object[] objArr = this.arguments;
            try {
                return method.invoke(obj, objArr);
            } catch (InvocationTargetException e) {
                // The invoked method's failure goes to this helper. If the helper returns, throw
                // null raises NullPointerException, which the outer catch rethrows.
                SimpleTimeLimiter.Ooooooo(e, false);
                throw null;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so a checked exception leaves call() unwrapped even though
        // call() declares none.
        throw (T) th;
    }
}
