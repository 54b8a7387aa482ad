package IxnoVik;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.StateMachine;

/**
 * Anon statemachine
 */

public class EventHandlerSM extends StateMachine{
    
	/**
    * Holds the state tree.
    */
    
	static CompositeState states =  new EventHandlerSMStates("outermostState");
	//Eventhandler knows the Event-objects via a routermediator -
	//EventHandlerSM does not know how to send signal to a specific Event --> the use of a Eventhandeventrouter and asigning it Event envelopes
	EventRouterMediator toEvent;
	
	
	/**
    * Enters the start state, the one the machine is in "after
    * initialisation".
    */
	protected void execStartTransition(){
			states.enterState(this);
	}
	
	 /**
	  * fromEnv is registered to deliver to this machine. Signals to Event objects go only through
	  * toEvent, which addevent fills one Event at a time.
	  */
	 public EventHandlerSM(Scheduler sched, Mediator fromEnv, EventRouterMediator toEvent) {
	  	super(sched);
        //StateMachine enveloped
        fromEnv.addAddress(this);
        
        //events sent over routeraddressprovider
        this.toEvent = toEvent;
       
	  }
}
