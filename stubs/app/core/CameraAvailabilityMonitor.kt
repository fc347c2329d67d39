// Stands in for camera-pipe's camera availability monitor: the CameraManager and the threads its callbacks run on.
package app.core

import android.hardware.camera2.CameraManager
import x.Threads

class CameraAvailabilityMonitor(val cameraManager: CameraManager, val threads: Threads)
