// Stands in for firebase-sessions' background state change listener.
package p8

class BackgroundStateListener(val kind: Int)
