/*
 * Finds, by reflection, the name of the Java module that declares a continuation's class. It
 * returns null when the runtime lacks the module API or when any step of the lookup yields null.
 */
package app.coroutines2

import java.lang.reflect.Method

internal object CoroutineNameResolver {
    /**
     * Filled on the first call. A failed lookup stores UNKNOWN_INFO, so the reflection is not
     * tried again.
     */
    private var cachedInfo: ModuleInfo? = null

    private val UNKNOWN_INFO = ModuleInfo(null, null, null)

    private fun loadModuleInfo(continuation: BaseContinuation): ModuleInfo {
        try {
            // A missing method or class throws here, and the catch turns that into UNKNOWN_INFO.
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
            val getDescriptorMethod =
                continuation.javaClass.classLoader.loadClass("java.lang.Module")
                    .getDeclaredMethod("getDescriptor")
            val getNameMethod =
                continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
                    .getDeclaredMethod("name")
            return ModuleInfo(getModuleMethod, getDescriptorMethod, getNameMethod).apply {
                cachedInfo = this
            }
        } catch (e: Exception) {
            return UNKNOWN_INFO.apply {
                cachedInfo = this
            }
        }
    }

    fun getCoroutineName(continuation: BaseContinuation): String? {
        val info = cachedInfo ?: loadModuleInfo(continuation)
        // The identity check works because UNKNOWN_INFO is the single instance that marks a failed
        // lookup.
        if (info === UNKNOWN_INFO) return null
        val module = info.getModuleMethod?.invoke(continuation.javaClass) ?: return null
        val descriptor = info.getDescriptorMethod?.invoke(module) ?: return null
        // If name() returns anything other than a String, the cast yields null.
        return info.getNameMethod?.invoke(descriptor) as? String
    }

    private class ModuleInfo(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val getNameMethod: Method?
    )
}
