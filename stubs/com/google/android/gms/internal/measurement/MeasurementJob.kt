// Stands in for a Play services measurement job and the throw of its never-ending collect, under the names the files use.
package com.google.android.gms.internal.measurement

import kotlin.coroutines.Continuation

class MeasurementJob(private val work: Runnable) {
    companion object {
        @JvmStatic
        fun run(job: MeasurementJob, continuation: Continuation<Any?>): Any? {
            job.work.run()
            return Unit
        }
    }
}

class UnreachableException(@JvmField val code: Int) : IllegalStateException("unreachable code $code")
