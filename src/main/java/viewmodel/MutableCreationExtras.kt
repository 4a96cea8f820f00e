package viewmodel

/**
 * [CreationExtras] with mutable extras map for building [CreationExtras]
 */
class MutableCreationExtras
@JvmOverloads
constructor(
    initialExtras: CreationExtras = CreationExtras.EmptyCreationExtras
) : CreationExtras() {
    // Copies entries once, so later changes to initialExtras are not seen here.
    init {
        getExtrasMap().putAll(initialExtras.getExtrasMap())
    }

    /**
     * @suppress
     */
    override fun <T> get(key: Key<T>): T? {
        // A stored null and a missing key both return null.
        @Suppress("UNCHECKED_CAST")
        return getExtrasMap()[key] as T?
    }

    /**
     * Set value for the [key].
     */
    operator fun <T> set(key: Key<T>, value: T) {
        getExtrasMap()[key] = value
    }
}
