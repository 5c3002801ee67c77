package callback

/** Takes the outcome of an action a screen started (a chosen file, a finished job); its type is the action's. */
interface ActionListener {
    fun onActionResult(o: Any?)
}
