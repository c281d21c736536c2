/*
 * Guava function that reads the current value of an AtomicLong passed in as a plain Object.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongValueFunction implements Function {
    @Override
    // com.google.common.base.Function
    public final Object apply(Object atomicLong) {
        // The long is boxed on return, and any argument that is not an AtomicLong fails the cast.
        return ((AtomicLong) atomicLong).get();
    }
}
