// A stand-in for the ads SDK: the same initialisation run as q2_2, handed to the other executor.
package x2;

import android.content.Context;

public final class r2_2 extends q2_2 {
    public r2_2(t2_2 settings, Context context) {
        super(settings, context);
    }
}
