/*
 * Message type with no fields or behaviour of its own.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

public class TrigEvent extends Message {
  public TrigEvent() {
  }

}
