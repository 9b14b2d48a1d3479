/*
 * Declares no methods; it only makes implementers a kotlin.Function marker type.
 */
package functions;

public interface FunctionBase extends kotlin.Function {
}
