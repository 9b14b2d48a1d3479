/*
 * Holds integer resource identifiers for RecyclerView attributes, one view id and several
 * dimensions, plus a styleable table for reading a RecyclerView's attributes. The styleable index
 * constants and the RecyclerView array depend on each other: each index is a position in that
 * array, so changing the array's order means renumbering the indexes.
 */
package androidx.recyclerview;

/**
 * Holds constants only; the private constructor blocks instantiation, and each nested class
 * repeats that pattern.
 */
public final class R_2 {
    private R_2() {}

    /**
     * The fast-scroll, layoutManager, reverseLayout, spanCount and stackFromEnd values here
     * reappear unchanged in the styleable RecyclerView array.
     */
    public static final class attr {
        public static final int fastScrollEnabled = 2130969391;
        public static final int fastScrollHorizontalThumbDrawable = 2130969392;
        public static final int fastScrollHorizontalTrackDrawable = 2130969393;
        public static final int fastScrollVerticalThumbDrawable = 2130969394;
        public static final int fastScrollVerticalTrackDrawable = 2130969395;
        public static final int layoutManager = 2130969639;
        public static final int recyclerViewStyle = 2130970164;
        public static final int reverseLayout = 2130970172;
        public static final int spanCount = 2130970528;
        public static final int stackFromEnd = 2130970611;

        private attr() {}
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131296783;

        private id() {}
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131165470;
        public static final int fastscroll_margin = 2131165471;
        public static final int fastscroll_minimum_range = 2131165472;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165484;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165485;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165486;

        private dimen() {}
    }

    /**
     * Each RecyclerView_* value is an index into the RecyclerView array. For example,
     * RecyclerView_spanCount = 10 selects entry 2130970528, the same value as attr.spanCount, and
     * RecyclerView_android_orientation = 0 selects android.R.attr.orientation.
     */
    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        /**
         * The three platform attributes come first at indexes 0 to 2, followed by the nine app
         * attributes at 3 to 11, in the order the index constants give.
         */
        public static final int[] RecyclerView = {
                android.R.attr.orientation,
                android.R.attr.clipToPadding,
                android.R.attr.descendantFocusability,
                2130969391,
                2130969392,
                2130969393,
                2130969394,
                2130969395,
                2130969639,
                2130970172,
                2130970528,
                2130970611
        };

        private styleable() {}
    }
}
