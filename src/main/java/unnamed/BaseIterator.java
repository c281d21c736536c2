/*
 * Base for iterators whose elements are produced lazily by a subclass's computeNext. hasNext calls
 * it at most once per element and caches the result in nextValue, and an int state records whether
 * a value is pending, the input has ended, or a computation is running.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

@GwtCompatible
public abstract class BaseIterator<T> implements Iterator<T> {

  @CheckForNull
  public T nextValue;

  public int state = 2;

  @CheckForNull
  public abstract T computeNext();

  @Override
  public final boolean hasNext() {
    // State 4 is set only while computeNext runs, so a hasNext call made from inside computeNext
    // fails with IllegalStateException.
    Preconditions.checkState(this.state != 4);
    boolean z = true;
    switch (StateUtils.ordinal(this.state)) {
      case 0:
        return true;
      case 2:
        return false;
      default:
        this.state = 4;
        this.nextValue = computeNext();
        // computeNext reports the end of input by setting state to 3; otherwise state 1 marks the
        // cached value as pending.
        if (this.state == 3) {
          z = false;
        } else {
          this.state = 1;
        }
        return z;
    }
  }

  @Override
  public final T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // State goes back to 2, its starting value, and nextValue is cleared so the iterator no longer
    // references the returned element.
    this.state = 2;
    T t = (T) this.nextValue;
    this.nextValue = null;
    return t;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
