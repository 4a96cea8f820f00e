/*
 * Checks the factory that InitializerViewModelFactoryBuilder makes. A later initializer for the
 * same class replaces the earlier one, and an unregistered class throws IllegalArgumentException.
 * Initializers read creation extras, and a MutableCreationExtras built from others keeps its own
 * copy of their values.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class InitializerViewModelFactoryTest {

    class Named(val name: String?) : ViewModel()
    class Unknown : ViewModel()
    object NameKey : CreationExtras.Key<String>

    @Test
    fun theFactoryMakesEachModelWithTheLastInitializerAddedForIt() {
        val builder = InitializerViewModelFactoryBuilder()
        builder.addInitializer(Named::class) { Named("first") }
        builder.addInitializer(Named::class) { Named(get(NameKey) ?: "last") }
        val factory = builder.build()

        /**
         * No NameKey reaches the initializer here, so get returns null and the name falls back to
         * "last".
         */
        assertEquals("last", ViewModelProvider(ViewModelStore(), factory).get(Named::class.java).name)
        assertThrows(IllegalArgumentException::class.java) {
            ViewModelProvider(ViewModelStore(), factory).get(Unknown::class.java)
        }

        val initial = MutableCreationExtras().apply { set(NameKey, "from extras") }
        val extras = MutableCreationExtras(initial)
        /**
         * Changing the source afterwards must not reach extras, which still gives "from extras".
         */
        initial[NameKey] = "changed later"
        assertEquals("from extras", (factory as InitializerViewModelFactory).create(Named::class.java, extras).name)
        assertNull(CreationExtras.EmptyCreationExtras[NameKey])
    }
}
