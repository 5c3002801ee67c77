/*
 * Adapts three kinds of target to Executor: the kind fixed at construction picks how execute()
 * dispatches, and target must have the matching type or the cast there throws ClassCastException.
 */
package app.audio.callback;

import android.os.Handler;

import com.google.common.reflect.L_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands tasks to an executor service (kind 0), to an executor service after wrapping them (kind 1),
 * or posts them to a handler (any other kind).
 */
public final class PooledExecutor implements Executor {
    public static volatile PooledExecutor instance;
    public final int kind;
    public final Object target;

    public PooledExecutor() {
        this.kind = 0;
        // The no-argument form builds kind 0 around a fixed pool of two threads, so at most two
        // tasks run at once and later ones queue.
        this.target = Executors.newFixedThreadPool(2, new NamedThreadFactory(0));
    }

    public PooledExecutor(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(final Runnable runnable) {
        switch (this.kind) {
            default: {
                ((Handler)((L_2)this.target).e_2).post(runnable);
                return;
            }
            case 1: {
                ((ExecutorService)this.target).execute(new WrappedRunnable(4, runnable));
                return;
            }
            case 0: {
                ((ExecutorService)this.target).execute(runnable);
                return;
            }
        }
    }
}
