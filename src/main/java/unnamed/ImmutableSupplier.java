/*
 * Guava Supplier that also carries Error Prone's @Immutable contract, declaring no methods of its
 * own.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.errorprone.annotations.Immutable;

@Immutable
public interface ImmutableSupplier<T> extends Supplier<T> {
}
