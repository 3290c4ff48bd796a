/*
 * Adds four float margins to the EdgeShape state it extends, and is cloneable.
 */
package app.bottombar;

import shape.EdgeShape;

public final class BottomAppBarSavedState extends EdgeShape implements Cloneable {
    public float marginTop;
    public float marginBottom;
    public float marginStart;
    public float marginEnd;
}
