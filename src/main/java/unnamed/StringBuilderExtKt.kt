/*
 * Vararg append overloads that append each value in order and return the same builder for
 * chaining.
 */
package unnamed

internal fun StringBuilder.append(vararg value: String): StringBuilder {
    value.forEach {
        this.append(it)
    }
    return this
}

internal fun StringBuilder.append(vararg value: Any): StringBuilder {
    value.forEach {
        this.append(it)
    }
    return this
}
