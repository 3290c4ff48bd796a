// A stand-in for the ads SDK: the video lifecycle callbacks a video controller holds.
package x2;

import android.os.RemoteException;

public interface h2_2 {
    void b() throws RemoteException;

    void g() throws RemoteException;

    void h() throws RemoteException;
}
