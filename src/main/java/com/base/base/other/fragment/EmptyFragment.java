/*
 * A Fragment subclass with no members, so it keeps every default Fragment behavior.
 */
package com.base.base.other.fragment;

import androidx.fragment.app.Fragment;

public final class EmptyFragment extends Fragment {
}
