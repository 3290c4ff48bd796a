/*
 * Forwards network availability to a listener: the callback object turns onAvailable and onLost
 * into the listener's two calls, each passing the stored context.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Holds the context and the network callback that passes availability changes to the listener.
 */
public final class NetworkMonitor {
    public final Context context;
    public final NetworkStateListener listener;
    /**
     * Fires only once registered with a ConnectivityManager, and reads listener and context when
     * called rather than when made.
     */
    public final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            listener.onConnectionAvailable(context);
        }

        @Override
        public void onLost(Network network) {
            listener.onConnectionLost(context);
        }
    };

    public NetworkMonitor(Context context, NetworkStateListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
