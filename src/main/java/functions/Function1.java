/*
 * A function with one untyped parameter that returns an untyped result.
 */
package functions;

public interface Function1 extends kotlin.Function {
    Object invoke(Object obj);
}
