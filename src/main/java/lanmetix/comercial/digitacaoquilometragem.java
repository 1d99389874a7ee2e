/*
 * Declares an empty public class; it holds no state or behaviour.
 */
package lanmetix.comercial;

public class digitacaoquilometragem {
}
