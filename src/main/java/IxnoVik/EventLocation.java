/*
 * Plain record pairing an event ID with its named location and the bus stop assigned to it.
 */
package IxnoVik;

public class EventLocation {
	public String busStopName;
	public String busStopID;
	public String eventID;
	public String location;
	
	public EventLocation(String busStopName, String busStopID, String eventID, String location) {
		this.busStopName = busStopName;
		this.busStopID = busStopID;
		this.eventID = eventID;
		this.location = location;
	}
}
