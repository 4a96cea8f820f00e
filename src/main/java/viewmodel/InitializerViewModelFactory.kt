package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory which creates a view model with the initializer added for its class.
 * Throws if no initializer was added for the requested class.
 *
 * @property[initializers] of type [ViewModelInitializer] with specified viewmodel class and its creation lambda expression
 */
class InitializerViewModelFactory internal constructor(
    vararg private val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, CreationExtras.EmptyCreationExtras)

    fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        for (initializer in initializers) {
            // No break: when several initializers share a class, the last one added wins.
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer(extras) as? T
            }
        }
        // Reached when no initializer matched, or when the matching initializer's result failed
        // the cast.
        if (viewModel == null) {
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
