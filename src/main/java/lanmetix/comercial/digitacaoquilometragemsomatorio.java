/*
 * Declares an empty public class with no members or behaviour.
 */
package lanmetix.comercial;

public class digitacaoquilometragemsomatorio {
}
