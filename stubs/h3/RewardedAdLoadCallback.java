// A stand-in for the ads SDK: given the rewarded ad once it has loaded.
package h3;

public interface RewardedAdLoadCallback {
    void onAdLoaded(a_2 ad);
}
