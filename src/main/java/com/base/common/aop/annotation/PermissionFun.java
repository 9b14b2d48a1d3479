/*
 * Runtime-retained method annotation with an int freeSize defaulting to 1 and a string funName
 * defaulting to an empty string.
 */
package com.base.common.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionFun {
    int freeSize() default 1;

    String funName() default "";
}
