package viewmodel

/**
 * Map-like holder of the values needed to create view models.
 * Every extra is stored under its own [Key].
 */
abstract class CreationExtras internal constructor() {
    /**
     * Entries are keyed by Key instance, so two distinct Key objects never share a value even if
     * they describe the same type.
     */
    private val extrasMap = mutableMapOf<Key<*>, Any?>()

    /**
     * @suppress
     */
    internal fun getExtrasMap(): MutableMap<Key<*>, Any?> {
        // Returns the live map, not a copy; writes through it change these extras directly.
        return extrasMap
    }

    /**
     * Returns the value that is associated with the given [key] or `null`
     * if there is no such value.
     *
     * @param [key] to lookup value in these extras.
     * @return value for the [key] or `null` if there is no such value in these extras.
     */
    abstract operator fun <T> get(key: Key<T>): T?

    /**
     * A key which identifies a value of type [T].
     *
     * Keys are used as opaque object keys for accessing creation extras that are used
     * by [ViewModelProvider.Factory] to instantiate objects.
     */
    interface Key<T>

    /**
     * Empty [CreationExtras].
     */
    object EmptyCreationExtras : CreationExtras() {
        // Holds no entries, so every lookup yields null.
        override fun <T> get(key: Key<T>): T? = null
    }
}
