/*
 * Declares an empty public class with no fields or methods.
 */
package lanmetix.comercial;

public class digitacaomortalidade {
}
