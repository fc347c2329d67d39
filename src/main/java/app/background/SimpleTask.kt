/*
 * Awaits the session controller's selectAsync result for the stored value.
 */
package app.background

class SimpleTask(
    val session: UseCaseSession,
    val value: Int,
) {
    suspend fun run(): Any? {
        return session.controller.selectAsync(value).await()
    }
}
