// Stands in for firebase-sessions' session source.
package p8

enum class SessionSource { COLD_START, FOREGROUND, FALLBACK }
