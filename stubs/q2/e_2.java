// A stand-in for the ads SDK: an ad request, built with its builder a_2.
package q2;

import android.os.Bundle;

public final class e_2 {
    public final Bundle extras;

    public e_2(a_2 builder) {
        this.extras = new Bundle(builder.extras);
    }

    public static final class a_2 {
        private final Bundle extras = new Bundle();

        /** Adds the network extras. */
        public a_2 a(Bundle extras) {
            this.extras.putAll(extras);
            return this;
        }
    }
}
