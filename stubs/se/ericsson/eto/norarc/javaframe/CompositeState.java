/*
 * Stand-in for the JavaFrame runtime, written from the calls of this project. It is not the real
 * runtime: it has only the members the project uses.
 */
package se.ericsson.eto.norarc.javaframe;

/**
 * A state holding substates. Its execTrans fires the transition, if any, that a signal takes from
 * one of its substates.
 */
public abstract class CompositeState extends State {

	public CompositeState(String name) {
		super(name);
	}

	/**
	 * Entry actions of the composite state itself. It has none here: the project's states do their
	 * own work in enterState.
	 */
	protected void entry(StateMachine machine) {
	}

	/**
	 * Exit actions of the machine's current state. It has none here, and the machine stays in that
	 * state until the transition enters the next one.
	 */
	protected void performExit(StateMachine machine) {
	}

	/**
	 * Sends the message through the mediator.
	 */
	protected void output(Message message, Mediator mediator, StateMachine sender) {
		mediator.forward(message);
	}

	/**
	 * Returns true when the signal fires a transition from the state.
	 */
	protected abstract boolean execTrans(Message signal, State state, StateMachine machine);
}
