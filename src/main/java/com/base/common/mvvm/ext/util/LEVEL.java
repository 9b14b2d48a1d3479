/*
 * Package-private log levels, with ordinals running from 0 for V to 4 for E.
 */
package com.base.common.mvvm.ext.util;

/**
 * 日志水平。
 */
enum LEVEL {
  V, D, I, W, E;
}
