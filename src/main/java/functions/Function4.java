/*
 * A function with four untyped parameters that returns an untyped result.
 */
package functions;

public interface Function4 extends kotlin.Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
