/*
 * Per-thread boolean flag that reads false until it is set on that thread.
 */
package unnamed;

public final class DispatchingFlag extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
