// A stand-in for the ads SDK: runs the initialisation on the executor it is given to, which in
// the end tells the queued listeners.
package x2;

import android.content.Context;

public class q2_2 implements Runnable {
    private final t2_2 settings;
    private final Context context;

    public q2_2(t2_2 settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (settings.e) {
            settings.e(context);
        }
    }
}
