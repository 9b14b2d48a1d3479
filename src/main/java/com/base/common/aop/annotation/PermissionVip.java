/*
 * Runtime-retained method annotation with a single string array, which is empty whenever a use
 * supplies no values.
 */
package com.base.common.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * vip 权限判断 类
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionVip {
    String[] value() default {};
}
