/*
 * Walks one of three kinds of source through a single Iterator interface, with position as the
 * shared cursor. Indexed kinds read element position and advance it. The drop kind uses position
 * as the number of elements still to skip, and skips them on the first hasNext or next.
 */
package collections

import sequences.DropSequence

class CompositeIterator : Iterator<Any?>
{
    // 0: indexed source, 1: indexed list, 2: iterator that first skips `position` elements
    private val kind: Int
    private val source: Any
    private var position: Int
    
    constructor(kind: Int, source: Any)
    {
        this.source = source
        this.kind = kind
        this.position = 0
    }

    /**
     * Takes the iterator from the sequence now, but the skipping of count elements waits for the
     * first hasNext or next.
     */
    constructor(drop: DropSequence)
    {
        this.source = drop.sequence.iterator()
        this.kind = 2
        this.position = drop.count
    }

    override fun hasNext(): Boolean {
        return when(kind)
        {
            // Kind 0 next does no bounds check of its own, so reading past the end fails in
            // IndexedSource's indexing, not with NoSuchElementException.
            0 -> { position < (source as IndexedSource).size() }
            1 -> { position < (source as kotlin.collections.g_2).a() }
            else -> {
                val e = source as Iterator<*>
                // position counts down to 0 and stays there, so skipping happens only once. If the
                // source has fewer elements than count, hasNext returns false.
                while (position > 0 && e.hasNext()) {
                    e.next()
                    position--
                }
                e.hasNext()
            }
        }
    }

    override fun next(): Any?
    {
        when(kind)
        {
            0 -> {
                return (source as IndexedSource)[position++]
            }
            1 -> {
                if (!hasNext())
                    throw NoSuchElementException()
                return (source as kotlin.collections.g_2).get(position++)
            }
            else -> {
                val e = source as Iterator<*>
                while (position > 0 && e.hasNext()) {
                    e.next()
                    position--
                }
                // After the skip, the wrapped iterator's next decides what happens when no element
                // is left.
                return e.next()
            }
        }
    }
}
