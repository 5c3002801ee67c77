/*
 * Exposes a ready-made EmptyContext in INSTANCE; the class adds nothing to f_2 beyond that field.
 */
package coroutine;

import kotlin.coroutines.f_2;

public final class EmptyContext implements f_2 {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
