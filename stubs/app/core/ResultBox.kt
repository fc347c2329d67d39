// Stands in for a boxed kotlin.Result value (the value, or a failure throwOnFailure rethrows) under the name the files use.
package app.core

class ResultBox(@JvmField val value: Any?)
