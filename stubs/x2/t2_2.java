// A stand-in for the ads SDK: the settings manager that starts the SDK once and tells the
// listeners queued while it starts.
package x2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bb0;
import com.google.android.gms.internal.ads.q10;

import java.util.ArrayList;

public final class t2_2 {
    private static t2_2 instance;

    /** Guards b, c and d. */
    public final Object a = new Object();
    /** Listeners waiting for the end of initialisation. */
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Initialisation has started. */
    public boolean c;
    /** Initialisation has ended. */
    public boolean d;
    /** Held while initialisation runs. */
    public final Object e = new Object();
    /** The client, made by a(Context). */
    public Client f;

    public static synchronized t2_2 c() {
        if (instance == null) {
            instance = new t2_2();
        }
        return instance;
    }

    /** Makes the client if there is none yet. */
    public void a(Context context) {
        if (f == null) {
            f = new Client();
        }
    }

    /** Tells each queued listener that initialisation is complete, and empties the queue. */
    public void b() {
        synchronized (a) {
            for (OnInitializationCompleteListener listener : b) {
                listener.onInitializationComplete();
            }
            b.clear();
        }
    }

    /** Runs the initialisation: the client then runs its completion callback (s2_2). */
    public void e(Context context) {
        a(context);
        try {
            f.a();
        } catch (RemoteException ex) {
            bb0.h("MobileAdsSettingManager initialization failed", ex);
        }
    }

    /** The client: keeps the completion callback and the adapter creator, and initialises. */
    public static final class Client {
        private Runnable onInitialized;
        private q10 adapterCreator;

        public void H3(Runnable callback) throws RemoteException {
            onInitialized = callback;
        }

        public void X0(q10 creator) throws RemoteException {
            adapterCreator = creator;
        }

        /** Initialises, then runs the completion callback. */
        public void a() throws RemoteException {
            if (onInitialized != null) {
                onInitialized.run();
            }
        }
    }
}
