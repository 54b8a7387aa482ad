/*
 * State machine for the location supplier. It registers itself as receiver on two incoming
 * mediators and keeps outgoing ones for the controller and the event handler. Its bus-stop and
 * event-location maps are created and filled by the entry action of LocationSupplierSMStates,
 * which the start transition runs.
 */
package IxnoVik;

import java.util.HashMap;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class LocationSupplierSM extends StateMachine{
  
  static CompositeState states = new LocationSupplierSMStates("outermostState");
  Mediator toController;
  Mediator toEventHandler;
  public HashMap eventLocationList;
  public HashMap busStopList;
  
  protected void execStartTransition(){
    states.enterState(this);
  }

  public LocationSupplierSM(Scheduler sched, Mediator fromController, Mediator toController, Mediator toEventHandler, Mediator fromeventHandler) {
    super(sched);
    fromController.addAddress(this);
    fromeventHandler.addAddress(this);
    this.toController = toController;
    this.toEventHandler = toEventHandler;
    // fromController, fromeventHandler is points of receiving mediators
  }


}
