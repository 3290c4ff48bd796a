// A stand-in for the ads SDK: told when initialisation is complete.
package x2;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
