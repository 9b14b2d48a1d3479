/*
 * Method annotation retained at runtime, holding one string array that is empty unless a use
 * supplies values.
 */
package com.base.common.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface InitPangLe {
    String[] value() default {};
}
