package app.audio.callback;

import android.os.Process;

/**
 * Runs a wrapped task: kind 0 raises the thread priority first, any other kind runs it only when present.
 */
public final class PriorityRunnable implements Runnable {
    public final int kind;
    public final Runnable runnable;

    public PriorityRunnable(final int kind, final Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final Runnable task = this.runnable;
                // Other kinds accept a null task and then do nothing.
                if (task != null) {
                    task.run();
                    return;
                }
                return;
            }
            case 0: {
                // -16 is THREAD_PRIORITY_AUDIO; it applies to the calling thread and stays in
                // force after the task returns.
                Process.setThreadPriority(-16);
                this.runnable.run();
            }
        }
    }
}
