package app.adjust

/** A guide page's Next action: emits the index of the page to show on the guide's event flow. */
interface EventEmitter {
    suspend fun emitPage()
}
