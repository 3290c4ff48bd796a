package network;

import android.content.Context;

/**
 * Told by NetworkMonitor when a network comes or goes.
 */
public interface NetworkStateListener {
    void onConnectionAvailable(Context context);
    void onConnectionLost(Context context);
}
