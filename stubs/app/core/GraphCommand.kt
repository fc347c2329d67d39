// Stands in for camera-pipe's graph commands: the base type and its four commands.
package app.core

open class GraphCommand

class SubmitCommand(val requests: List<Any?>) : GraphCommand()

class AbortCommand : GraphCommand()

class FlushCommand : GraphCommand()

class ResetCommand : GraphCommand()
