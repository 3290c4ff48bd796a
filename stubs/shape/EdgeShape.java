// A stand-in for the Material Components edge treatment: a plain description of one edge of a
// shape.
package shape;

public class EdgeShape implements Cloneable {
    /** Where along the edge its cut-out is centred. */
    public float offset;
    /** The width of the cut-out. */
    public float width;

    /** A field-by-field copy, of a subclass too. */
    @Override
    public EdgeShape clone() {
        try {
            return (EdgeShape) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
