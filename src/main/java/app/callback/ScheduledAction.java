/*
 * Runnable that hands its stored Function0 to one of three calls picked by kind: 0 goes to
 * com.drake.interval.Interval.l, 1 to ViewKt.a, and any other value to
 * com.drake.net.time.Interval.f.
 */
package app.callback;

import androidx.core.view.ViewKt;

import com.drake.interval.Interval;

import kotlin.jvm.functions.Function0;

public final class ScheduledAction implements Runnable {
    public final Function0 action;
    public final int kind;

    public  ScheduledAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                com.drake.net.time.Interval.f(this.action);
                return;
            }
            case 1: {
                ViewKt.a(this.action);
                return;
            }
            // Kind 0 breaks out of the switch and reaches the Interval.l call below.
            case 0: 
        }
        Interval.l(this.action);
    }
}
