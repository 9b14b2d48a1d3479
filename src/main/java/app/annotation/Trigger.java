package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a result listener's method that the XLHttp cut calls with "1"; retained at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Trigger {
}
