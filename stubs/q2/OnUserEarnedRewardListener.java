// A stand-in for the ads SDK: told when the user earned the reward of a rewarded ad.
package q2;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
