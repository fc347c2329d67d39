// Stands in for camera-pipe's PruningProcessingQueue: the suspend block that processes each queued value.
package a5

class PruningProcessingQueue(val processor: Any?)
