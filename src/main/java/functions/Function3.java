/*
 * A function with three untyped parameters that returns an untyped result.
 */
package functions;

public interface Function3 extends kotlin.Function {
    Object invoke(Object obj, Object obj2, Object obj3);
}
