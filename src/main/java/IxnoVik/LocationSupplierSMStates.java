/*
 * Implements the location supplier's single Idle state. On entry it loads bus stops from a
 * whitespace-separated text file in the working directory into busStopList, keyed by stop ID.
 * GetClosestBusStop scans the stops with usable coordinates for the smallest great-circle distance
 * to the customer and replies to the controller. GetLocInfo maps a few known location names to
 * fixed stops, records the event location per type and start time, and sends LocInfo to the event
 * handler.
 */
package IxnoVik;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class LocationSupplierSMStates extends CompositeState {
  static State Idle = new State("Idle");

  public LocationSupplierSMStates(String sn){
    super(sn);
    Idle.enclosingState = this;
    
  }

  public void enterState(StateMachine curfsm) {
    LocationSupplierSM csm = (LocationSupplierSM) curfsm;
    entry(curfsm);
    int enterNo = 0;
    switch (enterNo) {
     case 0:
      // Default
    	try{
    		 FileInputStream fstream = new FileInputStream("37inf5150_ver2.txt");
             DataInputStream in = new DataInputStream(fstream);
             // The first two lines are skipped unconditionally; later header or separator rows are
             // caught by the ID check below.
             in.readLine();
             in.readLine();
             // Both maps are created only after the file has opened; an error before this point
             // leaves them unchanged.
             csm.busStopList = new HashMap();
             csm.eventLocationList = new HashMap();
             // Each line needs at least eight tokens, or nextToken throws and the catch ends
             // loading with the stops read so far.
             while(in.available() != 0){
            	 String line = in.readLine();
            	 if (line == null) {
            		 break;
            	 }
            	 StringTokenizer stoken = new StringTokenizer(line);
            	 String busStopID = stoken.nextToken();
            	 stoken.nextToken();
            	 String st = stoken.nextToken();
            	 String name = stoken.nextToken();
            	 String xk = stoken.nextToken();
            	 String yk = stoken.nextToken();
            	 String latitude = stoken.nextToken();
            	 String longitude = stoken.nextToken();
            	 // skip header and separator lines
            	 if(busStopID.equals("HPLNR") || busStopID.equals("----------")) {
            		 continue;
            	 }
            	 BusStop bs = new BusStop(busStopID,st,name,xk,yk,latitude,longitude);
            	 // A repeated stop ID replaces the earlier entry.
            	 csm.busStopList.put(busStopID,bs);
            		 }
                         in.close();
    		}
    	catch(Exception e){
    		  // Any load error is printed and the machine still enters Idle.
    		  System.err.println(e.getMessage());
              System.err.println("File input error");
    		}
  
      Idle.enterState(curfsm);
      break;
    }
  }


  protected boolean execTrans(Message signal,State st, StateMachine curfsm) {
    LocationSupplierSM csm = (LocationSupplierSM) curfsm;
    if (st == Idle) {
      if (signal instanceof GetClosestBusStop) {
        GetClosestBusStop sig = (GetClosestBusStop) signal;
        performExit(csm);
        // Returned when no stop qualifies, e.g. when the map is empty.
        String depBusStopID = "S$JERT";
        String depBusStopName = "jernbanetorget";
        double minDist = Double.MAX_VALUE;
        GreatCircleAlgorithm gca = new GreatCircleAlgorithm();
        StringTokenizer stringToken = new StringTokenizer(sig.custPos);
        String custLong = stringToken.nextToken();
        String custLat = stringToken.nextToken();
        Iterator it = csm.busStopList.values().iterator();
        while(it.hasNext()) {
        	BusStop bs =(BusStop) it.next();
        	if(bs.longitude.equals("lengde") || bs.latitude.equals("bredde")) {
        		continue;
        	}
        	if(bs.longitude.equals("--------") || bs.latitude.equals("-------")) {
        		continue;
        	}
        	// Stops with coordinates shorter than seven characters are skipped, since DMS2deg
        	// needs a prefix character plus six digits.
        	if(bs.longitude.length() >= 7 && bs.latitude.length() >= 7) {
        		double dist =gca.GreatCircleDistance(gca.DMS2deg(custLong), gca.DMS2deg(custLat), 
                  gca.DMS2deg(bs.longitude), gca.DMS2deg(bs.latitude));
        		// Strict comparison keeps the first stop found at an equal distance, and HashMap
        		// iteration order decides which stop comes first.
        		if(dist < minDist) {
        			minDist = dist;
        			depBusStopID = bs.busStopID;
        			depBusStopName = bs.name;
        		}
        	}
        	
        	
        }
        System.out.println("CLOSES BUS STOP FOUND" + depBusStopID);
        output(new ClosestBusStop(sig.phoneNo, depBusStopID, depBusStopName), csm.toController, csm);
        Idle.enterState(curfsm);
        return true;
      }
      else if (signal instanceof GetLocInfo) {
        GetLocInfo sig = (GetLocInfo) signal;
        performExit(csm);
        String eventType = sig.eventType;
        String locName = sig.locName;
        String startTime = sig.startTime;
        String busStopID = null;
        String busStopName = null;
        
        
        
        if(sig.locName.equals("bislett")) {
          busStopID = "S$COLG";
          busStopName = "Collets";
        }
        else if(sig.locName.equals("holtet")) {
          busStopID = "S$APOG";
          busStopName = "Apotek";
        }
        else if(sig.locName.equals("st.Hanshaugen")) {
          busStopID = "S$STH";
          busStopName = "ST.HANS";
        }
        else {
        	System.out.println(sig.locName);
          busStopID = "S$JERT";
          busStopName = "JERN";
        }
        
        
        // The key joins type and start time with a space, e.g. "beer 19.11:20"; only the first
        // entry per key is stored, but the reply always uses the newly built location.
        EventLocation el = new EventLocation(busStopName, busStopID, eventType + " " +startTime, locName);
        if(!csm.eventLocationList.containsKey(eventType + " " +startTime)) {
        csm.eventLocationList.put(eventType + " " +startTime, el);
        }
        output(new LocInfo(eventType, startTime, el.busStopID, el.busStopName), csm.toEventHandler, csm);
        Idle.enterState(curfsm);
        return true;
      }
    }
    return false;
  }

}
