/*
 * Declares a long counter: add an amount, increment by one, and read the sum.
 */
package unnamed;

public interface Accumulator {

  void add(long x);

  void increment();

  long sum();
}
