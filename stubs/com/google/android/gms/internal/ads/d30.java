// A stand-in for the ads SDK: a mediation adapter's callback, told the code of a failure.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface d30 {
    void s(int errorCode) throws RemoteException;
}
