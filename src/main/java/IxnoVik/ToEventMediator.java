/*
 * Mediator tagged with an event type and a start time, both stored as given.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Mediator;

public class ToEventMediator extends Mediator {
  public String eventType, startTime;

  public ToEventMediator(String eventType, String startTime) {
    this.eventType = eventType;
    this.startTime = startTime;
  }
}
