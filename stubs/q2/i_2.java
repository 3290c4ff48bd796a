// A stand-in for the ads SDK: the base ad view. It keeps its ad unit id, its size and the last
// request it loaded.
package q2;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public e_2 request;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads the request. */
    public void a(e_2 request) {
        this.request = request;
    }
}
