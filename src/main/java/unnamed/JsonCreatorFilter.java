/*
 * Jackson predicate over annotated methods with creator metadata. It rejects methods with a single
 * String parameter unless their mode is PROPERTIES, and it accepts all others.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.util.function.Predicate;

public final class JsonCreatorFilter implements Predicate {

    @Override
    public final boolean test(Object o) {
        AnnotatedAndMetadata t = (AnnotatedAndMetadata) o;
        // Example: a one-argument String factory with DELEGATING or null metadata yields false;
        // with PROPERTIES, or with two arguments, it yields true.
        if (((AnnotatedMethod) t.annotated).getParameterCount() == 1
                && ((AnnotatedMethod) t.annotated).getRawParameterType(0) == String.class
                && t.metadata != JsonCreator.Mode.PROPERTIES
        ) {
            return false;
        } else {
            return true;
        }
    }
}
