/*
 * Runtime-retained annotation with an optional string key that is empty when not given.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Keyed {
  String key() default "";
}
