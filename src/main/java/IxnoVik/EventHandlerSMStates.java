/*
 * Sets up the one Idle state of the event-handler state machine and its transitions. On entry it
 * registers three preset events with the owning EventHandler and asks each for its location
 * information. After that every handled signal exits and re-enters Idle: MakeEvent registers a new
 * event and requests its location, JoinEvent becomes an AddPerson for the matching event, and
 * LocInfo is passed on unchanged. All outgoing messages go through the machine's toEvent mediator.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class EventHandlerSMStates extends CompositeState {
  /**
   * Static, so one Idle is shared by all instances; each constructor points its enclosing state at
   * the newest instance.
   */
  static State Idle = new State("Idle");

  public EventHandlerSMStates(String sn){
    super(sn);
    Idle.enclosingState = this;
  }

  public void enterState(StateMachine curfsm) {
    EventHandlerSM csm = (EventHandlerSM) curfsm;
    entry(curfsm);
    int enterNo = 0;
    switch (enterNo) {
     case 0:
      // Default
      ((EventHandler)csm.owner).addevent("22.11:20", "running", "st.Hanshaugen");
      // Each request carries the same type and time as the event just added, which the router
      // needs to find that event.
      output(new GetLocationInformation("running", "22.11:20"), csm.toEvent, csm);
      ((EventHandler)csm.owner).addevent("20.11:19", "wine", "holtet");
      output(new GetLocationInformation("wine", "20.11:19"), csm.toEvent, csm);
      ((EventHandler)csm.owner).addevent("19.11:20", "beer", "bislett");
      output(new GetLocationInformation("beer", "19.11:20"), csm.toEvent, csm);
      
      Idle.enterState(curfsm);
      break;
    }
  }


  protected boolean execTrans(Message signal,State st, StateMachine curfsm) {
    EventHandlerSM csm = (EventHandlerSM) curfsm;
    if (st == Idle) {
      if (signal instanceof MakeEvent) {
        MakeEvent sig = (MakeEvent) signal;
        performExit(csm);
        ((EventHandler)csm.owner).addevent(sig.time, sig.eventType, sig.locName);
        output(new GetLocationInformation(sig.eventType, sig.time), csm.toEvent, csm);
        Idle.enterState(curfsm);
        return true;
      } else if (signal instanceof JoinEvent) {
        JoinEvent sig = (JoinEvent) signal;
        performExit(csm);
        output(new AddPerson(sig.phoneNo, sig.eventType, sig.time), csm.toEvent, csm);
        Idle.enterState(curfsm);
        return true;
      } else if (signal instanceof LocInfo) {
          LocInfo sig = (LocInfo) signal;
          performExit(csm);
          output(sig, csm.toEvent, csm);
          Idle.enterState(curfsm);
          return true;
        }
    }
    return false;
  }

}
