// Stands in for camera-pipe's registry of camera backends under the name the files use.
package app.camera.backend

class CameraBackends(@JvmField val backends: Map<Any?, Any?>)
