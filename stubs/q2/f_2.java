// A stand-in for the ads SDK: an ad size in dp.
package q2;

public final class f_2 {
    /** The invalid size, for when the screen cannot be measured. */
    public static final f_2 k = new f_2(0, 0);

    public final int width;
    public final int height;
    /** The size is an anchored adaptive one. */
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
