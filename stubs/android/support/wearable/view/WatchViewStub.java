// Stand-in for the Wearable support library's WatchViewStub (not served): a plain FrameLayout.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Inflates nothing, unlike the library's, which inflates its rectLayout or roundLayout.
 */
public class WatchViewStub extends FrameLayout {

    public WatchViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
