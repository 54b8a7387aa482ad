/*
 * Holds one phone number's session. The constructor registers it with the given ToSessionMediator
 * and keeps four outgoing mediators, and the shared SessionStates transitions fill the stop, event
 * and route fields as replies arrive.
 */
package IxnoVik;

import no.uio.ifi.inf2120.trafikanten.DynRoute;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class Session extends StateMachine {
  /**
   * Static, so every Session runs the same state object, and all per-session data sits in instance
   * fields.
   */
  static CompositeState states = new SessionStates("outermostState");
  Mediator toEnv, toEventH, toDynTraf, tolocSup;
  public String phoneNo, destBusStopID, depBusStopID;
  public DynRoute[] dynRoutesDest, dynRoutesDep;
  public String keyword, time, locName, eventType, destBusStopName,
                depTime, depBusStopName;
 

  protected void execStartTransition() {
    states.enterState(this);
  }
  
  public Session(Scheduler sched,
                 Mediator toEnv,
                 Mediator toEventH,
                 Mediator toDynTraf,
                 Mediator tolocSup,
                 ToSessionMediator fromCS_SM,
                 String phoneNo) {
    super(sched);
    this.phoneNo = phoneNo;
    fromCS_SM.addAddress(this);
    this.toEnv = toEnv;
    this.toEventH = toEventH;
    this.toDynTraf = toDynTraf;
    this.tolocSup = tolocSup;
  }
}
