// A stand-in for the ads SDK: the banner ad view.
package q2;

import android.content.Context;

public final class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}
