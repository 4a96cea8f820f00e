package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Builder of [InitializerViewModelFactory]
 */
class InitializerViewModelFactoryBuilder {
    /**
     * Insertion order matters, because the factory lets a later initializer for the same class
     * override an earlier one.
     */
    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    /**
     * Add a clazz initializer to the factory
     *
     * @param clazz the clazz to add the initializer with
     * @param initializer the initializer to be added
     */
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: CreationExtras.() -> T
    ) {
        initializers.add(
            ViewModelInitializer(
                clazz.java,
                initializer
            )
        )
    }

    /**
     * Builds a [InitializerViewModelFactory] with the current initializers.
     */
    fun build(): ViewModelProvider.Factory {
        // Snapshots the list, so initializers added after build() do not reach this factory.
        return InitializerViewModelFactory(
            *initializers.toTypedArray()
        )
    }
}
