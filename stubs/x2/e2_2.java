// A stand-in for the ads SDK: a video controller, which holds the video lifecycle callbacks.
package x2;

import android.os.RemoteException;

public interface e2_2 {
    h2_2 g() throws RemoteException;
}
