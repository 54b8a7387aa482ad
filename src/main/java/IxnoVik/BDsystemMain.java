/*
 * Program entry point. It reads an optional remote trace address from the command line and builds
 * a Scheduler, traced when a trace connection can be opened. It then creates the SMS and
 * traffic-information mediators, assembles BDsystem on them, and starts the scheduler on its own
 * thread.
 */
package IxnoVik;

import no.uio.ifi.inf2120.trafikanten.DynOutMediator;

import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.Trace;

import smsmediators.SmsInputMediator;
import smsmediators.SmsOutputMediator;

public class BDsystemMain {

	
	BDsystem BDsystem;

	SmsOutputMediator toEnv;
	SmsInputMediator fromEnv;
	DynOutMediator toDynTraf;
	Mediator fromDynTraf;
	
	
	/**
	 * Creates the scheduler, the mediators and the system, then starts the scheduler.
	 */
	public BDsystemMain(String hostname, int portnumber){
		//opretter scheduler	
		Trace trc=null;
			// An empty hostname, the default when -remote is absent, skips tracing. A failed
			// connection only prints an error and falls back to an untraced scheduler.
			if (hostname.length() != 0)
			try{
				trc = new Trace(true,
						hostname, portnumber);
			}catch (Exception e){
				System.err.println("Socket connection to JFTrace failed to establish: "+e);
			}
		
		Scheduler scheduler;
		if (trc != null)
			scheduler = new Scheduler(trc);
		else
			scheduler = new Scheduler();
		Thread t1 = new Thread(scheduler);
		
		
		
		toEnv = new SmsOutputMediator("sampleuser","sampleuser");
		fromEnv = new SmsInputMediator("sampleuser","sampleuser");
		fromDynTraf = new Mediator();
		toDynTraf = new DynOutMediator(fromDynTraf);
		BDsystem = new BDsystem(scheduler, toEnv, fromEnv, toDynTraf, fromDynTraf);
		
		// The thread starts only after BDsystem has wired every mediator, so the scheduler begins
		// with the whole system in place.
		t1.start();
        System.out.println("*********** JavaFrame starting ***************");
        
		System.out.println("HEI");
	}
	



	/**
	 * Starts the system, optionally with a remote trace given as -remote hostname:port.
	 *
	 * @param      args  command line arguments
	 */
	public static void main(String[] args) {
        String hostname="";
        int portnumber=0;
		// Unrecognised arguments are ignored, and a repeated -remote overrides earlier ones. For
		// example, "-remote localhost:4000" gives hostname localhost and port 4000. A missing
		// value, or one without a colon, prints usage and exits with status 1. A non-numeric port
		// makes Integer.parseInt throw NumberFormatException.
		for (int i = 0; i < args.length; i++) {
            String token = args[i];
            if (token.equals("-remote")) {
                if (i == args.length - 1) {
                    System.out.println("No remote specified.");
					usage();
                    System.exit(1);
                }
                i++;
                int index = args[i].indexOf(':');

                if (index == -1) {
                    usage();
                    System.exit(1);
                }
                else {
                    hostname = args[i].substring(0, index);
                    portnumber = Integer.parseInt(args[i].substring(index
                                + 1));
                }
            }
        }
        
    
        new BDsystemMain(hostname, portnumber);
        
	}
	
	
	 private static void usage() {
      System.out.println("Usage: BDsystemMain [ -remote <hostname>:<port-number> ]");
      System.out.println();
    }
	
}
