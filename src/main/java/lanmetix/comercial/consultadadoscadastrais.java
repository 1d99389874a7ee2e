/*
 * An empty public class in this package, declaring no fields or methods.
 */
package lanmetix.comercial;

public class consultadadoscadastrais {
}
