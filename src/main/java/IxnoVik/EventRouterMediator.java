/*
 * Routes AddPerson, GetLocationInformation and LocInfo messages to each registered ToEventMediator
 * whose event type and start time both equal the message's. Any other message type is ignored.
 * Every match receives the message, so several matching mediators each get it, and with no match
 * it goes nowhere.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.SimpleRouterMediator;

public class EventRouterMediator extends SimpleRouterMediator {
  
  public void forward(Message sig){
    if (sig instanceof AddPerson) {
      AddPerson ap = (AddPerson) sig;
      // Each list entry is cast to ToEventMediator, so the list must hold only that type.
      for( int i = 0; i < mediatorList.size(); i++){
        ToEventMediator mediator = (ToEventMediator) mediatorList.get(i);
        if(ap.eventType.equals(mediator.eventType) && ap.startTime.equals(mediator.startTime)) {
          mediator.forward(sig);
        }
      }
    }
    if (sig instanceof GetLocationInformation) {
      GetLocationInformation gli = (GetLocationInformation) sig;
      for( int i = 0; i < mediatorList.size(); i++){
        ToEventMediator mediator = (ToEventMediator) mediatorList.get(i);
        if(gli.eventType.equals(mediator.eventType) && gli.startTime.equals(mediator.startTime)) {
          mediator.forward(sig);
        }
      }
    }
    if (sig instanceof LocInfo) {
      LocInfo locinfo = (LocInfo) sig;
      for( int i = 0; i < mediatorList.size(); i++){
        ToEventMediator mediator = (ToEventMediator) mediatorList.get(i);
        if(locinfo.eventType.equals(mediator.eventType) && locinfo.startTime.equals(mediator.startTime)) {
          mediator.forward(sig);
        }
      }
    }
    return;
  }
}
