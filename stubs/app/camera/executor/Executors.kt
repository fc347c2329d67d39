// Stands in for camera-pipe's camera executor and its pair of resources released in order, under the names the files use.
package app.camera.executor

import app.resources.ManagedResource
import java.util.concurrent.Executor

interface CameraExecutor : Executor

open class ResourcePair(@JvmField val first: ManagedResource?, @JvmField val second: ManagedResource?)
