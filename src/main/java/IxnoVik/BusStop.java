/*
 * Holds the data for one bus stop as seven strings, set once by the constructor. The coordinates
 * are kept as text and are neither parsed nor checked, and every field stays public and mutable.
 */
package IxnoVik;

public class BusStop{
	 
	 //~ Instance variables ----------------------------------------------------
	 public String busStopID; 
	 public String st; 
	 public String name;
	 public String xk;
	 public String yk;
	 public String latitude;
	 public String longitude;
	 
	 	 
	  // ~ Constructors ----------------------------------------------------------
	
	  public BusStop(
					String busStopID,
					String st, 
					String name,
					String xk,
					String yk,
					String latitude,
					String longitude) {
					this.busStopID = busStopID;
					this.st = st;
					this.name = name;
					this.xk = xk;
					this.yk = yk;
					this.latitude = latitude; 
					this.longitude = longitude;
				}
	 
}//end class BusStop
