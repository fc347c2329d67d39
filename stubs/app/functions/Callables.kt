// Stands in for Kotlin's Function1 and Function2 under the names the hand-written state machines use.
package app.functions

typealias Callable1 = Function1<Any?, Any?>

typealias Callable2 = Function2<Any?, Any?, Any?>
