// Stand-in for the support library's NestedScrollingParent (what Jetifier maps to androidx): SmartRefreshLayout
// 2.1.0, the served build, still implements the android.support name, which no served package holds.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
