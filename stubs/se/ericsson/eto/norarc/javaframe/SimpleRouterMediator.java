/*
 * Stand-in for the JavaFrame runtime, written from the calls of this project. It is not the real
 * runtime: it has only the members the project uses.
 */
package se.ericsson.eto.norarc.javaframe;

import java.util.Vector;

/**
 * Keeps its mediators in a list; subclasses pick from it in their own forward.
 */
public class SimpleRouterMediator extends Mediator {
	protected Vector<Mediator> mediatorList = new Vector<>();

	public void addAddress(Mediator mediator) {
		mediatorList.add(mediator);
	}
}
