/*
 * Map entry keyed by a Class that forwards reads to a delegate entry but type-checks new values on
 * write.
 */
package unnamed;

import com.google.common.collect.ForwardingMapEntry;
import com.google.common.primitives.Primitives;

import java.util.Map;

/** A map entry which automatically wraps the value for primitives. */
  public final class PrimitiveWrappingEntry extends ForwardingMapEntry<Class<Object>, Object> {

    public final Map.Entry<Class<Object>, Object> delegateEntry;

    public PrimitiveWrappingEntry(Map.Entry<Class<Object>, Object> delegateEntry) {
      this.delegateEntry = delegateEntry;
    }

    @Override
    public final Map.Entry<Class<Object>, Object> delegate() {
      return delegateEntry;
    }

    @Override
    public final Object setValue(Object value) {
      // Primitives.wrap maps int.class to Integer.class, so on an int.class key setValue(5) passes
      // the cast and is stored, while setValue("5") throws ClassCastException and leaves the
      // delegate unchanged.
      return super.setValue(Primitives.wrap(getKey()).cast(value));
    }
  }
