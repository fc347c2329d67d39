// Stands in for camera-pipe's output config: size, format and dynamic range profile.
package u

import android.util.Size

class OutputConfig(val size: Size, val format: Int, val dynamicRangeProfile: Long)
