/*
 * Acts as a multi-role adapter: the integer `type` picks a role at construction and `target` holds
 * the object that role delegates to. Depending on the role, methods pass WebView provider factory
 * calls through and convert their results with sc.a_2.a, decode images, move a state cell through
 * PENDING, CREATING and CREATED, update a state holder in a compare-and-set retry loop, resume a
 * continuation from a finished task, or shut down a camera provider. Most methods cast `target` to
 * one fixed type, so calling a method outside the role its constructor set up throws
 * ClassCastException.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import com.mivario.clash.core.InvokeInterface
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.internal.measurement.md
import com.google.common.util.concurrent.ListenableFuture
import java.io.IOException
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import app.bridge.fc_2
import app.bridge.hc_2
import app.bridge.ue
import app.bridge.xa_2
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

class ProxyAdapter : m0.c_2, x2.n_2, x5.g_2, x5.e_2, InvokeInterface {

    /**
     * Role selector, checked by a and onResult and used by the first constructor to pick the
     * initial target.
     */
    @JvmField
    val type: Int

    /**
     * Delegate object whose runtime type depends on the role.
     */
    @JvmField
    var target: Any? = null

    constructor(type: Int) {
        this.type = type
        // Type 2 starts from qb.n0_2.b applied to v1.b1.b, type 5 from null, and any other type
        // from a fresh AtomicInteger at 0.
        when (type) {
            2 -> this.target = qb.n0_2.b(v1.b1.b)
            5 -> this.target = null
            else -> this.target = AtomicInteger(0)
        }
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Role 9 keeps only the callback as target; a null source fails here with NullPointerException
     * and is otherwise not stored.
     */
    constructor(source: x5.n_2?, callback: ProxyAdapter) : this(callback, 9) {
        Objects.requireNonNull(source)
    }

    constructor(md: md, f: z4.f) : this(md, 17)

    /**
     * Role 14 wraps the flag in an AtomicBoolean.
     */
    constructor(z: Boolean) {
        type = 14
        target = AtomicBoolean(z)
    }

    /**
     * Role 0 holds a state cell that starts at PENDING; beginCreating and markCreated advance it.
     */
    constructor(f3: f3_2) {
        type = 0
        target = fc_2.c(h3.PENDING)
    }

    /**
     * Type 6 accepts the value and does nothing; every other type expects target to be another
     * ProxyAdapter whose target is an x5.k_2, and calls n on its field a.
     */
    override fun a(obj: Any?) {
        when (type) {
            6 -> {
                val v = obj as Void?
            }
            else -> {
                val v = obj as Void?
                val listener = (target as ProxyAdapter).target as x5.k_2
                listener.a.n()
            }
        }
    }

    /**
     * Returns the feature names reported by the wrapped provider factory.
     */
    override fun b(): Array<String>? {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    // Hand-resumed continuation frame: only label 1 completes the PENDING -> CREATING transition.
    fun beginCreating(continuation: wa.c_2): Any? {
        // A continuation of type i3_2 with the sign bit of k0 set is being resumed, so the bit is
        // cleared and that frame is reused; any other continuation gets a new frame wrapping this
        // adapter.
        val frame: i3_2
        if (continuation is i3_2 && (continuation.k0 and Int.MIN_VALUE) != 0) {
            continuation.k0 -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = i3_2(this, continuation)
        }
        val result = frame.i0
        val label = frame.k0
        if (label == 0) {
            ue.b(result)
            throw NullPointerException()
        }
        if (label == 1) {
            ue.b(result)
            // Only the exact PENDING to CREATING swap succeeds; if another caller already moved
            // the cell, this throws NullPointerException.
            if (!(target as mb.d_2).a(h3.PENDING, h3.CREATING)) {
                throw NullPointerException()
            }
            return Unit
        }
        // Any label other than 0 or 1 is reported through v1.c0_2.k and yields null.
        v1.c0_2.k("call to 'resume' before 'invoke' with coroutine")
        return null
    }

    /**
     * The raw provider returned by the factory is converted to the boundary interface by sc.a_2.a
     * before being handed back.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface? {
        val provider = (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        return sc.a_2.a(WebViewProviderBoundaryInterface::class.java, provider) as WebViewProviderBoundaryInterface?
    }

    fun decodeBitmap(byteBuffer: ByteBuffer, metadata: y9.d_2?): Bitmap? {
        val source = ImageDecoder.createSource(byteBuffer)
        return try {
            // y9.a_2(this) is passed as the header-decoded listener; only IOException is caught,
            // logged and turned into null, other exceptions propagate.
            ImageDecoder.decodeBitmap(source, y9.a_2(this))
        } catch (e: IOException) {
            Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", e)
            null
        }
    }

    fun currentState(): v1.a1_2? {
        return (target as qb.x0_2).f() as v1.a1_2?
    }

    /**
     * The swap to CREATED happens before the check, so a call when the state was not CREATING
     * still overwrites it and then throws; for example, a second call sees CREATED and fails.
     */
    fun markCreated() {
        val state = target as mb.d_2
        val created = h3.CREATED
        val previous = mb.d_2.b.getAndSet(state, created)
        if (previous != h3.CREATING) throw NullPointerException()
    }

    /**
     * Retries until the compare-and-set on the holder succeeds. A v1.s0_2 or the initial v1.b1.b
     * is always replaced; a v1.d_2 is replaced only by a higher a, so current 3 with new 5 gives 5
     * while new 2 keeps 3; a v1.i0 is kept; any other value calls p8.l_2.g and returns without
     * writing.
     */
    fun updateState(newState: v1.a1_2) {
        val flow = target as qb.x0_2
        while (true) {
            var current = flow.f()
            val currentState = current as v1.a1_2?
            var next: Any? = currentState
            if ((next is v1.s0_2) || next == v1.b1.b) next = newState
            else if (next is v1.d_2) {
                if (newState.a > currentState!!.a) next = newState
            } else if (next !is v1.i0) {
                p8.l_2.g()
                return
            }
            // A null current or next value is passed to the compare-and-set as rb.c_2.b instead of
            // null.
            val nullSymbol = rb.c_2.b
            if (current == null) current = nullSymbol
            if (next == null) next = nullSymbol
            if (flow.i(current, next)) return
        }
    }

    override fun getStatics(): StaticsBoundaryInterface? {
        val statics = (target as WebViewProviderFactoryBoundaryInterface).statics
        return sc.a_2.a(StaticsBoundaryInterface::class.java, statics) as StaticsBoundaryInterface?
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface? {
        val converter = (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        return sc.a_2.a(WebkitToCompatConverterBoundaryInterface::class.java, converter) as WebkitToCompatConverterBoundaryInterface?
    }

    /**
     * A failed task resumes the continuation with that failure; otherwise a task whose d flag is
     * set calls m with null, and any other task resumes with its f result.
     */
    override fun onComplete(task: x5.j_2) {
        val e = task.e()
        if (e == null) {
            val completed = task as x5.r_2
            if (completed.d) (target as nb.j_2).m(null)
            else (target as nb.j_2).resumeWith(task.f())
        } else (target as nb.j_2).resumeWith(Result.failure(e))
    }

    override fun onResult(s1: String?) {
        // Type 15 delivers the string to a b4.q_2 target, every other type to a db.l_2.
        if (type == 15) (target as b4.q_2).g(s1)
        else (target as db.l_2).g(s1)
    }

    override fun u(e: Throwable?) {
        val provider = target as i4.s_2
        // The shutdown task must run on the main thread: directly when xa_2.b reports that,
        // otherwise it is posted and this thread waits up to 30 seconds, throwing
        // IllegalStateException on timeout and wrapping an interrupt in e0_2.
        val shutdownTask = x0.d_2(provider, 0)
        if (xa_2.b()) shutdownTask.run()
        else {
            val latch = CountDownLatch(1)
            val runnable = b0.c_2(shutdownTask, latch, 22)
            val post = Handler(Looper.getMainLooper()).post(runnable)
            hc_2.f("Unable to post to main thread", post)
            try {
                if (!latch.await(30000L, TimeUnit.MILLISECONDS))
                    throw IllegalStateException("Timeout to wait main thread execution")
            } catch (interrupted: InterruptedException) {
                throw e0_2(interrupted, 3)
            }
        }
        // With no camera object the shutdown future is the ready m0.h_2.Z.
        val cameraX = provider.e as b0.a0_2?
        val shutdownFuture: ListenableFuture<*>
        if (cameraX != null) {
            val listenerHolder = cameraX.n
            val listeners = listenerHolder.n as CopyOnWriteArrayList<Any?>
            val last = listeners.size - 1
            var index = 0
            // Drop the listeners registered for this provider, compacting the list in place.
            if (last >= 0) {
                // Kept entries slide down to writeIndex; for [A of provider, B, C of provider], B
                // moves to slot 0 and index ends at 1, marking where the surviving prefix ends.
                var writeIndex = 0
                while (true) {
                    val item = listeners[index]
                    if (!(item as h0.i0).a.equals(provider)) {
                        if (writeIndex != index) listeners[writeIndex] = item
                        writeIndex++
                    }
                    if (index == last) {
                        index = writeIndex
                        break
                    }
                    index++
                }
            }
            if (index < listeners.size) {
                // Removes from the end back to index so every removal hits the current last slot.
                var removeIndex = listeners.size - 1
                if (index <= removeIndex) {
                    while (true) {
                        listeners.removeAt(removeIndex)
                        if (removeIndex == index) break
                        removeIndex--
                    }
                }
            }
            val camera = provider.e as b0.a0_2
            // Under the camera lock, pending retry_token messages are cancelled first; state
            // ordinal 0 switches to SHUTDOWN with the ready future, 1 throws, 2 or 3 switch to
            // SHUTDOWN and build a new future in q, and any nonzero ordinal returns q.
            synchronized(camera.b) {
                camera.e.removeCallbacksAndMessages("retry_token")
                val ordinal = camera.p.ordinal
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    }
                    if (ordinal == 2 || ordinal == 3) {
                        camera.p = b0.z_2.SHUTDOWN
                        b0.a0_2.a(camera.r)
                        camera.q = e7.b_2.a(m.u_2(camera, 1))
                    }
                    shutdownFuture = camera.q
                } else {
                    camera.p = b0.z_2.SHUTDOWN
                    shutdownFuture = m0.h_2.Z
                }
            }
        } else shutdownFuture = m0.h_2.Z
        // Provider fields are reset under its own lock so the stored future and cleared maps
        // change together.
        synchronized(provider.a) {
            provider.c = null
            provider.d = shutdownFuture
            (provider.h as HashMap<*, *>).clear()
            (provider.i as HashSet<*>).clear()
        }
        // The final h call runs after the lock is released.
        provider.h(null, null)
    }
}
