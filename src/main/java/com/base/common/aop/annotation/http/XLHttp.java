/*
 * Runtime-retained marker for methods that carries one required HTTP method string, readable by
 * reflection while the app runs.
 */
package com.base.common.aop.annotation.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface XLHttp {
    // No default is declared, so every use of the annotation must supply this value.
    String method();
}
