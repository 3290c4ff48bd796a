// A stand-in for the ads SDK: the holder of the flag reader (d.c).
package x2;

import com.google.android.gms.internal.ads.AdFlag;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        /** The value of the flag. */
        public Object a(AdFlag flag) {
            return flag.d();
        }
    }
}
