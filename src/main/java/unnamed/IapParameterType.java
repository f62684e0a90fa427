/*
 * Enum with a single constant, IAPParameters, naming one parameter type.
 */
package unnamed;

public enum IapParameterType {
    IAPParameters;
}
