package input;

/**
 * The argument type of ActionLambda's merged library branch 17, which passes it on to an
 * EventSink. The library it comes from could not be identified from the tree.
 */
public interface InputEvent {
}
