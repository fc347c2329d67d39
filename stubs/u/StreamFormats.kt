// Stands in for camera-pipe's StreamFormat names for the log.
package u

import android.graphics.ImageFormat

object StreamFormats {
    @JvmStatic
    fun nameOf(format: Int): String = when (format) {
        ImageFormat.JPEG -> "JPEG"
        ImageFormat.YUV_420_888 -> "YUV_420_888"
        ImageFormat.PRIVATE -> "PRIVATE"
        else -> "UNKNOWN($format)"
    }
}
