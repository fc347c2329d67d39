/*
 * Wraps one object in `payload` and picks a behavior by the integer `kind`. Each constructor sets
 * `kind` and stores a payload of a matching type, and each interface method casts `payload` to the
 * one type it expects. A method called on an instance built for another kind fails with a
 * ClassCastException. `onMethodCall` is the main path: it switches on `kind` to serve one platform
 * channel (cursor, platform views, text processing, stylus handwriting, sensitive content or spell
 * check) and answers through the given MethodResult. Other methods check and launch app updates,
 * read image planes, give image geometry value semantics, and write service requests into a
 * Parcel.
 */
package app.plugin2

import adapters.HostAdapter
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.PointerIcon
import app.flow.pipeline.ForwardingCollector
import app.nativeshim.BaseValueFlow
import app.nativeshim.FlowCollector
import app.nativeshim.ValueFlow
import a2.w_2 as MessageChannel
import app.tasks2.ImageGeometry
import app.tasks2.ImageHandle
import app.tasks2.ImagePlane
import channels.CreationRequest
import channels.MethodResult
import channels.PlatformViewController
import channels.RenderMode
import channels.ResizeRequest
import channels.TouchEvent
import clients.BaseClient
import com.google.android.gms.internal.measurement.o5_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.ResultForwarder
import common.Strings
import completion.TaskSource
import content.ContentSensitivityHandler
import diagnostics.Diagnostics
import encoding.EncoderConfig
import encoding.EncoderContext
import engine.MessengerHost
import events.EventPlugin
import functional.ValueConsumer
import futures.CompletionCallback
import input.CursorView
import input.InputPlugin
import input.LookupMap
import localization.LocalizationPlugin
import logging.LogUtil
import methods.MethodCallHandler
import messaging.EventEmitter
import messaging.EventStreamHandler
import messaging.JsonCodec
import w9.b_2 as Messenger
import fa.t_2 as StandardCodec
import observable.DataObserver
import app.codec.ParcelHelper
import processtext.ProcessTextHandler
import provider.FileUris
import registry.HandlerHolder
import remote.RemoteCall
import service.ResultCallbackBinder
import service.ServiceApi
import service.ServiceClient
import service.ServiceProxy
import service.ServiceRequest
import sheets.SheetCallback
import ui.Host
import ui.IntCallback
import view.RenderView
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class ChannelHandler : ImagePlane, CompletionCallback, ValueFlow, RemoteCall, MethodCallHandler, IntCallback, DataObserver, EventStreamHandler, io.flutter.plugin.editing.c_2 {

  /**
   * Chooses the behavior of this instance. Constructors fix it to 1, 4, 6, 10, 12 or 19, or take
   * it from the caller. `onMethodCall`, `equals`, `hashCode` and `toString` switch on it.
   */
  @JvmField
  val kind: Int

  /**
   * The wrapped object. Its runtime type must match what the called method casts it to, for
   * example Application for the update methods or Image.Plane for the plane getters.
   */
  @JvmField
  var payload: Any? = null

  /**
   * Starts with an empty map: kind 20 gets a ConcurrentHashMap with initial capacity 16, and any
   * other kind, say 3, gets a plain HashMap.
   */
  constructor(kind: Int) {
    this.kind = kind
    payload = when (kind) {
      20 -> ConcurrentHashMap<Any, Any>(16)
      else -> HashMap<Any?, Any?>()
    }
  }

  /**
   * Stores the given payload and kind as they are, so the caller must pair them so the later casts
   * succeed.
   */
  constructor(payload: Any?, kind: Int) {
    this.kind = kind
    this.payload = payload
  }

  /**
   * Kind 19 holds a message channel named "flutter/system" that uses JsonCodec on the given host.
   */
  constructor(host: MessengerHost) {
    kind = 19
    payload = MessageChannel(host, "flutter/system", JsonCodec.INSTANCE, null, 7, false)
  }

  /**
   * Kind 10 keeps the request, which `accept` later writes into the outgoing Parcel.
   */
  constructor(api: ServiceApi?, request: ServiceRequest?) {
    kind = 10
    payload = request
  }

  /**
   * Kind 12 registers a channels.ChannelHandler bound to this instance as the handler of the
   * "flutter/keyboard" channel. `payload` stays at its null initial value.
   */
  constructor(messenger: Messenger) {
    kind = 12
    val handler = channels.ChannelHandler(this)
    MessageChannel(messenger, "flutter/keyboard", StandardCodec.a, null, 8, false).z(handler)
  }

  /**
   * Kind 4 wraps the size, crop rect and rotation in an ImageGeometry, and `equals`, `hashCode`
   * and `toString` delegate to it.
   */
  constructor(size: Size?, rect: Rect?,rotationDegrees: Int) {
    kind = 4
    payload = ImageGeometry(size, rect, rotationDegrees)
  }

  /**
   * Kind 6 stores the host wrapped in a HostAdapter.
   */
  constructor(host: Host) {
    kind = 6
    payload = HostAdapter(host)
  }

  /**
   * Kind 1 stores the bottom sheet behavior and constructs a SheetCallback with this instance.
   */
  constructor(behavior: BottomSheetBehavior<*>) {
    kind = 1
    payload = behavior
    SheetCallback(this,0)

  }

  /**
   * Needs a payload of InputPlugin whose `primary` is both a CursorView and a RenderView. Maps a
   * cursor name from the engine to an Android system pointer type and applies it to that view.
   * Several names share one type, for example "move" and "allScroll" both give TYPE_ALL_SCROLL,
   * and "resizeLeft" and "resizeRight" both give TYPE_HORIZONTAL_DOUBLE_ARROW.
   */
  fun setCursor(kind: String?) {
    val cursorView = (payload as InputPlugin).primary as CursorView
    val basic = PointerIcon.TYPE_ARROW

    // The cursor table is built once and shared by all instances.
    if (InputPlugin.systemCursors == null) {
      val cursors = LookupMap(0)
      cursors.put("alias", PointerIcon.TYPE_ALIAS)
      cursors.put("allScroll", PointerIcon.TYPE_ALL_SCROLL)
      cursors.put("basic", basic)
      cursors.put("cell", PointerIcon.TYPE_CELL)
      cursors.put("click", PointerIcon.TYPE_HAND)
      cursors.put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU)
      cursors.put("copy", PointerIcon.TYPE_COPY)
      cursors.put("forbidden", PointerIcon.TYPE_NO_DROP)
      cursors.put("grab", PointerIcon.TYPE_GRAB)
      cursors.put("grabbing", PointerIcon.TYPE_GRABBING)
      cursors.put("help", PointerIcon.TYPE_HELP)
      cursors.put("move", PointerIcon.TYPE_ALL_SCROLL)
      cursors.put("none", PointerIcon.TYPE_NULL)
      cursors.put("noDrop", PointerIcon.TYPE_NO_DROP)
      cursors.put("precise", PointerIcon.TYPE_CROSSHAIR)
      cursors.put("text", PointerIcon.TYPE_TEXT)
      cursors.put("resizeColumn", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
      cursors.put("resizeDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
      cursors.put("resizeDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
      cursors.put("resizeDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
      cursors.put("resizeLeft", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
      cursors.put("resizeLeftRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
      cursors.put("resizeRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW)
      cursors.put("resizeRow", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
      cursors.put("resizeUp", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
      cursors.put("resizeUpDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW)
      cursors.put("resizeUpLeft", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
      cursors.put("resizeUpRight", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
      cursors.put("resizeUpLeftDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW)
      cursors.put("resizeUpRightDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW)
      cursors.put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT)
      cursors.put("wait", PointerIcon.TYPE_WAIT)
      cursors.put("zoomIn", PointerIcon.TYPE_ZOOM_IN)
      cursors.put("zoomOut", PointerIcon.TYPE_ZOOM_OUT)
      InputPlugin.systemCursors = cursors
    }
    // A name that is not in the table falls back to `basic`, so "unknownShape" gives TYPE_ARROW
    // instead of an error.
    val shapeValue = InputPlugin.systemCursors!!.getOrDefault(kind, basic) as Int
    // The system icon is loaded with the view's own context, which is why the view is also cast to
    // RenderView.
    cursorView.setPointerIcon(PointerIcon.getSystemIcon((cursorView as RenderView).context, shapeValue))
  }

  /**
   * Needs an EncoderConfig payload. Builds an EncoderContext over a StringWriter with the config's
   * object encoders, value encoders, fallback and null-handling flag. It then adds the message,
   * finishes, and flushes, in that order, before reading the text.
   */
  fun encode(message: Any?): String {
    val stringWriter = StringWriter()
    try {
      val config = payload as EncoderConfig
      val encoder = EncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
      encoder.add(message)
      encoder.finish()
      encoder.output.flush()
    } catch (e: IOException) {
    }
    // An IOException is swallowed, so the returned string holds whatever was written before the
    // failure and may be empty.
    return stringWriter.toString()
  }

  /**
   * Does nothing for any kind.
   */
  override fun d(flags: Int) {
  }

  /**
   * Only kind 4 has value equality: two instances are equal when both are kind 4 and their
   * ImageGeometry values are equal. Every other kind falls back to identity from Any.
   */
  override fun equals(o: Any?): Boolean {
    if( kind == 4) {
      return o is ChannelHandler && o.kind == 4 && (payload as ImageGeometry) == o.payload
    }
    return super.equals(o)
  }

  /**
   * Does nothing with the completed value.
   */
  override fun onSuccess(o: Any?) {
  }

  /**
   * Needs a LocalizationPlugin payload. Looks up a string resource by name and returns null when
   * no resource of that name exists.
   */
  fun getLocalizedString(key: String, languageCode: String?): String? {
    var context = (payload as LocalizationPlugin).context
    // With a language code, a copy of the current Configuration gets the parsed locale and a
    // configuration context is built from it. The lookup then resolves in that locale without
    // changing the app's own configuration.
    if (languageCode != null) {
      val locale = LocalizationPlugin.localeFromString(languageCode)
      val configuration = Configuration(context.resources.configuration)
      configuration.setLocale(locale)
      context = context.createConfigurationContext(configuration)
    }
    // The package name comes from the plugin's original context. Resource names are resolved in
    // this app's package whichever locale context is used.
    val packageName: String = (payload as LocalizationPlugin).context.packageName
    val id = context.resources.getIdentifier(key, "string", packageName)
    // getIdentifier returns 0 for an unknown name, which becomes null here instead of a
    // Resources.NotFoundException.
    return if (id != 0) context.resources.getString(id) else null
  }

  /**
   * Stores the emitter so events can reach the listener; `onCancel` clears it again.
   */
  override fun setListener(listener: EventEmitter?) {
    (payload as EventPlugin).eventSink = listener
  }

  /**
   * Needs an Application payload. Returns the file at `path` only when it passes location, file
   * and package checks, and otherwise returns null. It can still throw IOException while
   * canonicalizing paths and NameNotFoundException while reading the installed package.
   */
  @Throws(PackageManager.NameNotFoundException::class, IOException::class)
  fun findValidUpdate(path: String): File? {
    val context: Application = payload as Application
    val updatesDir = File(context.cacheDir.canonicalFile, "acme-app-updates")
    val canonicalUpdatesDir = updatesDir.canonicalFile
    // Only files inside the real (not symlinked) updates directory are accepted.
    val validUpdate: File? = if (canonicalUpdatesDir == updatesDir) {
      // Canonicalizing resolves ".." and links before the prefix test. For example,
      // "<updates>/../x.apk" becomes "<cache>/x.apk" and fails. The appended separator stops a
      // sibling such as "<updates>-old/x.apk" from matching the prefix.
      val file = File(path).canonicalFile
      // Besides the location, the file must exist as a regular readable file and be longer than
      // zero bytes. Its extension must be "apk" in any case, such as "u.APK". A name with no dot
      // yields "" and is rejected.
      if (!file.path.startsWith(canonicalUpdatesDir.path + File.separator, false) || !file.isFile || !file.canRead() || file.length() <= 0L || !file.name.substringAfterLast(
          '.',
          ""
        ).equals("apk", ignoreCase = true)
      ) {
        null
      } else {
        file
      }
    } else {
      null
    }
    if (validUpdate == null) {
      return null
    }
    val packageManager = context.packageManager
    // The same flags are used for the archive and the installed package, so `getSignatureSet`
    // reads the matching signing field for both.
    val flags =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
    // An archive the package manager cannot parse yields null, and the method returns null.
    val updateApk =
      packageManager.getPackageArchiveInfo(validUpdate.path, flags) ?: return null
    val installedPackage = packageManager.getPackageInfo(context.packageName, flags)
    val installedSignatures = getSignatureSet(installedPackage)
    val updateSignatures = getSignatureSet(updateApk)
    // Signing history lets an update signed with a rotated key be accepted.
    val updateSignatureHistory =
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        updateSignatures
      } else {
        // On P and above, the update's signing history is used when present, mapped to the same
        // char-string form. If signingInfo or the history is null, it falls back to the update's
        // current signers.
        updateApk.signingInfo?.signingCertificateHistory?.map { signature ->
          signature.toCharsString()
        }?.toSet() ?: updateSignatures
      }
    // Version codes are compared as longs: longVersionCode on P and above, otherwise the int
    // versionCode widened.
    val installedVersion =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        installedPackage.longVersionCode
      } else {
        @Suppress("deprecation")
        installedPackage.versionCode.toLong()
      }
    val updateVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      updateApk.longVersionCode
    } else {
      @Suppress("deprecation")
      updateApk.versionCode.toLong()
    }
    // The archive must declare this app's own package name.
    val isSameApp = context.packageName == updateApk.packageName
    // Strictly greater, so an update with the same version as the installed one, say 42 and 42, is
    // refused.
    val isUpgrade = updateVersion > installedVersion
    // Both signer sets must be non-empty. They pass when the sets are equal, or when each has
    // exactly one signer and the update's history contains the installed one. For example,
    // installed {A} and update {B} with history {A, B} passes. Installed {A, C} needs an exact
    // match.
    val hasTrustedSignature =
      installedSignatures.isNotEmpty() &&
        updateSignatures.isNotEmpty() &&
        (installedSignatures == updateSignatures ||
          installedSignatures.size == 1 &&
          updateSignatures.size == 1 &&
          updateSignatureHistory.containsAll(installedSignatures))
    // Returns the file only if all three checks hold.
    return validUpdate.takeIf { isSameApp && isUpgrade && hasTrustedSignature }
  }

  /**
   * Needs an Application payload. Returns "permissionRequired" after opening the unknown-sources
   * settings screen, so the caller must call again once the user allows installs. Otherwise it
   * returns null after starting the installer, whose outcome comes back to `activity` under
   * `requestCode`.
   */
  fun installApk(activity: Activity,apkFile: File,
    requestCode: Int,
  ): String? {
    val context: Application = payload as Application
    val limited = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    val packageManager: PackageManager = context.packageManager
    // Before O there is no per-app install permission to check, so the intent is sent directly.
    if (limited && !packageManager.canRequestPackageInstalls()) {
      val settingsIntent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
        // The "package:" URI opens the settings entry for this app rather than the general list.
        data = Uri.parse("package:${context.packageName}")
      }
      activity.startActivity(settingsIntent)
      return "permissionRequired"
    }
    // The content URI is built by FileUris under the authority "<package name>.app_updates".
    val providerAuthority = "${context.packageName}.app_updates"
    val apkUri =
      FileUris.getUriForFile(context, providerAuthority, apkFile)
    val intent = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
      setDataAndType(apkUri, "application/vnd.android.package-archive")
      // The installer gets read access to the content URI through this grant. The ClipData below
      // carries the same URI so the grant applies to it.
      addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      // Asks the installer to report its result, which `startActivityForResult` then delivers.
      putExtra(Intent.EXTRA_RETURN_RESULT, true)
      clipData = ClipData.newRawUri("Acme update", apkUri)
    }
    activity.startActivityForResult(intent, requestCode)
    return null
  }

  /**
   * Kept consistent with `equals`: kind 4 hashes its ImageGeometry, and other kinds use the
   * identity hash.
   */
  override fun hashCode(): Int {
    if( kind == 4) {
      return (payload as ImageGeometry).hashCode()
    }
    return super.hashCode()
  }

  /**
   * Does nothing for any mode.
   */
  override fun g(mode: Int) {
  }

  /**
   * Needs a ValueConsumer payload and forwards each value to it.
   */
  override fun deliver(value: Any?) {
    (payload as ValueConsumer).accept(value)
  }

  /**
   * Clears the sink that `setListener` stored, so later events have no listener.
   */
  override fun onCancel() {
    (payload as EventPlugin).eventSink = null
  }

  /**
   * Each branch reads the method name from `methodCall.primary` and its arguments from
   * `methodCall.secondary`. When a branch's handler is null it returns without calling `result`.
   */
  override fun onMethodCall(methodCall: channels.ChannelHandler, result: MethodResult) {
    when (kind) {
      // Kind 13 needs a HandlerHolder whose handler is a ChannelHandler that can run `setCursor`.
      // Only "activateSystemCursor" is handled, and other names return without a reply.
      13 -> {
        val cursorHandler = payload as HandlerHolder
        if (cursorHandler.handler as ChannelHandler? != null) {
          val method = methodCall.primary as String
          try {
            if (method == "activateSystemCursor") {
              // The argument map carries the cursor name under "kind", and a missing key passes
              // null, which maps to the arrow cursor.
              val shapeValue = (methodCall.secondary as HashMap<*, *>)["kind"] as String?

              try {
                (cursorHandler.handler as ChannelHandler).setCursor(
                  shapeValue
                )
              } catch (e: Exception) {
                // A failure inside `setCursor` is reported with its own message, and the return
                // keeps `success(true)` from also running.
                result.error(
                  "error",
                  "Error when setting cursors: " + e.message,
                  null
                )
                return
              }

              result.success(true)
            }
          } catch (e: Exception) {
            // The outer catch covers failures outside `setCursor`, such as an argument that is not
            // a HashMap.
            result.error("error", "Unhandled error: " + e.message, null)
          }
        }
      }

      // Kind 14 needs a payload whose `secondary` is a PlatformViewController. Each method calls
      // the controller and turns IllegalStateException into an error carrying the full stack
      // trace. Other exceptions, such as a ClassCastException from a missing argument, are not
      // caught here.
      14 -> {
        val channel = payload as channels.ChannelHandler
        val backend: PlatformViewController =
          channel.secondary as PlatformViewController? ?: return

        val method = methodCall.primary as String
        val arguments = methodCall.secondary
        var buffer: ByteBuffer? = null

        when (method) {
          "create" -> {
            val args = arguments as Map<*, *>
            var hybrid = false

            // A missing "hybrid" key means false.
            if (!args.containsKey("hybrid")) {
              hybrid = false
            } else {
              hybrid = args["hybrid"] as Boolean
            }

            // The optional "params" bytes are wrapped without copying and passed as the creation
            // parameters. Without them the buffer stays null.
            if (args.containsKey("params")) {
              buffer = ByteBuffer.wrap(args["params"] as ByteArray)
            }

            try {
              val secondary = channel.secondary as PlatformViewController

              // Picks one of three creation paths. The surface and hybrid paths pass zero
              // geometry, and the surface path passes no render mode.
              if (secondary.isPlatformViewSurfaceEnabled()) {
                val id = args["id"] as Int
                val viewTypeStr = args["viewType"] as String?
                val directionInt = args["direction"] as Int

                val request = CreationRequest(
                  id,
                  viewTypeStr,
                  0.0,
                  0.0,
                  0.0,
                  0.0,
                  directionInt,
                  null,
                  buffer
                )

                secondary.createPlatformViewSurface(request)
                result.success(null)
              } else if (hybrid) {
                val id = args["id"] as Int
                val viewTypeStr = args["viewType"] as String?
                val directionInt = args["direction"] as Int

                val request = CreationRequest(
                  id,
                  viewTypeStr,
                  0.0,
                  0.0,
                  0.0,
                  0.0,
                  directionInt,
                  RenderMode.HYBRID_ONLY,
                  buffer
                )

                secondary.createForPlatformViewLayer(request)
                result.success(null)
              } else {
                // A missing "hybridFallback" key means false and selects the virtual-display
                // fallback.
                val hybridFallback =
                  if (!args.containsKey("hybridFallback")) false else args["hybridFallback"] as Boolean

                val id = args["id"] as Int
                val viewTypeStr = args["viewType"] as String?
                val top = if (!args.containsKey("top")) 0.0 else args["top"] as Double
                val left = if (!args.containsKey("left")) 0.0 else args["left"] as Double
                val width = args["width"] as Double
                val height = args["height"] as Double
                val directionInt = args["direction"] as Int

                val request = CreationRequest(
                  id,
                  viewTypeStr,
                  top,
                  left,
                  width,
                  height,
                  directionInt,
                  if (hybridFallback) {
                    RenderMode.TEXTURE_WITH_HYBRID_FALLBACK
                  } else {
                    RenderMode.TEXTURE_WITH_VIRTUAL_FALLBACK
                  },
                  buffer
                )

                val textureId = secondary.createForTextureLayer(request)

                // -2 means the view fell back to hybrid composition.
                if (textureId == -2L) {
                  // AssertionError is not an IllegalStateException, so it leaves `onMethodCall`
                  // instead of becoming `result.error`.
                  if (!hybridFallback) {
                    throw AssertionError(
                      "Platform view attempted to fall back to hybrid mode when not requested."
                    )
                  }
                  // A hybrid fallback replies with null, while a texture-backed view replies with
                  // its texture id.
                  result.success(null)
                } else {
                  result.success(textureId)
                }
              }
            } catch (e: IllegalStateException) {
              result.error("error", Log.getStackTraceString(e), null)
            }
          }

          "offset" -> {
            val args = arguments as Map<*, *>

            try {
              // All three of "id", "top" and "left" are required, with no defaults.
              backend.offset(
                args["id"] as Int,
                args["top"] as Double,
                args["left"] as Double
              )
              result.success(null)
            } catch (e: IllegalStateException) {
              result.error("error", Log.getStackTraceString(e), null)
            }
          }

          "resize" -> {
            val args = arguments as Map<*, *>

            // The request is built outside the try, so a missing or mistyped size argument throws
            // instead of replying with an error.
            val request = ResizeRequest(
              args["id"] as Int,
              args["width"] as Double,
              args["height"] as Double
            )

            try {
              val secondary = channel.secondary as PlatformViewController
              // No reply is sent here: `result` is wrapped in a ResultForwarder and handed to the
              // controller with the resize.
              secondary.resize(request, ResultForwarder(result, 5))
            } catch (e: IllegalStateException) {
              result.error("error", Log.getStackTraceString(e), null)
            }
          }

          "clearFocus" -> {
            try {
              // The argument is the bare view id, not a map.
              val id = arguments as Int
              val secondary = channel.secondary as PlatformViewController
              secondary.clearFocus(id)
              result.success(null)
            } catch (e: IllegalStateException) {
              result.error("error", Log.getStackTraceString(e), null)
            }
          }

          "synchronizeToNativeViewHierarchy" -> {
            try {
              // The argument is a bare Boolean.
              val enabled = arguments as Boolean
              val secondary = channel.secondary as PlatformViewController
              secondary.synchronizeToNativeViewHierarchy(enabled)
              result.success(null)
            } catch (e: IllegalStateException) {
              result.error("error", Log.getStackTraceString(e), null)
            }
          }

          "touch" -> {
            // Arguments arrive as a positional list of 16 entries. Entries 9 and 10 are Doubles
            // narrowed to Float, entry 15 is any Number widened to Long, and entries 5 and 6 pass
            // through uncast. A shorter list throws before the try.
            val args = arguments as List<*>

            val request = TouchEvent(
              args[0] as Int,
              args[1] as Number,
              args[2] as Number,
              args[3] as Int,
              args[4] as Int,
              args[5],
              args[6],
              args[7] as Int,
              args[8] as Int,
              (args[9] as Double).toFloat(),
              (args[10] as Double).toFloat(),
              args[11] as Int,
              args[12] as Int,
              args[13] as Int,
              args[14] as Int,
              (args[15] as Number).toLong()
            )

            try {
              val secondary = channel.secondary as PlatformViewController
              secondary.onTouch(request)
              result.success(null)
            } catch (e: IllegalStateException) {
              result.error("error", Log.getStackTraceString(e), null)
            }
          }

          "setDirection" -> {
            val args = arguments as Map<*, *>

            try {
              val id = args["id"] as Int
              val directionInt = args["direction"] as Int

              val secondary = channel.secondary as PlatformViewController
              secondary.setDirection(id, directionInt)
              result.success(null)
            } catch (e: IllegalStateException) {
              result.error("error", Log.getStackTraceString(e), null)
            }
          }

          "dispose" -> {
            // Reads the view id from the map and disposes that view.
            val args = arguments as Map<*, *>

            try {
              val id = args["id"] as Int
              val secondary = channel.secondary as PlatformViewController
              secondary.dispose(id)
              result.success(null)
            } catch (e: IllegalStateException) {
              result.error("error", Log.getStackTraceString(e), null)
            }
          }

          else -> result.notImplemented()
        }
      }

      // Kind 15 needs a payload whose `secondary` is a ProcessTextHandler.
      15 -> {
        val channel = payload as channels.ChannelHandler
        val backend: ProcessTextHandler =
          channel.secondary as ProcessTextHandler? ?: return

        val method = methodCall.primary as String
        val arguments = methodCall.secondary

        if (method == "ProcessText.processTextAction") {
          try {
            // Arguments are positional: [id, text, readOnly]. `result` goes to the handler, which
            // replies through it rather than here.
            val args = arguments as ArrayList<*>

            val textId = args[0] as String?
            val text = args[1] as String?
            val readOnly = args[2] as Boolean

            val secondary = channel.secondary as ProcessTextHandler
            secondary.processTextAction(textId, text, readOnly, result)
          } catch (e: IllegalStateException) {
            // Errors use `e.message`, which may be null.
            result.error("error", e.message, null)
          }
        } else if (method == "ProcessText.queryTextActions") {
          try {
            val textActions = backend.queryTextActions()
            // The query replies directly with whatever the handler returns.
            result.success(textActions)
          } catch (e: IllegalStateException) {
            result.error("error", e.message, null)
          }
        } else {
          result.notImplemented()
        }
      }

      // Kind 16 needs a HandlerHolder whose handler is an InputPlugin. The plugin's `primary` is
      // the InputMethodManager and its `secondary` is the View that receives handwriting.
      16 -> {
        val instance = payload as HandlerHolder
        val handler = instance.handler as InputPlugin? ?: return
        val method = methodCall.primary as String

        when (method) {
          "Scribe.isFeatureAvailable" -> {
            try {
              val isAvailable: Boolean
              // Below API 34 this reports false instead of an error, unlike
              // "Scribe.isStylusHandwritingAvailable", which errors there.
              if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val imm = handler.primary as android.view.inputmethod.InputMethodManager
                isAvailable = imm.isStylusHandwritingAvailable
              } else {
                isAvailable = false
              }
              result.success(isAvailable)
            } catch (e: IllegalStateException) {
              result.error("error", e.message, null)
            }
          }

          "Scribe.startStylusHandwriting" -> {
            // Starting handwriting needs API 33, and the return keeps the call from reaching the
            // manager on older releases.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
              result.error("error", "Requires API level 33 or higher.", null)
              return
            }

            try {
              val imm = handler.primary as android.view.inputmethod.InputMethodManager
              val view = handler.secondary as android.view.View
              imm.startStylusHandwriting(view)
              result.success(null)
            } catch (e: IllegalStateException) {
              result.error("error", e.message, null)
            }
          }

          "Scribe.isStylusHandwritingAvailable" -> {
            // The same availability query as above, but below API 34 it answers with an error
            // rather than false.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
              result.error(
                "error",
                "Requires API level 34 or higher.",
                null
              )
              return
            }

            try {
              val imm = handler.primary as android.view.inputmethod.InputMethodManager
              val available = imm.isStylusHandwritingAvailable
              result.success(available)
            } catch (e: IllegalStateException) {
              result.error("error", e.message, null)
            }
          }

          else -> result.notImplemented()
        }
      }

      // Kind 17 needs a HandlerHolder whose handler is a ContentSensitivityHandler.
      17 -> {
        val method = methodCall.primary as String
        val channel = payload as HandlerHolder

        val helper = channel.handler as ContentSensitivityHandler? ?: return

        when (method) {
          "SensitiveContent.getContentSensitivity" -> {
            try {
              val contentSensitivity = helper.getContentSensitivity()

              // Values 0 to 2 are reported as they are, and any other value the handler returns is
              // reported as 3.
              val reportedSensitivity = when (contentSensitivity) {
                0 -> 0
                1 -> 1
                2 -> 2
                else -> 3
              }

              result.success(reportedSensitivity)
            } catch (e: IllegalStateException) {
              result.error("error", e.message, null)
            } catch (e: IllegalArgumentException) {
              result.error("error", e.message, null)
            }
          }

          "SensitiveContent.setContentSensitivity" -> {
            val contentSensitivityIndex = methodCall.secondary as Int

            try {
              // An unknown index such as 5 is sent to Diagnostics and replaced by 0 before it
              // reaches the handler, so the call still succeeds.
              val contentSensitivity = when (contentSensitivityIndex) {
                0 -> 0
                1 -> 1
                2 -> 2
                else -> {
                  Diagnostics.report(
                    Strings.concat(
                      contentSensitivityIndex,
                      "contentSensitivityIndex ",
                      " not known to the SensitiveContentChannel."
                    )
                  )
                  0
                }
              }

              helper.setContentSensitivity(contentSensitivity)
              result.success(null)
            } catch (e: IllegalStateException) {
              result.error("error", e.message, null)
            } catch (e: IllegalArgumentException) {
              result.error("error", e.message, null)
            }
          }

          "SensitiveContent.isSupported" -> {
            // Support depends only on the API level, 35 or higher, and not on the handler.
            val sensitiveContentAvailable =
              android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM

            result.success(sensitiveContentAvailable)
          }

          else -> result.notImplemented()
        }
      }

      else -> {
        // Any other kind serves spell checking and needs a HandlerHolder. A null handler returns
        // without a reply.
        val method = methodCall.primary as String
        val channel = payload as HandlerHolder

        if (channel.handler as io.flutter.plugin.editing.i_2? == null) {
          return
        }

        when (method) {
          "SpellCheck.initiateSpellCheck" -> {
            try {
              // Arguments are positional: [locale, text], and both may be null.
              val args = methodCall.secondary as ArrayList<*>

              val locale = args[0] as String?
              val text = args[1] as String?

              (channel.handler as io.flutter.plugin.editing.i_2).a(locale, text, result)
            } catch (e: IllegalStateException) {
              result.error("error", e.message, null)
            }
          }

          else -> result.notImplemented()
        }
      }
    }
  }

  /**
   * Logs the error under the tag "ObserverToConsumerAdapter" and does not rethrow it, so the
   * stream's error ends here.
   */
  override fun onError(e: Throwable) {
    LogUtil.error("ObserverToConsumerAdapter", "Unexpected error in Observable", e)
  }

  /**
   * The plane getters need an Image.Plane payload. The buffer belongs to the Image and must not be
   * used after that Image is closed.
   */
  override fun getBuffer(): ByteBuffer {
    return (payload as Image.Plane).buffer
  }

  /**
   * Distance in bytes between neighboring pixels in a row, taken from the plane.
   */
  override fun getPixelStride(): Int {
    return (payload as Image.Plane).pixelStride
  }

  /**
   * Distance in bytes between the starts of consecutive rows, which can exceed width times pixel
   * stride.
   */
  override fun getRowStride(): Int {
    return (payload as Image.Plane).rowStride
  }

  /**
   * Kind 4 prints its geometry, and other kinds use the default text from Any.
   */
  override fun toString(): String {
    if( kind == 4) {
      return (payload as ImageGeometry).toString()
    }
    return super.toString()
  }

  /**
   * Needs an ImageHandle payload and closes it. The cause passed in is not used.
   */
  override fun closeUnchecked(ex: Throwable) {
    (payload as ImageHandle).close()
  }

  /**
   * Needs a BaseValueFlow payload and collects it through a ForwardingCollector that wraps the
   * caller's collector, so values reach `collector` through that wrapper.
   */
  override suspend fun collect(collector: FlowCollector) {
    (payload as BaseValueFlow).collect(ForwardingCollector(collector, 0))
  }

  /**
   * Needs the ServiceRequest stored by the kind 10 constructor. The Parcel is filled in order with
   * the interface token from `service.c`, a ResultCallbackBinder bound to the TaskSource, and the
   * typed request. It is then passed to `service.b` with 1. The receiving side must read the
   * fields in this same order.
   */
  override fun accept(serviceClient: Any?, source: Any?) {
    val client: BaseClient = serviceClient as ServiceClient
    val taskSource = source as TaskSource
    val callback = ResultCallbackBinder(0, taskSource)
    val service: o5_2 = client.getService() as ServiceProxy
    val request = payload as ServiceRequest
    val parcel = Parcel.obtain()
    parcel.writeInterfaceToken(service.c)
    parcel.writeStrongBinder(callback)
    ParcelHelper.writeTypedObject(parcel, request)
    service.b(parcel, 1)
  }

  companion object {

    @Volatile
    @JvmField
    var instance: ChannelHandler? = null

    /**
     * Turns a package's signers into a set of char strings. On P and above it reads
     * `apkContentsSigners` from signingInfo, and before P it reads the legacy signatures.
     * Duplicate certificates collapse to one entry. A null signingInfo or signature array yields
     * an empty set, which the signature check in `findValidUpdate` treats as a failure.
     */
    @JvmStatic
    fun getSignatureSet(info: PackageInfo): Set<String> {
      val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        info.signingInfo?.apkContentsSigners
      } else {
        @Suppress("deprecation")
        info.signatures
      }
      return signatures?.map { it.toCharsString() }?.toSet().orEmpty()
    }
  }

}
