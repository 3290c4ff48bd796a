// A stand-in for the ads SDK: a failure callback that logs the failure.
package com.google.android.gms.internal.ads;

public final class n02 implements Runnable {
    @Override
    public void run() {
        bb0.b("Result failed");
    }
}
