/*
 * Subclass of VMDocModel with no members of its own.
 */
package com.base.base.other.viewmodel.state;

import com.base.base.other.viewmodel.VMDocModel;

public final class MainViewModel extends VMDocModel {
}
