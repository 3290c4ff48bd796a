// A stand-in for the ads SDK: the owner an ll listener is made for; it has no members.
package z2;

public class c1_2 {
}
