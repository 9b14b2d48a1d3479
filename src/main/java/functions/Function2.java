/*
 * A function with two untyped parameters that returns an untyped result.
 */
package functions;

public interface Function2 extends kotlin.Function {
    Object invoke(Object obj, Object obj2);
}
