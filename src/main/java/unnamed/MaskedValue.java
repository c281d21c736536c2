/*
 * Pairs an int value with an int mask; implementers supply both.
 */
package unnamed;

public interface MaskedValue {

    int getValue();

    int getMask();
}
