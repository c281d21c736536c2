/*
 * Guava Ordering that compares objects by their toString text, shared through the INSTANCE
 * singleton.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Ordering;

import java.io.Serializable;

@GwtCompatible(serializable = true)
public final class UsingToStringOrdering extends Ordering<Object> implements Serializable {
    public static final UsingToStringOrdering INSTANCE = new UsingToStringOrdering();


    @Override
    public final int compare(Object left, Object right) {

        // Compares text, not values, so 10 sorts before 9 because "1" precedes "9"; a null
        // argument throws NullPointerException.
        return left.toString().compareTo(right.toString());
    }

    @Override
    public final String toString() {
        return "Ordering.usingToString()";
    }

}
