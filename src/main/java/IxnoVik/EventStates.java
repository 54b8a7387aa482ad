/*
 * Sets up the Idle and WaitingForLocInfo states of one Event machine. Entry resets the participant
 * map, sets a 5000 ms timer delay and enters Idle. In Idle, AddPerson records the phone number,
 * confirms with JoinEventOk and starts the timer, while GetLocationInformation asks the location
 * supplier for a bus stop and then waits. The LocInfo reply stores the destination stop and
 * reports EventMade to the controller. When the timer fires in Idle, each participant gets a
 * TrigEventMessage naming the stored stop.
 */
package IxnoVik;

import java.util.HashMap;
import java.util.Iterator;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;
import se.ericsson.eto.norarc.javaframe.TimerMsg;

public class EventStates extends CompositeState {
  /**
   * Static, so these states are shared by all EventStates instances; each constructor resets their
   * enclosing state to itself.
   */
  static State Idle = new State("Idle");
  static State WaitingForLocInfo = new State("WaitingForLocInfo");

  public EventStates(String sn){
    super(sn);
    Idle.enclosingState = this;
    WaitingForLocInfo.enclosingState = this;
    
  }

  public void enterState(StateMachine curfsm) {
    Event csm = (Event) curfsm;
    entry(curfsm);
    int enterNo = 0;
    switch (enterNo) {
     case 0:
      // Default
      csm.participants = new HashMap();
      csm.TimerMsg.setDelay(5000);
      Idle.enterState(curfsm);
      
      break;
    }
  }


  protected boolean execTrans(Message signal,State st, StateMachine curfsm) {
    Event csm = (Event) curfsm;
    if (st == Idle) {
      if (signal instanceof AddPerson) {
        AddPerson sig = (AddPerson) signal;
        performExit(csm);
        String phoneNo = sig.phoneNo;
        // Keyed by phone number, so a second join from the same number keeps a single entry.
        csm.participants.put(phoneNo, phoneNo);
        output(new JoinEventOk(phoneNo), csm.toController, csm);
        csm.TimerMsg.startTimer();
        System.out.println("Adding person" + phoneNo);
        Idle.enterState(curfsm);
        return true;
      }
      else if (signal instanceof GetLocationInformation) {
        GetLocationInformation sig = (GetLocationInformation) signal;
        performExit(csm);
        output(new GetLocInfo(csm.locName, sig.startTime, sig.eventType), csm.toLocationSupplier, csm);
        WaitingForLocInfo.enterState(curfsm);
  
        
        return true;
      }
      else if(signal instanceof TimerMsg){
        performExit(csm);
        Iterator it = csm.participants.values().iterator();
        while(it.hasNext()) {
          String p = (String) it.next();
          System.out.println("Trigging");
          output(new TrigEventMessage(p, csm.eventType, csm.locName, csm.destBusStopID, csm.destBusStopName),csm.toController,csm);
        }
        Idle.enterState(curfsm);
        return true;
      }
    }
    else if (st == WaitingForLocInfo) {
      // Only LocInfo is handled while waiting; any other signal returns false.
      if (signal instanceof LocInfo) {
        LocInfo sig = (LocInfo) signal;
        performExit(csm);
        csm.destBusStopID = sig.destBusStopID;
        csm.destBusStopName = sig.destBusStopName;
        System.out.println("Event med busStopID " + csm.destBusStopID);
        output(new EventMade(sig.eventType, sig.startTime, csm.locName), csm.toController, csm);
        
        Idle.enterState(curfsm);
        return true;
      }
    }
    return false;
  }

}
