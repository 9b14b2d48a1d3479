/*
 * Runtime-retained method annotation with a single int value, which reads as 0 when a use omits
 * it.
 */
package com.base.common.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface InitPangLeFull {
    int value() default 0;
}
