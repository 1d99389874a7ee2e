/*
 * Declares an empty class with no fields or methods.
 */
package lanmetix.comercial;

public class utilsatualizaversao {
}
