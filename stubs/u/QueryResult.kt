// Stands in for camera-pipe's feature combination query result: 1 supported, 2 unsupported, else unknown.
package u

class QueryResult(val status: Int)
