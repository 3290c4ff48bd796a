// A stand-in for the ads SDK: a result that arrives later. The callbacks given to c hear of it:
// a value goes to each value callback, a failure to each failure callback, at once if the result
// is already there.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.function.Consumer;

public class tb0 {
    private final ArrayList<Consumer<Object>> onValue = new ArrayList<>();
    private final ArrayList<Runnable> onFailure = new ArrayList<>();
    private boolean settled;
    private boolean failed;
    private Object value;

    public void c(Consumer<Object> valueCallback, Runnable failureCallback) {
        synchronized (onValue) {
            if (!settled) {
                onValue.add(valueCallback);
                onFailure.add(failureCallback);
                return;
            }
        }
        if (failed) {
            failureCallback.run();
        } else {
            valueCallback.accept(value);
        }
    }

    /** The value arrived. */
    public void e(Object value) {
        synchronized (onValue) {
            if (settled) {
                return;
            }
            settled = true;
            this.value = value;
        }
        for (Consumer<Object> callback : onValue) {
            callback.accept(value);
        }
    }

    /** The result failed. */
    public void f() {
        synchronized (onValue) {
            if (settled) {
                return;
            }
            settled = true;
            failed = true;
        }
        for (Runnable callback : onFailure) {
            callback.run();
        }
    }
}
