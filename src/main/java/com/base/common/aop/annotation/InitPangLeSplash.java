/*
 * Runtime-retained method annotation carrying three int ids, none with a default, so each use must
 * give all three.
 */
package com.base.common.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface InitPangLeSplash {
    int adViewId();

    int appViewId();

    int jumpViewId();
}
