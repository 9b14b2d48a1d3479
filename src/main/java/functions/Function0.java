/*
 * A function with no parameters that returns an untyped Object result.
 */
package functions;

public interface Function0 extends kotlin.Function {
    Object invoke();
}
