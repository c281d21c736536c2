/*
 * Adapts a java.util.Random to Kotlin's Random and makes it Serializable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable
import java.util.Random

import kotlin.random.AbstractPlatformRandom

class SerializableRandom(override val impl: Random) : AbstractPlatformRandom(), Serializable
