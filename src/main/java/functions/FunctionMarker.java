/*
 * Declares no methods; it only makes implementers a kotlin.Function type.
 */
package functions;

public interface FunctionMarker extends kotlin.Function {
}
