// A stand-in for the ads SDK: a value callback that logs the value with its code.
package com.google.android.gms.internal.ads;

import java.util.function.Consumer;

public final class q22 implements Consumer<Object> {
    private final int code;

    public q22(int code) {
        this.code = code;
    }

    @Override
    public void accept(Object value) {
        bb0.b("Result " + code + ": " + value);
    }
}
