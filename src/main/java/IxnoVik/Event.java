package IxnoVik;

import java.util.HashMap;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.StateMachine;
import se.ericsson.eto.norarc.javaframe.TimerMsg;

/**
 * State machine for one event. It receives signals only through the ToEventMediator built for it
 * in EventHandler.addevent.
 */
public class Event extends StateMachine{

	//~ Instance variables ----------------------------------------------------
	
	static CompositeState states =  new EventStates("outermostState");
	//TO-events
	Mediator toLocationSupplier;
	Mediator toController;
	//from-events - event gets input from it's FromEventSM-object
	
	public String startTime;
	public String eventType;
	public String locName;
	
	//dst
	public String destBusStopID;
	public String destBusStopName;
	/**
	 * Each Event holds its own timer message, addressed to itself.
	 */
	public TimerMsg TimerMsg = new TimerMsg(1000,this);
	
	public HashMap participants;
	
	
	/**
    * Enters the start state, the one the machine is in "after
    * initialisation".
    */
	protected void execStartTransition(){
		states.enterState(this);
	}
	public Event(Scheduler sched, Mediator toLocationSupplier, Mediator toController, ToEventMediator fromEventSM, String startTime, String eventType, String locName){
		super(sched);
		this.startTime = startTime;
		this.eventType = eventType;
		this.locName = locName;
		System.out.println("st "+startTime+ " et "+ eventType + " loc "+ locName);
		//EventSM is enveloped
		fromEventSM.addAddress(this);
		//connections to controller / locationsupplier
		this.toLocationSupplier = toLocationSupplier;
		// Outgoing mediators are only stored here. EventHandler.addevent links them to the
		// composite's shared outputs.
		this.toController = toController;
		
	}
	
}
