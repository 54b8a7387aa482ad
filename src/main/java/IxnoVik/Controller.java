/*
 * Wraps ControllerSM as a composite. Every message from the environment, the traffic-information
 * service, the location supplier and the event handler is funnelled into one mediator that the
 * state machine reads. The state machine's outputs go to the environment and the event handler.
 * addsession adds one Session machine per call and wires the session's outputs straight to this
 * composite's outbound mediators. ControllerSM reaches each session through the
 * SessionRouterMediator.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Composite;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;

public class Controller extends Composite{
	
	private Scheduler sched;
	
	private ControllerSM controllersm;
	private Mediator controllersmtoEventHandler;
	private Mediator controllersmfromOutside;
	private Mediator controllersmtoEnv;
	private SessionRouterMediator controllersmtoSession;
	
	private Mediator fromEnv;
	private Mediator toEnv;
	private Mediator toDynTraf;
	private Mediator fromDynTraf;
	private Mediator toEventHandler;
	private Mediator fromEventHandler;
	private Mediator toLocationSupplier;
	private Mediator fromLocationSupplier;
	
	
	public Controller(Scheduler sched, Mediator fromEnv, Mediator toEnv, Mediator toDynTraf, Mediator fromDynTraf, Mediator toEventHandler, Mediator fromEventHandler, Mediator toLocationSupplier, Mediator fromLocationSupplier){
		this.sched = sched;
		this.fromEnv = fromEnv;
		this.toEnv = toEnv;
		this.toDynTraf = toDynTraf;
		this.fromDynTraf = fromDynTraf;
		this.toEventHandler = toEventHandler;
		this.fromEventHandler = fromEventHandler;
		this.toLocationSupplier = toLocationSupplier;
		this.fromLocationSupplier = fromLocationSupplier;
		
		//creates controllersm
		controllersmtoEventHandler = new Mediator();
		// This is the state machine's single inbound mediator, and all four external inputs are
		// linked to it below. ControllerSM therefore tells them apart only by message type.
		controllersmfromOutside = new Mediator();
		controllersmtoEnv = new Mediator();
		controllersmtoSession= new SessionRouterMediator();
		controllersm = new ControllerSM(sched, controllersmtoEnv, controllersmtoEventHandler, controllersmfromOutside, controllersmtoSession);
		
		addActiveObject(controllersm);
		
		//envelope registration
		//(dyntraf)
		fromDynTraf.addAddress(controllersmfromOutside);
		//(locationsupplier)
		fromLocationSupplier.addAddress(controllersmfromOutside);
		//(eventhandler)
		fromEventHandler.addAddress(controllersmfromOutside);
		//(env)
		fromEnv.addAddress(controllersmfromOutside);
			
		//connection control
		//controllersm
		controllersmtoEnv.addAddress(toEnv);
		controllersmtoEventHandler.addAddress(toEventHandler);
	}
	
	/**
	 * Called by ControllerSMStates when a join SMS arrives, before the JoinEvent is sent through
	 * the router. Nothing here checks for an existing session with the same number, so each join
	 * adds another Session and another router address.
	 */
	public void addsession(String phoneNo){
		Mediator sessiontolocSup = new Mediator();
		Mediator sessiontoDynTraf = new Mediator();
		Mediator sessiontoEventH = new Mediator();
		ToSessionMediator sessionfromCS_SM = new ToSessionMediator(phoneNo);
		Mediator sessiontoEnv = new Mediator();
		Session session = new Session(sched, sessiontoEnv, sessiontoEventH, sessiontoDynTraf, sessiontolocSup, sessionfromCS_SM, phoneNo);
		addActiveObject(session);
		sessiontoEnv.addAddress(toEnv);
		sessiontoEventH.addAddress(toEventHandler);
		sessiontoDynTraf.addAddress(toDynTraf);
		sessiontolocSup.addAddress(toLocationSupplier);
		
		// Registering the phone-keyed ToSessionMediator on the router is what lets ControllerSM
		// reach this session. Without it, the session's only input mediator would receive nothing.
		controllersmtoSession.addAddress(sessionfromCS_SM);
	}
	
	

}
