/*
 * Defines the one composite state shared by every Session, its substates and the transitions
 * between them. A session starts in WaitingForJoin, forwards a JoinEvent to the event handler,
 * sends a confirmation SMS once JoinEventOk arrives, and then waits for an event trigger. The
 * trigger leads to a position request, a closest-bus-stop lookup and two DynRequests, first for
 * the departure stop and then for the destination stop, with results stored in the Session's
 * fields between steps. The last DynInfo picks a departure trip and ends with an SMS and the final
 * state.
 */
package IxnoVik;

import no.uio.ifi.inf2120.trafikanten.DynRoute;
import no.uio.ifi.inf2120.trafikanten.messages.DynInfo;
import no.uio.ifi.inf2120.trafikanten.messages.DynRequest;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;

import smsmediators.PosRequest;
import smsmediators.PosResult;
import smsmediators.Sms;

public class SessionStates extends CompositeState {
  public SessionStates(String sn) {
    super(sn);
    // The substates are static, so each new SessionStates rebinds their enclosing state to itself;
    // Session creates only one.
    WaitingForEventTrigger.enclosingState = this;
    WaitingForClosestBusStop.enclosingState = this;
    WaitingDynInfo.enclosingState = this;
    WaitingConfirm.enclosingState = this;
    WaitingForJoin.enclosingState = this;
    WaitingForLocation.enclosingState = this;
    WaitingDynInfo2.enclosingState = this;
  }
  
  // SUBSTATES
  static State WaitingForEventTrigger = new State("WaitingForEventTrigger"),
               WaitingForClosestBusStop = new State("WaitingForClosestBusStop"),
               WaitingDynInfo = new State("WaitingDynInfo"),
               WaitingConfirm = new State("WaitingConfirm"),
               WaitingForJoin = new State("WaitingForJoin"),
               WaitingForLocation = new State("WaitingForLocation"),
               WaitingDynInfo2 = new State("WaitingDynInfo2"),
               finalState = new State("FinalState");
  
  // ENTRY STATE
  public void enterState(StateMachine curfsm) {
    Session csm = (Session) curfsm;
    entry(curfsm);
    // enterNo is fixed at 0, so entry always goes to WaitingForJoin.
    int enterNo = 0;
    switch (enterNo) {
      case 0:  WaitingForJoin.enterState(curfsm); break;
      default: break; // Trap
    }
  }

