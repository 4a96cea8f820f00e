package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Holder with specified viewmodel [clazz] and its initializer
 * @property[clazz] specifies class of viewmodel for initialisation
 * @property[initializer] initializing lambda expression with [CreationExtras] for current viewmodel
 */
class ViewModelInitializer<T : ViewModel> internal constructor(
    val clazz: Class<T>,
    val initializer: CreationExtras.() -> T
)
