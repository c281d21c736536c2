/*
 * Wraps another Ordering so that null sorts after every non-null value, while pairs of non-null
 * values are compared by the delegate. reverse, nullsFirst and nullsLast are overridden to keep
 * null placement consistent without stacking wrappers. Equality and hashing depend only on the
 * delegate.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Ordering;

import java.io.Serializable;

import javax.annotation.CheckForNull;

@GwtCompatible(serializable = true)
public final class NullsLastOrdering<T> extends Ordering<T> implements Serializable {
  public final Ordering<? super T> delegate;

  public NullsLastOrdering(Ordering<? super T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public int compare(@CheckForNull T left, @CheckForNull T right) {
    // Checking identity first also covers two nulls, which compare as equal.
    if (left == right) {
      return 0;
    }
    if (left == null) {
      return 1;
    }
    if (right == null) {
      return -1;
    }
    return delegate.compare(left, right);
  }

  @Override
  public <S extends T> Ordering<S> reverse() {
    // Reversing moves nulls to the front, so the delegate is reversed and nulls are placed first.
    return delegate.reverse().nullsFirst();
  }

  @Override
  public <S extends T> Ordering<S> nullsFirst() {
    // Replaces this wrapper instead of nesting: nulls-first is applied directly to the delegate.
    return delegate.nullsFirst();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <S extends T> Ordering<S> nullsLast() {
    // Nulls are already ordered last.
    return (Ordering<S>) this;
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof NullsLastOrdering) {
      NullsLastOrdering<?> that = (NullsLastOrdering<?>) object;
      return this.delegate.equals(that.delegate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XOR with a constant keeps this hash from matching the delegate's own hash.
    return delegate.hashCode() ^ 0xc9177248;
  }

  @Override
  public String toString() {
    return delegate + ".nullsLast()";
  }
}
