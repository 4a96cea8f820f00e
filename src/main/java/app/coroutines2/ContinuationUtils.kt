package app.coroutines2

import kotlin.coroutines.Continuation

// Debug probe on creation: hands the completion back unchanged.
internal fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> = completion

// Debug probe on resume: does nothing.
internal fun probeCoroutineResumed(frame: Continuation<*>) {}