  /**
   * Dispatches on the current substate and the signal type. A matching branch exits the state,
   * stores data in the Session, sends the next request, enters the next substate and returns true.
   * Any other signal returns false.
   */
  protected boolean execTrans(Message signal, State st, StateMachine curfsm) {
    Session csm = (Session)curfsm;
    if (st == WaitingForEventTrigger) {
      trans:
      {
        if (signal instanceof TrigEventMessage) {
          TrigEventMessage sig = (TrigEventMessage)signal;
          performExit(csm);
          System.out.println("Trig i session");
          csm.destBusStopID = sig.destBusStopID;
          csm.destBusStopName = sig.destBusStopName;
          csm.eventType = sig.eventType;
          csm.locName = sig.locName;
          System.out.println(sig.destBusStopID);
          // Asks for the caller's position; the PosResult reply is routed back by matching its
          // message id to the phone number.
          output(new PosRequest(csm.phoneNo, csm.phoneNo), csm.toEnv, csm);
          WaitingForLocation.enterState(curfsm);
          return true;
        }
     break trans;
   }
 } else if (st == WaitingForClosestBusStop) {
     trans:
     {
       if (signal instanceof ClosestBusStop) {
         ClosestBusStop sig = (ClosestBusStop)signal;
         performExit(csm);
         csm.depBusStopID = sig.depBusStopID;
         csm.depBusStopName = sig.depBusStopName;
         // The phone number goes in as routing info so the DynInfo reply can be routed back to
         // this session.
         output(new DynRequest(sig.depBusStopID, sig.phoneNo), csm.toDynTraf, csm);
         WaitingDynInfo.enterState(curfsm);
         return true;
       }
     break trans;
   }
 } else if (st == WaitingDynInfo) {
     trans:
     {
       if (signal instanceof DynInfo) {
         DynInfo sig = (DynInfo)signal;
         performExit(csm);
         // Departure-stop routes are kept so they can be matched by trip in WaitingDynInfo2.
         csm.dynRoutesDep = sig.getDynRoutes();
         // The request for the destination stop reuses the reply's routing info, which is still
         // the phone number.
         output(new DynRequest(csm.destBusStopID,
                               (sig.getRoutingInfo())), csm.toDynTraf, csm);
         WaitingDynInfo2.enterState(curfsm);
         return true;
       }
     break trans;
   }
 } else if (st == WaitingConfirm) {
     trans:
     {
       if (signal instanceof JoinEventOk) {
         performExit(csm);
         output(new Sms("Join event ok", csm.phoneNo, "2034"), csm.toEnv, csm);
         WaitingForEventTrigger.enterState(curfsm);
         return true;
       }
     break trans;
   }
 } else if (st == WaitingForJoin) {
     trans:
     {
       if (signal instanceof JoinEvent) {
         JoinEvent sig = (JoinEvent)signal;
         performExit(csm);
         csm.time = sig.time;
         csm.eventType = sig.eventType;
         // The JoinEvent itself is passed on to the event handler, and its time and eventType are
         // kept for later messages.
         output(sig, csm.toEventH, csm);
         WaitingConfirm.enterState(curfsm);
         return true;
       }
     break trans;
   }
 } else if (st == WaitingForLocation) {
     trans:
     {
       if (signal instanceof PosResult) {
         PosResult sig = (PosResult)signal;
         performExit(csm);
         
         System.out.println("POSRES I SIGN");
         
         // TODO -- more error handling!
         String result = sig.getPositioningResult();
         // Each tag is 12 characters long, so ix+12 is the first character after it; 7 characters
         // of latitude and 8 of longitude are taken. For example, "<Breddegrad>59.9139..." yields
         // "59.9139". If a tag is missing, indexOf returns -1 and the cut starts at position 11.
         int ix = result.indexOf("<Breddegrad>");
         String latitude = result.substring(ix+12, ix+19);
         ix = result.indexOf("<Lengdegrad>");
         String longitude = result.substring(ix+12, ix+20);
         
         // The position is sent as longitude, then latitude, separated by a space.
         String custPos = longitude + " " + latitude;
         
         System.out.println(custPos);
         
         output(new GetClosestBusStop(csm.phoneNo, custPos), csm.tolocSup, csm);
         WaitingForClosestBusStop.enterState(curfsm);
         return true;
       }
     break trans;
   }
 } else if (st == WaitingDynInfo2) {
     trans:
     {
       if (signal instanceof DynInfo) {
         DynInfo sig = (DynInfo)signal;
         performExit(csm);
         finalState.enterState(curfsm);
         csm.dynRoutesDest = sig.getDynRoutes();
         String message = "";
         DynRoute temp = null; // holds depRoutes
         DynRoute route;
         // Pick the earliest departure whose trip also reaches the destination later on.
         for (int i = 0; i < csm.dynRoutesDep.length; i++){

           for (int j = 0; j < csm.dynRoutesDest.length; j++){
             // A departure qualifies when the destination list has the same tripID with a later
             // expected departure time by compareTo. For example, trip T1 leaving at 10:05 with T1
             // at the destination at 10:20 qualifies, but not if the destination entry shows
             // 09:50.
             if (csm.dynRoutesDep[i].getTripID().equals(csm.dynRoutesDest[j].getTripID()) &&
                 ((csm.dynRoutesDep[i].getExpectedDepatureTime()).compareTo(
                 csm.dynRoutesDest[j].getExpectedDepatureTime()) < 0))
               {
               // Among qualifying departures the earliest expected departure wins; a departure
               // that matches several destination entries is simply compared again.
               if (temp == null){
                 temp = csm.dynRoutesDep[i];
               } else {
                 if (((csm.dynRoutesDep[i].getExpectedDepatureTime()).compareTo(
                      temp.getExpectedDepatureTime()) < 0)){
                   temp = csm.dynRoutesDep[i];
                 }
               }
             }
           }
         }
         System.out.println("-------------------------------------------");
         // Null means no departure passed both checks, which includes the case where either route
         // list is empty.
         route = temp; // Retrieve the last assigned temp.
         if (route != null){
           System.out.println("Arrival time: " + route.getExpectedArrivalTime()); // Ankomsttider
           System.out.println("Departure time: " + route.getExpectedDepatureTime());
           System.out.println("Get line: " + route.getLineID());
           System.out.println("Get line text: " + route.getLineText());
           System.out.println("Get schedArrTime: " + route.getScheduledArrivalTime());
           System.out.println("Get schedDepTime: " + route.getScheduledDepatureTime());
           System.out.println("Get StopSeqCount: " + route.getStopSeqCount());
           System.out.println("Get tripIS: " + route.getTripID());
           System.out.println("Get trip status: " + route.getTripStatus());
           System.out.println("Get message content: " + route.messageContent());
           // The SMS names the stops saved from the trigger and from the closest-stop reply, plus
           // the chosen trip's expected departure time.
           message = "Travel information: Event: " + csm.eventType + 
                            " Location: " + csm.locName + 
                            " Go from " + csm.depBusStopName + " to " + 
                            csm.destBusStopName + " Departure time: " +
                            route.getExpectedDepatureTime();
         } else {
           message = "Travel information: Sorry, no route found!";
         }
         output(new Sms(message, csm.phoneNo, "2034"), csm.toEnv, csm);
         finalState.enterState(curfsm);
         return true;
       }
     break trans;
   }
 }
 return false;
 }
}
