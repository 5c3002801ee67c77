/*
 * Thread whose run behaviour is fixed by the constructor used and recorded in mode. The
 * ThreadGroup constructor gives mode 0, which sets priority 19 and blocks until interrupted. The
 * name-and-runnable constructor gives mode 1, which runs the runnable and discards any Throwable
 * it throws. The runnable-only constructor gives mode 2, which sets priority 9 before running it.
 */
package app.thread;

import android.os.Process;

public final class PriorityThread extends Thread {
    public final int mode;

    public  PriorityThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
        this.mode = 0;
    }

    public  PriorityThread(String name, Runnable runnable) {
        super(runnable, name);
        this.mode = 1;
    }

    public  PriorityThread(Runnable runnable) {
        super(runnable);
        this.mode = 2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                Process.setThreadPriority((int)9);
                super.run();
                return;
            }
            case 1: {
                try {
                    // Any Throwable ends the thread quietly instead of reaching the
                    // uncaught-exception handler.
                    super.run();
                }
                catch (Throwable throwable2) {
                }
                return;
            }
            case 0: 
        }
        // Idle at lowest priority until interrupted.
        Process.setThreadPriority((int)19);
        // wait requires holding this thread's monitor. The loop resumes waiting after any wakeup,
        // so only an interrupt ends the thread.
        Object object = this;
        synchronized (object) {
            try {
                while (true) {
                    this.wait();
                }
            }
            catch (InterruptedException interruptedException) {
            }
        }
    }
}
