/*
 * Stand-in for the JavaFrame runtime, written from the calls of this project. It is not the real
 * runtime: it has only the members the project uses.
 */
package se.ericsson.eto.norarc.javaframe;

/**
 * A part made of state machines and other composites, which it owns.
 */
public class Composite {
	public Composite owner;

	public void addActiveObject(StateMachine machine) {
		machine.owner = this;
	}

	public void addActiveObject(Composite composite) {
		composite.owner = this;
	}
}
