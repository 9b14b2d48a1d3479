/*
 * Subclass of FolderViewModel that adds nothing and inherits all its behavior.
 */
package com.base.base.other.viewmodel.state;

public final class FolderDetailViewModel extends FolderViewModel {
}
