/*
 * Writes the stored rtb string into a given Bundle and, when the stored status Bundle has entries,
 * nests it under adapter_initialization_status.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class ll1 implements bm1 {
    public final String a;
    public final Bundle b;

    /**
     * The arguments come in the reverse order of the fields: the status Bundle is first but goes
     * into b.
     */
    public ll1(Bundle adapterStatus, String rtb) {
        this.a = rtb;
        this.b = adapterStatus;
    }

    @Override // com.google.android.gms.internal.ads.bm1
    public final void c(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putString("rtb", this.a);
        Bundle status = this.b;
        // An empty status adds no key at all rather than an empty nested Bundle.
        if (!status.isEmpty()) {
            bundle.putBundle("adapter_initialization_status", status);
        }
    }
}
