// A stand-in for the ads SDK: an ad error.
package q2;

public final class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error code, as callbacks take it. */
    public int a() {
        return code;
    }
}
