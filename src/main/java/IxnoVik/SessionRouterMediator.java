/*
 * Routes incoming signals to the session whose ToSessionMediator has the same phone number,
 * matching on a different field for each signal type. Each branch walks the whole mediatorList and
 * forwards to every match, so duplicate phone numbers each get a copy and a signal with no match
 * is dropped. DynError is only printed and is never forwarded.
 */
package IxnoVik;

import no.uio.ifi.inf2120.trafikanten.messages.DynError;
import no.uio.ifi.inf2120.trafikanten.messages.DynInfo;

import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.SimpleRouterMediator;

import smsmediators.PosResult;

public class SessionRouterMediator extends SimpleRouterMediator {
  public SessionRouterMediator() {
  }

  public void forward(Message sig) {
    if(sig instanceof PosResult){
      // Retrieve the pos result sig.
      PosResult location = (PosResult) sig;
      for (int i = 0; i < mediatorList.size(); i++){
        ToSessionMediator mediator = (ToSessionMediator)mediatorList.get(i);
        // Session builds its PosRequest with the phone number in both arguments, which is how this
        // message id can equal a session's phone number.
        if(location.getMessageId().equals(mediator.phoneNo)){
          // Forward it to the mediator of the matching session.
          mediator.forward(sig);
        }
      }
    }
    if(sig instanceof TrigEventMessage){
      // Retrieve the trig event sig.
      TrigEventMessage tem = (TrigEventMessage) sig;
      for (int i = 0; i < mediatorList.size(); i++){
        ToSessionMediator mediator = (ToSessionMediator)mediatorList.get(i);
        if(tem.phoneNo.equals(mediator.phoneNo)){
          // Forward it to the session with the same phone number.
          mediator.forward(sig);
        }
      }
    }
    if(sig instanceof ClosestBusStop){
      // Retrieve the closest bus stop sig.
      ClosestBusStop cbs = (ClosestBusStop) sig;
      for (int i = 0; i < mediatorList.size(); i++){
        ToSessionMediator mediator = (ToSessionMediator)mediatorList.get(i);
        if(cbs.phoneNo.equals(mediator.phoneNo)){
          // Forward it to the session with the same phone number.
          mediator.forward(sig);
        }
      }
    }
    if(sig instanceof DynInfo){
      DynInfo dynInfo = (DynInfo) sig;
      for (int i = 0; i < mediatorList.size(); i++){
        ToSessionMediator mediator = (ToSessionMediator)mediatorList.get(i);
        // The routing info is the phone number that SessionStates passes as the second DynRequest
        // argument.
        if(dynInfo.getRoutingInfo().equals(mediator.phoneNo)){
          mediator.forward(sig);
        }
      }
    }
    // No session receives this, so a session waiting in WaitingDynInfo or WaitingDynInfo2 stays in
    // that state.
    if(sig instanceof DynError){
      System.out.println("DynError");
    }
    if(sig instanceof JoinEvent){
      JoinEvent je = (JoinEvent) sig;
      for (int i = 0; i < mediatorList.size(); i++){
        ToSessionMediator mediator = (ToSessionMediator)mediatorList.get(i);
        // Prints once for each mediator checked, not only on a match.
        System.out.println("JoinEvent - sessionRouterMediator   ---" + i);
        if(je.phoneNo.equals(mediator.phoneNo)){
          mediator.forward(sig);
        }
      }
    }
    if(sig instanceof JoinEventOk){
      JoinEventOk jeo = (JoinEventOk) sig;
      for (int i = 0; i < mediatorList.size(); i++){
        ToSessionMediator mediator = (ToSessionMediator)mediatorList.get(i);
        if(jeo.phoneNo.equals(mediator.phoneNo)){
          mediator.forward(sig);
        }
      }
    }
  }
}
