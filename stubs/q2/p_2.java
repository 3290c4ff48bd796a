// A stand-in for the ads SDK: the video controller; only its lifecycle callbacks (a_2) are used.
package q2;

public final class p_2 {
    /** Told of the video's events; each one does nothing unless overridden. */
    public abstract static class a_2 {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
