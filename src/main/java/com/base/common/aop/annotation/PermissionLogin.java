/*
 * Runtime-retained method annotation holding a string array, empty by default, and a LoginMode
 * that is LoginMode.Default unless a use sets it.
 */
package com.base.common.aop.annotation;

import login.LoginMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionLogin {
    String[] value() default {};

    LoginMode mode() default LoginMode.Default;
}
