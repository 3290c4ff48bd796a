/*
 * Runs small pieces of the bundled ads code under Robolectric and checks what each passes on:
 * video events reaching a callback object, an error code and a pair of objects reaching the
 * receivers they were given, the keys written into a Bundle, and the items held by small holder
 * objects. Each test builds its objects directly, with lambdas and anonymous classes standing in
 * for the callbacks, and calls their methods by hand.
 */
package com.fenveren.geographygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.io0;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ll1;
import com.google.android.gms.internal.ads.o00;
import com.google.android.gms.internal.ads.oo0;
import com.google.android.gms.internal.ads.s00;
import com.google.android.gms.internal.ads.vq2;
import com.google.android.gms.internal.ads.yv2;
import com.google.android.gms.internal.ads.z10;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsPiecesTest {
    @Test
    public void videoEventsReachTheControllersCallbacksAndAFailureStopsNothing() {
        // Records which callbacks ran and in what order, so one list comparison checks both.
        List<String> heard = new ArrayList<>();
        x2.h2_2 callbacks = new x2.h2_2() {
            public void b() { heard.add("b"); }
            // Throwing here, while h is still recorded afterwards, is what shows that a failing
            // callback does not stop the later events.
            public void g() throws RemoteException { throw new RemoteException(); }
            public void h() { heard.add("h"); }
        };
        // Two nested suppliers lead to the callbacks object.
        l11 events = new l11(() -> () -> callbacks);
        events.a();
        events.b();
        events.c();
        assertEquals(Arrays.asList("b", "h"), heard);
        // A supplier that yields null must not throw, so the test passes only if this call returns
        // normally.
        new l11(() -> null).a();
    }

    @Test
    public void llHandsTheErrorCodeAndThePairOn() {
        // A one-element array lets the lambda store the code, because a lambda may capture only
        // effectively final locals.
        int[] code = {0};
        new ll(errorCode -> code[0] = errorCode, new z10()).a(new q2.a_2(3, "no fill"));
        assertEquals(3, code[0]);

        vq2 first = new vq2();
        yv2 second = new yv2();
        Object[] given = new Object[2];
        // The cast gives the lambda the xq2 target type, and the array captures both arguments for
        // the identity checks below.
        new ll(first, second).d((com.google.android.gms.internal.ads.xq2) (a, b) -> { given[0] = a; given[1] = b; });
        assertSame(first, given[0]);
        assertSame(second, given[1]);
    }

    @Test
    public void ll1WritesRtbAndOnlyANonEmptyStatus() {
        Bundle out = new Bundle();
        new ll1(new Bundle(), "token").c(out);
        assertEquals("token", out.getString("rtb"));
        // With an empty status bundle, only the rtb key is written.
        assertFalse(out.containsKey("adapter_initialization_status"));
        Bundle status = new Bundle();
        status.putInt("adapter", 1);
        // A second write with a null token leaves the earlier rtb entry in place and stores the
        // non-empty status bundle as the same object.
        new ll1(status, null).c(out);
        assertTrue(out.containsKey("rtb"));
        assertSame(status, out.getBundle("adapter_initialization_status"));
    }

    @Test
    public void o00RegistersItsCallbacksOnceAndOo0HoldsOneItem() {
        s00 owner = new s00();
        o00 reference = new o00(owner);
        // Calling twice checks that registration happens once: owner.a ends with the single entry
        // 1.
        reference.d();
        reference.d();
        reference.e("value");
        assertEquals(Arrays.asList(1), owner.a);

        io0 item = new io0();
        assertEquals(Arrays.asList(item), new oo0(item).a);
    }
}
