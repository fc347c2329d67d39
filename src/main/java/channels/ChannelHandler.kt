/*
 * Routes work by the integer kind that each constructor fixes, keeping whatever that kind needs in
 * the two untyped slots primary and secondary; methods cast those slots back without checks, so a
 * method must only be called on an instance built for it. Several constructors attach a handler
 * built from this instance to a named Flutter channel and keep the channel in primary. Raw
 * messages enter through b, which decodes them with the codec of the channel in secondary and
 * passes them to primary; message replies come back through e on a kind 23 wrapper. Other kinds
 * back secure storage preferences, biometric cipher setup, resource string lookup, emoji glyph
 * checks and a wrapped Flow. The companion object holds stateless helpers for system UI JSON, text
 * editing state maps and emoji span deletion.
 */
package channels

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.hardware.biometrics.BiometricPrompt
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.util.SparseIntArray
import android.view.KeyEvent
import b7.z1_2
import com.google.android.gms.measurement.api.AppMeasurementSdk
import g.y0_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.dispatch.ResultCallback
import app.dispatch.SecureStorage
import app.securestorage.h0_2
import app.securestorage.l0_2
import java.lang.annotation.Annotation
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.ShortBufferException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import com.fengwo.accelerator.R
import methods.MethodCallHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelHandler : h0_2, c3.h_2, z6.c_2, Flow<Any?>, MethodCallHandler, fa.c_2, ResultCallback, fa.d_2 {

    // Selects which behaviour the shared methods take.
    @JvmField
    val kind: Int

    /**
     * First untyped slot, typed by kind: the channel for the channel kinds, Resources for kind 3,
     * a SharedPreferences for kind 22, a HashSet for kind 29, a callback for the biometric path. A
     * mismatched kind fails with ClassCastException at the first cast.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot: the resource package name for kind 3, the unsuffixed preferences for
     * kind 22, a map or JSONObject for getValue, a HashMap of annotations for putAnnotation. Null
     * is an expected state for those three readers.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The kind picks the channel name and codec, and a handler built from this instance is
     * attached with z, so traffic on that channel comes back here. Kinds 14, 15, 16 and 19 have
     * their own names; any other value, for example 0, falls back to flutter/localization.
     */
    constructor(messenger: w9.b_2, kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> {
                val handler = n8.c_2(this, 16)
                val channel = a2.w_2(messenger, "flutter/platform", fa.k_2.a, null, 8, false)
                primary = channel
                channel.z(handler)
            }
            15 -> {
                val handler = n8.c_2(this, 17)
                val channel = a2.w_2(messenger, "flutter/platform_views_2", fa.t_2.a, null, 8, false)
                primary = channel
                channel.z(handler)
            }
            16 -> {
                // Kind 16 is the only branch here whose handler is an app.plugin2.ChannelHandler
                // instead of n8.c_2; it shares the fa.t_2.a codec with kind 15.
                val handler = app.plugin2.ChannelHandler(this, 14)
                val channel = a2.w_2(messenger, "flutter/platform_views", fa.t_2.a, null, 8, false)
                primary = channel
                channel.z(handler)
            }
            19 -> {
                val handler = n8.c_2(this, 22)
                val channel = a2.w_2(messenger, "flutter/textinput", fa.k_2.a, null, 8, false)
                primary = channel
                channel.z(handler)
            }
            else -> {
                val handler = n8.c_2(this, 14)
                val channel = a2.w_2(messenger, "flutter/localization", fa.k_2.a, null, 8, false)
                primary = channel
                channel.z(handler)
            }
        }
    }

    /**
     * Arguments arrive as secondary then primary, the reverse of the next constructor; b uses this
     * form to make the kind 23 reply wrapper with this instance as secondary and the response as
     * primary.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Same as the previous constructor with primary first; flag only separates the signatures and
     * is not stored.
     */
    constructor(primary: Any?, secondary: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 3 keeps the Resources and the package that owns the given string resource, so
     * getStringResource resolves names in that package rather than the app's own.
     */
    constructor(context: Context) {
        this.kind = 3
        a5.c0_2.g(context)
        val resources = context.getResources()
        primary = resources
        secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    /**
     * Kind 29 registers a listener built from this instance with the sdk, keeps the ha.c_2 in
     * secondary and starts an empty set in primary.
     */
    constructor(sdk: AppMeasurementSdk, listener: ha.c_2) {
        this.kind = 29
        this.secondary = listener
        sdk.a(h7.b_2(this, 0))
        primary = HashSet<Any?>()
    }

    /**
     * Kind 22 opens two private preference files: for name "a", primary is
     * FlutterSecureStorageConfiguration:a and secondary the shared
     * FlutterSecureStorageConfiguration.
     */
    constructor(context: Context, name: String) {
        this.kind = 22
        primary = context.getSharedPreferences(
            "FlutterSecureStorageConfiguration:" + name,
            Context.MODE_PRIVATE
        )
        secondary = context.getSharedPreferences(
            "FlutterSecureStorageConfiguration",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Kind 12: secondary is the system channel whose payload onMethodCall reads, and primary
     * starts as the empty map returned while no keyboard manager exists.
     */
    constructor(handler: app.plugin2.ChannelHandler) {
        this.kind = 12
        secondary = handler
        primary = HashMap<Any?, Any?>()
    }

    /**
     * Kind 4 keeps a SparseIntArray with x4.e_2.d; every other kind gets a ReentrantLock and an
     * insertion-ordered LinkedHashMap, as in the kind 2 instance the next constructor makes.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                val d = x4.e_2.d
                primary = SparseIntArray()
                secondary = d
            }
            else -> {
                primary = ReentrantLock()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 5 pairs the source with a fresh kind 2 instance carrying its own lock and ordered map.
     */
    constructor(source: c3.b_2) {
        this.kind = 5
        val inner = ChannelHandler(2)
        primary = source
        secondary = inner
    }

    /**
     * Only kind is set; both slots stay null, so getValue returns null and buildResult gives an
     * empty map until they are filled.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 17 registers a handler on flutter/processtext but keeps only the PackageManager; the
     * channel itself is not stored and secondary stays null.
     */
    constructor(messenger: w9.b_2, packageManager: PackageManager) {
        this.kind = 17
        val handler = app.plugin2.ChannelHandler(this, 15)
        primary = packageManager
        a2.w_2(messenger, "flutter/processtext", fa.t_2.a, null, 8, false).z(handler)
    }

    /**
     * Kind 1: the e6.e_2 argument is not kept; hasGlyph later reads the a2.e_2 from secondary.
     */
    constructor(channel: a2.w_2, unused: e6.e_2, glyphChecker: a2.e_2) {
        this.kind = 1
        primary = channel
        secondary = glyphChecker
    }

    /**
     * Kind 6: primary is the method name read by onMethodCall, secondary the arguments for
     * getValue, starting null.
     */
    constructor(method: String) {
        this.kind = 6
        this.secondary = null
        this.primary = method
    }

    /**
     * Kind 7 attaches a watcher to the anchor and installs one shared editable factory, created
     * lazily with a double-checked lock on c2.a_2.a so that only one factory is stored in c2.a_2.b
     * even when several anchors are built at once.
     */
    constructor(anchor: g.a_2) {
        this.kind = 7
        primary = anchor
        val watcher = c2.i_2(anchor)
        secondary = watcher
        anchor.addTextChangedListener(watcher)
        if (c2.a_2.b == null) {
            synchronized(c2.a_2.a) {
                if (c2.a_2.b == null) {
                    val factory = c2.a_2()
                    // Loads the DynamicLayout change watcher class reflectively without
                    // initialising it; if lookup fails the error is swallowed, c2.a_2.c stays
                    // unset and the factory is still stored.
                    try {
                        c2.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            c2.a_2::class.java.getClassLoader()
                        )
                    } catch (e: Throwable) {
                        // ignored
                    }
                    c2.a_2.b = factory
                }
            }
        }
        anchor.setEditableFactory(c2.a_2.b)
    }

    /**
     * Collection is forwarded to the Flow in primary, with the collector wrapped together with the
     * d4.o_2 from secondary.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (primary as Flow<Any?>).collect(d4.n_2(collector, secondary as d4.o_2, 0))
    }

    /**
     * primary is the callback to notify and secondary the storage whose cipher is replaced;
     * onSuccess with null is reached only after that assignment completes.
     */
    override fun onSuccess(result: Any?) {
        val authResult = result as BiometricPrompt.AuthenticationResult
        val handler = primary as ResultCallback
        // A result without a crypto object throws inside this try too, so it is reported through
        // onError like any other failure.
        try {
            val storage = secondary as SecureStorage
            // The storage cipher is rebuilt from the cipher unlocked by the biometric prompt. A
            // failure goes to the handler's error path alone.
            storage.storageCipher = storage.cipherFactory.createBiometricCipher(
                storage.context,
                authResult.getCryptoObject().getCipher()
            )
            Log.d("FlutterSecureStorage", "Biometric authentication succeeded")
        } catch (exception: Exception) {
            Log.e(
                "FlutterSecureStorage",
                "Failed to initialize storage cipher after authentication",
                exception
            )
            handler.onError(exception)
            return
        }
        handler.onSuccess(null)
    }

    /**
     * Kind 24 decodes with the message codec of the channel in secondary and hands the value to
     * the handler in primary with a kind 23 reply wrapper; every other kind decodes a method call
     * and dispatches it to primary as a MethodCallHandler.
     */
    @Throws(p9.a_2::class, p9.c_2::class)
    override fun b(data: ByteBuffer?, response: w9.f) {
        when (kind) {
            24 -> {
                val channel = secondary as a2.w_2
                try {
                    (primary as fa.b_2).f((channel.i0 as fa.l_2).b(data), ChannelHandler(this, response, 23))
                } catch (exception: RuntimeException) {
                    // A RuntimeException from the handler is logged under the channel name and
                    // answered with a null reply.
                    Log.e("BasicMessageChannel#" + (channel.Z as String), "Failed to handle message", exception)
                    response.a(null)
                }
            }
            else -> {
                val channel = secondary as a2.w_2
                val codec = channel.i0 as fa.o_2
                // Decoding sits outside the try, so an exception while decoding leaves b rather
                // than becoming an error reply.
                val methodCall = codec.d(data)
                try {
                    (primary as MethodCallHandler).onMethodCall(methodCall, ea.q_2(this, response, 1))
                } catch (exception: RuntimeException) {
                    Log.e("MethodChannel#" + (channel.Z as String), "Failed to handle method call", exception)
                    // The reply is what codec.b builds from the exception message and its stack
                    // trace.
                    response.a(codec.b(
                        exception.message,
                        Log.getStackTraceString(exception)
                    ))
                }
            }
        }
    }

    /**
     * Chooses by input length: 64 bytes or fewer go to the a7.b_2 in primary, longer input to the
     * a7.c_2 in secondary, so 64 bytes take the first path and 65 the second; outputLength is
     * passed through unchanged.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        ShortBufferException::class
    )
    override fun c(input: ByteArray, outputLength: Int): ByteArray {
        return if (input.size <= 64) {
            (primary as a7.b_2).c(input, outputLength)
        } else {
            (secondary as a7.c_2).c(input, outputLength)
        }
    }

    /**
     * Kind 18 removes the generation in primary from the queue in the secondary's Y field. Any
     * other kind acts as the kind 23 wrapper from b: the reply is encoded with the outer
     * instance's channel codec and sent through the response held in primary.
     */
    override fun e(reply: Any?) {
        when (kind) {
            18 -> {
                val pending = secondary as a0.i_2
                val queue = pending.Y as ConcurrentLinkedQueue<Any?>
                val generation = primary as ea.s_2
                queue.remove(generation)
                if (!(pending.Y as ConcurrentLinkedQueue<Any?>).isEmpty()) {
                    Log.e("SettingsChannel",
                        "The queue becomes empty after removing config generation " + generation.a
                    )
                }
            }
            else -> (primary as w9.f).a(
                (((secondary as ChannelHandler).secondary as a2.w_2).i0 as fa.l_2).a(reply)
            )
        }
    }

    /**
     * Errors go straight to the callback in primary.
     */
    override fun onError(error: Exception) {
        (primary as ResultCallback).onError(error)
    }

    /**
     * A Map is looked up by key and a JSONObject read with opt, which gives null for a missing
     * key; null arguments give null. Any other type calls a8.c_2.b() and then returns null.
     */
    fun getValue(key: String): Any? {
        val arguments = secondary
        return if (arguments == null) null else if (arguments is Map<*, *>) (arguments as Map<Any?, Any?>).get(
            key
        ) else if (arguments is JSONObject) arguments.opt(key) else {
            a8.c_2.b()
            null
        }
    }

    /**
     * secondary is copied into an unmodifiable map, so later putAnnotation calls don't alter a
     * result already built; with nothing stored the shared empty map is used and primary may be
     * null.
     */
    fun buildResult(): b8.c_2 {
        return b8.c_2(
            primary as String?,
            if (secondary == null) Collections.EMPTY_MAP else Collections.unmodifiableMap(
                HashMap(secondary as HashMap<Any?, Any?>)
            )
        )
    }

    /**
     * Without a keyboard manager on the system channel the map in primary is returned for any
     * method; otherwise only getKeyboardState is handled and every other method gets
     * notImplemented.
     */
    override fun onMethodCall(methodCall: ChannelHandler, result: MethodResult) {
        val systemChannel = secondary as app.plugin2.ChannelHandler
        val keyboardManager = systemChannel.payload as u9.d0_2?
        if (keyboardManager == null) {
            result.success(primary as Map<*, *>?)
            return
        }
        if ((methodCall.primary as String) != "getKeyboardState") {
            result.notImplemented()
            return
        }
        try {
            // The cached value is a read-only view over the first entry's Y map, so it reflects
            // later changes to that map.
            primary = Collections.unmodifiableMap(((keyboardManager.a as Array<u9.b0_2>)[0] as u9.a0_2).Y)
        } catch (exception: IllegalStateException) {
            result.error("error", exception.message, null)
        }
        result.success(primary as Map<*, *>?)
    }

    /**
     * getIdentifier returns 0 for an unknown name in the stored package, which becomes null here;
     * otherwise the resolved string.
     */
    fun getStringResource(resource: String): String? {
        val packageName = secondary as String?
        val resources = primary as Resources
        val id = resources.getIdentifier(
            resource,
            "string",
            packageName
        )
        return if (id == 0) null else resources.getString(id)
    }

    /**
     * state.c caches the answer: 0 unchecked, 1 no glyph, 2 glyph. Only when c is 0 is text[start,
     * end) copied and tested with the provider's hasGlyph; for "abc" with start 1 and end 3 the
     * tested string is "bc". Later calls just read c.
     */
    fun hasGlyph(text: CharSequence, start: Int, end: Int, state: app.tasks.EmojiMetadata): Boolean {
        if (state.c == 0) {
            val provider = secondary as a2.e_2
            val item = state.getTable()
            val offset = item.fieldOffset(8)
            if (offset != 0) {
                (item.source as ByteBuffer).getShort(offset + item.index)
            }
            val builders = a2.e_2.b
            // The builder holder is filled on first use and cleared to length 0 before each use,
            // so no earlier text mixes into the check.
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val stringBuilder = builders.get() as StringBuilder
            stringBuilder.setLength(0)
            for (i in start until end) {
                stringBuilder.append(text[i])
            }
            state.c = if (provider.a.hasGlyph(stringBuilder.toString())) 2 else 1
        }
        return state.c == 2
    }

    /**
     * Annotations are keyed by annotation type and the map is created on first use; a second
     * annotation of the same type replaces the first.
     */
    fun putAnnotation(annotation: Annotation) {
        if (secondary == null) {
            secondary = HashMap<Any?, Any?>()
        }
        (secondary as HashMap<Any?, Any?>).put(annotation.annotationType(), annotation)
    }

    companion object {

        /**
         * The provided overlays are parsed into our internal enum values.
         */
        @JvmStatic
        @Throws(NoSuchFieldException::class, JSONException::class)
        fun parseOverlays(handler: ChannelHandler, systemUIOverlays: JSONArray): ArrayList<ea.k_2> {
            val foundOverlays: ArrayList<ea.k_2> = ArrayList()
            for (i in 0 until systemUIOverlays.length()) {
                val overlay = systemUIOverlays.getString(i)
                // Only TOP_OVERLAYS and BOTTOM_OVERLAYS are kept, in input order and with
                // duplicates; any other result is dropped. The handler argument is not used.
                when (ea.k_2.a(overlay)) {
                    ea.k_2.TOP_OVERLAYS -> foundOverlays.add(ea.k_2.TOP_OVERLAYS)
                    ea.k_2.BOTTOM_OVERLAYS -> foundOverlays.add(ea.k_2.BOTTOM_OVERLAYS)
                }
            }
            return foundOverlays
        }

        /**
         * Each of the seven fields is optional: a missing or JSON null key stays null in the
         * result, so callers can tell unset from a value. A present value that can't be read as
         * the requested type throws JSONException.
         */
        @JvmStatic
        @Throws(NoSuchFieldException::class, JSONException::class)
        fun parseSystemUiStyle(handler: ChannelHandler, style: JSONObject): y0_2 {
            var statusBarColor: Int? = null
            if (!style.isNull("statusBarColor")) {
                statusBarColor = style.getInt("statusBarColor")
            }
            var statusBarIconBrightness: ea.e_2? = null
            if (!style.isNull("statusBarIconBrightness")) {
                statusBarIconBrightness = ea.e_2.a(style.getString("statusBarIconBrightness"))
            }
            val systemStatusBarContrastEnforced: Boolean? = if (!style.isNull("systemStatusBarContrastEnforced")) {
                style.getBoolean("systemStatusBarContrastEnforced")
            } else null
            var systemNavigationBarColor: Int? = null
            if (!style.isNull("systemNavigationBarColor")) {
                systemNavigationBarColor = style.getInt("systemNavigationBarColor")
            }
            var systemNavigationBarIconBrightness: ea.e_2? = null
            if (!style.isNull("systemNavigationBarIconBrightness")) {
                systemNavigationBarIconBrightness = ea.e_2.a(style.getString("systemNavigationBarIconBrightness"))
            }
            var systemNavigationBarDividerColor: Int? = null
            if (!style.isNull("systemNavigationBarDividerColor")) {
                systemNavigationBarDividerColor = style.getInt("systemNavigationBarDividerColor")
            }
            val systemNavigationBarContrastEnforced: Boolean? = if (!style.isNull("systemNavigationBarContrastEnforced")) {
                style.getBoolean("systemNavigationBarContrastEnforced")
            } else null
            return y0_2(
                statusBarColor,
                statusBarIconBrightness,
                systemStatusBarContrastEnforced,
                systemNavigationBarColor,
                systemNavigationBarIconBrightness,
                systemNavigationBarDividerColor,
                systemNavigationBarContrastEnforced
            )
        }

        /**
         * Builds a kind 0 instance through the secondary-first constructor: the registrar goes to
         * secondary and l0_2.c of its E() to primary.
         */
        @JvmStatic
        fun fromRegistrar(registrar: z1_2): ChannelHandler {
            return ChannelHandler(registrar, l0_2.c(registrar.E()), 0)
        }

        /**
         * start and end become selectionBase and selectionExtent, the composing bounds
         * composingBase and composingExtent; values are stored as given, including -1.
         */
        @JvmStatic
        fun buildEditingState(text: String, start: Int, end: Int, composingStart: Int, composingEnd: Int): HashMap<String, Any> {
            val editingState = HashMap<String, Any>()
            editingState["text"] = text
            editingState["selectionBase"] = start
            editingState["selectionExtent"] = end
            editingState["composingBase"] = composingStart
            editingState["composingExtent"] = composingEnd
            return editingState
        }

        /**
         * Acts only with no modifier held and a caret selection. A span is deleted whole when
         * deleting forward from its start, backward from its end, or when the caret sits strictly
         * inside it: a span over 3..5 goes for a caret at 5 backward, at 3 forward, or at 4 either
         * way. The first match wins and true means something was deleted.
         */
        @JvmStatic
        fun deleteSpanAtSelection(editable: Editable, event: KeyEvent, isForward: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val emojiSpans = editable.getSpans(selectionStart, selectionEnd, app.tasks.EmojiSpan::class.java)
                    if (emojiSpans != null && emojiSpans.isNotEmpty()) {
                        for (emojiSpan in emojiSpans) {
                            val spanStart = editable.getSpanStart(emojiSpan)
                            val spanEnd = editable.getSpanEnd(emojiSpan)
                            if (isForward && spanStart == selectionStart || !isForward && spanEnd == selectionStart || selectionStart > spanStart && selectionStart < spanEnd) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }
}
