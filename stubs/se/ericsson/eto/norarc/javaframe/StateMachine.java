/*
 * Stand-in for the JavaFrame runtime, written from the calls of this project. It is not the real
 * runtime: it has only the members the project uses.
 */
package se.ericsson.eto.norarc.javaframe;

/**
 * A state machine run by a Scheduler. Its start transition runs on the scheduler thread, before any
 * message that reaches the machine after it was made.
 */
public abstract class StateMachine {
	public Composite owner;
	final Scheduler scheduler;
	State currentState;

	public StateMachine(Scheduler scheduler) {
		this.scheduler = scheduler;
		scheduler.queueStart(this);
	}

	protected abstract void execStartTransition();
}
