// Stands in for AndroidX DataStore's InitializerApi: updates the data while the store is being initialized.
package v1

fun interface InitializerApi {
    fun updateData(transform: (Any?) -> Any?): Any?
}
