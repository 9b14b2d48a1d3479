package com.base.common.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the parameter of a @PermissionFun method whose value joins the free-use key, so each value
 * gets its own free uses (PermissionFunCut reads it on API 26 and up).
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionFunKey {
}
