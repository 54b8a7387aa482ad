/*
 * Mediator tagged with the phone number that SessionRouterMediator matches signals against.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Mediator;

public class ToSessionMediator extends Mediator {
  public String phoneNo;

  public ToSessionMediator(String phoneNo) {
    this.phoneNo = phoneNo;
  }
}
