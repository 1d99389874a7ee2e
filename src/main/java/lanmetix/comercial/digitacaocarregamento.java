package lanmetix.comercial;

/**
 * An empty public class in this package, with no members.
 */
public class digitacaocarregamento {
}
