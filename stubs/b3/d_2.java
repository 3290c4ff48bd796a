// A stand-in for the ads SDK: told that a mediated ad failed.
package b3;

public interface d_2 {
    void a(q2.a_2 error);
}
