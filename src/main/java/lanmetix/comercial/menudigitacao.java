/*
 * Declares an empty public class; it has no members at all.
 */
package lanmetix.comercial;

public class menudigitacao {
}
