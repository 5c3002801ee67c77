/*
 * Observer that forwards each value delivered to onChanged to its stored target, with the route
 * chosen by kind. The target must be the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.drake.interval.Interval;

import app.result.ResultBundleAction;
import app.state.ValueReceiver;

public final class ObserverDispatch implements Observer {
    public final Object target;
    public final int kind;

    public  ObserverDispatch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            default: {
                ((ValueReceiver)this.target).receive(object);
                return;
            }
            // Kind 0 leaves the switch and reaches the call below, which passes the target, as a
            // ResultBundleAction, together with the value to Interval.f; every other kind is
            // handled by the ValueReceiver branch above.
            case 0: 
        }
        Interval.f((ResultBundleAction)this.target, object);
    }
}
