/*
 * Runtime-retained method annotation carrying one int with no default, so every use of it must
 * supply a value.
 */
package com.base.common.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface InitPangLeBanner {
    int value();
}
