// Stands in for camera-pipe's session handle with its ready signal under the name the files use.
package app.session

class SessionHandle(@JvmField val ready: Any?)
