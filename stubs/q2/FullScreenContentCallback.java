// A stand-in for the ads SDK: told what a full-screen ad did.
package q2;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(a_2 error);
}
