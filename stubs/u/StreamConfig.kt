// Stands in for camera-pipe's stream config: its outputs.
package u

class StreamConfig(val outputs: List<OutputConfig>)
