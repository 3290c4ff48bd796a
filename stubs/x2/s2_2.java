// A stand-in for the ads SDK: the completion callback of initialisation. It marks the settings
// manager initialised and tells its queued listeners.
package x2;

public final class s2_2 implements Runnable {
    private final t2_2 settings;

    public s2_2(t2_2 settings) {
        this.settings = settings;
    }

    @Override
    public void run() {
        synchronized (settings.a) {
            settings.c = false;
            settings.d = true;
            settings.b();
        }
    }
}
