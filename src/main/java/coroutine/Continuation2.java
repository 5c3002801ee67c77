/*
 * Declares a continuation: getContext supplies the coroutine context, and resumeWith takes the
 * result as an Object.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;

public interface Continuation2 {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
