/*
 * Declares an empty public class with no state or behaviour.
 */
package lanmetix.comercial;

public class notify {
}
