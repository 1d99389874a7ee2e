/*
 * Declares consultaprecosfaixa in the lanmetix.comercial package as a public class with no fields
 * or methods.
 */
package lanmetix.comercial;

public class consultaprecosfaixa {
}
