/*
 * State machine behind Controller, which registers itself on the shared inbound mediator. Its
 * transitions, defined in the static ControllerSMStates tree shared by all instances, parse
 * incoming SMS commands into the public fields. They then forward results to the environment, the
 * event handler or the per-session router.
 */
package IxnoVik;

import java.util.HashMap;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class ControllerSM extends StateMachine{
	
	// ~ Static variables -------------------------------------------------------

    /**
     * Holds the state tree.
     */
    
	static CompositeState states =  new ControllerSMStates("outermostState");
	
	
	/**
	 * These fields are public so ControllerSMStates can fill them while handling an SMS, and they
	 * keep the last command's values. smsuserID is set only by a make command and addresses the
	 * later EventMade reply.
	 */
	public String smsuserID;
	public HashMap participantRegister;
	public String time;
	public String eventType;
	public String destBusStopID;
	public String destBusStopName;
	public String smstext;
	public String phoneNo;
	public String msg;
	public String locName;
	public String keyword;
	
	
	Mediator toEnv;
	Mediator toEventHandler;
	SessionRouterMediator toSession;
	
	
	
	// ~ Methods -------------------------------------------------------

    /**
     * Enters the start state, the one the machine is in "after
     * initialisation".
     */
	protected void execStartTransition(){
			// Entering the outermost state creates a new participantRegister and then enters Idle.
			states.enterState(this);
	}
	
	//constructor
	 public ControllerSM(Scheduler sched, Mediator toEnv, Mediator toEventHandler, Mediator fromOutside, SessionRouterMediator toSession) {
	  	super(sched);
        fromOutside.addAddress(this);
        
        this.toEnv = toEnv;
        this.toEventHandler = toEventHandler;
        this.toSession = toSession;
	  }
}
