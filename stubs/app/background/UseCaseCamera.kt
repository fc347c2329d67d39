// Stands in for camera-pipe's use-case camera (its control and lazily made surface manager) under the name the files use.
package app.background

import app.camera.config.CameraControl

class UseCaseCamera(@JvmField val control: CameraControl, @JvmField val surfaceManager: Lazy<Any?>)
