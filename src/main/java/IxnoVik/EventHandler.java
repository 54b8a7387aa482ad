package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Composite;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;

/**
 * This class represents the Event handler part of the System group
 * Event handler will create Event objects, therefore it has needed information about posible connections to env and other services
 */
public class EventHandler extends Composite{
	
	private Scheduler sched;
	
	private EventHandlerSM eventhandlersm;
	private Mediator eventhandlersmfromEnv;
	private EventRouterMediator eventhandlersmtoEvent;
	
	private Mediator toLocationSupplier;
	private Mediator fromLocationSupplier;
	private Mediator toController;
	private Mediator fromController;
	
	/**
	 * Only the state machine is created here. Event objects are added later by addevent.
	 */
	public EventHandler(Scheduler sched, Mediator toLocationSupplier, Mediator fromLocationSupplier, Mediator toController, Mediator fromController){
		this.sched = sched;
		//to other composites
		this.toLocationSupplier = toLocationSupplier;
		this.fromLocationSupplier = fromLocationSupplier;
		this.toController = toController;
		this.fromController = fromController;
		
		//creates machine that itself has envelope - must in turn register on it's own addressprovider
		eventhandlersmfromEnv = new Mediator();
		eventhandlersmtoEvent = new EventRouterMediator();
		eventhandlersm = new EventHandlerSM(sched, eventhandlersmfromEnv, eventhandlersmtoEvent);
		
		//activeObject
		addActiveObject(eventhandlersm);
		
		
		//addressprovider-registration
		//in
		fromLocationSupplier.addAddress(eventhandlersmfromEnv);
		// Both inputs register the same mediator, so EventHandlerSM receives controller and
		// location supplier signals on one input.
		fromController.addAddress(eventhandlersmfromEnv);
		
	}
	
	/**
	 * Each call adds a new Event. Its ToEventMediator is given event type and start time. The
	 * event is reachable from EventHandlerSM only after the last registration below.
	 */
	public void addevent(String startTime, String eventType, String locName){
		//creates Event and connects it and has a FromEventSm that is enveloped
	
		//to locationsupplier
		Mediator eventtoLocationSupplier = new Mediator();
		//controller
		Mediator eventtoController = new Mediator();
		//from eventhandler (FromEventSM)
		ToEventMediator eventfromEventSM = new ToEventMediator(eventType, startTime);
		//creates event statemachine
		Event event = new Event(sched, eventtoLocationSupplier, eventtoController,eventfromEventSM, startTime, eventType, locName);
		
		//ActiveObject
		addActiveObject(event);
				
		//connection over framework
		eventtoLocationSupplier.addAddress(toLocationSupplier);
		// Events reach the controller and location supplier through this composite's outgoing
		// mediators.
		eventtoController.addAddress(toController);
		eventhandlersmtoEvent.addAddress(eventfromEventSM);
		
	}

}//end Class EventHandler
