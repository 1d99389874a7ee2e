/*
 * Declares consultamensagem in the lanmetix.comercial package as a public class with no fields or
 * methods.
 */
package lanmetix.comercial;

public class consultamensagem {
}
