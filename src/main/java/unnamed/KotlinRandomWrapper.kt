/*
 * Adapts a Kotlin Random to the java.util.Random API by forwarding each generation call to the
 * wrapped instance.
 */
package unnamed

public class KotlinRandomWrapper(private val impl: kotlin.random.Random) : java.util.Random() {

    /**
     * The first setSeed call only sets this flag, and any later call throws.
     */
    private var seedSet: Boolean = false

    override fun next(bitCount: Int): Int = impl.nextBits(bitCount)
    override fun nextInt(): Int = impl.nextInt()
    override fun nextInt(bound: Int): Int = impl.nextInt(bound)
    override fun nextLong(): Long = impl.nextLong()
    override fun nextBoolean(): Boolean = impl.nextBoolean()
    override fun nextDouble(): Double = impl.nextDouble()
    override fun nextFloat(): Float = impl.nextFloat()
    override fun nextBytes(bytes: ByteArray) {
        impl.nextBytes(bytes)
    }

    /**
     * The seed value is never passed on, so the wrapped generator's sequence does not depend on
     * it.
     */
    override fun setSeed(seed: Long) : Unit {
        if (seedSet) {
            throw UnsupportedOperationException("Setting seed is not supported.")
        } else {
            seedSet = true
        }
    }

}
