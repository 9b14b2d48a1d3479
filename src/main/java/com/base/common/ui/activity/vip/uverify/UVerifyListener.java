package com.base.common.ui.activity.vip.uverify;

/**
 * Declares no members, so implementers need no methods.
 */
public interface UVerifyListener {
}
