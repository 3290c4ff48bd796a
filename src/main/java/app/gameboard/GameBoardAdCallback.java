/*
 * Declares attach and release hooks for ad callbacks.
 */
package app.gameboard;

import android.content.Context;

public interface GameBoardAdCallback {
    void attach(Context context);
    void release();
}
