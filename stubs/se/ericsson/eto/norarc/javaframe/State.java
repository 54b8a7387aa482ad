/*
 * Stand-in for the JavaFrame runtime, written from the calls of this project. It is not the real
 * runtime: it has only the members the project uses.
 */
package se.ericsson.eto.norarc.javaframe;

/**
 * A state. The composite state that encloses it handles the signals that reach a machine in it.
 */
public class State {
	public CompositeState enclosingState;
	private final String name;

	public State(String name) {
		this.name = name;
	}

	/**
	 * Makes this state the machine's current state.
	 */
	public void enterState(StateMachine machine) {
		machine.currentState = this;
	}

	public String toString() {
		return name;
	}
}
