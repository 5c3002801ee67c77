/*
 * Picks by kind where a task runs; only kinds 1 and 3 hand it off, and every other kind runs it
 * inline.
 */
package app.audio.callback;

import threading.MainThreadHandler;

import java.util.concurrent.Executor;

/**
 * Runs tasks inline, on the main thread (kind 1) or on a new thread (kind 3).
 */
public final class SchedulingExecutor implements Executor {
    public static volatile SchedulingExecutor instance;
    public final int kind;

    public SchedulingExecutor(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(final Runnable runnable) {
        switch (this.kind) {
            default: {
                // Inline kinds run on the caller's thread, so execute() returns only after the
                // task ends and its exceptions reach the caller.
                runnable.run();
                return;
            }
            case 3: {
                // Kind 3 starts an unpooled thread for each task.
                new Thread(runnable).start();
                return;
            }
            case 2: {
                runnable.run();
                return;
            }
            case 1: {
                MainThreadHandler.getHandler().post(runnable);
                return;
            }
            case 0: {
                runnable.run();
                return;
            }
        }
    }
}
