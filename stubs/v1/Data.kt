// Stands in for AndroidX DataStore's cached Data: the current value.
package v1

class Data(val value: Any?)
