/*
 * An empty final class with no fields or methods.
 */
package com.base.common.bean;

@SuppressWarnings("all")
public final class CommModel {
}
