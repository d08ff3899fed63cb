package com.galdemex.sunriise.util

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object CoroutineUtil {
    /**
     * Suspends until the task completes; a failed task, like an empty one, gives null.
     */
    suspend fun <T> awaitResult(task: Task<T>): T? = suspendCancellableCoroutine { continuation ->
        task.addOnCompleteListener { continuation.resume(if (it.isSuccessful) it.result else null) }
    }
}
