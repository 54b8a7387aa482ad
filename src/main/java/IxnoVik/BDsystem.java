/*
 * Assembles the top-level system from three components that share one Scheduler: a Controller, a
 * LocationSupplierSM and an EventHandler. Each component gets its own inbound and outbound
 * mediators. The constructor then links those mediators. SMS input reaches the controller, and
 * controller output reaches the SMS output and the traffic-information mediator. Controller,
 * location supplier and event handler are linked in both directions, each feeding the others'
 * inbound mediators.
 */
package IxnoVik;

import no.uio.ifi.inf2120.trafikanten.DynOutMediator;

import se.ericsson.eto.norarc.javaframe.Composite;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;

import smsmediators.SmsInputMediator;
import smsmediators.SmsOutputMediator;

public class BDsystem extends Composite {
	
private Scheduler sched;
	
	private Controller controller;
	private Mediator controllertoEventHandler;
	private Mediator controllerfromEventHandler;
	private Mediator controllerfromEnv;
	private Mediator controllertoEnv;
	private Mediator controllerfromLocationSupplier;
	private Mediator controllertoDynTraf;
	private Mediator controllertoLocationSupplier;
	private Mediator controllerfromDynTraf;
	
	private LocationSupplierSM locationSupplier;
	private Mediator locationSuppliertoController;
	private Mediator locationSupplierfromController;
	private Mediator locationSuppliertoEventHandler;
	private Mediator locationSupplierfromeventHandler;
	
	private EventHandler eventHandler;
	private Mediator eventHandlerfromLocationSupplier;
	private Mediator eventHandlertoLocationSupplier;
	private Mediator eventHandlerfromController;
	private Mediator eventHandlertoController;
	
	
	private SmsOutputMediator toEnv;
	private SmsInputMediator fromEnv;
	private DynOutMediator toDynTraf;
	private Mediator fromDynTraf;
	
	/**
	 * ControllerSMStates searches the incoming SMS text for this name and reads the command
	 * starting one character after it. The SMS text is lower-cased before the search, so a name
	 * containing capital letters would not be found.
	 */
	public static String userName = "sampleuser";
	
public BDsystem (Scheduler sched, SmsOutputMediator toEnv,SmsInputMediator fromEnv, DynOutMediator toDynTraf, Mediator fromDynTraf){
	this.sched = sched;
	this.toEnv = toEnv;
	this.fromEnv = fromEnv;
	this.toDynTraf = toDynTraf;
	this.fromDynTraf = fromDynTraf;
	
	// Each component gets fresh mediators on both sides. The component holds the inner ends, and
	// the registrations at the end of this constructor join them to their peers.
	controllertoEventHandler = new Mediator();
	controllerfromEventHandler = new Mediator();
	controllerfromEnv = new Mediator();
	controllertoEnv = new Mediator();
	controllerfromLocationSupplier = new Mediator();
	controllertoDynTraf = new Mediator();
	controllertoLocationSupplier = new Mediator();
	controllerfromDynTraf = new Mediator();
	controller = new Controller(sched, controllerfromEnv, controllertoEnv,controllertoDynTraf, controllerfromDynTraf, controllertoEventHandler, controllerfromEventHandler, controllertoLocationSupplier, controllerfromLocationSupplier);
	addActiveObject(controller);
	
	locationSuppliertoController = new Mediator();
	locationSupplierfromController = new Mediator();
	locationSuppliertoEventHandler = new Mediator();
	locationSupplierfromeventHandler = new Mediator();
	locationSupplier = new LocationSupplierSM(sched, locationSupplierfromController, locationSuppliertoController, locationSuppliertoEventHandler, locationSupplierfromeventHandler);
	addActiveObject(locationSupplier);
	
	eventHandlerfromLocationSupplier = new Mediator();
	eventHandlertoLocationSupplier = new Mediator();
	eventHandlerfromController = new Mediator();
	eventHandlertoController = new Mediator();
	eventHandler = new EventHandler(sched, eventHandlertoLocationSupplier, eventHandlerfromLocationSupplier, eventHandlertoController, eventHandlerfromController);
	addActiveObject(eventHandler);
	
	
	//connectionsregistration
	//Env
	fromEnv.addAddress(controllerfromEnv);															//controller.fromenv
	controllertoEnv.addAddress(toEnv);															//controller.toenv
	// Each pair of lines links one component's outbound mediator to the other component's inbound
	// one. Messages therefore travel both ways between controller and location supplier, location
	// supplier and event handler, and controller and event handler.
	controllertoLocationSupplier.addAddress(locationSupplierfromController);
	locationSuppliertoController.addAddress(controllerfromLocationSupplier);
	eventHandlertoLocationSupplier.addAddress(locationSupplierfromeventHandler);
	locationSuppliertoEventHandler.addAddress(eventHandlerfromLocationSupplier);
	controllertoEventHandler.addAddress(eventHandlerfromController);
	eventHandlertoController.addAddress(controllerfromEventHandler);
	controllertoDynTraf.addAddress(toDynTraf);
	// Replies from the traffic-information side arrive on fromDynTraf, the same mediator
	// BDsystemMain hands to the DynOutMediator, and are passed on to the controller.
	fromDynTraf.addAddress(controllerfromDynTraf);
}
}
