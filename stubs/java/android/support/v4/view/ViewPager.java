// Stand-in for the Android support library (android.support.*), which Maven Central does not serve: SmartRefreshLayout
// 2.0.5 (io.github.scwang90, served) is compiled against it. Each class is the androidx one under the old name, or,
// where the library only tests a view's type, a plain class of that name that no app view is.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
