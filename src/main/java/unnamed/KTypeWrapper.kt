/*
 * Wraps a KType, forwarding classifier, arguments, nullability and annotations to it while
 * supplying its own equality, hash and text.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class KTypeWrapper(@JvmField val origin: KType) : KType {
    override val classifier: KClassifier?
        get() = origin.classifier

    override val arguments: List<KTypeProjection>
        get() = origin.arguments

    override val isMarkedNullable: Boolean
        get() = origin.isMarkedNullable

    /**
     * Returns true only when other is a KTypeWrapper with an equal origin and both classifiers are
     * KClasses with the same Java class; a non-wrapper gives a null origin, which never matches,
     * and a non-KClass classifier falls through to false.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false

        val thisOrigin = this.origin
        val otherOrigin = (other as? KTypeWrapper)?.origin
        if (thisOrigin != otherOrigin)
            return false

        val thisClassifier = this.classifier
        if (thisClassifier is KClass<*>) {
            val otherClassifier = (other as? KType)?.classifier
            if (otherClassifier is KClass<*>) {
                return thisClassifier.java == otherClassifier.java
            }
        }

        return false
    }

    override fun toString(): String {
        return "KTypeWrapper: $origin"
    }

    /**
     * Hashes origin alone, so wrappers with equal origins share a hash code.
     */
    override fun hashCode(): Int {
        return origin.hashCode()
    }

    override val annotations: List<Annotation>
        get() = origin.annotations
}
